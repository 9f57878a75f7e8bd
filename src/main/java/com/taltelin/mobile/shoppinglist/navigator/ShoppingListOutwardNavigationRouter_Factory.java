/*
 * Supplies ShoppingListOutwardNavigationRouter instances to Dagger from a telemetry provider and a
 * purchase-history entry-point provider. Each get call reads both providers and passes the values
 * to the router's constructor. Nothing is stored beyond the providers, so a fresh router is
 * produced on every request.
 */
package com.taltelin.mobile.shoppinglist.navigator;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListOutwardNavigationRouter_Factory implements Factory<ShoppingListOutwardNavigationRouter> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  public ShoppingListOutwardNavigationRouter_Factory(Provider<Telemeter> telemeterProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.telemeterProvider = telemeterProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  /**
   * The telemeter is fetched before the entry point, matching the constructor's parameter order.
   */
  @Override
  public ShoppingListOutwardNavigationRouter get() {
    return newInstance(telemeterProvider.get(), purchaseHistoryEntryPointProvider.get());
  }

  public static ShoppingListOutwardNavigationRouter_Factory create(
      Provider<Telemeter> telemeterProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new ShoppingListOutwardNavigationRouter_Factory(telemeterProvider, purchaseHistoryEntryPointProvider);
  }

  /**
   * Builds a router straight from ready values with no providers involved; get delegates here.
   */
  public static ShoppingListOutwardNavigationRouter newInstance(Telemeter telemeter,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    return new ShoppingListOutwardNavigationRouter(telemeter, purchaseHistoryEntryPoint);
  }
}
