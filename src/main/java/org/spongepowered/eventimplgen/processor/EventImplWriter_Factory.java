/*
 * Builds EventImplWriter objects for Dagger from seven providers: filer, elements, property
 * sorter, plugin set, options, factory-interface generator and class generator. The get() method
 * takes one value from each provider and hands them to newInstance, which calls the
 * EventImplWriter constructor. Values are passed by position, so the provider order in the
 * constructor, both create overloads and newInstance must match the EventImplWriter constructor's
 * parameter order. The get() method builds a new writer on every call, and any sharing of one
 * instance has to come from whoever calls it.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.util.Elements;

import org.spongepowered.eventimplgen.eventgencore.PropertySorter;
import org.spongepowered.eventimplgen.factory.ClassGenerator;
import org.spongepowered.eventimplgen.factory.FactoryInterfaceGenerator;
import org.spongepowered.eventimplgen.factory.plugin.EventFactoryPlugin;

/**
 * An empty QualifierMetadata means the EventImplWriter binding carries no qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class EventImplWriter_Factory implements Factory<EventImplWriter> {
    private final Provider<Filer> filerProvider;

    private final Provider<Elements> elementsProvider;

    private final Provider<PropertySorter> sorterProvider;

    // The whole plugin set arrives as one value from a single provider call, and the writer gets
    // the set rather than separate plugins.
    private final Provider<Set<EventFactoryPlugin>> pluginsProvider;

    private final Provider<EventGenOptions> optionsProvider;

    private final Provider<FactoryInterfaceGenerator> factoryGeneratorProvider;

    private final Provider<ClassGenerator> generatorProvider;

    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    public EventImplWriter_Factory(Provider<Filer> filerProvider, Provider<Elements> elementsProvider,
            Provider<PropertySorter> sorterProvider, Provider<Set<EventFactoryPlugin>> pluginsProvider,
            Provider<EventGenOptions> optionsProvider,
            Provider<FactoryInterfaceGenerator> factoryGeneratorProvider, Provider<ClassGenerator> generatorProvider) {
        this.filerProvider = filerProvider;
        this.elementsProvider = elementsProvider;
        this.sorterProvider = sorterProvider;
        this.pluginsProvider = pluginsProvider;
        this.optionsProvider = optionsProvider;
        this.factoryGeneratorProvider = factoryGeneratorProvider;
        this.generatorProvider = generatorProvider;
    }

    @Override
    public EventImplWriter get() {
        // Each provider is queried exactly once per call, left to right, so every get() asks each
        // dependency afresh.
        return newInstance(filerProvider.get(), elementsProvider.get(), sorterProvider.get(), pluginsProvider.get(), optionsProvider.get(), factoryGeneratorProvider.get(), generatorProvider.get());
    }

    // This overload is for callers holding javax.inject providers. Each one is adapted through
    // Providers.asDaggerProvider before being stored, so the fields only ever hold Dagger's
    // Provider type.
    public static EventImplWriter_Factory create(javax.inject.Provider<Filer> filerProvider,
            javax.inject.Provider<Elements> elementsProvider,
            javax.inject.Provider<PropertySorter> sorterProvider,
            javax.inject.Provider<Set<EventFactoryPlugin>> pluginsProvider,
            javax.inject.Provider<EventGenOptions> optionsProvider,
            javax.inject.Provider<FactoryInterfaceGenerator> factoryGeneratorProvider,
            javax.inject.Provider<ClassGenerator> generatorProvider) {
        return new EventImplWriter_Factory(Providers.asDaggerProvider(filerProvider), Providers.asDaggerProvider(elementsProvider), Providers.asDaggerProvider(sorterProvider), Providers.asDaggerProvider(pluginsProvider), Providers.asDaggerProvider(optionsProvider), Providers.asDaggerProvider(factoryGeneratorProvider), Providers.asDaggerProvider(generatorProvider));
    }

    // This overload is for callers that already have Dagger providers, which are stored without
    // any wrapping.
    public static EventImplWriter_Factory create(Provider<Filer> filerProvider,
            Provider<Elements> elementsProvider, Provider<PropertySorter> sorterProvider,
            Provider<Set<EventFactoryPlugin>> pluginsProvider, Provider<EventGenOptions> optionsProvider,
            Provider<FactoryInterfaceGenerator> factoryGeneratorProvider,
            Provider<ClassGenerator> generatorProvider) {
        return new EventImplWriter_Factory(filerProvider, elementsProvider, sorterProvider, pluginsProvider, optionsProvider, factoryGeneratorProvider, generatorProvider);
    }

    // Static entry point that builds a writer straight from resolved values, with no factory
    // object or providers involved.
    public static EventImplWriter newInstance(Filer filer, Elements elements,
            PropertySorter sorter, Set<EventFactoryPlugin> plugins, EventGenOptions options,
            FactoryInterfaceGenerator factoryGenerator, ClassGenerator generator) {
        return new EventImplWriter(filer, elements, sorter, plugins, options, factoryGenerator, generator);
    }
}
