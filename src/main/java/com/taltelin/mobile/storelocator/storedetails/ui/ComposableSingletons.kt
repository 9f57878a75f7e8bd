/*
 * Holds two composable lambdas as fixed values in nested objects, so each is built once and
 * reused: one draws a back arrow, the other a top bar.
 */
package com.taltelin.mobile.storelocator.storedetails.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.taltelin.mobile.storelocator.storedetails.R

internal object ComposableSingletons {
    internal object StoreDetailsTopBarKt {
        /**
         * The content description comes from string resources, so screen readers get the localized
         * back label.
         */
        val lambda1: @Composable () -> Unit = {
            Icon(imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(id = R.string.back_button_description))
        }

        /**
         * Only a literal title is passed, so the top bar's other parameters keep their defaults.
         */
        val lambda2: @Composable () -> Unit = {
            StoreDetailsTopBar("Vanity Name")
        }
    }
}
