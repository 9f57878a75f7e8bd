/*
 * Registers StoreDetailsFragment with dagger.android. A subcomponent factory is added to the
 * injector-factory map under the fragment's class as the key. Injecting that fragment creates a
 * fragment-scoped subcomponent that uses StoreDetailsViewModelModule, which is the same module the
 * store details activity subcomponent uses.
 */
package com.taltelin.mobile.storelocator.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StoreDetailsFeatureModule_ContributesStoreDetailsFragment.StoreDetailsFragmentSubcomponent.class)
public abstract class StoreDetailsFeatureModule_ContributesStoreDetailsFragment {
  private StoreDetailsFeatureModule_ContributesStoreDetailsFragment() {
  }

  /**
   * The key is the fragment class itself. A second binding in this map with the same class would
   * be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoreDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = StoreDetailsViewModelModule.class
  )
  @FragmentScope
  public interface StoreDetailsFragmentSubcomponent extends AndroidInjector<StoreDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailsFragment> {
    }
  }
}
