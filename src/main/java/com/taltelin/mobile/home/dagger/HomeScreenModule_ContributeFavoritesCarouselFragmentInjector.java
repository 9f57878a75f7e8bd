/*
 * Registers an injector for FavoritesCarouselFragment, keyed by its class. Its fragment-scoped
 * subcomponent installs FavoritesModule, CartModule and HomeActivityModule.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.favorites.di.FavoritesModule;
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link FavoritesCarouselFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeFavoritesCarouselFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeFavoritesCarouselFragmentInjector.FavoritesCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeFavoritesCarouselFragmentInjector {

    private HomeScreenModule_ContributeFavoritesCarouselFragmentInjector() { }

    /**
     * The dispatching injector looks up the fragment's exact class in this map and throws if no
     * factory is registered for it.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoritesCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesCarouselFragmentSubcomponent.Factory factory);

    /**
     * HomeActivityModule declares nothing, so favorites and cart bindings plus the parent graph
     * supply this fragment. Scoped objects live once per subcomponent, and one subcomponent is
     * made per injection.
     */
    @FragmentScope
    @Subcomponent(modules = {FavoritesModule.class, CartModule.class, HomeActivityModule.class})
    public interface FavoritesCarouselFragmentSubcomponent extends AndroidInjector<FavoritesCarouselFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesCarouselFragment> {
        }
    }
}
