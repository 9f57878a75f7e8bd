/*
 * Gives the product detail activity and its image carousel fragment their own scoped
 * subcomponents, each a direct child of the app component.
 */
package com.taltelin.mobile.productcatalog;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The product screen and its image carousel. */
@Module
public abstract class ProductDetailsModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract ProductDetailFragmentActivity contributeProductDetailFragmentActivity();

    @FragmentScope
    @ContributesAndroidInjector
    abstract ProductImageCarouselFragment contributeProductImageCarouselFragment();
}
