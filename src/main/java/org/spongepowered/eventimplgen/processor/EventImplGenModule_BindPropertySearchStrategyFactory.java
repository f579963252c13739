/*
 * Supplies the PropertySearchStrategy by taking an AccessorFirstStrategy.Factory from its provider
 * and passing it to EventImplGenModule.bindPropertySearchStrategy. This factory caches nothing.
 * The component wraps it in DoubleCheck to honour the singleton scope recorded in the metadata, so
 * create(true) runs only once per component.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.spongepowered.eventimplgen.eventgencore.AccessorFirstStrategy;
import org.spongepowered.eventimplgen.eventgencore.PropertySearchStrategy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventImplGenModule_BindPropertySearchStrategyFactory implements Factory<PropertySearchStrategy> {
  private final Provider<AccessorFirstStrategy.Factory> accessorFirstProvider;

  public EventImplGenModule_BindPropertySearchStrategyFactory(
      Provider<AccessorFirstStrategy.Factory> accessorFirstProvider) {
    this.accessorFirstProvider = accessorFirstProvider;
  }

  @Override
  public PropertySearchStrategy get() {
    // The strategy factory is fetched on each call, and each call runs the module method again.
    return bindPropertySearchStrategy(accessorFirstProvider.get());
  }

  public static EventImplGenModule_BindPropertySearchStrategyFactory create(
      javax.inject.Provider<AccessorFirstStrategy.Factory> accessorFirstProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so both overloads store the
    // same provider type.
    return new EventImplGenModule_BindPropertySearchStrategyFactory(Providers.asDaggerProvider(accessorFirstProvider));
  }

  public static EventImplGenModule_BindPropertySearchStrategyFactory create(
      Provider<AccessorFirstStrategy.Factory> accessorFirstProvider) {
    return new EventImplGenModule_BindPropertySearchStrategyFactory(accessorFirstProvider);
  }

  public static PropertySearchStrategy bindPropertySearchStrategy(
      AccessorFirstStrategy.Factory accessorFirst) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a @Provides binding that is not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(EventImplGenModule.bindPropertySearchStrategy(accessorFirst));
  }
}
