package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * A legacy usage-analytics scenario. Each scenario declares its values as public fields, and
 * those fields are what is sent.
 */
interface Scenario
