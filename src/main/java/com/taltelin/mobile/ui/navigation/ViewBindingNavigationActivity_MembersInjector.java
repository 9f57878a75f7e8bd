/*
 * Keeps one provider per injected field of ViewBindingNavigationActivity. On each injection it
 * asks every provider for a value and writes that value into the activity. The static setters can
 * reach the package-private fields because they live in the same package. The create factory lets
 * callers build an injector for any binding type VB without naming it.
 */
package com.taltelin.mobile.ui.navigation;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the field ViewBindingNavigationActivity inherits from its base activity, then its own
 * package-private fields. Injectors of its subclasses call the static setters.
 */
@DaggerGenerated
public final class ViewBindingNavigationActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<ViewBindingNavigationActivity<VB>> {
  /**
   * The provider for the base activity's field is passed on to that class's setter, not written
   * here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BootstrapNotifier> bootstrapNotifierProvider;

  private final Provider<NavigationMenuAction> navigationMenuActionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only the providers are stored: no value is fetched until injectMembers runs, and each run asks
   * the providers again.
   */
  public ViewBindingNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bootstrapNotifierProvider = bootstrapNotifierProvider;
    this.navigationMenuActionProvider = navigationMenuActionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, with VB inferred from the call site.
   */
  public static <VB extends ViewBinding> MembersInjector<ViewBindingNavigationActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BootstrapNotifier> bootstrapNotifierProvider,
      Provider<NavigationMenuAction> navigationMenuActionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewBindingNavigationActivity_MembersInjector<VB>(androidInjectorProvider, bootstrapNotifierProvider, navigationMenuActionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewBindingNavigationActivity<VB> instance) {
    // The base activity's field is set first, through that class's own setter, then this class's
    // three fields in their declaration order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If a provider throws here, the fields after it stay unset.
    injectBootstrapNotifier(instance, bootstrapNotifierProvider.get());
    injectNavigationMenuAction(instance, navigationMenuActionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes, by the full class name.
   */
  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.bootstrapNotifier")
  public static <VB extends ViewBinding> void injectBootstrapNotifier(
      ViewBindingNavigationActivity<VB> instance, BootstrapNotifier bootstrapNotifier) {
    // A direct write with no check, so whatever the provider returned, null included, is stored.
    instance.bootstrapNotifier = bootstrapNotifier;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.navigationMenuAction")
  public static <VB extends ViewBinding> void injectNavigationMenuAction(
      ViewBindingNavigationActivity<VB> instance, NavigationMenuAction navigationMenuAction) {
    instance.navigationMenuAction = navigationMenuAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity.viewModelFactory")
  public static <VB extends ViewBinding> void injectViewModelFactory(
      ViewBindingNavigationActivity<VB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
