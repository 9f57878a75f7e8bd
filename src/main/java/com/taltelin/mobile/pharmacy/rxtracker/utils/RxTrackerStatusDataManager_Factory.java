/*
 * Builds RxTrackerStatusDataManager through its no-argument constructor. create() returns the one
 * factory held by the lazily initialised InstanceHolder, yet each get() still makes a new data
 * manager.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RxTrackerStatusDataManager_Factory implements Factory<RxTrackerStatusDataManager> {
  @Override
  public RxTrackerStatusDataManager get() {
    return newInstance();
  }

  public static RxTrackerStatusDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxTrackerStatusDataManager newInstance() {
    return new RxTrackerStatusDataManager();
  }

  private static final class InstanceHolder {
    private static final RxTrackerStatusDataManager_Factory INSTANCE = new RxTrackerStatusDataManager_Factory();
  }
}
