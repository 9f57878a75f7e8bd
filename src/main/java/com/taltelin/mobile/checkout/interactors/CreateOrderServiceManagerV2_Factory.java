/*
 * Builds CreateOrderServiceManagerV2 instances for Dagger from ten dependency providers. The
 * constructor, or the static create method, only stores the providers, so nothing is resolved
 * while the factory is being wired. get() then pulls one value from each provider in field order
 * and hands them to newInstance, which calls the manager's constructor directly. newInstance can
 * also be called on its own with ready-made objects, which skips the providers entirely.
 */
package com.taltelin.mobile.checkout.interactors;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.analytics.CreateOrderAnalyticsManager;
import com.taltelin.mobile.checkout.domain.Checkout;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOrderServiceManagerV2_Factory implements Factory<CreateOrderServiceManagerV2> {
  // Each provider field is final and set once in the constructor. Every get() asks each provider
  // again, so whether two managers share a dependency depends on how that binding is scoped, not
  // on this factory.
  private final Provider<Context> contextProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CheckoutServiceManager> checkoutServiceManagerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  private final Provider<CreateOrderAnalyticsManager> createOrderAnalyticManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Checkout> checkoutProvider;

  private final Provider<FlashSaleBasket> flashSaleBasketProvider;

  public CreateOrderServiceManagerV2_Factory(Provider<Context> contextProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CheckoutServiceManager> checkoutServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CartHelper> cartHelperProvider, Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<CreateOrderAnalyticsManager> createOrderAnalyticManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Checkout> checkoutProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    // Plain assignments with no null checks and no provider calls. A null provider is accepted
    // here and fails only when get() dereferences it.
    this.contextProvider = contextProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.checkoutServiceManagerProvider = checkoutServiceManagerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.createOrderAnalyticManagerProvider = createOrderAnalyticManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.checkoutProvider = checkoutProvider;
    this.flashSaleBasketProvider = flashSaleBasketProvider;
  }

  @Override
  public CreateOrderServiceManagerV2 get() {
    // Java evaluates the arguments left to right, so the Context is resolved first and the
    // FlashSaleBasket last. If any provider throws, the later providers are never called and no
    // manager is built. Each call returns a new manager, because newInstance always uses new.
    return newInstance(contextProvider.get(), clickListCheckoutProvider.get(), checkoutServiceManagerProvider.get(), customerProfileRepositoryProvider.get(), cartHelperProvider.get(), quoteItemHelperProvider.get(), createOrderAnalyticManagerProvider.get(), configurationComponentProvider.get(), checkoutProvider.get(), flashSaleBasketProvider.get());
  }

  // A static equivalent of the constructor that wiring code can call with the same ten providers
  // in the same order. It adds no validation, so mistakes surface only later, at get().
  public static CreateOrderServiceManagerV2_Factory create(Provider<Context> contextProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CheckoutServiceManager> checkoutServiceManagerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<CartHelper> cartHelperProvider, Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<CreateOrderAnalyticsManager> createOrderAnalyticManagerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Checkout> checkoutProvider, Provider<FlashSaleBasket> flashSaleBasketProvider) {
    return new CreateOrderServiceManagerV2_Factory(contextProvider, clickListCheckoutProvider, checkoutServiceManagerProvider, customerProfileRepositoryProvider, cartHelperProvider, quoteItemHelperProvider, createOrderAnalyticManagerProvider, configurationComponentProvider, checkoutProvider, flashSaleBasketProvider);
  }

  // The parameter order mirrors the manager's constructor one to one: ten values in, ten passed on
  // unchanged. When that constructor gains, loses or reorders a dependency, this signature, the
  // call in get(), the fields and create must all change together.
  public static CreateOrderServiceManagerV2 newInstance(Context context,
      ClickListCheckout clickListCheckout, CheckoutServiceManager checkoutServiceManager,
      CustomerProfileRepository customerProfileRepository, CartHelper cartHelper,
      QuoteItemHelper quoteItemHelper, CreateOrderAnalyticsManager createOrderAnalyticManager,
      ConfigurationComponent configurationComponent, Checkout checkout,
      FlashSaleBasket flashSaleBasket) {
    return new CreateOrderServiceManagerV2(context, clickListCheckout, checkoutServiceManager, customerProfileRepository, cartHelper, quoteItemHelper, createOrderAnalyticManager, configurationComponent, checkout, flashSaleBasket);
  }
}
