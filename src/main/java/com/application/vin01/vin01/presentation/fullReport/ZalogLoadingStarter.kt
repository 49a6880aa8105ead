/*
 * Sets the Zalog check to loading and replaces its table with an empty list; the stored Zalog
 * value is left untouched.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.Zalog

import kotlinx.coroutines.flow.FlowCollector

internal class ZalogLoadingStarter(
    private val model: FullReportViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Zalog>) {
        model._zalogState.value = CheckState.Loading
        model._zalogTable.value = ArrayList()
    }
}
