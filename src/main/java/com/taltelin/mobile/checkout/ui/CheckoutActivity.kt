/*
 * Runs pickup checkout as a three-step flow held in step: scheduling through PickupQuotesFragment
 * and its view model, an order review, and the order-complete fragment. The one checkout button
 * drives continueCheckout, which acts on the current step. The pickup view model, given this
 * activity as its CheckoutHost, can call moveToStep and enableCheckoutButton. The button is
 * disabled while a step's work runs and turned back on after a failure or on reaching the review.
 */
package com.taltelin.mobile.checkout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltelin.mobile.R
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManagerV2
import com.taltelin.mobile.checkout.ui.checkoutitemreview.CheckoutItemReviewViewModel
import com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesFragment
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.PickupQuotesViewModel
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.awaitPromise
import com.taltelin.mobile.checkout.ui.schedule.pickupquotes.continueToCreateOrder
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceResult
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import com.taltelin.mobile.flashsales.ui.FlashSaleFragment
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Checkout for pickup: the pickup step with its flash sale, the review of the order, and the
 * order placed. Its button continues from one step to the next.
 */
class CheckoutActivity :
    BaseActivity(R.layout.checkout_activity),
    CheckoutHost,
    FlashSaleFragment.FlashSaleItemQuantityChangedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var createOrderServiceManager: CreateOrderServiceManagerV2

    @Inject
    lateinit var flashSaleBasket: FlashSaleBasket

    @Inject
    lateinit var checkout: Checkout

    /**
     * Both view models come from the same injected factory and are kept in the activity's
     * view-model store.
     */
    private val pickupQuotesViewModel: PickupQuotesViewModel by viewModels { viewModelFactory }
    private val itemReviewViewModel: CheckoutItemReviewViewModel by viewModels { viewModelFactory }

    /**
     * Resolved on first use, so they must not be read before the layout is in place;
     * requireViewById throws if an id is missing.
     */
    private val checkoutButton by lazy { ActivityCompat.requireViewById<Button>(this, R.id.checkout_button) }
    private val message by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.checkout_message) }
    private val review by lazy { ActivityCompat.requireViewById<TextView>(this, R.id.checkout_review) }
    /**
     * The flow starts at scheduling; continueCheckout reads this value and moveToStep sets it.
     */
    private var step = CheckoutStep.SCHEDULING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickupQuotesViewModel.checkoutHost = this
        checkoutButton.setOnClickListener { continueCheckout() }
        // Fires after loadItems in moveToStep. The text starts with a line naming the store and
        // pickup window, then one line per item with its quantity, title and promo price for the
        // checkout's modality.
        itemReviewViewModel.reviewItems.observe(this) { items ->
            val store = itemReviewViewModel.clickListCheckout.store
            val slot = itemReviewViewModel.clickListCheckout.slot
            // The price is formatted to two decimals, so 2.5 shows as "$2.50".
            val lines = items.map { item ->
                getString(
                    R.string.checkout_review_item,
                    item.getCartQuantity(checkout.modalityType),
                    item.title,
                    "$%.2f".format(item.getPromoPriceValue(checkout.modalityType))
                )
            }
            review.text =
                (listOf(getString(R.string.checkout_review_pickup, store?.name, slot?.window)) + lines)
                    .joinToString("\n")
        }
        // On a fresh start the button stays off until the pickup step enables it; after recreation
        // the fragment manager restores the content fragment itself.
        if (savedInstanceState == null) {
            enableCheckoutButton(false)
            supportFragmentManager.beginTransaction()
                .replace(R.id.checkout_content, PickupQuotesFragment())
                .commit()
        }
    }

    private fun continueCheckout() {
        // Disabling the button first keeps a second tap from starting another launch while this
        // step's work runs.
        enableCheckoutButton(false)
        lifecycleScope.launch {
            when (step) {
                // Reserved hands on to the pickup view model; the other two results show a message
                // and turn the button back on so the customer can try again.
                CheckoutStep.SCHEDULING -> when (pickupQuotesViewModel.awaitPromise()) {
                    is PromiseStatus.Reserved -> pickupQuotesViewModel.continueToCreateOrder()
                    PromiseStatus.Unavailable -> showMessage(R.string.checkout_time_unavailable)
                    PromiseStatus.NetworkError -> showMessage(R.string.checkout_network_error)
                }
                // A successful order replaces the content with the order-complete fragment, built
                // from the order's number, total and item count, and then moveToStep hides the
                // button. Any other result shows a message and re-enables the button for a retry.
                CheckoutStep.CREATE_ORDER -> when (val result = createOrderServiceManager.createOrder()) {
                    is CheckoutServiceResult.Success -> {
                        val order = result.data
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.checkout_content,
                                OrderCompleteFragment.build(OrderSummary(order.orderNumber, order.total, order.itemCount))
                            )
                            .commit()
                        moveToStep(CheckoutStep.ORDER_COMPLETE)
                    }
                    else -> showMessage(R.string.checkout_order_failed)
                }
                // Nothing to do here, because the button is hidden at this step.
                CheckoutStep.ORDER_COMPLETE -> Unit
            }
        }
    }

    private fun showMessage(text: Int) {
        message.setText(text)
        enableCheckoutButton(true)
    }

    override fun moveToStep(step: CheckoutStep) {
        this.step = step
        // Clears any message left over from the step before.
        message.text = ""
        when (step) {
            CheckoutStep.SCHEDULING -> Unit
            CheckoutStep.CREATE_ORDER -> {
                // Removes the pickup fragment, shows the review and fills it through loadItems,
                // whose result reaches the observer set in onCreate.
                supportFragmentManager.findFragmentById(R.id.checkout_content)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                review.visibility = View.VISIBLE
                itemReviewViewModel.loadItems()
                checkoutButton.setText(R.string.checkout_place_order)
                enableCheckoutButton(true)
            }
            CheckoutStep.ORDER_COMPLETE -> {
                review.visibility = View.GONE
                checkoutButton.visibility = View.GONE
            }
        }
    }

    override fun enableCheckoutButton(enabled: Boolean) {
        checkoutButton.isEnabled = enabled
    }

    /**
     * Reads the basket again and shows its total quantity for the modality; for example, 2 of one
     * item and 1 of another give 3.
     */
    override fun onFlashSaleItemQuantityChange(
        product: FlashSaleProduct,
        itemAction: ItemAction,
        qty: Int,
        modalityType: ModalityType,
        position: Int
    ) {
        message.text = getString(
            R.string.checkout_flash_sale_items,
            flashSaleBasket.getFlashSaleItems(modalityType).sumOf { it.getCartQuantity(modalityType) }
        )
    }

    companion object {
        fun buildIntent(context: Context): Intent = Intent(context, CheckoutActivity::class.java)
    }
}
