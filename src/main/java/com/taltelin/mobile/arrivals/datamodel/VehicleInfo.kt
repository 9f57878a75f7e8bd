package com.taltelin.mobile.arrivals.datamodel

/** The vehicle a customer checks in with. */
data class VehicleInfo(val type: VehicleType, val color: VehicleColor)

enum class VehicleType { CAR, SUV, TRUCK, VAN, MOTORCYCLE }

enum class VehicleColor { BLACK, WHITE, SILVER, GRAY, RED, BLUE, GREEN, BROWN, YELLOW }
