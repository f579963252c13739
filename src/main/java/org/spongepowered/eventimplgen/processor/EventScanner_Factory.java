/*
 * Builds EventScanner objects for Dagger from providers of processor options, type utilities,
 * element utilities, the messager and a property search strategy. The get() method resolves each
 * provider once and passes the five values, in constructor order, to newInstance, which calls the
 * EventScanner constructor. The two create overloads differ only in whether the incoming providers
 * are javax.inject ones that need adapting. Both ScopeMetadata and QualifierMetadata are empty, so
 * the scanner binding is unscoped and unqualified, and every get() yields a new scanner.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Messager;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.eventgencore.PropertySearchStrategy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventScanner_Factory implements Factory<EventScanner> {
    private final Provider<EventGenOptions> optionsProvider;

    private final Provider<Types> typesProvider;

    private final Provider<Elements> elementsProvider;

    private final Provider<Messager> messagerProvider;

    private final Provider<PropertySearchStrategy> strategyProvider;

    // The providers are kept unresolved here. Resolution is left to each get() call.
    public EventScanner_Factory(Provider<EventGenOptions> optionsProvider, Provider<Types> typesProvider,
            Provider<Elements> elementsProvider, Provider<Messager> messagerProvider,
            Provider<PropertySearchStrategy> strategyProvider) {
        this.optionsProvider = optionsProvider;
        this.typesProvider = typesProvider;
        this.elementsProvider = elementsProvider;
        this.messagerProvider = messagerProvider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public EventScanner get() {
        // The argument order must match the EventScanner constructor's parameter order, because
        // values are matched by position.
        return newInstance(optionsProvider.get(), typesProvider.get(), elementsProvider.get(), messagerProvider.get(), strategyProvider.get());
    }

    // Wraps javax.inject providers with Providers.asDaggerProvider so the stored fields share a
    // single Provider type.
    public static EventScanner_Factory create(javax.inject.Provider<EventGenOptions> optionsProvider,
            javax.inject.Provider<Types> typesProvider,
            javax.inject.Provider<Elements> elementsProvider,
            javax.inject.Provider<Messager> messagerProvider,
            javax.inject.Provider<PropertySearchStrategy> strategyProvider) {
        return new EventScanner_Factory(Providers.asDaggerProvider(optionsProvider), Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(elementsProvider), Providers.asDaggerProvider(messagerProvider), Providers.asDaggerProvider(strategyProvider));
    }

    // Takes Dagger providers as they are and stores them without wrapping.
    public static EventScanner_Factory create(Provider<EventGenOptions> optionsProvider,
            Provider<Types> typesProvider, Provider<Elements> elementsProvider,
            Provider<Messager> messagerProvider, Provider<PropertySearchStrategy> strategyProvider) {
        return new EventScanner_Factory(optionsProvider, typesProvider, elementsProvider, messagerProvider, strategyProvider);
    }

    // Lets a caller that already holds all five values build a scanner without going through
    // providers.
    public static EventScanner newInstance(EventGenOptions options, Types types,
            Elements elements, Messager messager, PropertySearchStrategy strategy) {
        return new EventScanner(options, types, elements, messager, strategy);
    }
}
