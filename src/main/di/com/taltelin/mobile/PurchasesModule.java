/*
 * Groups purchase history, My Account, FAQ, bootstrap and search result bindings, and pulls in
 * four more modules through includes. Installing this module in AppComponent therefore installs
 * all of them. Both Retrofit services come from the singleton Retrofit, so their calls carry
 * NetworkModule's Authorization header whenever a customer id is set. Each contributor makes a
 * subcomponent of the app component that the app's DispatchingAndroidInjector finds by class.
 */
package com.taltelin.mobile;

import androidx.lifecycle.ViewModel;

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule;
import com.taltelin.mobile.bootstrap.BootstrapIntentService;
import com.taltelin.mobile.dagger.ViewModelKey;
import com.taltelin.mobile.espot.network.EspotApi;
import com.taltelin.mobile.faq.FAQActivity;
import com.taltelin.mobile.faq.FaqClickActionModule;
import com.taltelin.mobile.myaccount.di.MyAccountModuleComponent;
import com.taltelin.mobile.myaccount.ui.MyAccountActivity;
import com.taltelin.mobile.myaccount.ui.MyAccountNameFragment;
import com.taltelin.mobile.myaccount.ui.MyAccountViewModel;
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselNavHelper;
import com.taltelin.mobile.purchasehistory.carousel.wiring.PurchaseHistoryCarouselNavHelperImpl;
import com.taltelin.mobile.purchasehistory.service.PurchaseHistoryApi;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryFeatureModule;
import com.taltelin.mobile.search.action.SearchResultActionExecutor;
import com.taltelin.mobile.search.view.action.SearchResultAction;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

/** Purchase history, My Account, FAQ and search result actions, and the espots they show. */
@Module(includes = {
        MyAccountModuleComponent.class,
        FaqClickActionModule.class,
        PurchaseHistoryFeatureModule.class,
        ArrivalsNavigatorModule.class,
})
public abstract class PurchasesModule {

    // Unscoped, so each injection site gets the proxy that a fresh retrofit.create call returns.
    @Provides
    static PurchaseHistoryApi providePurchaseHistoryApi(Retrofit retrofit) {
        return retrofit.create(PurchaseHistoryApi.class);
    }

    @Provides
    static EspotApi provideEspotApi(Retrofit retrofit) {
        return retrofit.create(EspotApi.class);
    }

    // No scope annotation here, so the activity's subcomponent can hold no @ActivityScope
    // bindings.
    @ContributesAndroidInjector
    abstract MyAccountActivity contributeMyAccountActivity();

    @ContributesAndroidInjector
    abstract MyAccountNameFragment contributeMyAccountNameFragment();

    @ContributesAndroidInjector
    abstract FAQActivity contributeFAQActivity();

    // An injector for a Service; the service has to call the injection itself, since no fragment
    // or activity hosts it.
    @ContributesAndroidInjector
    abstract BootstrapIntentService contributeBootstrapIntentService();

    // The factory looks up MyAccountViewModel.class in the view-model map. A second binding under
    // the same key would fail the Dagger build as a duplicate map key.
    @Binds
    @IntoMap
    @ViewModelKey(MyAccountViewModel.class)
    abstract ViewModel bindMyAccountViewModel(MyAccountViewModel viewModel);

    // The interface AppComponent's searchResultAction() returns.
    @Binds
    abstract SearchResultAction bindSearchResultAction(SearchResultActionExecutor executor);

    // The interface AppComponent's purchaseHistoryCarouselNavHelper() returns.
    @Binds
    abstract PurchaseHistoryCarouselNavHelper bindPurchaseHistoryCarouselNavHelper(
            PurchaseHistoryCarouselNavHelperImpl navHelper);
}
