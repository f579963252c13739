/*
 * Defines how the properties of an event type are found, returning them as a list.
 */
package org.spongepowered.eventimplgen.eventgencore;

import java.util.List;

import javax.lang.model.element.TypeElement;

public interface PropertySearchStrategy {
  List<Property> findProperties(final TypeElement eventElement);
}
