/*
 * Shows a carousel of flash sale products for a division and a list of GTIN-13 codes taken from
 * the fragment arguments. onCreate builds the carousel adapter for the active modality and asks
 * the view model to load the flash sales when both arguments are non-empty. onViewCreated attaches
 * that adapter and observes the view model's UI state: a ShowList state reveals the view and the
 * note, and any other state hides the view. Carousel quantity changes go to the view model first,
 * then to the listener, which is set only between onAttach and onDetach.
 */
package com.taltelin.mobile.flashsales.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.flashsales.R
import com.taltelin.mobile.flashsales.databinding.FragmentFlashSaleBinding
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleProduct
import com.taltelin.mobile.flashsales.viewmodel.FlashSaleViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Shows the flash sale products in a carousel.
 * This ViewFragment expects the division and the GTIN-13s of the flash sale products in its arguments.
 */

class FlashSaleFragment :
    ViewBindingFragment<FragmentFlashSaleBinding>(FragmentFlashSaleBinding::inflate),
    ProductCarouselAdapter.ProductCarouselActionListener<FlashSaleProduct> {

    private lateinit var adapter: ProductCarouselAdapter<FlashSaleProduct>

    /**
     * Read in onCreate, so it must be injected before onCreate runs.
     */
    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var viewModelProvider: ViewModelProvider.Factory
    /**
     * Created lazily on first access with the injected viewModelFactory, so that field must also
     * be set before onCreate.
     */
    private val viewModel: FlashSaleViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Holds the attached context when it implements the nested interface; otherwise stays null.
     */
    private var listener: FlashSaleItemQuantityChangedListener? = null

    companion object {
        const val KEY_DIVISION = "key_division"
        const val KEY_GTIN13S = "key_gtin13s"
        const val TAG = "FlashSaleFragment"

        /**
         * The argument keys used here are the same ones that onCreate reads back, so pass a
         * non-empty division and list or nothing is loaded.
         */
        fun build(division: String, gtin13s: ArrayList<String>): FlashSaleFragment {
            val fragment = FlashSaleFragment()

            val args = Bundle()
            args.putString(KEY_DIVISION, division)
            args.putStringArrayList(KEY_GTIN13S, gtin13s)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! operator throws if no modality type is active.
        val activeModality = lafSelectors.activeModalityType()!!
        val carouselAdapterModel = ProductCarouselAdapterModel(
            modalityType = activeModality,
            maxFlashSale = true

        )
        adapter = ProductCarouselAdapter(
            carouselAdapterModel, this, isFlashSale = true
        )

        val division: String? = arguments?.getString(KEY_DIVISION)
        val gtin13ArrayList: java.util.ArrayList<String>? = arguments?.getStringArrayList(KEY_GTIN13S)
        // Both values must be present and non-empty before a load starts.
        if (!gtin13ArrayList.isNullOrEmpty() && !division.isNullOrEmpty()) {
            viewModel.getFlashSales(division, gtin13ArrayList)
        } else {
            view?.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flashSaleRecyclerview.adapter = adapter
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed while the
        // fragment itself lives on.
        viewModel.flashSaleUiState.observe(this.viewLifecycleOwner) {
            when (it) {
                is FlashSaleViewModel.FlashSaleState.ShowList -> {
                    // Visibility is changed only when it differs from the target state.
                    if (view.visibility != View.VISIBLE) {
                        view.visible()
                    }
                    if (binding.flashSaleNoteTextview.visibility != View.VISIBLE) {
                        binding.flashSaleNoteTextview.visible()
                    }
                    // first() throws on an empty list, so ShowList needs at least one product; the
                    // first product's maxQuantity fills the note's format argument.
                    binding.flashSaleNoteTextview.text = getString(R.string.grab_flash_sale_discount_before_gone, it.products.first().maxQuantity)
                    adapter.setItems(it.products)
                }
                else -> {
                    if (view.visibility != View.GONE) {
                        view.gone()
                    }
                }
            }
        }
    }
    override fun onItemAction(
        position: Int,
        product: FlashSaleProduct,
        itemAction: ItemAction,
        qty: Int,
        modalityType: ModalityType
    ) {

        // The view model is updated first, then the listener is notified with the same arguments.
        viewModel.flashSaleItemQuantityChange(product, itemAction, qty, modalityType, position)
        listener?.onFlashSaleItemQuantityChange(product, itemAction, qty, modalityType, position)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves listener null, so only the view model receives quantity
        // changes.
        if (context is FlashSaleItemQuantityChangedListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops later item actions from reaching a detached context.
        listener = null
    }

    /**
     * Implemented by the context the fragment attaches to, in order to receive each carousel
     * quantity change.
     */
    interface FlashSaleItemQuantityChangedListener {
        fun onFlashSaleItemQuantityChange(
            product: FlashSaleProduct,
            itemAction: ItemAction,
            qty: Int,
            modalityType: ModalityType,
            position: Int,
        )
    }
}
