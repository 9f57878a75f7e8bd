package com.taltelin.mobile.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * The app's view-model factory over the map of view models. A feature adds its view model with
 * {@code @Binds @IntoMap @ViewModelKey(X.class)} in a module of its own.
 */
@Module
public abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /** Declared so that the map exists even where no feature adds to it. */
    @Multibinds
    abstract Map<Class<? extends ViewModel>, ViewModel> viewModels();
}
