/*
 * Builds EventGenOptions from the processor options map and a Messager, taking each from its
 * provider when get() runs. The metadata records a singleton scope and a ProcessorOptions
 * qualifier on the map. The factory keeps no instance itself; the component handles caching by
 * wrapping it in DoubleCheck.
 */
package org.spongepowered.eventimplgen.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.annotation.processing.Messager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("org.spongepowered.eventimplgen.processor.ProcessorOptions")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventGenOptions_Factory implements Factory<EventGenOptions> {
  private final Provider<Map<String, String>> optionsProvider;

  private final Provider<Messager> messagerProvider;

  public EventGenOptions_Factory(Provider<Map<String, String>> optionsProvider,
      Provider<Messager> messagerProvider) {
    this.optionsProvider = optionsProvider;
    this.messagerProvider = messagerProvider;
  }

  @Override
  public EventGenOptions get() {
    // Both providers are read and newInstance is called on every call, so two calls to get() yield
    // two distinct option objects.
    return newInstance(optionsProvider.get(), messagerProvider.get());
  }

  public static EventGenOptions_Factory create(
      javax.inject.Provider<Map<String, String>> optionsProvider,
      javax.inject.Provider<Messager> messagerProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider before storing it.
    return new EventGenOptions_Factory(Providers.asDaggerProvider(optionsProvider), Providers.asDaggerProvider(messagerProvider));
  }

  public static EventGenOptions_Factory create(Provider<Map<String, String>> optionsProvider,
      Provider<Messager> messagerProvider) {
    return new EventGenOptions_Factory(optionsProvider, messagerProvider);
  }

  public static EventGenOptions newInstance(Map<String, String> options, Messager messager) {
    return new EventGenOptions(options, messager);
  }
}
