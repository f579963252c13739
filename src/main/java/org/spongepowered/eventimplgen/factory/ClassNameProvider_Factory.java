/*
 * Dagger factory that builds a new ClassNameProvider from the EventGenOptions on each get call,
 * reading the options provider each time.
 */
package org.spongepowered.eventimplgen.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.spongepowered.eventimplgen.processor.EventGenOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassNameProvider_Factory implements Factory<ClassNameProvider> {
  private final Provider<EventGenOptions> optionsProvider;

  public ClassNameProvider_Factory(Provider<EventGenOptions> optionsProvider) {
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ClassNameProvider get() {
    return newInstance(optionsProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type. The overload below takes a Dagger
   * provider as is.
   */
  public static ClassNameProvider_Factory create(
      javax.inject.Provider<EventGenOptions> optionsProvider) {
    return new ClassNameProvider_Factory(Providers.asDaggerProvider(optionsProvider));
  }

  public static ClassNameProvider_Factory create(Provider<EventGenOptions> optionsProvider) {
    return new ClassNameProvider_Factory(optionsProvider);
  }

  /**
   * Builds the ClassNameProvider directly from options, without going through a provider.
   */
  public static ClassNameProvider newInstance(EventGenOptions options) {
    return new ClassNameProvider(options);
  }
}
