package com.example.event;

import org.spongepowered.eventimplgen.factory.plugin.TransformWith;

@Event
public interface LevelChange {
    int originalLevel();

    int level();

    /**
     * setLevel makes level mutable. originalLevel has no mutator, so its field is final.
     */
    void setLevel(int level);

    /**
     * A copy of the stored stats, so callers cannot change them.
     */
    @TransformWith("copy")
    Stats stats();
}
