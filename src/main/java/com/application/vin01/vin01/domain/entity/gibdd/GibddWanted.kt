/*
 * Domain counterpart of GibddWantedDto. Records keep all ten DTO fields, and RequestResult lists
 * count before records.
 */
package com.application.vin01.vin01.domain.entity.gibdd

data class GibddWanted(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    data class RequestResult(val count: Int?, val records: ArrayList<Record>?)

    /**
     * Any of these fields may be null, including vin and plate.
     */
    data class Record(
        val vehicleModel: String?,
        val vehicleYear: String?,
        val vin: String?,
        val bodyNumber: String?,
        val chassisNumber: String?,
        val engineNumber: String?,
        val plate: String?,
        val regionName: String?,
        val wantedDate: String?,
        val initiator: String?
    )
}
