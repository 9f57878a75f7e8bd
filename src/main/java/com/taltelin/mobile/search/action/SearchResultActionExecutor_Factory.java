/*
 * Supplies SearchResultActionExecutor instances to Dagger from two providers, one for each
 * constructor argument. Each get call takes a value from both providers and passes them to the
 * constructor. Nothing is cached here, so whether repeated instances share their dependencies
 * depends on how those providers are scoped.
 */
package com.taltelin.mobile.search.action;

import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultActionExecutor_Factory implements Factory<SearchResultActionExecutor> {
  private final Provider<MapStateChanger> mapStateChangerProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  public SearchResultActionExecutor_Factory(
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.mapStateChangerProvider = mapStateChangerProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  /**
   * The providers are queried in constructor-argument order, map state changer first, and a new
   * executor is built on every call.
   */
  @Override
  public SearchResultActionExecutor get() {
    return newInstance(mapStateChangerProvider.get(), purchaseHistoryEntryPointProvider.get());
  }

  public static SearchResultActionExecutor_Factory create(
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new SearchResultActionExecutor_Factory(mapStateChangerProvider, purchaseHistoryEntryPointProvider);
  }

  /**
   * Builds an executor directly from ready values, with no providers involved; get delegates here.
   */
  public static SearchResultActionExecutor newInstance(MapStateChanger mapStateChanger,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    return new SearchResultActionExecutor(mapStateChanger, purchaseHistoryEntryPoint);
  }
}
