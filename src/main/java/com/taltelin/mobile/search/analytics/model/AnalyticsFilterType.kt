/*
 * Kinds of filter control recorded in search analytics events.
 */
package com.taltelin.mobile.search.analytics.model

enum class AnalyticsFilterType {
  CHECKBOX,
  RADIO_BUTTON,
  STICKY_TAG
}
