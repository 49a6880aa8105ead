/*
 * Drops any stored PDF report by setting it to null.
 */
package com.application.vin01.vin01.presentation.fullReport

suspend fun FullReportViewModel.onPdfReportStart() {
    _pdfReport.value = null
}
