package com.taltelin.mobile;

import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.home.dagger.HomeScreenFragmentModule;
import com.taltelin.mobile.home.dagger.QuickLinksModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Activities that the app's first commit gives no contributor of their own. */
@Module
public abstract class ActivitiesModule {

    @ContributesAndroidInjector(modules = {HomeScreenFragmentModule.class, QuickLinksModule.class})
    abstract HomeActivity contributeHomeActivity();
}
