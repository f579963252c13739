package org.spongepowered.eventimplgen.factory;

import java.util.List;
import java.util.Set;

import javax.lang.model.element.Element;

import org.spongepowered.eventimplgen.eventgencore.Property;

/**
 * Information about an event: its properties and any extra originating elements.
 */
public record EventData(
        List<Property> properties,
        Set<? extends Element> extraOrigins
) {
}
