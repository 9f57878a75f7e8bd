/*
 * Renders the in-store/delivery toggle as a two-tab TabLayout and reports the chosen tab to the
 * actions listener. bind selects a tab from the model, and any selection change then goes through
 * the listener registered in init.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.taltelin.mobile.databinding.RxtrackerInstoreDeliveryToggleViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions

internal class RxTrackerInStoreDeliveryTabViewHolder(
    viewBinding: RxtrackerInstoreDeliveryToggleViewBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(viewBinding.root) {

    private val tabLayout = viewBinding.tabs

    init {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 maps to in-store and position 1 to delivery, and any other position
                // is ignored. The position is read from the layout, not from the tab argument.
                when (tabLayout.selectedTabPosition) {
                    0 -> listener.inStoreTabSelected()
                    1 -> listener.deliveryTabSelected()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })
    }

    /**
     * Binds the delivery tab toggle data to the tab UI
     */
    fun bind(toggle: RxTrackerItem.DeliveryToggle) {
        // A true deliverySelected picks tab 1 and false picks tab 0, matching the mapping in
        // onTabSelected. Selecting a different tab fires onTabSelected, so binding can itself call
        // the listener, while re-selecting the current tab only reaches the no-op onTabReselected.
        val index = if (toggle.deliverySelected) 1 else 0
        tabLayout.selectTab(tabLayout.getTabAt(index))
    }
}
