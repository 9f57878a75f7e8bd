/*
 * Registers how ModifyOrderSummaryFragment gets injected. The bind method places the nested
 * subcomponent's factory into the dagger.android map under the fragment's class. When that
 * fragment is injected, the factory builds a FragmentScope subcomponent for the one instance, with
 * ModifyModule installed.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.ModifyOrderSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyOrderSummaryFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeOrderSummaryFragment}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeOrderSummaryFragment.ModifyOrderSummaryFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeOrderSummaryFragment {

    private ModifyAndroidModule_ContributeOrderSummaryFragment() { }

    /**
     * A lookup by a subclass's class would miss this entry, because the map key is exactly
     * ModifyOrderSummaryFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyOrderSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyOrderSummaryFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope bindings are kept once per subcomponent, so once per injected fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyOrderSummaryFragmentSubcomponent extends AndroidInjector<ModifyOrderSummaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyOrderSummaryFragment> {
        }
    }
}
