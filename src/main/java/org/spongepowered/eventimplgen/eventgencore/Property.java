package org.spongepowered.eventimplgen.eventgencore;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.type.TypeMirror;

/**
 * A property of an event: its name, its type as seen from the event, its accessor and, when there
 * is one, its mutator ({@code null} otherwise).
 */
public record Property(
        String name,
        TypeMirror type,
        ExecutableElement accessor,
        ExecutableElement mutator
) {
}
