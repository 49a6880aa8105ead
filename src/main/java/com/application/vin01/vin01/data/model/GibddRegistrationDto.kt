/*
 * Gson target for the gibdd/registration response, which also carries a registerToken. A missing
 * status still reads as 0, because Gson leaves the int field at its JVM default.
 */
package com.application.vin01.vin01.data.model

data class GibddRegistrationDto(
    val requestTime: String?,
    val vin: String?,
    val status: Int = 0,
    val registerToken: String?,
    val requestResult: RequestResult?
) {
    /**
     * The vehicle-prefixed names and reestrStatus follow the JSON keys. The domain RequestResult
     * uses shorter names, so the two classes do not line up field by field.
     */
    data class RequestResult(
        val periods: ArrayList<Period>?,
        val vehicleChassisNumber: String?,
        val vehicleEcoClass: String?,
        val vehicleTypeName: String?,
        val vehicleBrandModel: String?,
        val vehicleEnclosedVolume: String?,
        val vehicleYear: String?,
        val vehicleVin: String?,
        val vehicleEnginePowerKw: String?,
        val vehicleEnginePower: String?,
        val vehicleBodyColor: String?,
        val vehicleBodyNumber: String?,
        val reestrStatus: String?
    )

    data class Period(val ownerType: String?, val startDate: String?, val endDate: String?)
}
