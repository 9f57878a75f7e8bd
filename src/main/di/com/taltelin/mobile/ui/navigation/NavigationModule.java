/*
 * Binds AppNavigationMenuAction as the app's NavigationMenuAction.
 */
package com.taltelin.mobile.ui.navigation;

import dagger.Binds;
import dagger.Module;

/** The app's navigation menu. */
@Module
public abstract class NavigationModule {

    @Binds
    abstract NavigationMenuAction bindNavigationMenuAction(AppNavigationMenuAction action);
}
