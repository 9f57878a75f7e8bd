/*
 * Fills the two injected fields of a StoreDetailsActivity. The android injector is written through
 * the base activity's injector, and the activity's own view-model factory is written by the static
 * setter here. Both values come from providers that are read once for each injectMembers call, so
 * any sharing between injections is decided by how those providers are scoped.
 */
package com.taltelin.mobile.storelocator.storedetails;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreDetailsActivity_MembersInjector implements MembersInjector<StoreDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the base field before the subclass field, one provider read each.
   */
  @Override
  public void injectMembers(StoreDetailsActivity instance) {
    // The base activity's injector owns the android injector field; it is set here so the activity
    // can inject its own children.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A direct field write, so viewModelFactory must not be private; the annotation records which
   * field is targeted.
   */
  @InjectedFieldSignature("com.taltelin.mobile.storelocator.storedetails.StoreDetailsActivity.viewModelFactory")
  public static void injectViewModelFactory(StoreDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
