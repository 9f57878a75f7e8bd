/*
 * A two-page FragmentStateAdapter: position 0 creates MyPurchasesFragment, and any other position
 * creates the recent items page from its provider. The pager's owner has to register
 * onPageChangeCallback on the ViewPager2 for page analytics, and getTitles lists the tab titles in
 * the same order as the pages.
 */
package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.taltelin.mobile.mypurchases.list.view.MyPurchasesFragment
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider

/**
 * The purchase history pages: the orders at 0 and the recent items at 1.
 */
class PurchaseHistoryPagerAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val analytics: PurchaseHistoryAnalytics,
    private val recentItemsFragmentProvider: RecentItemsFragmentProvider
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Nothing in this class registers it; the pager's owner has to, or no page selection is
     * recorded.
     */
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            analytics.pageSelected(position)
        }
    }

    fun getTitles(): List<Int> =
        listOf(PurchaseHistoryOrdersFragment.PAGE_TITLE, R.string.my_purchases_recent_items_title)

    /**
     * Fixed at 2, matching the two titles and the 0-or-other split used in analytics.
     */
    override fun getItemCount(): Int = 2

    /**
     * Called for pages the adapter does not already hold, and each call creates a new fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) MyPurchasesFragment() else recentItemsFragmentProvider.provide()
}
