/*
 * Shows purchase history pages in a view pager and, when the hosting activity is a MyPurchasesHost
 * with a tab bar, links that tab bar to the pager. newInstance stores the recent-items flag in the
 * arguments. onCreateView inflates the binding. onViewCreated builds the adapter from the injected
 * analytics and provider, then attaches the mediator and may select a tab. onDestroyView detaches
 * the mediator and clears the binding, so binding is usable only between onCreateView and
 * onDestroyView. onResume asks the host to prepare its list screen each time.
 */
package com.taltelin.mobile.purchasehistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.taltelin.mobile.purchasehistory.R
import com.taltelin.mobile.purchasehistory.databinding.PurchaseHistoryOrdersFragmentBinding
import com.taltelin.mobile.purchasehistory.mypurchases.MyPurchasesHost
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsFragmentProvider
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * Displays the historical purchase history for clients
 */
class PurchaseHistoryOrdersFragment : BaseFragment() {

    companion object {

        /**
         * Argument key written by newInstance and read back in onViewCreated; it is private, so
         * only newInstance sets it.
         */
        private const val RECENT_ITEMS_SELECTED = "RECENT_ITEMS_SELECTED"
        const val FRAGMENT_TAG = "MY PURCHASES ORDERS FRAGMENT"

        @StringRes
        val PAGE_TITLE = R.string.my_purchases_orders_title

        fun newInstance(
            recentItemsSelected: Boolean
        ): PurchaseHistoryOrdersFragment =
            PurchaseHistoryOrdersFragment().apply {
                // Arguments are kept by the fragment manager across fragment recreation, so the
                // flag is still present when the system rebuilds this fragment.
                arguments = bundleOf(
                    RECENT_ITEMS_SELECTED to recentItemsSelected
                )
            }
    }

    private var _binding: PurchaseHistoryOrdersFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding
        get() = _binding!!

    /**
     * Purchase history analytics.
     */
    @Inject
    internal lateinit var analytics: PurchaseHistoryAnalytics

    /**
     * Provides child fragments for the recent items tab.
     */
    @Inject
    internal lateinit var recentItemsFragmentProvider: RecentItemsFragmentProvider

    /**
     * Links the host's tab bar to this view's pager, until the view is destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = PurchaseHistoryOrdersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference while the fragment instance may live on, for example on the
        // back stack, and unlinks the host's tab bar from the view's pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    /**
     * Runs on every resume, not only the first, so the host's list-screen setup is reapplied
     * whenever this fragment returns; a non-host activity is skipped by the safe cast.
     */
    override fun onResume() {
        super.onResume()

        (activity as? MyPurchasesHost)?.setupForListScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using childFragmentManager makes each page a child of this fragment, so pages are saved
        // and restored along with it.
        val adapter = PurchaseHistoryPagerAdapter(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            analytics = analytics,
            recentItemsFragmentProvider = recentItemsFragmentProvider
        )

        with(binding.purchaseHistoryViewPager) {
            setAdapter(adapter)
            // Page changes go to the adapter's own callback; what it does with them is decided in
            // the adapter.
            registerOnPageChangeCallback(adapter.onPageChangeCallback)
        }

        val host = activity
        // If the activity is not a MyPurchasesHost or has no tab bar, no mediator is created, the
        // pager works without tabs and the recent-items flag is ignored.
        if (host is MyPurchasesHost) {
            host.tabLayout?.let { tabLayout ->
                tabLayoutMediator = TabLayoutMediator(tabLayout, binding.purchaseHistoryViewPager) { tab, position ->
                    tab.setText(adapter.getTitles()[position])
                }.apply { attach() }

                // The recent items tab sits at position 1
                if (arguments?.getBoolean(RECENT_ITEMS_SELECTED) == true) {
                    // The mediator is attached first, so the tabs already exist when this
                    // selection is made.
                    tabLayout.selectTab(tabLayout.getTabAt(1))
                }
            }
        }
    }
}
