/*
 * Takes each recall list, marks the recall check as succeeded and replaces the table with one
 * built from the list.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.Recall

import kotlinx.coroutines.flow.FlowCollector

internal class RecallCollector(
    private val model: FullReportViewModel
) : FlowCollector<List<Recall>> {
    override suspend fun emit(list: List<Recall>) {
        Log.d("DATA RECALL", list.toString())
        // An empty list still counts as success.
        model._recallState.value = CheckState.Success
        model._recallTable.value = getRecallTable(list)
    }
}
