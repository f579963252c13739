/*
 * Supplies the Messager by calling ProcessorEnvironmentModule.provideMessager with a
 * ProcessingEnvironment from a provider. The get() method goes through the static provideMessager
 * method, where checkNotNullFromProvides stops a null Messager from reaching injected code. With
 * no scope or qualifier recorded, each get() resolves the environment and calls the module again.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_ProvideMessagerFactory implements Factory<Messager> {
    private final ProcessorEnvironmentModule module;

    // Environment provider, resolved inside get() and not when the factory is built.
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvideMessagerFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Messager get() {
        return provideMessager(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvideMessagerFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
        return new ProcessorEnvironmentModule_ProvideMessagerFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvideMessagerFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Keeps a Dagger provider exactly as given.
        return new ProcessorEnvironmentModule_ProvideMessagerFactory(module, environmentProvider);
    }

    public static Messager provideMessager(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // If the module returns null, an exception is raised here. Otherwise the Messager is
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMessager(environment));
    }
}
