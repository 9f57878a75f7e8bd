package com.taltelin.mobile;

import android.app.Application;

import com.taltelin.mobile.dagger.ViewModelModule;
import com.taltelin.telemetry.Telemeter;
import com.taltelin.telemetry.TelemetryModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/** The app's component; each feature's modules are installed here. */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivitiesModule.class,
        ViewModelModule.class,
        TelemetryModule.class,
})
public interface AppComponent {

    void inject(TaltelinApplication application);

    /** The app-wide telemeter, through which every area records its events. */
    Telemeter telemeter();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
