/*
 * Dagger factory for FactoryInterfaceGenerator, built from a ClassGenerator taken from its
 * provider. The Singleton scope metadata marks the binding as singleton-scoped, yet get here
 * creates a new instance on each call. Any reuse of one instance therefore comes from caching
 * outside this class.
 */
package org.spongepowered.eventimplgen.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FactoryInterfaceGenerator_Factory implements Factory<FactoryInterfaceGenerator> {
  private final Provider<ClassGenerator> generatorProvider;

  public FactoryInterfaceGenerator_Factory(Provider<ClassGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public FactoryInterfaceGenerator get() {
    // Queries the generator provider on each call and passes whatever ClassGenerator it returns.
    return newInstance(generatorProvider.get());
  }

  public static FactoryInterfaceGenerator_Factory create(
      javax.inject.Provider<ClassGenerator> generatorProvider) {
    return new FactoryInterfaceGenerator_Factory(Providers.asDaggerProvider(generatorProvider));
  }

  public static FactoryInterfaceGenerator_Factory create(
      Provider<ClassGenerator> generatorProvider) {
    return new FactoryInterfaceGenerator_Factory(generatorProvider);
  }

  public static FactoryInterfaceGenerator newInstance(ClassGenerator generator) {
    return new FactoryInterfaceGenerator(generator);
  }
}
