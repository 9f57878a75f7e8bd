package com.taltelin.mobile.commons.domains

/** Products that are variants of one another (sizes, flavours). */
class VariantGroup
