/*
 * Builds AccessorFirstStrategy instances for Dagger's assisted injection. The Types, Elements and
 * Descriptors dependencies come from providers held in fields, while the allowFluentStyle flag is
 * supplied by the caller on each request. Callers reach it through
 * AccessorFirstStrategy_Factory_Impl, whose create forwards to get here. get resolves each
 * provider and passes the results to newInstance.
 */
package org.spongepowered.eventimplgen.eventgencore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

import org.spongepowered.eventimplgen.signature.Descriptors;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessorFirstStrategy_Factory {
  private final Provider<Types> typesProvider;

  private final Provider<Elements> elementsProvider;

  private final Provider<Descriptors> descriptorsProvider;

  public AccessorFirstStrategy_Factory(Provider<Types> typesProvider,
      Provider<Elements> elementsProvider, Provider<Descriptors> descriptorsProvider) {
    this.typesProvider = typesProvider;
    this.elementsProvider = elementsProvider;
    this.descriptorsProvider = descriptorsProvider;
  }

  /**
   * Calls each provider on every request, so whether two strategies share a Types, Elements or
   * Descriptors instance depends on how those providers are scoped. The flag is passed through
   * unchanged.
   */
  public AccessorFirstStrategy get(boolean allowFluentStyle) {
    return newInstance(typesProvider.get(), elementsProvider.get(), descriptorsProvider.get(), allowFluentStyle);
  }

  /**
   * Adapts javax.inject providers to Dagger's own Provider type before delegating to the
   * constructor. The overload below accepts Dagger providers as they are.
   */
  public static AccessorFirstStrategy_Factory create(javax.inject.Provider<Types> typesProvider,
      javax.inject.Provider<Elements> elementsProvider,
      javax.inject.Provider<Descriptors> descriptorsProvider) {
    return new AccessorFirstStrategy_Factory(Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(elementsProvider), Providers.asDaggerProvider(descriptorsProvider));
  }

  public static AccessorFirstStrategy_Factory create(Provider<Types> typesProvider,
      Provider<Elements> elementsProvider, Provider<Descriptors> descriptorsProvider) {
    return new AccessorFirstStrategy_Factory(typesProvider, elementsProvider, descriptorsProvider);
  }

  public static AccessorFirstStrategy newInstance(Types types, Elements elements,
      Descriptors descriptors, boolean allowFluentStyle) {
    return new AccessorFirstStrategy(types, elements, descriptors, allowFluentStyle);
  }
}
