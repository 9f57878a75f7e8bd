package com.taltelin.mobile;

import android.app.Application;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/** The app's Application: builds the Dagger component, which injects every activity and fragment. */
public class TaltelinApplication extends Application implements HasAndroidInjector {

    @Inject DispatchingAndroidInjector<Object> androidInjector;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.factory().create(this);
        component.inject(this);
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
