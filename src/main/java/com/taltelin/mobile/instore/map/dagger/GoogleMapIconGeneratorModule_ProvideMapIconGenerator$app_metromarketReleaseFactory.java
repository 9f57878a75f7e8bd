/*
 * Supplies an IconGenerator to the Dagger graph by passing a Context from contextProvider to the
 * provide method of GoogleMapIconGeneratorModule. get() looks up the Context on every call and
 * hands it to the static helper. Callers that already hold a module and a Context can use that
 * helper directly.
 */
package com.taltelin.mobile.instore.map.dagger;

import android.content.Context;

import com.google.maps.android.ui.IconGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_metromarketReleaseFactory implements Factory<IconGenerator> {
  private final GoogleMapIconGeneratorModule module;

  private final Provider<Context> contextProvider;

  public GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_metromarketReleaseFactory(
      GoogleMapIconGeneratorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IconGenerator get() {
    // Each get() looks up the Context again and calls the module again. This factory keeps no
    // result between calls.
    return provideMapIconGenerator$app_metromarketRelease(module, contextProvider.get());
  }

  public static GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_metromarketReleaseFactory create(
      GoogleMapIconGeneratorModule module, Provider<Context> contextProvider) {
    return new GoogleMapIconGeneratorModule_ProvideMapIconGenerator$app_metromarketReleaseFactory(module, contextProvider);
  }

  public static IconGenerator provideMapIconGenerator$app_metromarketRelease(
      GoogleMapIconGeneratorModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null IconGenerator never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMapIconGenerator$app_metromarketRelease(context));
  }
}
