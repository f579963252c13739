/*
 * Builds two events through the generated Events factory, changes them through their mutators and
 * prints the results, then calls a static method that the same factory forwards.
 */
package com.example;

import com.example.event.Join;
import com.example.event.LevelChange;
import com.example.event.Stats;
import com.example.generated.Events;

public final class Main {
    private Main() {
    }

    public static void main(final String[] args) {
        final Join join = Events.createJoin(false, null, "Alice", "lobby");
        join.message("Welcome back");
        join.setCancelled(true);
        System.out.println("join: player=" + join.getPlayer() + " target=" + join.target() + " message=" + join.message()
            + " cancelled=" + join.isCancelled());

        final LevelChange change = Events.createLevelChange(1, 2, new Stats(10));
        change.setLevel(3);
        // stats() returns a fresh copy of the stored Stats, so add(5) changes only that copy and
        // the printed points stay 10.
        change.stats().add(5);
        System.out.println("level change: " + change.originalLevel() + " -> " + change.level() + " stats=" + change.stats().points());

        System.out.println(Events.greet("Alice"));
    }
}
