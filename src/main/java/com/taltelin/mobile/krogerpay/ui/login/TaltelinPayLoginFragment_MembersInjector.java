/*
 * Fills the ViewModel factory, banner, email validator and Android injector fields of a
 * TaltelinPayLoginFragment from Dagger providers. The Android injector is passed to the helper of
 * BaseDialogFragment_MembersInjector. The other three fields are written by public static helpers
 * in this class, which can also be called one at a time.
 */
package com.taltelin.mobile.krogerpay.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.ui.dialog.BaseDialogFragment_MembersInjector;
import com.taltelin.mobile.validation.EmailValidator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the four injected fields of TaltelinPayLoginFragment. Providers are resolved inside
 * injectMembers, once per call, not when this injector is built.
 */
@DaggerGenerated
public final class TaltelinPayLoginFragment_MembersInjector implements MembersInjector<TaltelinPayLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the value for the banner field of the fragment, which is whatever TaltelinBanner the
   * graph binds.
   */
  private final Provider<TaltelinBanner> bannerProvider;

  /**
   * Supplies the EmailValidator stored on the fragment. injectMembers looks this provider up last.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  public TaltelinPayLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<EmailValidator> emailValidatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bannerProvider = bannerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The instance holds the four
   * providers and nothing else.
   */
  public static MembersInjector<TaltelinPayLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<EmailValidator> emailValidatorProvider) {
    return new TaltelinPayLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bannerProvider, emailValidatorProvider);
  }

  @Override
  public void injectMembers(TaltelinPayLoginFragment instance) {
    // The base dialog field comes first, then viewModelFactory, banner and emailValidator in that
    // order. If a provider throws, the fields after it stay unset.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectEmailValidator(instance, emailValidatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the value given is stored as it is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(TaltelinPayLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the fully qualified target field. The setter writes that field directly,
   * so the field cannot be private.
   */
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment.banner")
  public static void injectBanner(TaltelinPayLoginFragment instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  /**
   * This is the last field injectMembers sets, so fragment code that reads emailValidator must run
   * after injection.
   */
  @InjectedFieldSignature("com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment.emailValidator")
  public static void injectEmailValidator(TaltelinPayLoginFragment instance,
      EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }
}
