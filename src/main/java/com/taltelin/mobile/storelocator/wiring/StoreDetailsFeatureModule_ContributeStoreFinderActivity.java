/*
 * Registers StoreDetailsActivity with dagger.android. A subcomponent factory is bound into the map
 * of injector factories under the activity's class as the key. When that activity is injected, the
 * factory creates an activity-scoped subcomponent whose bindings include
 * StoreDetailsViewModelModule.
 */
package com.taltelin.mobile.storelocator.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreDetailsFeatureModule_ContributeStoreFinderActivity.StoreDetailsActivitySubcomponent.class)
public abstract class StoreDetailsFeatureModule_ContributeStoreFinderActivity {
  /**
   * The private constructor stops instances from being made. Dagger reads the module only through
   * its annotations.
   */
  private StoreDetailsFeatureModule_ContributeStoreFinderActivity() {
  }

  /**
   * If another binding in the same map uses the StoreDetailsActivity key, Dagger rejects the graph
   * as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = StoreDetailsViewModelModule.class
  )
  @ActivityScope
  public interface StoreDetailsActivitySubcomponent extends AndroidInjector<StoreDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailsActivity> {
    }
  }
}
