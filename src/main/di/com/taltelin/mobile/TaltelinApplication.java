package com.taltelin.mobile;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.settings.util.DarkModeUtil;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/** The app's Application: builds the Dagger component, which injects every activity and fragment. */
public class TaltelinApplication extends Application implements HasAndroidInjector {

    @Inject DispatchingAndroidInjector<Object> androidInjector;

    @Inject TaltelinPreferencesManager preferencesManager;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.factory().create(this);
        component.inject(this);
        // The dark-mode choice stored in Settings holds from the app's start.
        AppCompatDelegate.setDefaultNightMode(DarkModeUtil.INSTANCE.getPreferenceNightMode(preferencesManager));
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
