/*
 * Registers an injector for ESpotHomeBannerFragment under its class key. The fragment-scoped
 * subcomponent installs only HomeActivityModule, which declares no bindings. The banner is
 * therefore injected from the parent graph and from the fragment instance itself.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ESpotHomeBannerFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeHomeEspotFragment}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeHomeEspotFragment.ESpotHomeBannerFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeHomeEspotFragment {

    private HomeScreenModule_ContributeHomeEspotFragment() { }

    /**
     * Only one entry is allowed per fragment class; registering the same class twice in one
     * component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ESpotHomeBannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ESpotHomeBannerFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {HomeActivityModule.class})
    public interface ESpotHomeBannerFragmentSubcomponent extends AndroidInjector<ESpotHomeBannerFragment> {
        // create binds the banner fragment itself into the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ESpotHomeBannerFragment> {
        }
    }
}
