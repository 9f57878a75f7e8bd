/*
 * Creates QuickLinksClickActionImplementation objects from a Context provider and a
 * PurchaseHistoryEntryPoint provider. get resolves both providers on every call and passes the
 * values to newInstance, which calls the constructor directly. Nothing is cached, so each get
 * returns a new implementation that holds whatever Context the graph supplies.
 */
package com.taltelin.mobile.home.quicklinks;

import android.content.Context;

import com.taltelin.mobile.purchasehistory.PurchaseHistoryEntryPoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickLinksClickActionImplementation_Factory implements Factory<QuickLinksClickActionImplementation> {
  // The Context is whatever the graph binds for Context, and it is resolved again on every get
  // call rather than captured once.
  private final Provider<Context> contextProvider;

  private final Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider;

  // The constructor keeps the providers unresolved until get is called.
  public QuickLinksClickActionImplementation_Factory(Provider<Context> contextProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    this.contextProvider = contextProvider;
    this.purchaseHistoryEntryPointProvider = purchaseHistoryEntryPointProvider;
  }

  // The context is resolved before the entry point, so a failure in the context provider stops the
  // entry point from being requested.
  @Override
  public QuickLinksClickActionImplementation get() {
    return newInstance(contextProvider.get(), purchaseHistoryEntryPointProvider.get());
  }

  // This static wrapper around the constructor lets the graph build the factory without using new.
  public static QuickLinksClickActionImplementation_Factory create(
      Provider<Context> contextProvider,
      Provider<PurchaseHistoryEntryPoint> purchaseHistoryEntryPointProvider) {
    return new QuickLinksClickActionImplementation_Factory(contextProvider, purchaseHistoryEntryPointProvider);
  }

  // Callers that already have both values can use this to build an implementation without going
  // through any providers.
  public static QuickLinksClickActionImplementation newInstance(Context context,
      PurchaseHistoryEntryPoint purchaseHistoryEntryPoint) {
    return new QuickLinksClickActionImplementation(context, purchaseHistoryEntryPoint);
  }
}
