/*
 * Supplies a Locale by calling ProcessorEnvironmentModule.provideLocale with a
 * ProcessingEnvironment from a provider. The get() method delegates to the static provideLocale
 * method, which passes the result through checkNotNullFromProvides so that a null Locale fails
 * immediately. Scope and qualifier metadata are empty, so the binding is unscoped and unqualified,
 * and every get() calls the module again with a freshly resolved environment.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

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
public final class ProcessorEnvironmentModule_ProvideLocaleFactory implements Factory<Locale> {
    private final ProcessorEnvironmentModule module;

    // Provider of the environment from which the module derives the Locale, queried once per
    // get().
    private final Provider<ProcessingEnvironment> environmentProvider;

    public ProcessorEnvironmentModule_ProvideLocaleFactory(ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Locale get() {
        return provideLocale(module, environmentProvider.get());
    }

    public static ProcessorEnvironmentModule_ProvideLocaleFactory create(
            ProcessorEnvironmentModule module,
            javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
        // Wraps a javax.inject provider so the stored field has Dagger's Provider type.
        return new ProcessorEnvironmentModule_ProvideLocaleFactory(module, Providers.asDaggerProvider(environmentProvider));
    }

    public static ProcessorEnvironmentModule_ProvideLocaleFactory create(
            ProcessorEnvironmentModule module,
            Provider<ProcessingEnvironment> environmentProvider) {
        // Stores a Dagger provider directly.
        return new ProcessorEnvironmentModule_ProvideLocaleFactory(module, environmentProvider);
    }

    public static Locale provideLocale(ProcessorEnvironmentModule instance,
            ProcessingEnvironment environment) {
        // Returns the module's Locale, or throws right away if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideLocale(environment));
    }
}
