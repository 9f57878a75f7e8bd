/*
 * Adds a subcomponent factory for DiscoverOurProductsFragment to the class-keyed Android injector
 * map, so the dispatching injector can build a per-fragment subcomponent. That subcomponent draws
 * on the carousel, recent-items and purchase-history entry-point modules and is bound to
 * FragmentScope.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.common.wiring.CarouselModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to provide [DiscoverOurProductsFragment]'s dependencies
 */
@dagger.Module(
    subcomponents = HomeScreenModule_ContributeDiscoverProductsFragmentInjector.DiscoverOurProductsFragmentSubcomponent.class
)
public abstract class HomeScreenModule_ContributeDiscoverProductsFragmentInjector {

    /**
     * The private constructor keeps the class from being instantiated, because only its
     * declarations are read.
     */
    private HomeScreenModule_ContributeDiscoverProductsFragmentInjector() { }

    /**
     * The key DiscoverOurProductsFragment.class must be unique in the map, because a duplicate key
     * makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(DiscoverOurProductsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DiscoverOurProductsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {CarouselModule.class,
            HomeRecentItemsModule.class,
            PurchaseHistoryEntryPointModule.class})
    public interface DiscoverOurProductsFragmentSubcomponent extends AndroidInjector<DiscoverOurProductsFragment> {
        // The factory receives the fragment being injected and returns the subcomponent that fills
        // its fields.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverOurProductsFragment> {
        }
    }
}
