/*
 * Draws the pickup step from the activity-scoped PickupQuotesViewModel. Each edit of the ZIP field
 * starts a search in the view model's scope. The view model answers through two LiveData streams:
 * one rebuilds the list of stores and times, and the other swaps the flash-sale child fragment.
 * Choosing a time goes back to the view model through selectSlot, so the fragment keeps no
 * selection of its own.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.flashsales.ui.FlashSaleFragment
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pickup step of checkout: a ZIP field, the stores near it with their pickup times, and the
 * flash sale for the cart.
 */
class PickupQuotesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the activity, so other fragments of that activity see the same search and
     * selection; the lazy delegate reads viewModelFactory on first use, so injection must happen
     * before onViewCreated.
     */
    private val viewModel: PickupQuotesViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pickup_quotes_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = ViewCompat.requireViewById<TextView>(view, R.id.pickup_quotes_status)
        val slots = ViewCompat.requireViewById<RadioGroup>(view, R.id.pickup_quotes_slots)
        ViewCompat.requireViewById<EditText>(view, R.id.pickup_quotes_zip).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Copied to a String first because the Editable can change again before the
                // coroutine runs.
                val zip = s.toString()
                // viewModelScope outlives this view, so a search started just before the view is
                // destroyed still finishes and posts its result.
                viewModel.viewModelScope.launch { viewModel.searchZipCode(zip) }
            }
        })
        viewModel.pickupQuotesDataLD.observe(viewLifecycleOwner) { data ->
            slots.removeAllViews()
            // removeAllViews leaves the group's checked id in place; clearing it here lets
            // showStores check the first new button.
            slots.clearCheck()
            status.text = when (data) {
                PickupQuotesViewModel.PickupQuotesData.Loading -> getString(R.string.pickup_quotes_loading)
                PickupQuotesViewModel.PickupQuotesData.NoStores -> getString(R.string.pickup_quotes_no_stores)
                PickupQuotesViewModel.PickupQuotesData.Error -> getString(R.string.pickup_quotes_error)
                is PickupQuotesViewModel.PickupQuotesData.Stores -> {
                    // The stores are drawn in the group, so the status line is emptied.
                    showStores(slots, data.stores)
                    ""
                }
            }
        }
        viewModel.flashSaleState.observe(viewLifecycleOwner) { state ->
            val transaction = childFragmentManager.beginTransaction()
            when (state) {
                is FlashSaleState.Add -> transaction.replace(
                    R.id.pickup_quotes_flash_sale,
                    FlashSaleFragment.build(state.division, state.gtin13s),
                    FlashSaleFragment.TAG
                )
                // When no flash-sale fragment was added, the transaction is committed with nothing
                // in it.
                FlashSaleState.Remove -> childFragmentManager.findFragmentByTag(FlashSaleFragment.TAG)
                    ?.let { transaction.remove(it) }
            }
            transaction.commit()
        }
    }

    // One header a store and one radio button a pickup time; the first time is the one chosen.
    private fun showStores(slots: RadioGroup, stores: List<PickupQuotesViewModel.PickupStore>) {
        stores.forEach { pickupStore ->
            slots.addView(TextView(requireContext()).apply {
                text = getString(
                    R.string.pickup_quotes_store,
                    pickupStore.store.name,
                    pickupStore.store.address,
                    pickupStore.quote.estimatedTotal
                )
            })
            pickupStore.quote.slots.forEach { slot ->
                val button = RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    text = slot.window
                    setOnClickListener { viewModel.selectSlot(pickupStore.store, slot) }
                }
                slots.addView(button)
                // Only the first button of the whole list is checked, because after that
                // checkedRadioButtonId is no longer NO_ID. With two stores of three and two times,
                // the group holds two headers and five buttons, and the first button of the first
                // store is checked. check() fires no click, so the view model's matching selection
                // comes from its own handling of the quotes.
                if (slots.checkedRadioButtonId == View.NO_ID) slots.check(button.id)
            }
        }
    }
}
