/*
 * Registers an injector for TopSellersFragment under its class key. Its fragment-scoped
 * subcomponent installs CuratedPromotionsModule and CartModule, the same pair used for
 * CuratedPromotionFragment.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule;
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link TopSellersFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeTopSellersFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeTopSellersFragmentInjector.TopSellersFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeTopSellersFragmentInjector {

    private HomeScreenModule_ContributeTopSellersFragmentInjector() { }

    /**
     * Without this entry, injecting TopSellersFragment through the dispatching injector throws,
     * because no factory is found for it.
     */
    @Binds
    @IntoMap
    @ClassKey(TopSellersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopSellersFragmentSubcomponent.Factory factory);

    /**
     * Fragment scope ties scoped objects to this one fragment's injection graph.
     */
    @FragmentScope
    @Subcomponent(modules = {CuratedPromotionsModule.class, CartModule.class})
    public interface TopSellersFragmentSubcomponent extends AndroidInjector<TopSellersFragment> {
        // create takes the fragment and makes it available as a binding within the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopSellersFragment> {
        }
    }
}
