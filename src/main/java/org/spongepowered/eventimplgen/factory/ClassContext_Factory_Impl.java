/*
 * Implements ClassContext.Factory by forwarding each builder to the wrapped ClassContext_Factory.
 */
package org.spongepowered.eventimplgen.factory;

import com.palantir.javapoet.TypeSpec;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClassContext_Factory_Impl implements ClassContext.Factory {
  private final ClassContext_Factory delegateFactory;

  ClassContext_Factory_Impl(ClassContext_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClassContext create(TypeSpec.Builder builder) {
    return delegateFactory.get(builder);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so the provider returns that same
   * object on every get. They differ only in the declared Provider type.
   */
  public static Provider<ClassContext.Factory> create(ClassContext_Factory delegateFactory) {
    return InstanceFactory.create(new ClassContext_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClassContext.Factory> createFactoryProvider(
      ClassContext_Factory delegateFactory) {
    return InstanceFactory.create(new ClassContext_Factory_Impl(delegateFactory));
  }
}
