/*
 * Gives an event a target whose type is set by T.
 */
package com.example.event;

public interface Targeted<T> {
    T target();
}
