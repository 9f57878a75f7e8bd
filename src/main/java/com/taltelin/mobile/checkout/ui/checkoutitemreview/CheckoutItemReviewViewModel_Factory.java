/*
 * Supplies CheckoutItemReviewViewModel instances from seven stored providers. The constructor and
 * create() only keep the providers. get() resolves each one in field order and passes the results
 * to newInstance, which invokes the view model constructor. Because newInstance always constructs,
 * every get() yields a separate view model, and keeping one per screen is left to the caller.
 */
package com.taltelin.mobile.checkout.ui.checkoutitemreview;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.Checkout;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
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
public final class CheckoutItemReviewViewModel_Factory implements Factory<CheckoutItemReviewViewModel> {
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<Checkout> checkoutProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  // Supplies the TaltelinBanner that reaches the view model as its banner argument. It is sixth in
  // every parameter list here, between the configuration component and the flash sale basket.
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<FlashSaleBasket> flashSaleBasketProvider;

  public CheckoutItemReviewViewModel_Factory(Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<Checkout> checkoutProvider, Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    // Storing the providers resolves nothing, so creating this factory triggers no work in the
    // checkout, cart or configuration bindings.
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.checkoutProvider = checkoutProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerProvider = bannerProvider;
    this.flashSaleBasketProvider = flashSaleBasketProvider;
  }

  @Override
  public CheckoutItemReviewViewModel get() {
    // Each call reads all seven providers once, left to right. A provider that throws stops
    // construction before the later providers are touched, so no partly built view model escapes.
    return newInstance(clickListCheckoutProvider.get(), checkoutProvider.get(), quoteItemHelperProvider.get(), cartHelperProvider.get(), configurationComponentProvider.get(), bannerProvider.get(), flashSaleBasketProvider.get());
  }

  public static CheckoutItemReviewViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider, Provider<Checkout> checkoutProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider, Provider<CartHelper> cartHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    return new CheckoutItemReviewViewModel_Factory(clickListCheckoutProvider, checkoutProvider, quoteItemHelperProvider, cartHelperProvider, configurationComponentProvider, bannerProvider, flashSaleBasketProvider);
  }

  // A direct construction path that bypasses the providers, for use wherever the collaborators are
  // already at hand. It takes the same argument order as get(), and because the types are given
  // explicitly, a reordered constructor shows up here as a compile error.
  public static CheckoutItemReviewViewModel newInstance(ClickListCheckout clickListCheckout,
      Checkout checkout, QuoteItemHelper quoteItemHelper, CartHelper cartHelper,
      ConfigurationComponent configurationComponent, TaltelinBanner banner,
      FlashSaleBasket flashSaleBasket) {
    return new CheckoutItemReviewViewModel(clickListCheckout, checkout, quoteItemHelper, cartHelper, configurationComponent, banner, flashSaleBasket);
  }
}
