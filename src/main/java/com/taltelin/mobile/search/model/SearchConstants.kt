/*
 * Shared string labels and request keys for building search requests, kept in one object so
 * callers use identical spellings.
 */
package com.taltelin.mobile.search.model

/**
 * Holder for Search Request constants
 */
object SearchConstants {
  /**
   * The label and the display name differ, so the full label and the short "All" shown to users
   * are kept apart.
   */
  const val ALL_DEPARTMENTS_LABEL = "All Departments"
  const val ALL_DEPARTMENTS_DISPLAY_NAME = "All"
  const val ESPOT_NAME = "espotName"

  const val ESPOT_ONLY = "espotOnly"

  const val FULFILLMENT_TYPE = "fulfillment"

  const val QUERY = "query"
  const val CATEGORY_PARAM = "categoryid"
  const val BRANDS = "brandName"
  const val MODALITY = "modality"
  const val KEYWORD = "keyword"
  const val PERSONALIZATION = "personalization"
  const val MONET = "monet"
  const val ANDROID = "android"
  const val GROUP_BY_PRODUCT_VARIANT = "PRODUCT_VARIANT"
}
