/*
 * Supplies the Elements utility by calling ProcessorEnvironmentModule.provideElements with a
 * ProcessingEnvironment taken from a provider. The get() method delegates to the static
 * provideElements method, which checks the result with checkNotNullFromProvides so that a null
 * return fails immediately. Empty scope and qualifier metadata mean the binding is unscoped and
 * unqualified. Each get() call resolves the environment and calls the module again.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.Elements;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_ProvideElementsFactory implements Factory<Elements> {
    private final ProcessorEnvironmentModule module;

    // Provider of the environment passed to the module on each call, resolved lazily inside get().
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvideElementsFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Elements get() {
        return provideElements(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvideElementsFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Wraps a javax.inject provider through Providers.asDaggerProvider so the field always
        // holds Dagger's Provider type.
        return new ProcessorEnvironmentModule_ProvideElementsFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvideElementsFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Stores a Dagger provider without wrapping it.
        return new ProcessorEnvironmentModule_ProvideElementsFactory(module, environmentProvider);
    }

    public static Elements provideElements(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // Turns a null result from the module into an immediate exception. Any other value passes
        // through unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideElements(environment));
    }
}
