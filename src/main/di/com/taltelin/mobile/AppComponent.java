/*
 * Dagger's app-wide singleton graph, built from the listed modules with the Application as its
 * only outside input. TaltelinApplication builds it through the Factory in onCreate and then calls
 * inject, which fills its DispatchingAndroidInjector. Each activity, fragment or service
 * contributor in the modules becomes a subcomponent, and that injector finds the subcomponent by
 * the target's class. The provision methods let code that holds the component, through
 * TaltelinApplication.getComponent(), pull single objects out of the graph. @Singleton bindings,
 * such as the Retrofit and the Telemeter, are created once per component and shared.
 */
package com.taltelin.mobile;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.alerts.ImportantAlertDetailsModule;
import com.taltelin.mobile.cart.CartFeatureModule;
import com.taltelin.mobile.checkin.CheckInModule;
import com.taltelin.mobile.checkin.network.CheckInNetworkAdapter;
import com.taltelin.mobile.checkout.CheckoutModule;
import com.taltelin.mobile.circular.WeeklyAdModule;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.dagger.ViewModelModule;
import com.taltelin.mobile.deeplink.DeepLinkFeatureModule;
import com.taltelin.mobile.digitalcoupons.CouponModule;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;
import com.taltelin.mobile.flashsales.dagger.FlashSaleFeatureModule;
import com.taltelin.mobile.pharmacy.RxTrackerModule;
import com.taltelin.mobile.home.HomeModule;
import com.taltelin.mobile.giftcard.GiftCardModule;
import com.taltelin.mobile.giftcard.balance.GiftCardService;
import com.taltelin.mobile.instore.map.dagger.GoogleMapIconGeneratorModule;
import com.taltelin.mobile.instore.map.dagger.MapPromotionApiModule;
import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.instore.map.pomotions.MapPromotionsApi;
import com.taltelin.mobile.optup.navigation.OptUPNavigationHelperImpl;
import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselNavHelper;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;
import com.taltelin.mobile.search.view.action.SearchResultAction;
import com.taltelin.mobile.shoppinglist.navigator.ShoppingListOutwardNavigationRouter;
import com.taltelin.mobile.wallet.config.WalletLoginModule;
import com.taltelin.mobile.wallet.ui.WalletLoginContract;
import com.google.maps.android.ui.IconGenerator;
import com.taltelin.mobile.itemcache.dagger.ItemCacheModule;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modifyorder.di.ModifyAndroidModule;
import com.taltelin.mobile.onmyway.OnMyWayModule;
import com.taltelin.mobile.postorder.di.SubstitutionsFragmentModule;
import com.taltelin.mobile.productcatalog.ProductDetailsModule;
import com.taltelin.mobile.settings.SettingsModule;
import com.taltelin.mobile.storelocator.config.StoreLocatorClickActionModule;
import com.taltelin.mobile.storelocator.wiring.StoreLocatorModule;
import com.taltelin.mobile.storelocator.wiring.StoreLocatorTogglesModule;
import com.taltelin.mobile.storelocator.wiring.StoreLocatorV1FeatureModule;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.navigation.NavigationModule;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.telemetry.Telemeter;
import com.taltelin.telemetry.TelemetryModule;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import retrofit2.Retrofit;

/** The app's component; each feature's modules are installed here. */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivitiesModule.class,
        ViewModelModule.class,
        TelemetryModule.class,
        NetworkModule.class,
        ConfigurationModule.class,
        CheckoutModule.class,
        FlashSaleFeatureModule.class,
        NavigationModule.class,
        SettingsModule.class,
        CartFeatureModule.class,
        WeeklyAdModule.class,
        CheckInModule.class,
        CouponModule.class,
        DeepLinkFeatureModule.class,
        ImportantAlertDetailsModule.class,
        PurchasesModule.class,
        RxTrackerModule.class,
        HomeModule.class,
        ItemCacheModule.class,
        FeatureScreensModule.class,
        GiftCardModule.class,
        MapPromotionApiModule.class,
        GoogleMapIconGeneratorModule.class,
        WalletLoginModule.class,
        ModifyAndroidModule.class,
        ProductDetailsModule.class,
        SubstitutionsFragmentModule.class,
        PurchaseHistoryEntryPointModule.class,
        StoreLocatorV1FeatureModule.class,
        StoreLocatorModule.class,
        StoreLocatorClickActionModule.class,
        StoreLocatorTogglesModule.class,
        OnMyWayModule.class,
})
public interface AppComponent {

    // Fills TaltelinApplication's @Inject fields, the android injector and the preferences
    // manager. onCreate calls it right after create and before it reads preferencesManager for the
    // night mode, so swapping those steps would read a null field.
    void inject(TaltelinApplication application);

    /** The app-wide telemeter, through which every area records its events. */
    Telemeter telemeter();

    // what tests reach the app's graph through (a test's own sign-in goes through the user manager)
    TaltelinUserManagerComponent userManager();

    // Each provision method below hands out whatever binding the installed modules give for its
    // type. A type bound by no module, or bound twice, fails the Dagger build rather than failing
    // at run time.
    ConfigurationComponent configuration();

    Toggles toggles();

    LAFSelectors lafSelectors();

    CustomerProfileRepository customerProfileRepository();

    // Bound in ViewModelModule to ViewModelFactory over the class-keyed map that the feature
    // modules fill with @IntoMap @ViewModelKey entries.
    ViewModelProvider.Factory viewModelFactory();

    /** The app's Retrofit and product fetcher, which the flash-sale service tests build the real service on. */
    Retrofit retrofit();

    // Unqualified, this is a different binding from the @Named("RecommendedProductsFetcher")
    // fetcher below, even though both have the same type.
    EnrichedProductFetcher enrichedProductFetcher();

    CheckInNetworkAdapter checkInNetworkAdapter();

    CouponWebServiceAdapter couponWebServiceAdapter();

    // The qualifier must match the provider's @Named string exactly, or Dagger reports a missing
    // binding.
    @Named("RecommendedProductsFetcher")
    EnrichedProductFetcher recommendedProductsFetcher();

    // services of features whose screens are not part of the first commit
    GiftCardService giftCardService();

    MapPromotionsApi mapPromotionsApi();

    // The Google Maps utility library's marker icon generator, supplied by
    // GoogleMapIconGeneratorModule.
    IconGenerator mapIconGenerator();

    WalletLoginContract.Presenter walletLoginPresenter();

    // Exposed by its implementation class, so a binding must exist for that concrete type itself.
    OptUPNavigationHelperImpl optUPNavigationHelper();

    ShoppingListOutwardNavigationRouter shoppingListOutwardNavigationRouter();

    // what tests of purchase history and search reach the app's graph through
    PurchaseHistoryEntryPoint purchaseHistoryEntryPoint();

    // PurchasesModule binds this interface to PurchaseHistoryCarouselNavHelperImpl.
    PurchaseHistoryCarouselNavHelper purchaseHistoryCarouselNavHelper();

    // PurchasesModule binds this to SearchResultActionExecutor.
    SearchResultAction searchResultAction();

    MapStateChanger mapStateChanger();

    @Component.Factory
    interface Factory {
        AppComponent create(@BindsInstance Application application);
    }
}
