package com.application.vin01.vin01.data.model

data class GibddWantedDto(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    data class RequestResult(val records: ArrayList<Record>?, val count: Int?)

    class Record
}
