/*
 * Registers an injector for SaleItemsCarouselFragment by class key. Each injection creates a
 * fragment-scoped subcomponent with SaleItemsModule and CartModule on top of its parent's
 * bindings.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.saleitems.di.SaleItemsModule;
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link SaleItemsCarouselFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeSaleItemsCarouselFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector.SaleItemsCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector {

    private HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector() { }

    /**
     * The subcomponent factory is the map value, typed as a wildcard factory so the factories for
     * every fragment class can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SaleItemsCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaleItemsCarouselFragmentSubcomponent.Factory factory);

    /**
     * Both modules' bindings are resolved inside this subcomponent, so anything with fragment
     * scope is shared only within one fragment's injection.
     */
    @FragmentScope
    @Subcomponent(modules = {SaleItemsModule.class, CartModule.class})
    public interface SaleItemsCarouselFragmentSubcomponent extends AndroidInjector<SaleItemsCarouselFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaleItemsCarouselFragment> {
        }
    }
}
