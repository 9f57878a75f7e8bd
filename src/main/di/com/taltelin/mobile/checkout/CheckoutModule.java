/*
 * Wires checkout's host activity, two of its fragments, three view models and three Retrofit
 * services into the app component. Every contributor here is a direct subcomponent of the app
 * component. So the fragments' graphs are siblings of the activity's, not children of it, and
 * cannot see its @ActivityScope bindings. The three services are unscoped proxies built on the
 * singleton Retrofit, so they share its client and its Authorization header.
 */
package com.taltelin.mobile.checkout;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.cart.repository.CartApi;
import com.taltelin.mobile.checkout.ui.CheckoutActivity;
import com.taltelin.mobile.checkout.ui.checkoutitemreview.CheckoutItemReviewViewModel;
import com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment;
import com.taltelin.mobile.checkout.ui.schedule.deliveryquotes.DeliveryAdditionalSchedulingStepsViewModel;
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesFragment;
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel;
import com.taltelin.mobile.checkout_service.api.CheckoutApi;
import com.taltelin.mobile.commons.service.EnrichedProductApi;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

/** Checkout: its host, steps and view models, and the product, cart and checkout services. */
@Module
public abstract class CheckoutModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract CheckoutActivity contributeCheckoutActivity();

    @FragmentScope
    @ContributesAndroidInjector
    abstract PickupQuotesFragment contributePickupQuotesFragment();

    /**
     * Installs PurchaseHistoryEntryPointModule in this fragment's own subcomponent as well.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = PurchaseHistoryEntryPointModule.class)
    abstract OrderCompleteFragment contributeOrderCompleteFragment();

    /**
     * The three entries below join the app component's view-model map; each key must be unique
     * across every installed module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PickupQuotesViewModel.class)
    abstract ViewModel bindPickupQuotesViewModel(PickupQuotesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CheckoutItemReviewViewModel.class)
    abstract ViewModel bindCheckoutItemReviewViewModel(CheckoutItemReviewViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryAdditionalSchedulingStepsViewModel.class)
    abstract ViewModel bindDeliveryAdditionalSchedulingStepsViewModel(
            DeliveryAdditionalSchedulingStepsViewModel viewModel);

    /**
     * Each call runs retrofit.create, so each injection gets a new proxy of the service interface.
     */
    @Provides
    static CheckoutApi provideCheckoutApi(Retrofit retrofit) {
        return retrofit.create(CheckoutApi.class);
    }

    @Provides
    static CartApi provideCartApi(Retrofit retrofit) {
        return retrofit.create(CartApi.class);
    }

    @Provides
    static EnrichedProductApi provideEnrichedProductApi(Retrofit retrofit) {
        return retrofit.create(EnrichedProductApi.class);
    }
}
