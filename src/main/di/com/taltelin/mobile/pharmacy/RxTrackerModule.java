/*
 * Wires the Rx tracker activity and its status fragment as direct subcomponents of the app
 * component. It also adds their two view models to the app's view-model map and provides the
 * tracker's Retrofit service. None of the contributors is scoped, so neither subcomponent can hold
 * scoped bindings.
 */
package com.taltelin.mobile.pharmacy;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerActivity;
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel;
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment;
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewModel;
import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerApi;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

/** The pharmacy Rx tracker: its screen, status list, their view models and its service. */
@Module
public abstract class RxTrackerModule {

    /**
     * Found by the app's DispatchingAndroidInjector through RxTrackerActivity's class.
     */
    @ContributesAndroidInjector
    abstract RxTrackerActivity contributeRxTrackerActivity();

    @ContributesAndroidInjector
    abstract RxTrackerStatusFragment contributeRxTrackerStatusFragment();

    /**
     * The map is keyed by class, so the activity and the fragment each get their own view model
     * type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RxTrackerViewModel.class)
    abstract ViewModel bindRxTrackerViewModel(RxTrackerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RxTrackerStatusViewModel.class)
    abstract ViewModel bindRxTrackerStatusViewModel(RxTrackerStatusViewModel viewModel);

    /**
     * Shares the singleton Retrofit's client, so requests carry the customer id header once one is
     * set.
     */
    @Provides
    static RxTrackerApi provideRxTrackerApi(Retrofit retrofit) {
        return retrofit.create(RxTrackerApi.class);
    }
}
