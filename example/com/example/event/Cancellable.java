/*
 * Lets an event report and change whether it has been cancelled.
 */
package com.example.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
