/*
 * Contributes injectors for the on-my-way activity, its fragment and the ETA service. Only the
 * activity and fragment subcomponents install ViewModels, and through it StoreModule. So
 * OnMyWayViewModel enters only their view-model maps, not the app component's map.
 */
package com.taltelin.mobile.onmyway;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule;
import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.onmyway.notification.OMWEtaService;
import com.taltelin.mobile.onmyway.view.OnMyWayActivity;
import com.taltelin.mobile.onmyway.view.OnMyWayFragment;
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel;
import com.taltelin.mobile.store.di.StoreModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/** The on-my-way screen and the ETA service. */
@Module
public abstract class OnMyWayModule {

    /**
     * ViewModels is installed here and again in the fragment's contributor, so each subcomponent
     * gets its own copy of those bindings.
     */
    @ContributesAndroidInjector(modules = ViewModels.class)
    abstract OnMyWayActivity contributeOnMyWayActivity();

    @ContributesAndroidInjector(modules = ViewModels.class)
    abstract OnMyWayFragment contributeOnMyWayFragment();

    /**
     * The service's graph has ArrivalsNavigatorModule but not ViewModels, so it cannot get
     * OnMyWayViewModel from a map.
     */
    @ContributesAndroidInjector(modules = ArrivalsNavigatorModule.class)
    abstract OMWEtaService contributeOMWEtaService();

    /** The screen's view model, for the activity and the fragment that share it. */
    @Module(includes = StoreModule.class)
    public abstract static class ViewModels {

        /**
         * A map entry inside the subcomponent only, added on top of what the parent's map already
         * holds.
         */
        @Binds
        @IntoMap
        @ViewModelKey(OnMyWayViewModel.class)
        abstract ViewModel bindOnMyWayViewModel(OnMyWayViewModel viewModel);
    }
}
