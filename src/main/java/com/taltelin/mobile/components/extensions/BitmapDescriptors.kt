package com.taltelin.mobile.components.extensions

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** This drawable drawn to a bitmap, as a map marker's icon. */
fun @receiver:DrawableRes Int.toBitmapDescriptor(context: Context): BitmapDescriptor =
    BitmapDescriptorFactory.fromBitmap(checkNotNull(ContextCompat.getDrawable(context, this)).toBitmap())
