/*
 * Gson target for the base-info response; every field is nullable, so JSON keys that are missing
 * become null.
 */
package com.application.vin01.vin01.data.model

data class BaseVinInfoDto(
    val model: String?,
    val year: String?,
    val frame: String?,
    val vin: String?,
    val carPlate: String?,
    val color: String?,
    val type: String?,
    val volume: String?,
    val power: String?,
    val image: String?
)
