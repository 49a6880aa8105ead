/*
 * Domain registration result. Unlike in the DTO, status is a non-null Int, and RequestResult drops
 * the vehicle prefix, using names such as chassisNumber and enginePowerHp.
 */
package com.application.vin01.vin01.domain.entity.gibdd

data class GibddRegistration(
    val requestTime: String?,
    val vin: String?,
    val status: Int,
    val registerToken: String?,
    val requestResult: RequestResult?
) {
    /**
     * This status is a String and is separate from the outer numeric status.
     */
    data class RequestResult(
        val chassisNumber: String?,
        val ecoClass: String?,
        val vehicleType: String?,
        val vehicleModel: String?,
        val enclosedVolume: String?,
        val year: String?,
        val vin: String?,
        val enginePowerKwt: String?,
        val enginePowerHp: String?,
        val bodyColor: String?,
        val bodyNumber: String?,
        val status: String?,
        val periods: ArrayList<Period>?
    )

    data class Period(val ownerType: String?, val startDate: String?, val endDate: String?)
}
