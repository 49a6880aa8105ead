/*
 * Stores each emitted PDF report on the view model, then runs the callback.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.PdfReport

import kotlinx.coroutines.flow.FlowCollector

internal class PdfReportCollector(
    private val model: FullReportViewModel,
    private val onGetPdfReport: () -> Unit,
) : FlowCollector<PdfReport> {
    override suspend fun emit(report: PdfReport) {
        model._pdfReport.value = report
        // Called after the store, so the callback can already read the new report.
        onGetPdfReport.invoke()
    }
}
