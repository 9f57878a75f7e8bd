/*
 * Registers how ModifyPaymentFragment gets injected. The nested subcomponent's factory goes into
 * the dagger.android map under the fragment's class. Injecting a ModifyPaymentFragment finds that
 * factory and builds one FragmentScope subcomponent for that instance, which installs ModifyModule
 * and FaqNavigatorModule.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule;
import com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyPaymentFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyPaymentFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyPaymentFragmentInjector.ModifyPaymentFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyPaymentFragmentInjector {

    /**
     * Never instantiated, since Dagger reads only the annotations.
     */
    private ModifyAndroidModule_ContributeModifyPaymentFragmentInjector() { }

    /**
     * Binding ModifyPaymentFragment's class key a second time into the same component's map makes
     * the Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyPaymentFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class, FaqNavigatorModule.class})
    public interface ModifyPaymentFragmentSubcomponent extends AndroidInjector<ModifyPaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyPaymentFragment> {
        }
    }
}
