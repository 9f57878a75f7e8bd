/*
 * Registers a fragment-scoped subcomponent for ModifyCompleteFragment with dagger.android. The
 * module lists the subcomponent, and a map entry keyed by the fragment class exposes its factory.
 * When the fragment requests injection, the dispatching injector finds that key, builds the
 * subcomponent with the three listed modules, and injects the fragment.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector
          .ModifyCompleteFragmentSubcomponent.class
)
public abstract class ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * annotations and abstract bindings.
   */
  private ModifyAndroidModule_ContributeModifyOrderCompleteFragmentInjector() {}

  /**
   * The class key must be the exact fragment class, because the map lookup uses the runtime class
   * of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyCompleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = {
      ModifyModule.class,
      FaqNavigatorModule.class,
      PurchaseHistoryEntryPointModule.class,
    }
  )
  public interface ModifyCompleteFragmentSubcomponent
      extends AndroidInjector<ModifyCompleteFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyCompleteFragment> {}
  }
}
