package com.taltelin.mobile.purchasehistory.purchasedetails.view.survey

import androidx.compose.runtime.Composer

/**
 * The body of [ComposableSingletonsSurveyViewKt.lambda_1], in the form the Compose compiler gives a
 * composable lambda. The survey it belongs to draws nothing of its own here.
 */
internal object ComposableSingletonsSurveyViewKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

/** The body of [ComposableSingletonsOrderRatingViewKt.lambda_1]; like the survey's, it draws nothing. */
internal object ComposableSingletonsOrderRatingViewKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
