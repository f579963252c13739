/*
 * Orders an event's properties by name, then moves each property named by a grouping prefix plus
 * the capitalised name of another property of the same type directly before that property. With
 * the prefix "original", LevelChange's properties sort to level, originalLevel, stats and then
 * become originalLevel, level, stats.
 */
package org.spongepowered.eventimplgen.eventgencore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.processor.EventGenOptions;

/**
 * Orders properties by name, placing a property named prefix + capitalised name of another
 * property of the same type directly before that property.
 */
public class PropertySorter {
    private final Types types;
    private final EventGenOptions options;

    @Inject
    public PropertySorter(final Types types, final EventGenOptions options) {
        this.types = types;
        this.options = options;
    }

    public List<Property> sortProperties(final Collection<Property> properties) {
        final List<Property> sorted = new ArrayList<>(properties);
        sorted.sort(Comparator.comparing(Property::name));

        // the property each grouped property goes before
        final List<String> prefixes = this.options.groupingPrefixes();
        final Map<Property, Property> groupedBefore = new LinkedHashMap<>();
        for (final Property grouped : sorted) {
            for (final Property target : sorted) {
                // A property attaches to the first matching target in name order and never to
                // itself.
                if (grouped != target && this.isGroupedWith(grouped, target, prefixes)) {
                    groupedBefore.put(grouped, target);
                    break;
                }
            }
        }

        final List<Property> result = new ArrayList<>(sorted.size());
        for (final Property property : sorted) {
            if (!groupedBefore.containsKey(property)) {
                // Only ungrouped properties start a group; grouped ones are emitted by addGroup
                // just ahead of their target.
                this.addGroup(property, groupedBefore, result);
            }
        }
        return result;
    }

    private boolean isGroupedWith(final Property grouped, final Property target, final List<String> prefixes) {
        // E.g. "level" becomes "Level", so the prefix "original" matches "originalLevel".
        final String capitalised = Character.toUpperCase(target.name().charAt(0)) + target.name().substring(1);
        for (final String prefix : prefixes) {
            if (grouped.name().equals(prefix + capitalised) && this.types.isSameType(grouped.type(), target.type())) {
                return true;
            }
        }
        return false;
    }

    private void addGroup(final Property property, final Map<Property, Property> groupedBefore, final List<Property> result) {
        for (final Map.Entry<Property, Property> entry : groupedBefore.entrySet()) {
            if (entry.getValue() == property) {
                // Recursion handles chains: if a goes before b and b before c, the order is a, b,
                // c; several properties grouped with one target keep their name order.
                this.addGroup(entry.getKey(), groupedBefore, result);
            }
        }
        result.add(property);
    }
}
