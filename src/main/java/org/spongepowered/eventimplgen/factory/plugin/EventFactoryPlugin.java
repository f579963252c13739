package org.spongepowered.eventimplgen.factory.plugin;

import javax.lang.model.element.TypeElement;

import org.spongepowered.eventimplgen.eventgencore.Property;
import org.spongepowered.eventimplgen.factory.ClassContext;

/**
 * Plugin for the event factory generator.
 */
public interface EventFactoryPlugin {
    /**
     * Handle a property.
     *
     * @param eventClass The event class
     * @param ctx The context for the class being generated
     * @param prop The property to handle
     * @return The result of handling the property
     */
    EventFactoryPlugin.Result contributeProperty(TypeElement eventClass, ClassContext ctx, Property prop);

    /**
     * Callers use this value to decide whether to try the next plugin or stop, so adding a
     * constant changes that control flow.
     */
    enum Result {
        /**
         * The plugin handled the property successfully.
         */
        SUCCESSS,
        /**
         * The plugin ignored the property, the next plugin may choose to contribute.
         */
        IGNORE,
        /**
         * The plugin could not handle the property and processing cannot continue.
         */
        FAILURE
    }
}
