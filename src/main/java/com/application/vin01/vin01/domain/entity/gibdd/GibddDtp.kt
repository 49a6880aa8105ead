/*
 * Domain counterpart of GibddDtpDto with the same fields; the accident list and damagePoints move
 * to the end of their classes.
 */
package com.application.vin01.vin01.domain.entity.gibdd

data class GibddDtp(
    val requestTime: String?,
    val status: Int?,
    val vin: String?,
    val requestResult: RequestResult?
) {
    data class RequestResult(
        val errorDescription: String?,
        val statusCode: Int?,
        val accidents: ArrayList<Accident>?
    )

    /**
     * damagePoints stays a list of integers, and damageDestription keeps the DTO's spelling.
     */
    data class Accident(
        val accidentDateTime: String?,
        val vehicleModel: String?,
        val vehicleDamageState: String?,
        val regionName: String?,
        val accidentNumber: String?,
        val accidentType: String?,
        val damageDestription: String?,
        val vehicleMark: String?,
        val vehicleYear: String?,
        val accidentPlace: String?,
        val ownerOkopf: String?,
        val vehicleAmount: String?,
        val damagePoints: ArrayList<Int>?
    )
}
