package com.taltelin.design.components

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.R

/**
 * A KDS toast: a snackbar anchored on [view] with a heading and a body, coloured by its
 * [ToastState]. [duration] is a [Toast] length (LENGTH_SHORT or LENGTH_LONG). The toast goes away
 * when [lifecycleOwner] is destroyed.
 */
class KdsToast(
    private val lifecycleOwner: LifecycleOwner,
    private val view: View,
    private val duration: Int
) {

    fun show(message: String, descriptor: String, state: ToastState) {
        val text = listOf(message, descriptor).filter { it.isNotEmpty() }.joinToString("\n")
        val length = if (duration == Toast.LENGTH_LONG) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        val snackbar = Snackbar.make(view, text, length)
            .setBackgroundTint(ContextCompat.getColor(view.context, state.background))
            .setTextColor(ContextCompat.getColor(view.context, R.color.kds_toast_text))
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    snackbar.dismiss()
                }
            }
        })
        snackbar.show()
    }
}
