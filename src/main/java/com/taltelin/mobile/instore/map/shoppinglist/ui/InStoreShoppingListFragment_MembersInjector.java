/*
 * Fills the injected fields of an InStoreShoppingListFragment from three providers. injectMembers
 * looks up each provider at call time and passes the value to a setter. The Android injector goes
 * to the helper of BaseFragment_MembersInjector. The purchase-history entry point and the
 * ViewModel factory are assigned by the static helpers in this class.
 */
package com.taltelin.mobile.instore.map.shoppinglist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreShoppingListFragment_MembersInjector implements MembersInjector<InStoreShoppingListFragment> {
  /**
   * Source of the DispatchingAndroidInjector, which is written through the base-fragment injector
   * rather than by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InStoreShoppingListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<InStoreShoppingListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InStoreShoppingListFragment_MembersInjector(androidInjectorProvider, purchaseHistoryEntryPointProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InStoreShoppingListFragment instance) {
    // The base-fragment field is set first, then the fields of this fragment. Each get() runs once
    // per injectMembers call, so an unscoped provider gives every fragment its own instances.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPurchaseHistoryEntryPoint(instance, purchaseHistoryEntryPointProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so purchaseHistoryEntryPoint must not be private. The
   * annotation records which field this setter writes.
   */
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment.purchaseHistoryEntryPoint")
  public static void injectPurchaseHistoryEntryPoint(InStoreShoppingListFragment instance,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    instance.purchaseHistoryEntryPoint = purchaseHistoryEntryPoint;
  }

  /**
   * The ViewModel factory is assigned last in injectMembers, so fragment code that builds
   * ViewModels from it has to run after injection.
   */
  @InjectedFieldSignature("com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment.viewModelFactory")
  public static void injectViewModelFactory(InStoreShoppingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
