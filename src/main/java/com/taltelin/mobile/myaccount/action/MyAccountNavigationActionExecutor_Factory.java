/*
 * Builds MyAccountNavigationActionExecutor instances for Dagger from four dependency providers.
 * The constructor or create stores the providers. Each get call pulls one value from every
 * provider, in constructor-argument order, and hands them to newInstance, which calls the
 * executor's constructor. Whether those values are new or shared objects depends on how each
 * provider is bound, not on this class.
 */
package com.taltelin.mobile.myaccount.action;

import com.taltelin.mobile.firebase.FirebaseProvider;
import com.taltelin.mobile.home.logout.SignOutManager;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyAccountNavigationActionExecutor_Factory implements Factory<MyAccountNavigationActionExecutor> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  public MyAccountNavigationActionExecutor_Factory(Provider<Telemeter> telemeterProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.telemeterProvider = telemeterProvider;
    this.firebaseProvider = firebaseProvider;
    this.signOutManagerProvider = signOutManagerProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  @Override
  public MyAccountNavigationActionExecutor get() {
    // Providers are resolved at get time rather than at construction, so no dependency is touched
    // until an executor is requested, and each call returns a new executor.
    return newInstance(telemeterProvider.get(), firebaseProvider.get(), signOutManagerProvider.get(), purchaseHistoryEntryPointProvider.get());
  }

  // Static equivalent of the constructor, used by component code to wire the factory.
  public static MyAccountNavigationActionExecutor_Factory create(
      Provider<Telemeter> telemeterProvider, Provider<FirebaseProvider> firebaseProvider,
      Provider<SignOutManager> signOutManagerProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new MyAccountNavigationActionExecutor_Factory(telemeterProvider, firebaseProvider, signOutManagerProvider, purchaseHistoryEntryPointProvider);
  }

  // Builds an executor directly from already-resolved values, bypassing the providers; the
  // arguments are passed through in the same order the constructor takes them.
  public static MyAccountNavigationActionExecutor newInstance(Telemeter telemeter,
      FirebaseProvider firebaseProvider, SignOutManager signOutManager,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    return new MyAccountNavigationActionExecutor(telemeter, firebaseProvider, signOutManager, purchaseHistoryEntryPoint);
  }
}
