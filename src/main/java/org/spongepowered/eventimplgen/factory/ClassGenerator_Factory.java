/*
 * Dagger factory that builds a new ClassGenerator on each get call from five providers. These
 * supply the ClassNameProvider, the Types and Elements utilities, the Messager for diagnostics,
 * and the ClassContext.Factory that turns a TypeSpec.Builder into a ClassContext. Each provider is
 * queried in constructor parameter order and the results go to newInstance.
 * FactoryInterfaceGenerator_Factory takes a Provider of ClassGenerator, which this class can serve
 * as.
 */
package org.spongepowered.eventimplgen.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Messager;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassGenerator_Factory implements Factory<ClassGenerator> {
  private final Provider<ClassNameProvider> classNameProvider;

  private final Provider<Types> typesProvider;

  private final Provider<Elements> elementsProvider;

  private final Provider<Messager> messagerProvider;

  /**
   * Supplies the assisted ClassContext.Factory rather than a ClassContext, since a context needs a
   * TypeSpec.Builder that only exists per class.
   */
  private final Provider<ClassContext.Factory> classContextFactoryProvider;

  public ClassGenerator_Factory(Provider<ClassNameProvider> classNameProvider,
      Provider<Types> typesProvider, Provider<Elements> elementsProvider,
      Provider<Messager> messagerProvider,
      Provider<ClassContext.Factory> classContextFactoryProvider) {
    this.classNameProvider = classNameProvider;
    this.typesProvider = typesProvider;
    this.elementsProvider = elementsProvider;
    this.messagerProvider = messagerProvider;
    this.classContextFactoryProvider = classContextFactoryProvider;
  }

  @Override
  public ClassGenerator get() {
    return newInstance(classNameProvider.get(), typesProvider.get(), elementsProvider.get(), messagerProvider.get(), classContextFactoryProvider.get());
  }

  /**
   * Adapts each javax.inject provider to Dagger's Provider type before delegating to the
   * constructor.
   */
  public static ClassGenerator_Factory create(
      javax.inject.Provider<ClassNameProvider> classNameProvider,
      javax.inject.Provider<Types> typesProvider, javax.inject.Provider<Elements> elementsProvider,
      javax.inject.Provider<Messager> messagerProvider,
      javax.inject.Provider<ClassContext.Factory> classContextFactoryProvider) {
    return new ClassGenerator_Factory(Providers.asDaggerProvider(classNameProvider), Providers.asDaggerProvider(typesProvider), Providers.asDaggerProvider(elementsProvider), Providers.asDaggerProvider(messagerProvider), Providers.asDaggerProvider(classContextFactoryProvider));
  }

  public static ClassGenerator_Factory create(Provider<ClassNameProvider> classNameProvider,
      Provider<Types> typesProvider, Provider<Elements> elementsProvider,
      Provider<Messager> messagerProvider,
      Provider<ClassContext.Factory> classContextFactoryProvider) {
    return new ClassGenerator_Factory(classNameProvider, typesProvider, elementsProvider, messagerProvider, classContextFactoryProvider);
  }

  /**
   * Takes the context factory as Object and casts it back to ClassContext.Factory. A value of any
   * other type fails here with ClassCastException. get passes the provider's result, which is
   * typed as ClassContext.Factory, so the cast succeeds on that path.
   */
  public static ClassGenerator newInstance(ClassNameProvider classNameProvider, Types types,
      Elements elements, Messager messager, Object classContextFactory) {
    return new ClassGenerator(classNameProvider, types, elements, messager, (ClassContext.Factory) classContextFactory);
  }
}
