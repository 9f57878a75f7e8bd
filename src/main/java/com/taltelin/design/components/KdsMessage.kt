/*
 * Builds an inline message box from two stacked text views: a label in default ink over an
 * action-coloured link, on a padded content-background panel. Both texts come from XML attributes
 * at construction. Afterwards the label can be replaced and a click handler can be attached to the
 * link.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.taltelin.design.R

/**
 * A KDS inline message: a label and an optional link under it (`app:messageLabel`,
 * `app:messageLink1` in XML). The link shows only when it has a text.
 */
class KdsMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val link1 = TextView(context)

    init {
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.kds_message_padding)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.kds_surface_color_content_background))
        label.setTextColor(ContextCompat.getColor(context, R.color.kds_ink_color_default))
        link1.setTextColor(ContextCompat.getColor(context, R.color.kds_ink_color_action))
        addView(label)
        addView(link1)
        // Both views are added before the attributes are read, so they are in place either way. An
        // attribute missing from the XML leaves that view's text null.
        val values = context.obtainStyledAttributes(attrs, R.styleable.KdsMessage)
        label.text = values.getText(R.styleable.KdsMessage_messageLabel)
        link1.text = values.getText(R.styleable.KdsMessage_messageLink1)
        // The typed array goes back to the pool once both texts have been read, and must not be
        // used after this.
        values.recycle()
        // Link visibility is decided only here, from the XML text. No method of this class shows
        // or hides the link later.
        link1.isVisible = !link1.text.isNullOrEmpty()
    }

    /**
     * Only the label can be changed after construction; the link's text stays as the XML gave it.
     */
    fun setMessageLabel(@StringRes labelRes: Int) {
        label.setText(labelRes)
    }

    fun setMessageLabel(text: String) {
        label.text = text
    }

    /**
     * The Kotlin lambda is wrapped in a click listener, and each call replaces the listener set
     * before it.
     */
    fun setOnMessageLink1ClickListener(listener: () -> Unit) {
        link1.setOnClickListener { listener() }
    }
}
