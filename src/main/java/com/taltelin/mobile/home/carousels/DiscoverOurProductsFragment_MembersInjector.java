/*
 * Fills the injectable fields of a DiscoverOurProductsFragment from five providers. injectMembers
 * asks each provider for a value once per call and hands it to a setter: the Android injector goes
 * through the base fragment's injector, and the other four are assigned straight onto the
 * fragment. The public static inject methods let one field be set on its own, for example in
 * tests, without building the whole injector.
 */
package com.taltelin.mobile.home.carousels;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverOurProductsFragment_MembersInjector implements MembersInjector<DiscoverOurProductsFragment> {
  // Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
  // whether two fragments share an instance depends on how each binding is scoped.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  // The constructor only keeps the providers and calls none of them, so a provider that would fail
  // only fails once injectMembers is called.
  public DiscoverOurProductsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.recentItemsFragmentProvider = recentItemsFragmentProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  // This is the same as the constructor but returns the MembersInjector interface, so callers need
  // not name this class.
  public static MembersInjector<DiscoverOurProductsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<RecentItemsFragmentProvider> recentItemsFragmentProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new DiscoverOurProductsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, togglesProvider, recentItemsFragmentProvider, purchaseHistoryEntryPointProvider);
  }

  // Setting the base-class field before the fragment's own fields means the Android injector is
  // already in place when the later fields are assigned; a failing provider throws partway through
  // and leaves the remaining fields unset.
  @Override
  public void injectMembers(DiscoverOurProductsFragment instance) {
    // The androidInjector field belongs to the base fragment type, so its assignment is delegated
    // to that type's injector rather than written here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectRecentItemsFragmentProvider(instance, recentItemsFragmentProvider.get());
    injectPurchaseHistoryEntryPoint(instance, purchaseHistoryEntryPointProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the plain assignment
  // below needs that field to be visible from this package and non-final.
  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.viewModelFactory")
  public static void injectViewModelFactory(DiscoverOurProductsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.toggles")
  public static void injectToggles(DiscoverOurProductsFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  // Despite its name, this field receives a RecentItemsFragmentProvider value that was resolved
  // once, not a javax Provider that is queried again later.
  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.recentItemsFragmentProvider")
  public static void injectRecentItemsFragmentProvider(DiscoverOurProductsFragment instance,
      RecentItemsFragmentProvider recentItemsFragmentProvider) {
    instance.recentItemsFragmentProvider = recentItemsFragmentProvider;
  }

  @InjectedFieldSignature("com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment.purchaseHistoryEntryPoint")
  public static void injectPurchaseHistoryEntryPoint(DiscoverOurProductsFragment instance,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    instance.purchaseHistoryEntryPoint = purchaseHistoryEntryPoint;
  }
}
