/*
 * Tells dagger.android how to inject SubstitutionsCompletedFragment. The @Binds @IntoMap method
 * places the subcomponent's factory in the injector-factory map under the fragment's class key.
 * The FragmentScope subcomponent installs ArrivalsNavigatorModule and
 * PurchaseHistoryEntryPointModule, so bindings from both, as well as from the parent graph, are
 * available when the fragment is injected.
 */
package com.taltelin.mobile.postorder.di;

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;
import com.taltelin.mobile.substitutions.fragments.SubstitutionsCompletedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment.SubstitutionsCompletedFragmentSubcomponent.class
)
public abstract class SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment {
  private SubstitutionsFragmentModule_ContributeSubstitutionsCompletedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubstitutionsCompletedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubstitutionsCompletedFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = {
          ArrivalsNavigatorModule.class,
          PurchaseHistoryEntryPointModule.class,
      }
  )
  public interface SubstitutionsCompletedFragmentSubcomponent extends AndroidInjector<SubstitutionsCompletedFragment> {
    // Dagger implements this factory, and its inherited create method takes the fragment instance
    // and returns the injector for it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubstitutionsCompletedFragment> {
    }
  }
}
