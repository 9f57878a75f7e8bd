package com.taltelin.mobile.search.analytics.model

/** The search engine's record of a tap on one of its results, reported back with the result. */
class EmpathyClickEvent
