/*
 * Declares the singleton-scoped component built from EventImplGenModule, exposing the options, an
 * event scanner and the implementation writer.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = { EventImplGenModule.class }
)
public interface EventGenComponent {

    EventGenOptions options();

    EventScanner scanner();

    EventImplWriter writer();

}
