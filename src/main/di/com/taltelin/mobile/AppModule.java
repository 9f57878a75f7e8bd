/*
 * Maps the types that injection sites ask for onto the concrete classes that fill them:
 * Application as Context, AppBuild as Build, and AppBuildInfoComponent as BuildInfoComponent.
 */
package com.taltelin.mobile;

import android.app.Application;
import android.content.Context;

import com.taltelin.mobile.core.application.BuildInfoComponent;

import dagger.Binds;
import dagger.Module;

/** App-wide bindings: the context and the build's description. */
@Module
public abstract class AppModule {

    /**
     * The Context comes from the Application passed to the component's factory, so it lives as
     * long as the app.
     */
    @Binds
    abstract Context bindContext(Application application);

    @Binds
    abstract Build bindBuild(AppBuild build);

    @Binds
    abstract BuildInfoComponent bindBuildInfoComponent(AppBuildInfoComponent buildInfoComponent);
}
