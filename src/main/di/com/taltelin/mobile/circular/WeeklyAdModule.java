/*
 * Adds the weekly ad's view model to the app's class-keyed view-model map, where ViewModelFactory
 * finds it.
 */
package com.taltelin.mobile.circular;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.circular.vm.WeeklyAdCircularsViewModel;
import com.taltelin.mobile.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The weekly ad's view model in the app's map. */
@Module
public abstract class WeeklyAdModule {

    /**
     * The key must be WeeklyAdCircularsViewModel.class for the factory to find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WeeklyAdCircularsViewModel.class)
    abstract ViewModel bindWeeklyAdCircularsViewModel(WeeklyAdCircularsViewModel viewModel);
}
