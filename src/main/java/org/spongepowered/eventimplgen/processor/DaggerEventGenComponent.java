/*
 * Builds the object graph for the event generator from one ProcessorEnvironmentModule and exposes
 * its options, scanner and writer. The Builder checks that the module was supplied.
 * EventGenComponentImpl then wires every provider once in initialize, in dependency order.
 * Singleton-scoped bindings are wrapped in DoubleCheck, so each is created on first use and then
 * reused. Types, Elements, Messager and Filer are not cached; the module derives them from the
 * processing environment each time they are requested.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.eventgencore.AccessorFirstStrategy;
import org.spongepowered.eventimplgen.eventgencore.AccessorFirstStrategy_Factory;
import org.spongepowered.eventimplgen.eventgencore.AccessorFirstStrategy_Factory_Impl;
import org.spongepowered.eventimplgen.eventgencore.PropertySearchStrategy;
import org.spongepowered.eventimplgen.eventgencore.PropertySorter;
import org.spongepowered.eventimplgen.eventgencore.PropertySorter_Factory;
import org.spongepowered.eventimplgen.factory.ClassContext_Factory;
import org.spongepowered.eventimplgen.factory.ClassContext_Factory_Impl;
import org.spongepowered.eventimplgen.factory.ClassGenerator;
import org.spongepowered.eventimplgen.factory.ClassGenerator_Factory;
import org.spongepowered.eventimplgen.factory.ClassNameProvider;
import org.spongepowered.eventimplgen.factory.ClassNameProvider_Factory;
import org.spongepowered.eventimplgen.factory.FactoryInterfaceGenerator;
import org.spongepowered.eventimplgen.factory.FactoryInterfaceGenerator_Factory;
import org.spongepowered.eventimplgen.factory.plugin.AccessorModifierEventFactoryPlugin;
import org.spongepowered.eventimplgen.factory.plugin.AccessorModifierEventFactoryPlugin_Factory;
import org.spongepowered.eventimplgen.factory.plugin.EventFactoryPlugin;
import org.spongepowered.eventimplgen.signature.Descriptors;
import org.spongepowered.eventimplgen.signature.Descriptors_Factory;
import org.spongepowered.eventimplgen.signature.TypeToDescriptorWriter;
import org.spongepowered.eventimplgen.signature.TypeToDescriptorWriter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventGenComponent {
  private DaggerEventGenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only required input: EventImplGenModule is an interface with only abstract and static
     * methods, so it needs no instance.
     */
    private ProcessorEnvironmentModule processorEnvironmentModule;

    private Builder() {
    }

    public Builder processorEnvironmentModule(
        ProcessorEnvironmentModule processorEnvironmentModule) {
      // A null module fails with a NullPointerException here at the setter rather than later at
      // build().
      this.processorEnvironmentModule = Preconditions.checkNotNull(processorEnvironmentModule);
      return this;
    }

    public EventGenComponent build() {
      // Throws IllegalStateException if processorEnvironmentModule(...) was never called, because
      // every provider wired in initialize reads from the module.
      Preconditions.checkBuilderRequirement(processorEnvironmentModule, ProcessorEnvironmentModule.class);
      return new EventGenComponentImpl(processorEnvironmentModule);
    }
  }

  private static final class EventGenComponentImpl implements EventGenComponent {
    private final ProcessorEnvironmentModule processorEnvironmentModule;

    private final EventGenComponentImpl eventGenComponentImpl = this;

    /**
     * Not cached, so each get() asks the module for the environment again; the Types, Elements,
     * Messager and Filer providers below all derive from it.
     */
    private Provider<ProcessingEnvironment> provideEnvironmentProvider;

    private Provider<Map<String, String>> optionsProvider;

    private Provider<Messager> provideMessagerProvider;

    private Provider<EventGenOptions> eventGenOptionsProvider;

    private Provider<Types> provideTypesProvider;

    private Provider<Elements> provideElementsProvider;

    private Provider<TypeToDescriptorWriter> typeToDescriptorWriterProvider;

    private Provider<Descriptors> descriptorsProvider;

    private AccessorFirstStrategy_Factory accessorFirstStrategyProvider;

    private Provider<AccessorFirstStrategy.Factory> factoryProvider;

    private Provider<PropertySearchStrategy> bindPropertySearchStrategyProvider;

    private Provider<Filer> provideFilerProvider;

    private Provider<PropertySorter> propertySorterProvider;

    private Provider<AccessorModifierEventFactoryPlugin> accessorModifierEventFactoryPluginProvider;

    private Provider<EventFactoryPlugin> bindAccessModifierPluginProvider;

    private Provider<Set<EventFactoryPlugin>> setOfEventFactoryPluginProvider;

    private Provider<ClassNameProvider> classNameProvider;

    private ClassContext_Factory classContextProvider;

    /**
     * Supplies the factory built around classContextProvider; ClassGenerator receives this
     * provider rather than ClassContext instances.
     */
    private Provider classContextFactoryProvider;

    private Provider<ClassGenerator> classGeneratorProvider;

    private Provider<FactoryInterfaceGenerator> factoryInterfaceGeneratorProvider;

    private Provider<EventImplWriter> eventImplWriterProvider;

    /**
     * initialize fills every provider field before the constructor returns, so the entry points
     * work as soon as build() returns the component.
     */
    private EventGenComponentImpl(ProcessorEnvironmentModule processorEnvironmentModuleParam) {
      this.processorEnvironmentModule = processorEnvironmentModuleParam;
      initialize(processorEnvironmentModuleParam);

    }

    /**
     * Reaches the module directly on each call instead of going through provideTypesProvider.
     * scanner() uses this and the two helpers below, so each new scanner gets whatever the module
     * returns at that moment.
     */
    private Types types() {
      return ProcessorEnvironmentModule_ProvideTypesFactory.provideTypes(processorEnvironmentModule, ProcessorEnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(processorEnvironmentModule));
    }

    private Elements elements() {
      return ProcessorEnvironmentModule_ProvideElementsFactory.provideElements(processorEnvironmentModule, ProcessorEnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(processorEnvironmentModule));
    }

    private Messager messager() {
      return ProcessorEnvironmentModule_ProvideMessagerFactory.provideMessager(processorEnvironmentModule, ProcessorEnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(processorEnvironmentModule));
    }

    /**
     * Each create call captures the provider fields assigned above it, so each line must stay
     * below every provider it passes on; moving one up would pass a null provider to that factory.
     * DoubleCheck.provider marks the singleton bindings: the first get() builds the value, and
     * later calls return that same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProcessorEnvironmentModule processorEnvironmentModuleParam) {
      this.provideEnvironmentProvider = ProcessorEnvironmentModule_ProvideEnvironmentFactory.create(processorEnvironmentModuleParam);
      // The options map is cached after its first read, and the EventGenOptions built from it two
      // lines down is cached as well, so every consumer sees one options object.
      this.optionsProvider = DoubleCheck.provider(ProcessorEnvironmentModule_OptionsFactory.create(processorEnvironmentModuleParam, provideEnvironmentProvider));
      this.provideMessagerProvider = ProcessorEnvironmentModule_ProvideMessagerFactory.create(processorEnvironmentModuleParam, provideEnvironmentProvider);
      this.eventGenOptionsProvider = DoubleCheck.provider(EventGenOptions_Factory.create(optionsProvider, provideMessagerProvider));
      this.provideTypesProvider = ProcessorEnvironmentModule_ProvideTypesFactory.create(processorEnvironmentModuleParam, provideEnvironmentProvider);
      this.provideElementsProvider = ProcessorEnvironmentModule_ProvideElementsFactory.create(processorEnvironmentModuleParam, provideEnvironmentProvider);
      this.typeToDescriptorWriterProvider = DoubleCheck.provider(TypeToDescriptorWriter_Factory.create(provideTypesProvider, provideElementsProvider));
      this.descriptorsProvider = Descriptors_Factory.create(provideElementsProvider, provideTypesProvider, typeToDescriptorWriterProvider);
      this.accessorFirstStrategyProvider = AccessorFirstStrategy_Factory.create(provideTypesProvider, provideElementsProvider, descriptorsProvider);
      this.factoryProvider = AccessorFirstStrategy_Factory_Impl.createFactoryProvider(accessorFirstStrategyProvider);
      // A single cached strategy, built by one call to the factory's create(true) and shared by
      // every scanner from scanner().
      this.bindPropertySearchStrategyProvider = DoubleCheck.provider(EventImplGenModule_BindPropertySearchStrategyFactory.create(factoryProvider));
      this.provideFilerProvider = ProcessorEnvironmentModule_ProvideFilerFactory.create(processorEnvironmentModuleParam, provideEnvironmentProvider);
      this.propertySorterProvider = PropertySorter_Factory.create(provideTypesProvider, eventGenOptionsProvider);
      this.accessorModifierEventFactoryPluginProvider = AccessorModifierEventFactoryPlugin_Factory.create(provideTypesProvider, provideMessagerProvider);
      // The raw cast retypes the concrete plugin provider as a provider of EventFactoryPlugin,
      // matching the @Binds method in EventImplGenModule; DoubleCheck makes that plugin a
      // singleton.
      this.bindAccessModifierPluginProvider = DoubleCheck.provider((Provider) accessorModifierEventFactoryPluginProvider);
      // builder(1, 0) reserves one single-element provider and no collection providers, so the set
      // holds exactly this one plugin; another @IntoSet binding would need its own addProvider
      // call.
      this.setOfEventFactoryPluginProvider = SetFactory.<EventFactoryPlugin>builder(1, 0).addProvider(bindAccessModifierPluginProvider).build();
      this.classNameProvider = ClassNameProvider_Factory.create(eventGenOptionsProvider);
      this.classContextProvider = ClassContext_Factory.create(provideTypesProvider, provideElementsProvider);
      this.classContextFactoryProvider = ClassContext_Factory_Impl.createFactoryProvider(classContextProvider);
      // Not wrapped in DoubleCheck, so ClassGenerator is not cached here, unlike the two
      // generators wired on the next lines.
      this.classGeneratorProvider = ClassGenerator_Factory.create(classNameProvider, provideTypesProvider, provideElementsProvider, provideMessagerProvider, classContextFactoryProvider);
      this.factoryInterfaceGeneratorProvider = DoubleCheck.provider(FactoryInterfaceGenerator_Factory.create(classGeneratorProvider));
      // Wired last because it depends on the filer, elements, sorter, plugin set, options and both
      // generators; caching it means writer() returns one instance for the component's life.
      this.eventImplWriterProvider = DoubleCheck.provider(EventImplWriter_Factory.create(provideFilerProvider, provideElementsProvider, propertySorterProvider, setOfEventFactoryPluginProvider, eventGenOptionsProvider, factoryInterfaceGeneratorProvider, classGeneratorProvider));
    }

    @Override
    public EventGenOptions options() {
      // Returns the same cached EventGenOptions that the sorter, class-name provider and writer
      // also receive.
      return eventGenOptionsProvider.get();
    }

    @Override
    public EventScanner scanner() {
      // Builds a new EventScanner on each call; only its options and search strategy come from
      // cached providers, and the rest come from the module through the helpers above.
      return new EventScanner(eventGenOptionsProvider.get(), types(), elements(), messager(), bindPropertySearchStrategyProvider.get());
    }

    @Override
    public EventImplWriter writer() {
      return eventImplWriterProvider.get();
    }
  }
}
