/*
 * Shows one page per promotion. setPromotions replaces the whole list and redraws. Each page
 * inflates home_hero_item as a text view showing the promotion's alt text, and a tap hands that
 * promotion to the listener.
 */
package com.taltelin.mobile.home.promotions.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage

/**
 * One page per promotion: its image (a placeholder, the image is not fetched) with its description, tappable.
 */
class HomeHeroPagerAdapter(private val listener: HeroClickListener) :
    RecyclerView.Adapter<HomeHeroPagerAdapter.PromotionHolder>() {

    interface HeroClickListener {
        fun onPromoClicked(promoImage: PromotionImage)
    }

    class PromotionHolder(view: View) : RecyclerView.ViewHolder(view)

    private var promotions: List<PromotionImage> = emptyList()

    fun setPromotions(promotions: List<PromotionImage>) {
        this.promotions = promotions
        /**
         * This rebinds every page, because no per-item changes are computed.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = promotions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PromotionHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_hero_item, parent, false))

    override fun onBindViewHolder(holder: PromotionHolder, position: Int) {
        val promotion = promotions[position]
        (holder.itemView as TextView).text = promotion.altText
        // A null alt text leaves the page with no content description for accessibility.
        holder.itemView.contentDescription = promotion.altText
        // The listener captures the promotion just bound, so a recycled holder gets a fresh
        // listener on each bind.
        holder.itemView.setOnClickListener { listener.onPromoClicked(promotion) }
    }
}
