/*
 * Collects what the scanner reports and turns it into source files. propertyFound stores each
 * event twice: in allFoundProperties, which lives across rounds for the factory, and in
 * roundFoundProperties, which is cleared after each round. Static methods found by the scanner
 * accumulate in forwardedMethods. The processor calls dumpRound at the end of every ordinary round
 * and dumpFactory in the last round. Both write through the Filer with their originating elements
 * attached.
 */
package org.spongepowered.eventimplgen.processor;

import com.palantir.javapoet.ClassName;
import com.palantir.javapoet.JavaFile;
import com.palantir.javapoet.TypeSpec;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.JavaFileObject;

import org.spongepowered.eventimplgen.eventgencore.Property;
import org.spongepowered.eventimplgen.eventgencore.PropertySorter;
import org.spongepowered.eventimplgen.factory.ClassGenerator;
import org.spongepowered.eventimplgen.factory.EventData;
import org.spongepowered.eventimplgen.factory.FactoryInterfaceGenerator;
import org.spongepowered.eventimplgen.factory.plugin.EventFactoryPlugin;

/**
 * Collects the events found across rounds, writes each round's implementation classes and, in the
 * last round, the factory.
 */
@Singleton
public class EventImplWriter implements PropertyConsumer {
    private final Filer filer;
    private final Elements elements;
    private final PropertySorter sorter;
    private final Set<EventFactoryPlugin> plugins;
    private final EventGenOptions options;
    private final FactoryInterfaceGenerator factoryGenerator;
    private final ClassGenerator generator;

    /**
     * Insertion order is discovery order, which the factory receives as is; events whose class
     * could not be generated are removed again in dumpRound.
     */
    private final Map<TypeElement, EventData> allFoundProperties = new LinkedHashMap<>();
    /**
     * Holds only the current round's events, so each implementation class is created in exactly
     * one round.
     */
    private final Set<TypeElement> roundFoundProperties = new LinkedHashSet<>();
    private final List<ExecutableElement> forwardedMethods = new ArrayList<>();
    /**
     * The Filer refuses to create the same file twice, so a second call to dumpFactory must return
     * early.
     */
    private boolean factoryWritten;

    @Inject
    public EventImplWriter(final Filer filer, final Elements elements, final PropertySorter sorter,
        final Set<EventFactoryPlugin> plugins, final EventGenOptions options, final FactoryInterfaceGenerator factoryGenerator,
        final ClassGenerator generator) {
        this.filer = filer;
        this.elements = elements;
        this.sorter = sorter;
        this.plugins = plugins;
        this.options = options;
        this.factoryGenerator = factoryGenerator;
        this.generator = generator;
    }

    @Override
    public void propertyFound(final TypeElement event, final List<Property> properties, final Set<? extends Element> propertyElements) {
        // Properties are sorted once here, so the implementation class and the factory both see
        // the same order; a later report for the same event replaces the earlier one.
        this.allFoundProperties.put(event, new EventData(this.sorter.sortProperties(properties), propertyElements));
        this.roundFoundProperties.add(event);
    }

    @Override
    public void forwardedMethods(final List<? extends ExecutableElement> methods) {
        this.forwardedMethods.addAll(methods);
    }

    /**
     * Writes the implementation classes of the events found in this round.
     */
    public void dumpRound() throws IOException {
        // The policy is pushed into the generator before each round, because createClass needs it
        // to decide which null checks to emit.
        this.generator.setNullPolicy(this.options.nullPolicy());
        try {
            for (final TypeElement event : this.roundFoundProperties) {
                final EventData data = this.allFoundProperties.get(event);
                final ClassName name = this.generator.qualifiedName(event);
                final TypeSpec implementation = this.generator.createClass(event, name, data.properties(), this.plugins);
                // createClass returns null when it fails, after it has reported the error itself.
                if (implementation == null) {
                    // an error is reported; the factory leaves out what was not written
                    this.allFoundProperties.remove(event);
                    continue;
                }
                // The origins are the event plus the supertypes that declare its inherited
                // accessors or mutators, so a change to any of them marks this file as affected.
                final List<Element> origins = new ArrayList<>();
                origins.add(event);
                origins.addAll(data.extraOrigins());
                this.write(name, implementation, origins);
            }
        } finally {
            // Clearing in finally means a failed write is not retried next round, which would
            // otherwise try to create the same file again.
            this.roundFoundProperties.clear();
        }
    }

    /**
     * Writes the factory, once, when any event or forwarded method was found.
     */
    public void dumpFactory() throws IOException {
        // && binds tighter than ||, so this returns when the factory was already written or when
        // nothing at all was found.
        if (this.factoryWritten || this.allFoundProperties.isEmpty() && this.forwardedMethods.isEmpty()) {
            return;
        }
        this.factoryWritten = true;
        // bestGuess splits the option at its first capitalised segment, so "gen.Events" gives
        // package gen and class Events.
        final ClassName name = ClassName.bestGuess(this.options.generatedEventFactory());
        // Every event and forwarded method is an origin of the factory, since the factory calls or
        // copies each of them.
        final List<Element> origins = new ArrayList<>(this.allFoundProperties.keySet());
        origins.addAll(this.forwardedMethods);
        this.write(name, this.factoryGenerator.createClass(name, this.allFoundProperties, this.forwardedMethods), origins);
    }

    private void write(final ClassName name, final TypeSpec type, final List<Element> origins) throws IOException {
        final JavaFileObject source = this.filer.createSourceFile(name.canonicalName(), origins.toArray(new Element[0]));
        try (Writer writer = source.openWriter()) {
            // JavaFile adds the package declaration and the imports around the generated type.
            JavaFile.builder(name.packageName(), type).build().writeTo(writer);
        }
    }
}
