/*
 * Registers an injector for HomeCouponCarouselFragment under its class key. Each injection builds
 * a fragment-scoped subcomponent that adds CouponCarouselModule's bindings to those inherited from
 * the parent graph.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.coupon.home.view.HomeCouponCarouselFragment;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.digitalcoupons.ui.di.CouponCarouselModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The injector of {@link HomeCouponCarouselFragment}, as Dagger's android processor writes it for
 * {@code HomeScreenModule.contributeCouponCarouselFragmentInjector}.
 */
@dagger.Module(subcomponents = HomeScreenModule_ContributeCouponCarouselFragmentInjector.HomeCouponCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeCouponCarouselFragmentInjector {

    private HomeScreenModule_ContributeCouponCarouselFragmentInjector() { }

    /**
     * The key is the exact fragment class. The dispatching injector looks up the instance's own
     * class, so a subclass finds no injector here unless it is registered itself.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeCouponCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeCouponCarouselFragmentSubcomponent.Factory factory);

    /**
     * One subcomponent is made per injected fragment, so fragment-scoped objects live exactly as
     * long as that fragment's injection graph.
     */
    @FragmentScope
    @Subcomponent(modules = {CouponCarouselModule.class})
    public interface HomeCouponCarouselFragmentSubcomponent extends AndroidInjector<HomeCouponCarouselFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeCouponCarouselFragment> {
        }
    }
}
