/*
 * Builds DeliveryAdditionalSchedulingStepsViewModel instances from seven providers, among them an
 * AdditionalDeliveryLiveData and a SchedulingAnalyticsManager. The constructor or create stores
 * the providers and leaves them untouched until get(). get() resolves them in declaration order
 * and forwards the values to newInstance. newInstance calls the view model's constructor with no
 * extra logic, so every get() yields a new view model.
 */
package com.taltelin.mobile.checkout.ui.schedule.deliveryquotes;

import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.ui.schedule.AdditionalDeliveryLiveData;
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryAdditionalSchedulingStepsViewModel_Factory implements Factory<DeliveryAdditionalSchedulingStepsViewModel> {
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  // Resolved on every get(), like the other providers. Under an unscoped binding, each view model
  // receives its own AdditionalDeliveryLiveData, while a scoped binding would hand the same object
  // to every view model built here.
  private final Provider<AdditionalDeliveryLiveData> additionalDeliveryLiveDataProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<FlashSaleBasket> flashSaleBasketProvider;

  public DeliveryAdditionalSchedulingStepsViewModel_Factory(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<AdditionalDeliveryLiveData> additionalDeliveryLiveDataProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    // Assignment only: no provider is invoked and nothing is checked for null, so a missing
    // binding fails at the first get() rather than here.
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.schedulingAnalyticsManagerProvider = schedulingAnalyticsManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.additionalDeliveryLiveDataProvider = additionalDeliveryLiveDataProvider;
    this.bannerProvider = bannerProvider;
    this.flashSaleBasketProvider = flashSaleBasketProvider;
  }

  @Override
  public DeliveryAdditionalSchedulingStepsViewModel get() {
    // The evaluation order is click-list checkout, analytics manager, configuration, quote item
    // helper, live data, banner, flash sale basket. A provider that throws leaves the ones after
    // it uncalled and produces no view model.
    return newInstance(clickListCheckoutProvider.get(), schedulingAnalyticsManagerProvider.get(), configurationComponentProvider.get(), quoteItemHelperProvider.get(), additionalDeliveryLiveDataProvider.get(), bannerProvider.get(), flashSaleBasketProvider.get());
  }

  // Stores the seven providers unchanged, in the same order as the constructor. It exists so that
  // wiring code can obtain the factory through a static call.
  public static DeliveryAdditionalSchedulingStepsViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<AdditionalDeliveryLiveData> additionalDeliveryLiveDataProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    return new DeliveryAdditionalSchedulingStepsViewModel_Factory(clickListCheckoutProvider, schedulingAnalyticsManagerProvider, configurationComponentProvider, quoteItemHelperProvider, additionalDeliveryLiveDataProvider, bannerProvider, flashSaleBasketProvider);
  }

  // The argument order must match the view model's constructor. Here configuration comes before
  // the quote item helper, while the item review factory takes it after the quote and cart
  // helpers, so parameter lists cannot be copied between these factories without reordering.
  public static DeliveryAdditionalSchedulingStepsViewModel newInstance(
      ClickListCheckout clickListCheckout, SchedulingAnalyticsManager schedulingAnalyticsManager,
      ConfigurationComponent configurationComponent, QuoteItemHelper quoteItemHelper,
      AdditionalDeliveryLiveData additionalDeliveryLiveData, TaltelinBanner banner,
      FlashSaleBasket flashSaleBasket) {
    return new DeliveryAdditionalSchedulingStepsViewModel(clickListCheckout, schedulingAnalyticsManager, configurationComponent, quoteItemHelper, additionalDeliveryLiveData, banner, flashSaleBasket);
  }
}
