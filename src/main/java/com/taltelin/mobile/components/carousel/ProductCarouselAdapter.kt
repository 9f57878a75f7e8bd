/*
 * Shows a list of cart products as carousel tiles and forwards +/- taps to a listener. Binding
 * reads each product's view model for the model's modality to fill the title and prices, and reads
 * its cart quantity to enable the buttons. A tap works out the new quantity, hands it to the
 * listener and rebinds that tile, so the shown count changes only if the listener stores it on the
 * product.
 */
package com.taltelin.mobile.components.carousel

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

/**
 * Product tiles with their prices and +/- quantity controls. A flash-sale carousel also shows the
 * promo price, with the regular price struck through.
 */
class ProductCarouselAdapter<T : CartProduct>(
    private val model: ProductCarouselAdapterModel,
    private val listener: ProductCarouselActionListener<T>,
    private val isFlashSale: Boolean = false
) : RecyclerView.Adapter<ProductCarouselAdapter.ProductViewHolder>() {

    private val items = mutableListOf<T>()

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        // Every tile is rebound because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_carousel_item, parent, false)
        )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = items[position]
        val modality = model.modalityType
        val productViewModel = product.getProductViewModel(modality)
        // The promo line needs both a flash-sale adapter and a price model that reports a promo
        // price. A null price model counts as no promo.
        val showPromo = isFlashSale && productViewModel.priceModel?.isPromoPriceAvailable == true
        holder.title.text = product.title
        holder.standardPrice.text = productViewModel.standardPrice
        // Both branches set the flag because holders are recycled: a strike-through left by a
        // promo tile would otherwise stay on a regular one.
        holder.standardPrice.paintFlags = if (showPromo) {
            holder.standardPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.standardPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.promoPrice.text = productViewModel.priceModel?.promoPrice
        holder.promoPrice.visibility = if (showPromo) View.VISIBLE else View.GONE

        val quantity = product.getCartQuantity(modality)
        // The cap is the product's maximum order quantity when the model asks for the flash-sale
        // limit. Otherwise it is the stock from the view model.
        val maximum = if (model.maxFlashSale) {
            product.getMaximumOrderQuantity(modality)
        } else {
            productViewModel.inventoryQuantity
        }
        holder.quantity.text = quantity.toString()
        holder.decrement.isEnabled = quantity > 0
        // With quantity 2 and maximum 2, increment is disabled and decrement enabled. With maximum
        // 0, both are disabled at quantity 0.
        holder.increment.isEnabled = quantity < maximum
        holder.decrement.setOnClickListener { changeQuantity(holder, ItemAction.CART_DECREMENT, -1) }
        holder.increment.setOnClickListener { changeQuantity(holder, ItemAction.CART_INCREMENT, 1) }
    }

    private fun changeQuantity(holder: ProductViewHolder, itemAction: ItemAction, delta: Int) {
        // The position is read at tap time, not captured at bind time, because the item may have
        // moved since then. NO_POSITION means the holder is no longer bound.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val product = items[position]
        // The new quantity is only passed on, not stored here: from 3, a decrement sends 2.
        val quantity = product.getCartQuantity(model.modalityType) + delta
        listener.onItemAction(position, product, itemAction, quantity, model.modalityType)
        notifyItemChanged(position)
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.product_carousel_title)
        val standardPrice: TextView = ViewCompat.requireViewById(view, R.id.product_carousel_standard_price)
        val promoPrice: TextView = ViewCompat.requireViewById(view, R.id.product_carousel_promo_price)
        val quantity: TextView = ViewCompat.requireViewById(view, R.id.product_carousel_quantity)
        val decrement: Button = ViewCompat.requireViewById(view, R.id.product_carousel_decrement)
        val increment: Button = ViewCompat.requireViewById(view, R.id.product_carousel_increment)
    }

    interface ProductCarouselActionListener<T> {
        fun onItemAction(
            position: Int,
            product: T,
            itemAction: ItemAction,
            qty: Int,
            modalityType: ModalityType
        )
    }
}
