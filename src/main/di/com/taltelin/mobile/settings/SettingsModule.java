/*
 * Gives the settings activity a scoped subcomponent that installs Fragments. That makes the two
 * fragments' subcomponents children of the activity's, so they can use its bindings. The shared
 * view model enters the app component's view-model map.
 */
package com.taltelin.mobile.settings;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.settings.ui.SettingsActivity;
import com.taltelin.mobile.settings.ui.SettingsFragment;
import com.taltelin.mobile.settings.ui.SupportLogFragment;
import com.taltelin.mobile.settings.viewModel.SettingsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/** Settings: its activity with its two fragments, and their shared view model. */
@Module
public abstract class SettingsModule {

    /**
     * Listing Fragments here nests the fragment injectors under this activity's subcomponent
     * instead of the app component.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = Fragments.class)
    abstract SettingsActivity contributeSettingsActivity();

    /**
     * A single map entry; each of the activity and fragments gets it by its class through the
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Module
    public abstract static class Fragments {

        @FragmentScope
        @ContributesAndroidInjector
        abstract SettingsFragment contributeSettingsFragment();

        @FragmentScope
        @ContributesAndroidInjector
        abstract SupportLogFragment contributeSupportLogFragment();
    }
}
