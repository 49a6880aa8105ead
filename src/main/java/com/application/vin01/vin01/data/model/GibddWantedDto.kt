/*
 * Gson target for the gibdd/wanted response: a count and a list of records, each identifying a
 * vehicle by VIN, body, chassis, engine number and plate, with a region, date and initiator.
 */
package com.application.vin01.vin01.data.model

data class GibddWantedDto(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    data class RequestResult(val records: ArrayList<Record>?, val count: Int?)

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
