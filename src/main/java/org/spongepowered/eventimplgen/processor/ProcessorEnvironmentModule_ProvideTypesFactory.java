/*
 * Supplies the annotation-processing Types utility to Dagger by delegating to
 * ProcessorEnvironmentModule.provideTypes. The ProcessingEnvironment comes from an injected
 * provider. The factory caches nothing, so each get() resolves the environment again and calls the
 * module method again.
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
import javax.lang.model.util.Types;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessorEnvironmentModule_ProvideTypesFactory implements Factory<Types> {
  private final ProcessorEnvironmentModule module;

  private final Provider<ProcessingEnvironment> environmentProvider;

  public ProcessorEnvironmentModule_ProvideTypesFactory(
      ProcessorEnvironmentModule module,
      Provider<ProcessingEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Types get() {
    // The environment is fetched on every call rather than at construction, so whether the same
    // ProcessingEnvironment comes back is up to its provider.
    return provideTypes(module, environmentProvider.get());
  }

  public static ProcessorEnvironmentModule_ProvideTypesFactory create(
      ProcessorEnvironmentModule module,
      javax.inject.Provider<ProcessingEnvironment> environmentProvider) {
    // Adapts a javax.inject provider into Dagger's own Provider type, so both create overloads
    // yield an equivalent factory.
    return new ProcessorEnvironmentModule_ProvideTypesFactory(module, Providers.asDaggerProvider(environmentProvider));
  }

  public static ProcessorEnvironmentModule_ProvideTypesFactory create(
      ProcessorEnvironmentModule module,
      Provider<ProcessingEnvironment> environmentProvider) {
    return new ProcessorEnvironmentModule_ProvideTypesFactory(module, environmentProvider);
  }

  public static Types provideTypes(ProcessorEnvironmentModule instance, ProcessingEnvironment environment) {
    // checkNotNullFromProvides throws when the module method returns null, so a null Types never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTypes(environment));
  }
}
