/*
 * Registers an injector for WeeklyAdsCarouselFragment under its class key. Each injection builds a
 * fragment-scoped subcomponent that installs WeeklyAdCircularsModule on top of its parent's
 * bindings.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment;
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link WeeklyAdsCarouselFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeWeeklyAdsCarouselFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector.WeeklyAdsCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector {

    /**
     * The constructor is private and the class is abstract, so the class only carries
     * declarations.
     */
    private HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector() { }

    /**
     * The wildcard factory type lets this entry share one map with the factories for every other
     * fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(WeeklyAdsCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeeklyAdsCarouselFragmentSubcomponent.Factory factory);

    /**
     * Scoped bindings are kept once per subcomponent, and one subcomponent exists per injected
     * fragment.
     */
    @FragmentScope
    @Subcomponent(modules = {WeeklyAdCircularsModule.class})
    public interface WeeklyAdsCarouselFragmentSubcomponent extends AndroidInjector<WeeklyAdsCarouselFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdsCarouselFragment> {
        }
    }
}
