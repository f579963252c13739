/*
 * Constructs TypeToDescriptorWriter from Types and Elements providers. Its scope metadata names
 * javax.inject.Singleton, yet get() itself creates a new writer on every call. Holding one shared
 * instance is therefore left to whatever wraps this factory in the component.
 */
package org.spongepowered.eventimplgen.signature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TypeToDescriptorWriter_Factory implements Factory<TypeToDescriptorWriter> {
  private final Provider<Types> typesProvider;

  private final Provider<Elements> elementsProvider;

  public TypeToDescriptorWriter_Factory(
      Provider<Types> typesProvider,
      Provider<Elements> elementsProvider) {
    this.typesProvider = typesProvider;
    this.elementsProvider = elementsProvider;
  }

  @Override
  public TypeToDescriptorWriter get() {
    // Types is resolved before Elements to match the writer constructor's parameter order.
    return newInstance(typesProvider.get(), elementsProvider.get());
  }

  public static TypeToDescriptorWriter_Factory create(javax.inject.Provider<Types> typesProvider,
      javax.inject.Provider<Elements> elementsProvider) {
    return new TypeToDescriptorWriter_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(elementsProvider));
  }

  public static TypeToDescriptorWriter_Factory create(Provider<Types> typesProvider,
      Provider<Elements> elementsProvider) {
    return new TypeToDescriptorWriter_Factory(typesProvider, elementsProvider);
  }

  public static TypeToDescriptorWriter newInstance(Types types, Elements elements) {
    // A plain constructor call with no null check, unlike factories for @Provides methods.
    return new TypeToDescriptorWriter(types, elements);
  }
}
