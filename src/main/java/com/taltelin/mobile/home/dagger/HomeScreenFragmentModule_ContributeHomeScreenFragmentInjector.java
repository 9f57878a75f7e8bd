/*
 * Adds a subcomponent factory for HomeScreenFragment to a map keyed by class, so a dispatching
 * Android injector can find that factory by the fragment's class. It then creates a subcomponent
 * whose graph combines the three listed modules with the parent's bindings and injects the
 * fragment.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.home.views.HomeScreenFragment;
import com.taltelin.mobile.purchasehistory.carousel.wiring.PurchaseHistoryCarouselFeatureModule;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide {@link HomeScreenFragment}'s dependencies
 */
@dagger.Module(
    subcomponents = HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector.HomeScreenFragmentSubcomponent.class
)
public abstract class HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector {

    /**
     * The private constructor means the class is never instantiated, and only its annotations and
     * abstract method are read.
     */
    private HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector() { }

    @Binds
    @IntoMap
    @ClassKey(HomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {HomeScreenModule.class,
            PurchaseHistoryCarouselFeatureModule.class,
            PurchaseHistoryEntryPointModule.class})
    public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {

        // When the fragment needs injecting, this factory is given that fragment instance and
        // returns the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeScreenFragment> { }
    }
}
