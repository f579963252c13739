/*
 * Declares a cancellable join event with a String target, a player and an optional, changeable
 * message.
 */
package com.example.event;

@Event
public interface Join extends Cancellable, Targeted<String> {
    String getPlayer();

    @Nullable
    String message();

    void message(String message);
}
