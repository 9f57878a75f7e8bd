/*
 * Registers an injector for CuratedPromotionFragment by class key. Its fragment-scoped
 * subcomponent combines CuratedPromotionsModule, which declares no bindings, with CartModule. The
 * fragment's injected fields therefore come from CartModule or from the parent graph.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule;
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link CuratedPromotionFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeCuratedPromotionsFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeCuratedPromotionsFragmentInjector.CuratedPromotionFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeCuratedPromotionsFragmentInjector {

    private HomeScreenModule_ContributeCuratedPromotionsFragmentInjector() { }

    /**
     * Duplicate class keys in the same injector map are rejected when the graph is built, so each
     * fragment class may be registered only once per component.
     */
    @Binds
    @IntoMap
    @ClassKey(CuratedPromotionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CuratedPromotionFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent(modules = {CuratedPromotionsModule.class, CartModule.class})
    public interface CuratedPromotionFragmentSubcomponent extends AndroidInjector<CuratedPromotionFragment> {
        // create takes the fragment being injected and binds it as an instance inside the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CuratedPromotionFragment> {
        }
    }
}
