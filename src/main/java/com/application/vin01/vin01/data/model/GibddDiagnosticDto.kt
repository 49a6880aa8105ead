/*
 * Gson target for the gibdd/diagnostic response. A numeric status and the VIN wrap a RequestResult
 * that holds the list of diagnostic cards, and each card nests its earlier cards as PreviousDc
 * entries.
 */
package com.application.vin01.vin01.data.model

data class GibddDiagnosticDto(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    /**
     * This status is a String and is separate from the numeric top-level status.
     */
    data class RequestResult(
        val diagnosticCards: ArrayList<DiagnosticCard>?,
        val error: String?,
        val status: String?
    )

    data class DiagnosticCard(
        val previousDcs: ArrayList<PreviousDc>?,
        val dcExpirationDate: String?,
        val pointAddress: String?,
        val chassis: String?,
        val body: String?,
        val operatorName: String?,
        val odometerValue: String?,
        val dcNumber: String?,
        val dcDate: String?,
        val success: Boolean?,
        val vin: String?,
        val model: String?,
        val brand: String?
    )

    /**
     * Reduced shape of an older card that keeps only its number, dates and odometer value.
     */
    data class PreviousDc(
        val odometerValue: String?,
        val dcExpirationDate: String?,
        val dcNumber: String?,
        val dcDate: String?
    )
}
