/*
 * Implements AccessorFirstStrategy.Factory by forwarding each create call, with its
 * allowFluentStyle flag, to a wrapped AccessorFirstStrategy_Factory.
 */
package org.spongepowered.eventimplgen.eventgencore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccessorFirstStrategy_Factory_Impl implements AccessorFirstStrategy.Factory {
  private final AccessorFirstStrategy_Factory delegateFactory;

  AccessorFirstStrategy_Factory_Impl(AccessorFirstStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccessorFirstStrategy create(boolean allowFluentStyle) {
    return delegateFactory.get(allowFluentStyle);
  }

  /**
   * Wraps a single new Impl in InstanceFactory, so every get on the returned provider yields that
   * same Factory object. createFactoryProvider below does the same but is typed as Dagger's
   * Provider.
   */
  public static Provider<AccessorFirstStrategy.Factory> create(
      AccessorFirstStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new AccessorFirstStrategy_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccessorFirstStrategy.Factory> createFactoryProvider(
      AccessorFirstStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new AccessorFirstStrategy_Factory_Impl(delegateFactory));
  }
}
