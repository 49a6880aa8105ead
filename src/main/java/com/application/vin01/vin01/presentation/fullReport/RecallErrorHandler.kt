/*
 * Turns a failed recall load into an error state carrying the exception message; the collector
 * argument is not used.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.Recall

import kotlinx.coroutines.flow.FlowCollector

internal class RecallErrorHandler(
    private val model: FullReportViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<Recall>>, e: Throwable) {
        e.printStackTrace()
        // A null message becomes the text "null".
        model._recallState.value = CheckState.Error(e.message.toString())
    }
}
