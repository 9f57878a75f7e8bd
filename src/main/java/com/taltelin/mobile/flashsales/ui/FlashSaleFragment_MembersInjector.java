/*
 * Fills the injectable fields of a FlashSaleFragment after the object has been constructed.
 * injectMembers first hands the android injector to the base fragment's injector. It then writes
 * the two ViewModelProvider.Factory fields and the LAFSelectors field through static helpers, and
 * each helper takes its value from its provider at injection time. Each static helper can also be
 * called alone to set one field with a value the caller already holds.
 */
package com.taltelin.mobile.flashsales.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FlashSaleFragment_MembersInjector implements MembersInjector<FlashSaleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Two providers of the same type feed two different fields, viewModelFactory and
   * viewModelProvider. They are told apart only by their position in the constructor and in
   * create(), so swapping those arguments would silently swap the fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public FlashSaleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  public static MembersInjector<FlashSaleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new FlashSaleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, lafSelectorsProvider);
  }

  @Override
  public void injectMembers(FlashSaleFragment instance) {
    // The base fragment's field is set first, so the inherited part of the instance is filled
    // before this class's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
  }

  /**
   * Writes the field directly, so FlashSaleFragment.viewModelFactory must stay visible to this
   * package. The annotation names the exact field this method targets.
   */
  @InjectedFieldSignature("com.taltelin.mobile.flashsales.ui.FlashSaleFragment.viewModelFactory")
  public static void injectViewModelFactory(FlashSaleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.flashsales.ui.FlashSaleFragment.viewModelProvider")
  public static void injectViewModelProvider(FlashSaleFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  @InjectedFieldSignature("com.taltelin.mobile.flashsales.ui.FlashSaleFragment.lafSelectors")
  public static void injectLafSelectors(FlashSaleFragment instance, LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }
}
