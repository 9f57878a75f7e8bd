/*
 * Registers how ModifySaleItemsFragment gets injected. Its subcomponent factory goes into the
 * dagger.android map under the fragment's class. Injecting that fragment finds the factory and
 * creates a FragmentScope subcomponent for that instance alone, installing ModifyModule, whose
 * inject fills the fragment's @Inject members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifySaleItemsFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifySaleItemsFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector.ModifySaleItemsFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector {

    private ModifyAndroidModule_ContributeModifySaleItemsFragmentInjector() { }

    /**
     * The class key must name ModifySaleItemsFragment itself, since the map is looked up by the
     * injected instance's class.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifySaleItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifySaleItemsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifySaleItemsFragmentSubcomponent extends AndroidInjector<ModifySaleItemsFragment> {
        // The inherited create takes the fragment instance, which the subcomponent can then
        // provide.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifySaleItemsFragment> {
        }
    }
}
