/*
 * Reads the processor's -A options from the injected map. The factory name and event annotations
 * are required, the null policy defaults to NON_NULL_BY_DEFAULT and the grouping prefixes to none.
 * validate reports every problem at once and should run before the accessors, since
 * generatedEventFactory expects its option to be present.
 */
package org.spongepowered.eventimplgen.processor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.processing.Messager;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.tools.Diagnostic;

import org.spongepowered.eventimplgen.factory.NullPolicy;

/**
 * The {@code -A} options javac passes to the processor.
 */
@Singleton
public class EventGenOptions {
    /**
     * Option keys, passed to javac as -A<key>=<value>.
     */
    public static final String GENERATED_EVENT_FACTORY = "eventGenFactory";
    public static final String EVENT_ANNOTATIONS = "eventGenAnnotations";
    public static final String NULL_POLICY = "eventGenNullPolicy";
    public static final String GROUPING_PREFIXES = "eventGenGroupingPrefixes";

    private final Map<String, String> options;
    private final Messager messager;

    @Inject
    public EventGenOptions(@ProcessorOptions final Map<String, String> options, final Messager messager) {
        this.options = options;
        this.messager = messager;
    }

    /**
     * Reports an error for each missing required option and for an unknown null policy.
     *
     * @return whether the options allow generation
     */
    public boolean validate() {
        boolean valid = true;
        for (final String required : List.of(EventGenOptions.GENERATED_EVENT_FACTORY, EventGenOptions.EVENT_ANNOTATIONS)) {
            final String value = this.options.get(required);
            // A blank value counts as missing.
            if (value == null || value.isBlank()) {
                this.messager.printMessage(Diagnostic.Kind.ERROR, "The option -A" + required + " is required");
                valid = false;
            }
        }
        try {
            // Called only for its exception: valueOf is exact after trimming, so " NULL_BY_DEFAULT
            // " passes while "null_by_default" or an empty value is rejected.
            this.nullPolicy();
        } catch (final IllegalArgumentException ex) {
            this.messager.printMessage(Diagnostic.Kind.ERROR, "The option -A" + EventGenOptions.NULL_POLICY + " must be one of "
                + Arrays.toString(NullPolicy.values()) + ", not '" + this.options.get(EventGenOptions.NULL_POLICY) + "'");
            valid = false;
        }
        return valid;
    }

    public String generatedEventFactory() {
        // Trimmed so surrounding spaces do not reach ClassName.bestGuess.
        return this.options.get(EventGenOptions.GENERATED_EVENT_FACTORY).trim();
    }

    public Set<String> eventAnnotations() {
        // Duplicate names collapse.
        return Set.copyOf(this.list(EventGenOptions.EVENT_ANNOTATIONS));
    }

    public NullPolicy nullPolicy() {
        final String policy = this.options.get(EventGenOptions.NULL_POLICY);
        return policy == null ? NullPolicy.NON_NULL_BY_DEFAULT : NullPolicy.valueOf(policy.trim());
    }

    public List<String> groupingPrefixes() {
        return this.list(EventGenOptions.GROUPING_PREFIXES);
    }

    private List<String> list(final String key) {
        final String value = this.options.getOrDefault(key, "");
        // Splits on commas, trims and drops empty items, e.g. "original, ,previous" gives
        // [original, previous]; an absent option gives an empty list.
        return Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }
}
