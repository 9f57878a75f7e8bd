/*
 * Adds ModifyDateOfBirthCaptureFragment's subcomponent factory to Dagger's class-keyed injector
 * map. AndroidInjector finds the factory there by the fragment's class. It builds a
 * fragment-scoped subcomponent with ModifyModule's bindings. That subcomponent injects the
 * fragment's members.
 */
package com.taltelin.mobile.modifyorder.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ModifyDateOfBirthCaptureFragment}, as Dagger's android processor writes it for
 * {@code ModifyAndroidModule.contributeModifyDateOfBirthCaptureFragmentInjector}.
 */
@dagger.Module(subcomponents = ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector.ModifyDateOfBirthCaptureFragmentSubcomponent.class)
public abstract class ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector {

    /**
     * Never instantiated; the class exists for its annotations.
     */
    private ModifyAndroidModule_ContributeModifyDateOfBirthCaptureFragmentInjector() { }

    /**
     * Keyed by the fragment's exact class. A duplicate key fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyDateOfBirthCaptureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyDateOfBirthCaptureFragmentSubcomponent.Factory factory);

    /**
     * Only ModifyModule is installed here, so this fragment sees none of the FAQ or recent-items
     * bindings. Each injection builds a new scope.
     */
    @FragmentScope
    @Subcomponent(modules = {ModifyModule.class})
    public interface ModifyDateOfBirthCaptureFragmentSubcomponent extends AndroidInjector<ModifyDateOfBirthCaptureFragment> {
        // The implementation is generated by Dagger; its create takes the fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModifyDateOfBirthCaptureFragment> {
        }
    }
}
