/*
 * States of one check section: Hide makes ReportSection draw nothing, and Error and SuccessWithVin
 * carry a message or a VIN.
 */
package com.application.vin01.vin01.presentation.fullReport

sealed class CheckState {
    data object Initial : CheckState()
    data object Loading : CheckState()
    data object Hide : CheckState()
    data object Success : CheckState()
    data class Error(val message: String) : CheckState()
    data class SuccessWithVin(val vin: String) : CheckState()
}
