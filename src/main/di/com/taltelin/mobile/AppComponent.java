package com.taltelin.mobile;

import android.app.Application;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import com.taltelin.mobile.dagger.ViewModelModule;

/** The app's component; each feature's modules are installed here. */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivitiesModule.class,
        ViewModelModule.class,
})
public interface AppComponent {

    void inject(TaltelinApplication application);

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
