/*
 * Fills a BaseFragment's androidInjector. The constructor or create keeps the provider,
 * injectMembers asks it for a value, and injectAndroidInjector writes the field.
 */
package com.taltelin.mobile.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injector field of BaseFragment. Injectors of its subclasses call the static setter.
 */
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked on every injection, so each fragment gets whatever it returns at that
    // moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.ui.BaseFragment.androidInjector")
  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This write compiles because a Kotlin lateinit var exposes its backing field with its
    // setter's visibility, which is public here.
    instance.androidInjector = androidInjector;
  }
}
