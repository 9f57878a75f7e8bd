/*
 * Holds one composable lambda, created by composableLambdaInstance around
 * ComposableSingletonsOrderRatingViewKt1, so that callers share a single instance rather than
 * building one per use.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyNaming")
internal object ComposableSingletonsOrderRatingViewKt {
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985532794,
        false,
        ComposableSingletonsOrderRatingViewKt1
    ) as Function2<Composer, Int, Unit>
}
