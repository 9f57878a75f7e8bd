package com.taltelin.mobile.cart;

import com.taltelin.mobile.cart.injection.NewCartModule;
import com.taltelin.mobile.cart.ui.CartActivity;
import com.taltelin.mobile.cart.ui.items.CartListFragment;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The cart screen: its activity scope holds the cart's view models and the CartLiveData its tabs share. */
@Module
public abstract class CartFeatureModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = {NewCartModule.class, Tabs.class})
    abstract CartActivity contributeCartActivity();

    @Module
    public abstract static class Tabs {

        @FragmentScope
        @ContributesAndroidInjector
        abstract CartListFragment contributeCartListFragment();
    }
}
