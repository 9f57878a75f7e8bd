/*
 * Tells dagger.android how to build the injector for PurchaseHistoryActivity. The module declares
 * a subcomponent, and the map binding adds that subcomponent's factory to the map of
 * AndroidInjector factories under the activity's class key. When injection is dispatched for a
 * PurchaseHistoryActivity, the factory is looked up by that class. It creates an activity-scoped
 * subcomponent that injects the activity from the four listed modules and the parent's bindings.
 */
package com.taltelin.mobile.purchasehistory.wiring;

import com.taltelin.mobile.arrivals.wiring.ArrivalsNavigatorModule;
import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesViewModelModule;
import com.taltelin.mobile.purchasehistory.purchasedetails.wiring.PurchaseDetailsViewModelModule;
import com.taltelin.mobile.purchasehistory.view.PurchaseHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used in dagger as the entry point into this component
 */
@Module(subcomponents =
        PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector.PurchaseHistoryActivitySubcomponent.class
)
public abstract class PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector {
    /**
     * The private constructor means this holder of abstract declarations is never instantiated.
     */
    private PurchaseHistoryFeatureModule_ContributeMyPurchasesActivityInjector() {}

    /**
     * Dagger rejects the graph if another binding in the same map uses the PurchaseHistoryActivity
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryActivity.class)
    abstract AndroidInjector.
            Factory<?> bindAndroidInjectorFactory(
            PurchaseHistoryActivitySubcomponent.Factory  builder);

    // We need modules required to build PurchaseHistoryActivity in the subcomponent,
    // it may access any object from the parent component.
    @ActivityScope
    @Subcomponent(modules = {
            PurchaseHistoryViewModelModule.class,
            PurchaseDetailsViewModelModule.class,
            MyPurchasesViewModelModule.class,
            ArrivalsNavigatorModule.class
    })
    public interface PurchaseHistoryActivitySubcomponent extends
            AndroidInjector<PurchaseHistoryActivity> {
        // Dagger implements this factory; its create method receives the activity instance and
        // returns the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryActivity> {}
    }
}
