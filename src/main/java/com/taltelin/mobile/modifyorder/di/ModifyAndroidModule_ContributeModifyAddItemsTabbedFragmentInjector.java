/*
 * Adds ModifyAddItemsTabbedFragment's subcomponent factory to Dagger's class-keyed injector map.
 * AndroidInjector finds the factory by the fragment's class. It builds a fragment-scoped
 * subcomponent from three modules: ModifyModule, FaqNavigatorModule and ModifyRecentItemsModule.
 * That subcomponent injects the fragment's members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyAddItemsTabbedFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyAddItemsTabbedFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector.ModifyAddItemsTabbedFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector {

    /**
     * Private, so nothing creates an instance; Dagger uses only the annotations.
     */
    private ModifyAndroidModule_ContributeModifyAddItemsTabbedFragmentInjector() { }

    /**
     * One map entry per class key. A duplicate key for this fragment is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyAddItemsTabbedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyAddItemsTabbedFragmentSubcomponent.Factory factory);

    /**
     * The three modules' bindings are combined only in this subcomponent. FragmentScope instances
     * last for one injection's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class, ModifyRecentItemsModule.class})
    public interface ModifyAddItemsTabbedFragmentSubcomponent extends AndroidInjector<ModifyAddItemsTabbedFragment> {
        // Dagger generates this factory; create takes the fragment to inject.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyAddItemsTabbedFragment> {
        }
    }
}
