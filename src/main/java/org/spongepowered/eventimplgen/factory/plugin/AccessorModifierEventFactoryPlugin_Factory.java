/*
 * Supplies AccessorModifierEventFactoryPlugin instances by taking a Types and a Messager from two
 * providers and passing them to the plugin's constructor. The two create overloads accept either
 * javax.inject or Dagger providers. get() resolves both providers on every call, so each call
 * builds a new plugin unless the caller caches the result.
 */
package org.spongepowered.eventimplgen.factory.plugin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Messager;
import javax.lang.model.util.Types;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessorModifierEventFactoryPlugin_Factory implements Factory<AccessorModifierEventFactoryPlugin> {
  private final Provider<Types> typesProvider;

  private final Provider<Messager> messagerProvider;

  public AccessorModifierEventFactoryPlugin_Factory(Provider<Types> typesProvider,
      Provider<Messager> messagerProvider) {
    this.typesProvider = typesProvider;
    this.messagerProvider = messagerProvider;
  }

  @Override
  public AccessorModifierEventFactoryPlugin get() {
    // Both dependencies are resolved here, at get() time, not when the factory is built.
    return newInstance(typesProvider.get(), messagerProvider.get());
  }

  public static AccessorModifierEventFactoryPlugin_Factory create(
      javax.inject.Provider<Types> typesProvider, javax.inject.Provider<Messager> messagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor only has
    // to handle Dagger's provider type.
    return new AccessorModifierEventFactoryPlugin_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(messagerProvider));
  }

  public static AccessorModifierEventFactoryPlugin_Factory create(
      Provider<Types> typesProvider, Provider<Messager> messagerProvider) {
    return new AccessorModifierEventFactoryPlugin_Factory(typesProvider, messagerProvider);
  }

  public static AccessorModifierEventFactoryPlugin newInstance(Types types, Messager messager) {
    return new AccessorModifierEventFactoryPlugin(types, messager);
  }
}
