package com.taltelin.mobile.search.analytics.model

/** The screen a search was opened from, as analytics reports it; NONE for a link from outside. */
enum class SourceView {
    NONE
}
