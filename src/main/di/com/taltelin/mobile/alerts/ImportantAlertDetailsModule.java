/*
 * Gives the alert details activity its injector and adds its view model to the app's class-keyed
 * view-model map.
 */
package com.taltelin.mobile.alerts;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.alerts.model.ImportantAlertDetailViewModel;
import com.taltelin.mobile.alerts.view.ImportantAlertDetailsActivity;
import com.taltelin.mobile.dagger.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/** The important alerts' details screen and its view model. */
@Module
public abstract class ImportantAlertDetailsModule {

    @ContributesAndroidInjector
    abstract ImportantAlertDetailsActivity contributeImportantAlertDetailsActivity();

    /**
     * Keyed by ImportantAlertDetailViewModel.class, so the factory can create it when asked for
     * that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImportantAlertDetailViewModel.class)
    abstract ViewModel bindImportantAlertDetailViewModel(ImportantAlertDetailViewModel viewModel);
}
