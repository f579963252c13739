/*
 * Supplies the SourceVersion by calling ProcessorEnvironmentModule.provideSourceVersion with a
 * ProcessingEnvironment from a provider. The get() method delegates to the static
 * provideSourceVersion method, which wraps the result in checkNotNullFromProvides so that a null
 * version throws immediately. Empty scope and qualifier metadata mean the binding is unscoped and
 * unqualified. Each get() call resolves the environment again and asks the module for a fresh
 * answer.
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
import javax.lang.model.SourceVersion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_ProvideSourceVersionFactory implements Factory<SourceVersion> {
    private final ProcessorEnvironmentModule module;

    // Provider of the environment the module reads the source version from, resolved only when
    // get() runs.
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvideSourceVersionFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public SourceVersion get() {
        return provideSourceVersion(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvideSourceVersionFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Adapts a javax.inject provider with Providers.asDaggerProvider so the field keeps a
        // single Provider type.
        return new ProcessorEnvironmentModule_ProvideSourceVersionFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvideSourceVersionFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Accepts a Dagger provider unchanged.
        return new ProcessorEnvironmentModule_ProvideSourceVersionFactory(module, environmentProvider);
    }

    public static SourceVersion provideSourceVersion(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // A null SourceVersion from the module throws here, and any non-null value is returned
        // unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideSourceVersion(environment));
    }
}
