/*
 * Declares the Dagger-Android injectors for the modify-order activity and its fragments, plus two
 * preferred-substitution screens. Each abstract method annotated with ContributesAndroidInjector
 * makes Dagger generate a subcomponent for the returned class, with the listed modules installed
 * in it. Every injector here installs ModifyModule. Some add FaqNavigatorModule, and one each adds
 * PurchaseHistoryEntryPointModule or ModifyRecentItemsModule, so only those screens can receive
 * the bindings those modules provide. These injectors are reachable only when this module is
 * included in a parent component.
 */
package com.taltelin.mobile.modifyorder.di

import com.taltelin.mobile.dagger.ActivityScope
import com.taltelin.mobile.dagger.FragmentScope
import com.taltelin.mobile.menu.wiring.FaqNavigatorModule
import com.taltelin.mobile.modifyorder.view.ModifyCompleteFragment
import com.taltelin.mobile.modifyorder.view.ModifyDateOfBirthCaptureFragment
import com.taltelin.mobile.modifyorder.view.ModifyFalloutFragment
import com.taltelin.mobile.modifyorder.view.ModifyOrderActivity
import com.taltelin.mobile.modifyorder.view.ModifyOrderSummaryFragment
import com.taltelin.mobile.modifyorder.view.ModifyPaymentFragment
import com.taltelin.mobile.modifyorder.view.ModifyReviewFragment
import com.taltelin.mobile.modifyorder.view.additems.AddToModifyBaseFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyAddItemsTabbedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifyRecommendedFragment
import com.taltelin.mobile.modifyorder.view.additems.ModifySaleItemsFragment
import com.taltelin.mobile.modifyorder.view.preferredsubs.ChoosePreferredSubSheet
import com.taltelin.mobile.preferredsubpicker.PreferredSubSearchFragment
import com.taltelin.mobile.purchasehistory.wiring.PurchaseHistoryEntryPointModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger contributing module for modify android components.
 */
@Module
interface ModifyAndroidModule {

    /**
     * The activity subcomponent uses ActivityScope while the fragment ones use FragmentScope, so a
     * binding scoped to either annotation lives as long as that screen's subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyOrderActivityInjector(): ModifyOrderActivity

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyDateOfBirthCaptureFragmentInjector(): ModifyDateOfBirthCaptureFragment

    /**
     * Adds FaqNavigatorModule so the review fragment can receive the bindings it provides
     * alongside those of ModifyModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class, FaqNavigatorModule::class])
    fun contributeModifyReviewFragmentInjector(): ModifyReviewFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class, FaqNavigatorModule::class])
    fun contributeModifyPaymentFragmentInjector(): ModifyPaymentFragment

    /**
     * The completion screen is the only one here that also installs
     * PurchaseHistoryEntryPointModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class, FaqNavigatorModule::class, PurchaseHistoryEntryPointModule::class])
    fun contributeModifyOrderCompleteFragmentInjector(): ModifyCompleteFragment

    /**
     * Carries no scope annotation, unlike most injectors here, so the generated subcomponent for
     * this bottom sheet is unscoped.
     */
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributesPreferredSubBottomSheet(): ChoosePreferredSubSheet

    /**
     * Also unscoped. The fragment class comes from the preferred-sub picker package, yet it is
     * wired with this flow's ModifyModule.
     */
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributesPreferredSubSearchFragment(): PreferredSubSearchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifySaleItemsFragmentInjector(): ModifySaleItemsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class, FaqNavigatorModule::class])
    fun contributeModificationItemFalloutFragmentInjector(): ModifyFalloutFragment

    /**
     * The tabbed add-items screen is the only one that installs ModifyRecentItemsModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class, FaqNavigatorModule::class, ModifyRecentItemsModule::class])
    fun contributeModifyAddItemsTabbedFragmentInjector(): ModifyAddItemsTabbedFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeModifyRecommendedFragmentInjector(): ModifyRecommendedFragment

    /**
     * Dagger-Android selects an injector by the runtime class of the instance, so this one applies
     * only to instances whose class is exactly AddToModifyBaseFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeAddToModifyBaseFragmentInjector(): AddToModifyBaseFragment

    /**
     * Dagger uses the annotation, not the method name, so the missing "Injector" suffix has no
     * effect.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ModifyModule::class])
    fun contributeOrderSummaryFragment(): ModifyOrderSummaryFragment
}
