package com.taltelin.mobile.ui.extensions

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows an alert with a title, a message and a positive button; the negative button is shown only
 * when [negativeText] is given. A button without a listener just closes the dialog.
 */
fun Context.openAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveText: Int,
    positiveListener: DialogInterface.OnClickListener? = null,
    @StringRes negativeText: Int? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, positiveListener)
        .setCancelable(cancelable)
    if (negativeText != null) {
        builder.setNegativeButton(negativeText, negativeListener)
    }
    return builder.show()
}

/** [Context.openAlertDialog] from a fragment's context. */
fun Fragment.openAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveText: Int,
    positiveListener: DialogInterface.OnClickListener? = null,
    @StringRes negativeText: Int? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true
): AlertDialog = requireContext().openAlertDialog(
    title, message, positiveText, positiveListener, negativeText, negativeListener, cancelable
)
