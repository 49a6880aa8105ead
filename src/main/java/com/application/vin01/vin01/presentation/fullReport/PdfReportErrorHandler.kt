package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.PdfReport

import kotlinx.coroutines.flow.FlowCollector

internal class PdfReportErrorHandler(
) {
    /**
     * Only logs the failure; the collector argument is not used.
     */
    suspend operator fun invoke(collector: FlowCollector<PdfReport>, e: Throwable) {
        e.printStackTrace()
    }
}
