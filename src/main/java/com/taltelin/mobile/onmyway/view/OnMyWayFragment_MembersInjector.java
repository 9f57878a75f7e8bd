/*
 * Injects an OnMyWayFragment after it has been created, supplying the base fragment's Android
 * injector plus a ViewModel factory, feature toggles, a Locator and check-in preferences.
 * injectMembers reads each of the five providers once and writes the values straight into fields.
 * The inherited field is delegated to BaseFragment_MembersInjector, so the superclass's field is
 * set in one shared place. The order is fixed: the base-class field first, then the fragment's own
 * four fields.
 */
package com.taltelin.mobile.onmyway.view;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.arrivals.cache.CheckInPreferences;
import com.taltelin.mobile.locator.Locator;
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
  "rawtypes"
})
public final class OnMyWayFragment_MembersInjector implements MembersInjector<OnMyWayFragment> {
  // This injector is not written by any setter in this class; it is only passed on to the
  // base-class injector.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Locator> locatorProvider;

  private final Provider<CheckInPreferences> prefsProvider;

  public OnMyWayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Locator> locatorProvider, Provider<CheckInPreferences> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.togglesProvider = togglesProvider;
    this.locatorProvider = locatorProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OnMyWayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Toggles> togglesProvider,
      Provider<Locator> locatorProvider, Provider<CheckInPreferences> prefsProvider) {
    return new OnMyWayFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, togglesProvider, locatorProvider, prefsProvider);
  }

  @Override
  public void injectMembers(OnMyWayFragment instance) {
    // The base field is set through the shared base injector rather than a local setter, so a
    // change to how the base fragment stores it needs no edit here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Values are fetched at injection time and not cached here, so each fragment instance receives
    // whatever the bindings supply at that moment.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLocator(instance, locatorProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  // Each setter writes a non-private fragment field by plain assignment with no null check, so a
  // null from a provider is stored unchanged.
  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.vmFactory")
  public static void injectVmFactory(OnMyWayFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.toggles")
  public static void injectToggles(OnMyWayFragment instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.locator")
  public static void injectLocator(OnMyWayFragment instance, Locator locator) {
    instance.locator = locator;
  }

  // The annotation names the field that is written, so the setter stays tied to the fragment field
  // it fills.
  @InjectedFieldSignature("com.taltelin.mobile.onmyway.view.OnMyWayFragment.prefs")
  public static void injectPrefs(OnMyWayFragment instance, CheckInPreferences prefs) {
    instance.prefs = prefs;
  }
}
