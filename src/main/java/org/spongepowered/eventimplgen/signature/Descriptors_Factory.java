/*
 * Builds Descriptors objects for Dagger from three providers, for Elements, Types and
 * TypeToDescriptorWriter. get() resolves each provider in that order and hands the values to the
 * static newInstance, which simply calls the Descriptors constructor. Because the scope metadata
 * is empty, nothing here keeps an instance, and each get() produces a fresh Descriptors.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Descriptors_Factory implements Factory<Descriptors> {
  private final Provider<Elements> elementsProvider;

  private final Provider<Types> typesProvider;

  private final Provider<TypeToDescriptorWriter> descWriterProvider;

  public Descriptors_Factory(
      Provider<Elements> elementsProvider,
      Provider<Types> typesProvider,
      Provider<TypeToDescriptorWriter> descWriterProvider) {
    this.elementsProvider = elementsProvider;
    this.typesProvider = typesProvider;
    this.descWriterProvider = descWriterProvider;
  }

  @Override
  public Descriptors get() {
    // The argument order must match the Descriptors constructor (elements, types, writer), which
    // differs from the types-then-elements order used by the writer's own factory.
    return newInstance(elementsProvider.get(), typesProvider.get(), descWriterProvider.get());
  }

  public static Descriptors_Factory create(javax.inject.Provider<Elements> elementsProvider,
      javax.inject.Provider<Types> typesProvider,
      javax.inject.Provider<TypeToDescriptorWriter> descWriterProvider) {
    // Each javax.inject provider is wrapped separately, so the result behaves the same as the
    // overload taking Dagger providers directly.
    return new Descriptors_Factory(Providers.asDaggerProvider(elementsProvider), Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(descWriterProvider));
  }

  public static Descriptors_Factory create(Provider<Elements> elementsProvider,
      Provider<Types> typesProvider, Provider<TypeToDescriptorWriter> descWriterProvider) {
    return new Descriptors_Factory(elementsProvider, typesProvider, descWriterProvider);
  }

  public static Descriptors newInstance(Elements elements, Types types,
      TypeToDescriptorWriter descWriter) {
    // Exposed statically so generated code holding already-resolved values can build a Descriptors
    // without going through a factory instance.
    return new Descriptors(elements, types, descWriter);
  }
}
