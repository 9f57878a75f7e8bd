package com.taltelin.mobile.deeplink;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/** The deep-link entry point: its activity, its view model and the app's deep-link table (MainModule). */
@Module(includes = MainModule.class)
public abstract class DeepLinkFeatureModule {

    @ContributesAndroidInjector
    abstract DeepLinkingActivity contributeDeepLinkingActivity();

    @Binds
    @IntoMap
    @ViewModelKey(DeepLinkViewModel.class)
    abstract ViewModel bindDeepLinkViewModel(DeepLinkViewModel viewModel);
}
