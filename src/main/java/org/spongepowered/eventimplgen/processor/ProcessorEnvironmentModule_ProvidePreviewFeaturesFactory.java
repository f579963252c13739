/*
 * Supplies the Boolean bound under the PreviewFeatures qualifier by calling
 * ProcessorEnvironmentModule.providePreviewFeatures with a ProcessingEnvironment from a provider.
 * Because the module method returns a primitive boolean, the static providePreviewFeatures method
 * has no null check, unlike the sibling factories. The get() method autoboxes the result into a
 * Boolean. The scope is empty, so every get() asks the module again.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.ProcessingEnvironment;

@ScopeMetadata
@QualifierMetadata("org.spongepowered.eventimplgen.processor.PreviewFeatures")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory implements Factory<Boolean> {
    private final ProcessorEnvironmentModule module;

    // Provider of the environment that the module inspects on each get() call.
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory(
            ProcessorEnvironmentModule module, Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Boolean get() {
        return providePreviewFeatures(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Wraps a javax.inject provider so the field holds Dagger's Provider type.
        return new ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Stores a Dagger provider as is.
        return new ProcessorEnvironmentModule_ProvidePreviewFeaturesFactory(module, environmentProvider);
    }

    public static boolean providePreviewFeatures(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // The result is a primitive and cannot be null, so no checkNotNullFromProvides call is
        // needed.
        return instance.providePreviewFeatures(environment);
    }
}
