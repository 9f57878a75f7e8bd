/*
 * Fills three fields of an already-created OMWEtaService: a Locator, an ArrivalsNavigator and a
 * CheckInApi. injectMembers pulls one value from each stored provider and writes it through the
 * static inject methods, which assign the service's fields directly. Those fields therefore cannot
 * be private. The static setters can also be called alone to set a single field.
 */
package com.taltelin.mobile.onmyway.notification;

import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator;
import com.taltelin.mobile.checkin.network.CheckInApi;
import com.taltelin.mobile.locator.Locator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OMWEtaService_MembersInjector implements MembersInjector<OMWEtaService> {
  private final Provider<Locator> locatorProvider;

  private final Provider<ArrivalsNavigator> arrivalsNavigatorProvider;

  private final Provider<CheckInApi> apiProvider;

  public OMWEtaService_MembersInjector(Provider<Locator> locatorProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider, Provider<CheckInApi> apiProvider) {
    this.locatorProvider = locatorProvider;
    this.arrivalsNavigatorProvider = arrivalsNavigatorProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OMWEtaService> create(Provider<Locator> locatorProvider,
      Provider<ArrivalsNavigator> arrivalsNavigatorProvider, Provider<CheckInApi> apiProvider) {
    return new OMWEtaService_MembersInjector(locatorProvider, arrivalsNavigatorProvider, apiProvider);
  }

  @Override
  public void injectMembers(OMWEtaService instance) {
    // Fields are set in the order locator, navigator, api, and each provider is called once per
    // injection; a second call on the same instance overwrites all three with whatever the
    // providers return at that time.
    injectLocator(instance, locatorProvider.get());
    injectArrivalsNavigator(instance, arrivalsNavigatorProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // The annotation records, by fully qualified name, which service field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.onmyway.notification.OMWEtaService.locator")
  public static void injectLocator(OMWEtaService instance, Locator locator) {
    instance.locator = locator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.notification.OMWEtaService.arrivalsNavigator")
  public static void injectArrivalsNavigator(OMWEtaService instance,
      ArrivalsNavigator arrivalsNavigator) {
    instance.arrivalsNavigator = arrivalsNavigator;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.notification.OMWEtaService.api")
  public static void injectApi(OMWEtaService instance, CheckInApi api) {
    instance.api = api;
  }
}
