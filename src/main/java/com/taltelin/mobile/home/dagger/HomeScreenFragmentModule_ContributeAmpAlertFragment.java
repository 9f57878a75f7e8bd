/*
 * Registers an injector for ImportantAlertFragment. Its subcomponent factory goes into the map of
 * injector factories, keyed by the fragment's class. Each injection creates a fragment-scoped
 * subcomponent that adds ImportantAlertModule's bindings to the parent's.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.alerts.di.ImportantAlertModule;
import com.taltelin.mobile.alerts.view.ImportantAlertFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ImportantAlertFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenFragmentModule.contributeAmpAlertFragment}.
 */
@dagger.Module(subcomponents = HomeScreenFragmentModule_ContributeAmpAlertFragment.ImportantAlertFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeAmpAlertFragment {

    /**
     * The constructor is private and the class is abstract, so the class only carries declarations
     * and is never instantiated.
     */
    private HomeScreenFragmentModule_ContributeAmpAlertFragment() { }

    /**
     * A class key may appear only once in this map; registering ImportantAlertFragment a second
     * time in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ImportantAlertFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImportantAlertFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {ImportantAlertModule.class})
    public interface ImportantAlertFragmentSubcomponent extends AndroidInjector<ImportantAlertFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImportantAlertFragment> {
        }
    }
}
