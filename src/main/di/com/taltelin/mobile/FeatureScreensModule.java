package com.taltelin.mobile;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.forgotpassword.ui.EnterEmailAccountRecoveryFragment;
import com.taltelin.mobile.instore.map.shoppinglist.ui.InStoreShoppingListFragment;
import com.taltelin.mobile.krogerpay.ui.login.TaltelinPayLoginFragment;
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Fragments of features whose screens are not part of the first commit (account recovery, the in-store shopping
 * list, the Taltelin Pay sign-in): each is injected wherever it attaches.
 */
@Module
public abstract class FeatureScreensModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract EnterEmailAccountRecoveryFragment contributeEnterEmailAccountRecoveryFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = PurchaseHistoryEntryPointModule.class)
    abstract InStoreShoppingListFragment contributeInStoreShoppingListFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TaltelinPayLoginFragment contributeTaltelinPayLoginFragment();
}
