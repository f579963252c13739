package org.spongepowered.eventimplgen.factory;

/**
 * Determines what type of processing should be done on null parameters.
 */
public enum NullPolicy {
    /**
     * Turns off generated null checks on parameters.
     */
    DISABLE_PRECONDITIONS,
    /**
     * Parameters are treated as non-null unless marked otherwise.
     */
    NON_NULL_BY_DEFAULT,
    /**
     * Parameters are treated as nullable unless marked otherwise.
     */
    NULL_BY_DEFAULT
}
