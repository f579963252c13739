package org.spongepowered.eventimplgen.processor;

import java.util.List;
import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

import org.spongepowered.eventimplgen.eventgencore.Property;

/**
 * Receives the properties and forwarded methods found while scanning event types; properties and
 * forwarded methods come through separate calls.
 */
public interface PropertyConsumer {

    /**
     * Receive a found property.
     *
     * @param event The event type
     * @param properties The properties found on that type
     * @param propertyElements The elements composing the properties
     */
    void propertyFound(final TypeElement event, final List<Property> properties, final Set<? extends Element> propertyElements);

    /**
     * Receive the list of methods which should be forwarded.
     *
     * @param methods The methods to forward
     */
    void forwardedMethods(final List<? extends ExecutableElement> methods);
}
