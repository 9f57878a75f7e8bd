/*
 * Registers an injector for ShopYourWayFragment under its class key, so the dispatching injector
 * can find it. The fragment-scoped subcomponent installs no modules of its own and draws every
 * binding from its parent.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link ShopYourWayFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenFragmentModule.contributeShopYourWayFragment}.
 */
@dagger.Module(subcomponents = HomeScreenFragmentModule_ContributeShopYourWayFragment.ShopYourWayFragmentSubcomponent.class)
public abstract class HomeScreenFragmentModule_ContributeShopYourWayFragment {

    private HomeScreenFragmentModule_ContributeShopYourWayFragment() { }

    @Binds
    @IntoMap
    @ClassKey(ShopYourWayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopYourWayFragmentSubcomponent.Factory factory);

    /**
     * Under fragment scope, scoped bindings are kept once per subcomponent, and one subcomponent
     * is created for each injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface ShopYourWayFragmentSubcomponent extends AndroidInjector<ShopYourWayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ShopYourWayFragment> {
        }
    }
}
