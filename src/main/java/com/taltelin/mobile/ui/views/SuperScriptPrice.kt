/*
 * A ConstraintLayout that inflates its own layout and shows a price across three views: a dollar
 * sign, an amount and a cents part. The price attribute is read once at construction. The public
 * setters route through the private Float setter into setPriceToDisplay, which picks a TBD, a
 * dollars-and-cents or a cents-only layout and sets the matching texts.
 */
package com.taltelin.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.ui.R
import com.taltelin.mobile.ui.databinding.SuperScriptPriceBinding
import kotlin.math.roundToInt

/**
 * Class that implements a custom view for Superscript Price
 * @param context android.content.Context instance
 * @param attrs android.util.AttributeSet instance
 */
class SuperScriptPrice(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {
    /**
     * Declared before the init block so the views already exist when init calls setPrice, since
     * property initializers and init blocks run in declaration order; attachToRoot true adds the
     * inflated layout as this view's children.
     */
    private val binding: SuperScriptPriceBinding =
            SuperScriptPriceBinding.inflate(LayoutInflater.from(context), this, true)

    private var price: Float? = 0f

    private fun setPrice(price: Float?) {
        this.price = price
        setPriceToDisplay(price?.toDouble())
    }

    fun setPrice(price: Double?) {
        setPrice(orElse(price, 0.0).toFloat())
    }

    /**
     * Unlike setPrice(Double?), this passes a null price straight through, so the display shows
     * the TBD text instead of a number.
     */
    fun setPriceOrTBD(price: Double?) {
        setPrice(price?.toFloat())
    }
    init {
        val superScriptPriceAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SuperScriptPrice,
                0, 0
        )
        val defaultPrice = 0f
        // With no price attribute in XML the default of 0 applies, so the view starts out showing
        // $0.00.
        setPrice(
            superScriptPriceAttributes.getFloat(
                R.styleable.SuperScriptPrice_price,
                defaultPrice
            )
        )
        // Returns the TypedArray for reuse, so it has to come after the attribute has been read.
        superScriptPriceAttributes.recycle()
    }

    private fun setPriceToDisplay(price: Double?) {
        // A null price hides the dollar sign and the cents and puts the TBD string in the amount
        // view.
        if (null == price) {
            binding.dollarSign.visibility = View.GONE
            binding.dollarAmount.visibility = View.VISIBLE
            binding.dollarAmount.text = context.getString(R.string.TBD)
            binding.centsAmount.visibility = View.GONE
        } else {
            // Zero stays in the dollars-and-cents layout, so it shows $0.00 rather than 0 cents.
            // For 12.5, the formatted text is $12.50, the dollar view gets 12 and the cents view
            // gets 50.
            if (price >= 1.0 || price == 0.0) {
                val formattedPrice = String.format("$%.2f", price)
                val dollarAmount = price.toInt().toString()
                // The last two characters of the two-decimal string are the cents digits.
                val centsAmount = formattedPrice.substring(formattedPrice.length - 2)
                binding.dollarSign.visibility = View.VISIBLE
                binding.dollarAmount.visibility = View.VISIBLE
                binding.centsAmount.visibility = View.VISIBLE
                binding.dollarAmount.text = dollarAmount
                binding.centsAmount.text = centsAmount
                contentDescription = formattedPrice
            } else if (price < 1) {
                // Amounts under one dollar show as whole cents followed by the cent-sign string,
                // with no dollar sign; 0.29 shows as 29.
                binding.dollarSign.visibility = View.GONE
                binding.dollarAmount.visibility = View.VISIBLE
                binding.centsAmount.visibility = View.VISIBLE

                // Round so float imprecision (e.g. 0.29 -> 28.99) does not drop a cent
                val sanitizedCentsAmount = (price * 100).roundToInt()
                binding.dollarAmount.text = sanitizedCentsAmount.toString()
                binding.centsAmount.text = resources.getText(
                        R.string.kds_price_sign_cent
                )
                // Rounded to cents, e.g. 0.29 -> "$0.29" (the float it went through is 0.2899…).
                contentDescription = String.format("$%.2f", price)
            }
        }
    }
}
