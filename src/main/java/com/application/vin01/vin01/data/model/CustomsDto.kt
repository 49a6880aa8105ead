/*
 * Gson target for the customs response; a missing success or code still reads as false and 0.
 */
package com.application.vin01.vin01.data.model

data class CustomsDto(
    val success: Boolean = false,
    val code: Int = 0,
    val message: String?,
    val vin: String?,
    val model: String?,
    val chassis: String?,
    val body: String?,
    val date: String?
)
