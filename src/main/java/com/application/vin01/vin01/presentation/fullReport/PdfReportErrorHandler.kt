package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.PdfReport

import kotlinx.coroutines.flow.FlowCollector

internal class PdfReportErrorHandler(
    private val onGetPdfReport: () -> Unit,
) {
    /**
     * Logs the failure and calls back with no report, as the start cleared it; the collector
     * argument is not used.
     */
    suspend operator fun invoke(collector: FlowCollector<PdfReport>, e: Throwable) {
        e.printStackTrace()
        onGetPdfReport.invoke()
    }
}
