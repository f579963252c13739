/*
 * Builds ClassContext objects for assisted injection. Types and Elements come from held providers,
 * while the JavaPoet TypeSpec.Builder is supplied on each call, so each context is tied to the
 * builder it was given. ClassContext_Factory_Impl reaches get through its create method.
 */
package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.TypeSpec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassContext_Factory {
  private final Provider<Types> typesProvider;

  private final Provider<Elements> elementsProvider;

  public ClassContext_Factory(Provider<Types> typesProvider, Provider<Elements> elementsProvider) {
    this.typesProvider = typesProvider;
    this.elementsProvider = elementsProvider;
  }

  /**
   * Resolves both providers on each call and hands the caller's builder through unchanged.
   */
  public ClassContext get(TypeSpec.Builder builder) {
    return newInstance(typesProvider.get(), elementsProvider.get(), builder);
  }

  /**
   * Adapts javax.inject providers to Dagger's Provider type. The overload below takes Dagger
   * providers directly.
   */
  public static ClassContext_Factory create(javax.inject.Provider<Types> typesProvider,
      javax.inject.Provider<Elements> elementsProvider) {
    return new ClassContext_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(elementsProvider));
  }

  public static ClassContext_Factory create(Provider<Types> typesProvider,
      Provider<Elements> elementsProvider) {
    return new ClassContext_Factory(typesProvider, elementsProvider);
  }

  public static ClassContext newInstance(Types types, Elements elements, TypeSpec.Builder builder) {
    return new ClassContext(types, elements, builder);
  }
}
