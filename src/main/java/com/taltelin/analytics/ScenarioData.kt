package com.taltelin.analytics

/**
 * The data of one behavioural-analytics scenario, carried by a [BehavioralAnalyticsFacet]. Each
 * scenario declares its own fields.
 */
interface ScenarioData
