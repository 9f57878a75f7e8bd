package com.taltelin.design.components

import androidx.annotation.ColorRes
import com.taltelin.design.R

/** What a [KdsToast] reports, which gives its colour. */
enum class ToastState(@ColorRes val background: Int) {
    ERROR(R.color.kds_toast_error_background),
    SUCCESS(R.color.kds_surface_color_positive_inverse)
}
