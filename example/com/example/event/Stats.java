/*
 * Holds a changeable points total; copy() makes an independent instance, so adding to one leaves
 * the other unchanged.
 */
package com.example.event;

public final class Stats {
    private int points;

    public Stats(final int points) {
        this.points = points;
    }

    public int points() {
        return this.points;
    }

    public void add(final int points) {
        this.points += points;
    }

    public Stats copy() {
        return new Stats(this.points);
    }
}
