/*
 * Domain counterpart of GibddDiagnosticDto with the same fields. RequestResult and DiagnosticCard
 * list their collections last instead of first.
 */
package com.application.vin01.vin01.domain.entity.gibdd

data class GibddDiagnostic(
    val requestTime: String?,
    val vin: String?,
    val status: Int?,
    val requestResult: RequestResult?
) {
    data class RequestResult(
        val error: String?,
        val status: String?,
        val diagnosticCards: ArrayList<DiagnosticCard>?
    )

    /**
     * success is a nullable Boolean, so a card may carry no flag at all. previousDcs keeps earlier
     * cards in the reduced PreviousDc shape, with no nested cards of their own.
     */
    data class DiagnosticCard(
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
        val brand: String?,
        val previousDcs: ArrayList<PreviousDc>?
    )

    data class PreviousDc(
        val odometerValue: String?,
        val dcExpirationDate: String?,
        val dcNumber: String?,
        val dcDate: String?
    )
}
