/*
 * Gson target for the gibdd/history response. RequestResult groups the ownership periods, the
 * vehicle passport and the vehicle description, and each part is nullable.
 */
package com.application.vin01.vin01.data.model

data class GibddHistoryDto(
    val requestTime: String?,
    val requestResult: RequestResult?,
    val status: Int?,
    val vin: String?
) {
    data class RequestResult(
        val ownershipPeriods: OwnershipPeriods?,
        val vehiclePassport: VehiclePassport?,
        val vehicle: Vehicle?
    )

    /**
     * The extra wrapper mirrors the JSON, where the period array sits under ownershipPeriod inside
     * ownershipPeriods. Reaching a period takes two nullable steps, and this one uses List, not
     * ArrayList.
     */
    data class OwnershipPeriods(val ownershipPeriod: List<OwnershipPeriod>?)

    data class OwnershipPeriod(
        val lastOperation: String?,
        val simplePersonType: String?,
        val from: String?,
        val to: String?
    )

    data class VehiclePassport(val number: String?, val issue: String?)

    /**
     * Both powerHp and powerKwt arrive as strings, as do the year and the engine volume.
     */
    data class Vehicle(
        val engineVolume: String?,
        val color: String?,
        val bodyNumber: String?,
        val year: String?,
        val engineNumber: String?,
        val vin: String?,
        val model: String?,
        val category: String?,
        val type: String?,
        val powerHp: String?,
        val powerKwt: String?
    )
}
