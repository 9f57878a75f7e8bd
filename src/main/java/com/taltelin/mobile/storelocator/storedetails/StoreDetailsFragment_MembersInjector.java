/*
 * Fills the three injected fields of a StoreDetailsFragment. injectMembers reads each provider
 * once and writes the android injector through the base fragment's injector. It then writes the
 * fragment's own telemeter and view-model factory through the static setters below. The setters
 * can also be called on their own, for example to place test doubles into a fragment without
 * building providers.
 */
package com.taltelin.mobile.storelocator.storedetails;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Unlike the activity's injector, the fragment receives a telemeter as well as a view-model
   * factory.
   */
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.telemeterProvider = telemeterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Telemeter> telemeterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreDetailsFragment_MembersInjector(androidInjectorProvider, telemeterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    // The base fragment's field is filled first, then the two fields declared on
    // StoreDetailsFragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private; the annotation names the target field.
   */
  @InjectedFieldSignature("com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment.telemeter")
  public static void injectTelemeter(StoreDetailsFragment instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }

  /**
   * Same direct-write rule as the telemeter setter; the value replaces any factory already in the
   * field.
   */
  @InjectedFieldSignature("com.taltelin.mobile.storelocator.storedetails.StoreDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(StoreDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
