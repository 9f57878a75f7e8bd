/*
 * Supplies the set of configuration toggles that StoreLocatorTogglesModule.INSTANCE provides. The
 * factory has no dependencies, so one instance of it is shared through a holder class.
 */
package com.taltelin.mobile.storelocator.wiring;

import com.taltelin.configuration.BaseConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@DaggerGenerated
public final class StoreLocatorTogglesModule_ProvideTogglesFactory implements Factory<Set<BaseConfiguration<?>>> {
  @Override
  public Set<BaseConfiguration<?>> get() {
    return provideToggles();
  }

  public static StoreLocatorTogglesModule_ProvideTogglesFactory create() {
    // The JVM initializes InstanceHolder the first time it is accessed, so the single instance is
    // created lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static Set<BaseConfiguration<?>> provideToggles() {
    // If the module returns null, a NullPointerException is thrown here. Each call asks the module
    // again, so any sharing of the set depends on the module.
    return Preconditions.checkNotNullFromProvides(StoreLocatorTogglesModule.INSTANCE.provideToggles());
  }

  private static final class InstanceHolder {
    private static final StoreLocatorTogglesModule_ProvideTogglesFactory INSTANCE = new StoreLocatorTogglesModule_ProvideTogglesFactory();
  }
}
