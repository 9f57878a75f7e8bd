/*
 * Registers an injector for WaysToSaveFragment, keyed by its class. Its fragment-scoped
 * subcomponent adds CarouselModule's bindings to those inherited from the parent.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.common.wiring.CarouselModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.WaysToSaveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link WaysToSaveFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeWaysToSaveFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeWaysToSaveFragmentInjector.WaysToSaveFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeWaysToSaveFragmentInjector {

    private HomeScreenModule_ContributeWaysToSaveFragmentInjector() { }

    /**
     * Each class key may appear once in the injector map; a second registration of
     * WaysToSaveFragment in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(WaysToSaveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaysToSaveFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {CarouselModule.class})
    public interface WaysToSaveFragmentSubcomponent extends AndroidInjector<WaysToSaveFragment> {
        // create receives the fragment and binds it inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WaysToSaveFragment> {
        }
    }
}
