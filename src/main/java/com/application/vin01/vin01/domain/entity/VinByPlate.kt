package com.application.vin01.vin01.domain.entity

/** The answer of the plate lookup. */
data class VinByPlate(val vin: String?)
