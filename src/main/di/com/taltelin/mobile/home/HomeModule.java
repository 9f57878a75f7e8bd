package com.taltelin.mobile.home;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.amp.service.AmpApi;
import com.taltelin.mobile.commons.service.ALayerStartMyCartApi;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.home.promotions.view.HeroViewModel;
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

/** The home screen: the hero's view model and content service, and the recommended products' Start My Cart service. */
@Module
public abstract class HomeModule {

    /** The hero is a child of the home screen, which finds its injector here. */
    @FragmentScope
    @ContributesAndroidInjector
    abstract HomeScreenHeroFragment contributeHomeScreenHeroFragment();

    @Binds
    @IntoMap
    @ViewModelKey(HeroViewModel.class)
    abstract ViewModel bindHeroViewModel(HeroViewModel viewModel);

    @Provides
    static AmpApi provideAmpApi(Retrofit retrofit) {
        return retrofit.create(AmpApi.class);
    }

    @Provides
    static ALayerStartMyCartApi provideALayerStartMyCartApi(Retrofit retrofit) {
        return retrofit.create(ALayerStartMyCartApi.class);
    }
}
