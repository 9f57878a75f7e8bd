package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values

/**
 * The fixed values a legacy scenario sends, each with its text.
 */
object AnalyticsObject {

    enum class PatientType(val value: String) {
        Myself("myself"),
        SomeoneElse("someone else")
    }

    enum class OrderType(val value: String) {
        Refill("refill"),
        Transfer("transfer"),
        NewPrescription("new prescription")
    }

    enum class PharmacyType(val value: String) {
        Retail("retail"),
        Specialty("specialty")
    }

    enum class CardType(val value: String) {
        ShoppersCard("shoppers card"),
        PlusCard("plus card")
    }

    /**
     * How a card is registered; an enum, so the @Parcelize component that holds it can parcel
     * it.
     */
    enum class NumberType(val value: String) {
        CardNumber("card number"),
        PhoneNumber("phone number")
    }

    /**
     * The survey taken. Only [ShareFeedback] asks a question, of a given survey version.
     */
    sealed class SurveyName(val value: String) {
        data object OrderRating : SurveyName("order rating")
        data class ShareFeedback(val surveyQuestion: String, val surveyVersion: String) : SurveyName("share feedback")
    }

    /**
     * The answer a survey got.
     */
    enum class SurveyFeedback(val value: String) {
        Positive("positive"),
        Negative("negative")
    }
}
