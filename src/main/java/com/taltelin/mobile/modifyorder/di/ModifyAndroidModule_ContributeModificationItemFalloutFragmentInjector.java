/*
 * Adds ModifyFalloutFragment's subcomponent factory to Dagger's class-keyed injector map.
 * AndroidInjector finds it there by the fragment's class. It builds a fragment-scoped subcomponent
 * that combines ModifyModule with FaqNavigatorModule. That subcomponent then fills the fragment's
 * injected members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyFalloutFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModificationItemFalloutFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector.ModifyFalloutFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector {

    /**
     * Never instantiated; Dagger reads only its annotations.
     */
    private ModifyAndroidModule_ContributeModificationItemFalloutFragmentInjector() { }

    /**
     * The ClassKey must be the fragment's exact class. A subclass is looked up under its own key
     * and would not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyFalloutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyFalloutFragmentSubcomponent.Factory factory);

    /**
     * The FAQ module is added here, so these bindings are visible only to this fragment's
     * subcomponent. Each injection builds a fresh scope.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyFalloutFragmentSubcomponent extends AndroidInjector<ModifyFalloutFragment> {
        // Its create receives the fragment; Dagger writes the implementation.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyFalloutFragment> {
        }
    }
}
