/*
 * Supplies the Filer by calling ProcessorEnvironmentModule.provideFiler with a
 * ProcessingEnvironment obtained from a provider. The get() method goes through the static
 * provideFiler method, where checkNotNullFromProvides turns a null return into an immediate
 * failure. No scope or qualifier is recorded, so each get() resolves the environment again and
 * asks the module anew.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Filer;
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
public final class ProcessorEnvironmentModule_ProvideFilerFactory implements Factory<Filer> {
    private final ProcessorEnvironmentModule module;

    // Environment provider, queried on every get() call rather than in the constructor.
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvideFilerFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Filer get() {
        return provideFiler(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvideFilerFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Adapts a javax.inject provider to Dagger's Provider type via Providers.asDaggerProvider.
        return new ProcessorEnvironmentModule_ProvideFilerFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvideFilerFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Accepts a Dagger provider as is, without wrapping.
        return new ProcessorEnvironmentModule_ProvideFilerFactory(module, environmentProvider);
    }

    public static Filer provideFiler(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // Returns the module's Filer only when it is non-null. A null Filer throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideFiler(environment));
    }
}
