package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * One product or coupon of a legacy scenario: [values] by key, a null where it has none.
 */
interface ValueBuilder {
    val values: Map<String, Any?>
}

/**
 * The parameters of one entry in a scenario's array.
 */
class BuiltValue(val parameters: Map<String, Any>)

/**
 * Keeps the values that are set, in their order; a null value is not sent.
 */
@Suppress("UNCHECKED_CAST")
fun ValueBuilder.build(): BuiltValue = BuiltValue(values.filterValues { it != null } as Map<String, Any>)
