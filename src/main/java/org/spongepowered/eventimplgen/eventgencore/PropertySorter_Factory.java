/*
 * Dagger factory that builds a new PropertySorter from the Types utility and the EventGenOptions,
 * each pulled from its provider on every get call. It takes no caller argument, unlike the
 * assisted factories here. That lets it implement Factory directly and serve as a provider itself.
 */
package org.spongepowered.eventimplgen.eventgencore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.processor.EventGenOptions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertySorter_Factory implements Factory<PropertySorter> {
  private final Provider<Types> typesProvider;

  private final Provider<EventGenOptions> optionsProvider;

  public PropertySorter_Factory(Provider<Types> typesProvider,
      Provider<EventGenOptions> optionsProvider) {
    this.typesProvider = typesProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public PropertySorter get() {
    return newInstance(typesProvider.get(), optionsProvider.get());
  }

  /**
   * Converts javax.inject providers to Dagger providers. The overload below accepts Dagger
   * providers as they are.
   */
  public static PropertySorter_Factory create(javax.inject.Provider<Types> typesProvider,
      javax.inject.Provider<EventGenOptions> optionsProvider) {
    return new PropertySorter_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(optionsProvider));
  }

  public static PropertySorter_Factory create(Provider<Types> typesProvider,
      Provider<EventGenOptions> optionsProvider) {
    return new PropertySorter_Factory(typesProvider, optionsProvider);
  }

  /**
   * Static path that skips the providers, so a sorter can be built from values already in hand.
   */
  public static PropertySorter newInstance(Types types, EventGenOptions options) {
    return new PropertySorter(types, options);
  }
}
