/*
 * Records a failed Zalog load as an error state holding the exception message, or "null" when
 * there is none.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.Zalog

import kotlinx.coroutines.flow.FlowCollector

internal class ZalogErrorHandler(
    private val model: FullReportViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Zalog>, e: Throwable) {
        e.printStackTrace()
        model._zalogState.value = CheckState.Error(e.message.toString())
    }
}
