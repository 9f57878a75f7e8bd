/*
 * Registers an injector for SignOutHomeScreenFragment, keyed by its class in the injector-factory
 * map. Its subcomponent installs HomeScreenModule, so that module's bindings are available when
 * the fragment is injected.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.home.fragments.SignOutHomeScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link SignOutHomeScreenFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenFragmentModule.contributeSignOutHomeScreenFragment}.
 */
@dagger.Module(subcomponents = HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment.SignOutHomeScreenFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment {

    private HomeScreenFragmentModule_ContributeSignOutHomeScreenFragment() { }

    @Binds
    @IntoMap
    @ClassKey(SignOutHomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignOutHomeScreenFragmentSubcomponent.Factory factory);

    /**
     * This subcomponent has no scope annotation, unlike the other subcomponents in this package,
     * so it cannot hold fragment-scoped bindings.
     */
    @Subcomponent(modules = {HomeScreenModule.class})
    public interface SignOutHomeScreenFragmentSubcomponent extends AndroidInjector<SignOutHomeScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignOutHomeScreenFragment> {
        }
    }
}
