/*
 * Picks out the elements of a round that carry any of the configured annotations and passes them
 * to a PropertyConsumer. Interfaces are treated as events. Their properties come from the
 * PropertySearchStrategy and are handed over one event at a time, together with the supertypes
 * that declare them. Static methods are collected and handed over as one list. Any other annotated
 * element is reported as an error. annotationsFound runs once from init, before any round, so
 * scanRound can simply skip names that do not resolve.
 */
package org.spongepowered.eventimplgen.processor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.Messager;
import javax.annotation.processing.RoundEnvironment;
import javax.inject.Inject;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.Diagnostic;

import org.spongepowered.eventimplgen.eventgencore.Property;
import org.spongepowered.eventimplgen.eventgencore.PropertySearchStrategy;

/**
 * Finds the events and forwarded methods of a round, marked with the configured annotations.
 */
public class EventScanner {
    private final EventGenOptions options;
    private final Types types;
    private final Elements elements;
    private final Messager messager;
    private final PropertySearchStrategy strategy;

    @Inject
    public EventScanner(final EventGenOptions options, final Types types, final Elements elements, final Messager messager,
        final PropertySearchStrategy strategy) {
        this.options = options;
        this.types = types;
        this.elements = elements;
        this.messager = messager;
        this.strategy = strategy;
    }

    /**
     * Reports an error for each configured annotation that javac cannot find.
     *
     * @return whether every configured annotation was found
     */
    public boolean annotationsFound() {
        // The loop goes on after the first miss, so every missing name gets its own error.
        boolean found = true;
        for (final String name : this.options.eventAnnotations()) {
            if (this.elements.getTypeElement(name) == null) {
                this.messager.printMessage(Diagnostic.Kind.ERROR,
                    "The annotation " + name + " named in -A" + EventGenOptions.EVENT_ANNOTATIONS + " could not be found");
                found = false;
            }
        }
        return found;
    }

    public void scanRound(final RoundEnvironment round, final PropertyConsumer consumer) {
        // A set means an element carrying two configured annotations is handled only once, and its
        // order of discovery is kept.
        final Set<Element> annotated = new LinkedHashSet<>();
        for (final String name : this.options.eventAnnotations()) {
            final TypeElement annotation = this.elements.getTypeElement(name);
            if (annotation != null) {
                annotated.addAll(round.getElementsAnnotatedWith(annotation));
            }
        }

        final List<ExecutableElement> forwarded = new ArrayList<>();
        for (final Element element : annotated) {
            // Annotation types, classes and enums have kinds other than INTERFACE, so they fall
            // through to the error below; nested interfaces such as Outer.Inner still count.
            if (element.getKind() == ElementKind.INTERFACE) {
                final TypeElement event = (TypeElement) element;
                final List<Property> properties = this.strategy.findProperties(event);
                // For the test's Child, properties declared in Base or Named add those interfaces,
                // and those declared in Child itself are removed again below.
                final Set<Element> origins = new LinkedHashSet<>();
                for (final Property property : properties) {
                    origins.add(property.accessor().getEnclosingElement());
                    // Read-only properties have no mutator.
                    if (property.mutator() != null) {
                        origins.add(property.mutator().getEnclosingElement());
                    }
                }
                // The event is always the first origin in dumpRound, so listing it here too would
                // repeat it.
                origins.remove(event);
                consumer.propertyFound(event, properties, origins);
            } else if (element.getKind() == ElementKind.METHOD && element.getModifiers().contains(Modifier.STATIC)) {
                forwarded.add((ExecutableElement) element);
            } else {
                this.messager.printMessage(Diagnostic.Kind.ERROR,
                    "Only interfaces (events) and static methods (forwarded into the factory) may carry an event annotation", element);
            }
        }
        // The consumer is only called when the round has at least one forwarded method.
        if (!forwarded.isEmpty()) {
            consumer.forwardedMethods(forwarded);
        }
    }
}
