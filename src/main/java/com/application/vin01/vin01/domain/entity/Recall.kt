/*
 * Domain counterpart of RecallDto with the same nullable string fields in the same order.
 */
package com.application.vin01.vin01.domain.entity

data class Recall(
    val vin: String?,
    val manufacturer: String?,
    val vehicleBrand: String?,
    val vehicleModel: String?,
    val recallReason: String?,
    val works: String?,
    val url: String?,
    val date: String?,
    val dealership: String?
)
