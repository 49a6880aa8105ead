/*
 * Marks the recall check as loading and empties its table, so no rows from an earlier result
 * remain while it loads.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.Recall

import kotlinx.coroutines.flow.FlowCollector

internal class RecallLoadingStarter(
    private val model: FullReportViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<Recall>>) {
        model._recallState.value = CheckState.Loading
        model._recallTable.value = ArrayList()
    }
}
