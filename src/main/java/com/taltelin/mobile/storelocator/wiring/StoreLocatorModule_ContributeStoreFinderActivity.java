/*
 * Registers StoreLocatorActivity with dagger.android. A subcomponent factory is bound into the map
 * of injector factories, keyed by the activity's class. Injecting that activity creates an
 * activity-scoped subcomponent with StoreLocatorViewModelModule, so the activity receives the view
 * model bindings from that module.
 */
package com.taltelin.mobile.storelocator.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.storelocator.view.StoreLocatorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreLocatorModule_ContributeStoreFinderActivity.StoreLocatorActivitySubcomponent.class)
public abstract class StoreLocatorModule_ContributeStoreFinderActivity {
  private StoreLocatorModule_ContributeStoreFinderActivity() {
  }

  /**
   * The wildcard return type lets this factory sit in one map next to factories for other activity
   * and fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreLocatorActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreLocatorActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = StoreLocatorViewModelModule.class
  )
  @ActivityScope
  public interface StoreLocatorActivitySubcomponent extends AndroidInjector<StoreLocatorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreLocatorActivity> {
    }
  }
}
