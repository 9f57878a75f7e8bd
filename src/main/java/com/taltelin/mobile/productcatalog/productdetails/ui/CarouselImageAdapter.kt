/*
 * Keeps one state among loading, images and no images, and each show call swaps the state and list
 * and then rebinds every item. The loading and no-images states have exactly one item, and the
 * images state has one item per image. An item's width is the attached RecyclerView's width while
 * expanded, and wrap content otherwise. A tap on any image flips the shared expanded flag, reports
 * the tapped index to the listener and rebinds, so every item resizes together.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.ProductImage

/**
 * The carousel's items: a loading placeholder, the product's images, or a no-images note. Tapping an
 * image zooms the images in (each fills the carousel) or out again.
 */
class CarouselImageAdapter(private val listener: CarouselImageListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CarouselImageListener {
        fun onImageZoomed(imageIndex: Int)
        fun onImageZoomedOut(imageIndex: Int)
    }

    private var state = State.LOADING
    private var images: List<ProductImage> = emptyList()
    private var expanded = false
    /**
     * Set when the adapter is attached and read in onBindViewHolder for the expanded width; while
     * it is null, items fall back to wrap content.
     */
    private var carousel: RecyclerView? = null

    fun showLoadingPlaceholder() = show(State.LOADING, emptyList())

    fun showImages(images: List<ProductImage>) = show(State.IMAGES, images)

    fun showNoImages() = show(State.NO_IMAGES, emptyList())

    fun isImagesExpanded(): Boolean = expanded

    private fun show(state: State, images: List<ProductImage>) {
        this.state = state
        this.images = images
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        carousel = recyclerView
    }

    /**
     * For example, three images give 3 items, while the loading and no-images states give a single
     * item even though images is empty.
     */
    override fun getItemCount() = if (state == State.IMAGES) images.size else 1

    /**
     * The view type is the state's ordinal, which onCreateViewHolder maps back through
     * State.values(), so all items in one state share one type.
     */
    override fun getItemViewType(position: Int) = state.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (State.values()[viewType]) {
            State.LOADING -> ProgressBar(parent.context)
            State.NO_IMAGES -> TextView(parent.context).apply { setText(R.string.product_no_images) }
            State.IMAGES -> ImageView(parent.context).apply {
                setImageResource(R.drawable.product_image_placeholder)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The carousel width is used only when expanded and positive; a carousel not yet laid out
        // reports 0, so its items wrap content instead.
        val width = carousel?.width?.takeIf { expanded && it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        // Placeholder and no-images items get the layout params but no description or click
        // handler.
        if (state != State.IMAGES) return
        view.contentDescription = images[position].perspective
        view.setOnClickListener {
            expanded = !expanded
            // Read at click time rather than captured at bind, so the index follows moves made
            // since binding; it can be RecyclerView.NO_POSITION while the item is being removed.
            val index = holder.bindingAdapterPosition
            if (expanded) listener.onImageZoomed(index) else listener.onImageZoomedOut(index)
            // Rebinds all items, not just the tapped one, so every width follows the new expanded
            // value.
            notifyDataSetChanged()
        }
    }

    private enum class State { LOADING, IMAGES, NO_IMAGES }
}
