/*
 * Gson target for the gibdd/restrict response. RequestResult has a count and a record list, and
 * each record carries region, date, vehicle and division fields.
 */
package com.application.vin01.vin01.data.model

data class GibddRestrictDto(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    data class RequestResult(val records: ArrayList<Record>?, val count: Int?)

    /**
     * codeTo is the only numeric field in a record; every other field arrives as a nullable
     * String.
     */
    data class Record(
        val regName: String?,
        val osnOgr: String?,
        val gid: String?,
        val tsYear: String?,
        val tsVIN: String?,
        val dateOgr: String?,
        val ogrKod: String?,
        val tsKuzov: String?,
        val tsModel: String?,
        val codeTo: Int?,
        val dateAdd: String?,
        val phone: String?,
        val divType: String?,
        val divId: String?
    )
}
