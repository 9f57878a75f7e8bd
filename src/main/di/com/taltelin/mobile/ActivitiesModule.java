package com.taltelin.mobile;

import com.taltelin.mobile.home.HomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Activities that the app's first commit gives no contributor of their own. */
@Module
public abstract class ActivitiesModule {

    @ContributesAndroidInjector
    abstract HomeActivity contributeHomeActivity();
}
