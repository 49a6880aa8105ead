/*
 * Requests the PDF report for a VIN, then shares its link once the view model's callback runs,
 * skipping the share if the report or link is null.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.content.Context

suspend fun loadPdfReport(
    viewModel: FullReportViewModel,
    vin: String,
    context: Context
) {
    viewModel.getPdfReport(vin) {
        viewModel.pdfReport.value?.let { pdfReport ->
            pdfReport.link?.let { sharePdf(context, it) }
        }
    }
}
