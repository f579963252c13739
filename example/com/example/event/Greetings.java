/*
 * Holds a static greeting method that the generated factory forwards.
 */
package com.example.event;

public final class Greetings {
    private Greetings() {
    }

    @Event
    public static String greet(final String player) {
        return "Hello, " + player + "!";
    }
}
