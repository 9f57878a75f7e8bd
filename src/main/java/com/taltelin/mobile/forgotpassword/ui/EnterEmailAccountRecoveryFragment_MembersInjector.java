/*
 * Fills the injectable fields of an EnterEmailAccountRecoveryFragment once the fragment object
 * exists. injectMembers sets the android injector through the base fragment's injector. It then
 * writes the view model factory, the analytics manager and the email validator, taking each one
 * from its provider at that moment. The per-field static helpers let a caller set a single field
 * on its own with a value already built.
 */
package com.taltelin.mobile.forgotpassword.ui;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.ui.BaseFragment_MembersInjector;
import com.taltelin.mobile.validation.EmailValidator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EnterEmailAccountRecoveryFragment_MembersInjector implements MembersInjector<EnterEmailAccountRecoveryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This provider is read only inside injectMembers, so each injection gets whatever validator the
   * provider returns at that time.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  public EnterEmailAccountRecoveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  public static MembersInjector<EnterEmailAccountRecoveryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new EnterEmailAccountRecoveryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsManagerProvider, emailValidatorProvider);
  }

  @Override
  public void injectMembers(EnterEmailAccountRecoveryFragment instance) {
    // Base-class injection runs first, and the three fields below are then set in the order
    // viewModelFactory, analyticsManager, emailValidator. If a provider throws, the fields that
    // come after it stay unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEmailValidator(instance, emailValidatorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment.viewModelFactory")
  public static void injectViewModelFactory(EnterEmailAccountRecoveryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as it is. The
   * target field must be reachable from this package.
   */
  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment.analyticsManager")
  public static void injectAnalyticsManager(EnterEmailAccountRecoveryFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment.emailValidator")
  public static void injectEmailValidator(EnterEmailAccountRecoveryFragment instance,
      EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }
}
