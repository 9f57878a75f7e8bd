package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A KDS bullet point: one line of text after a bullet. */
class KdsBullet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setBulletText(text: CharSequence) {
        this.text = "\u2022  $text"
    }
}
