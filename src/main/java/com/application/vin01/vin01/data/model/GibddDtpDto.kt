/*
 * Gson target for the gibdd/dtp response. A numeric status and the VIN wrap a RequestResult, which
 * has its own statusCode, an error description and the list of accidents.
 */
package com.application.vin01.vin01.data.model

data class GibddDtpDto(
    val requestTime: String?,
    val status: Int?,
    val vin: String?,
    val requestResult: RequestResult?
) {
    data class RequestResult(
        val accidents: ArrayList<Accident>?,
        val errorDescription: String?,
        val statusCode: Int?
    )

    /**
     * Gson matches field names to JSON keys, so renaming damageDestription would change which key
     * is read. damagePoints holds integers.
     */
    data class Accident(
        val damagePoints: ArrayList<Int>?,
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
        val vehicleAmount: String?
    )
}
