/*
 * Adds the accessor-modifier plugin to the set of EventFactoryPlugins and supplies the property
 * search strategy; both bindings are singleton-scoped. Including ProcessorEnvironmentModule brings
 * in the environment services.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import org.spongepowered.eventimplgen.eventgencore.AccessorFirstStrategy;
import org.spongepowered.eventimplgen.eventgencore.PropertySearchStrategy;
import org.spongepowered.eventimplgen.factory.plugin.AccessorModifierEventFactoryPlugin;
import org.spongepowered.eventimplgen.factory.plugin.EventFactoryPlugin;

@dagger.Module(
        includes = { ProcessorEnvironmentModule.class }
)
public interface EventImplGenModule {

    @Binds
    @Singleton
    @IntoSet
    EventFactoryPlugin bindAccessModifierPlugin(final AccessorModifierEventFactoryPlugin plugin);

    @Provides @Singleton
    static PropertySearchStrategy bindPropertySearchStrategy(final AccessorFirstStrategy.Factory accessorFirst) {
        // Calls the factory's create with the flag true; the strategy it returns is the one every
        // EventScanner receives.
        return accessorFirst.create(true);
    }

}
