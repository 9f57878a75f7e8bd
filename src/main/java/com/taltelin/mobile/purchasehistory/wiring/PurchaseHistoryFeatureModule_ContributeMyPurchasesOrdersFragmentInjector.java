package com.taltelin.mobile.purchasehistory.wiring;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryOrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used in dagger as the entry point into this component
 */
@Module(subcomponents = PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector.PurchaseHistoryOrdersFragmentSubcomponent.class)
public abstract class PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector {
    private PurchaseHistoryFeatureModule_ContributeMyPurchasesOrdersFragmentInjector() {}

    /**
     * Without this map entry, the dispatching injector finds no factory for
     * PurchaseHistoryOrdersFragment and cannot inject it.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryOrdersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PurchaseHistoryOrdersFragmentSubcomponent.Factory builder);

    // We need modules required to build PurchaseHistoryOrdersFragment in the subcomponent,
    // it may access any object from the parent component.
    @ActivityScope
    @Subcomponent(modules = {
            PurchaseHistoryRecentItemsModule.class,
    })
    public interface PurchaseHistoryOrdersFragmentSubcomponent extends
            AndroidInjector<PurchaseHistoryOrdersFragment> {
        // This factory is the value bound in the map above; its subcomponent sees only the recent
        // items module plus the parent's objects.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryOrdersFragment> {}
    }
}
