/*
 * Supplies the processor option map, qualified by ProcessorOptions and scoped Singleton, by
 * calling ProcessorEnvironmentModule.options with a ProcessingEnvironment drawn from a provider.
 * The get() method defers to the static options method, which passes the module's result through
 * checkNotNullFromProvides. A null map therefore fails immediately instead of reaching injected
 * code. The module is held directly, while the environment is resolved again on each call.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.annotation.processing.ProcessingEnvironment;

/**
 * The Singleton scope and the ProcessorOptions qualifier recorded here describe the Map binding.
 * The factory itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.spongepowered.eventimplgen.processor.ProcessorOptions")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_OptionsFactory implements Factory<Map<String, String>> {
    private final ProcessorEnvironmentModule module;

    // Source of the ProcessingEnvironment that the module reads the options from.
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_OptionsFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Map<String, String> get() {
        return options(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_OptionsFactory create(ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Adapts a javax.inject provider to Dagger's Provider type before storing it.
        return new ProcessorEnvironmentModule_OptionsFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_OptionsFactory create(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Stores a provider that is already a Dagger Provider, unchanged.
        return new ProcessorEnvironmentModule_OptionsFactory(module, environmentProvider);
    }

    public static Map<String, String> options(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // If the module method returns null, this throws instead of returning. A non-null map is
        // returned as is.
        return Preconditions.checkNotNullFromProvides(instance.options(environment));
    }
}
