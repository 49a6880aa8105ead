/*
 * Collects HistoryItem values, marking the item check Success before storing the item itself in
 * the view model.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.HistoryItem

import kotlinx.coroutines.flow.FlowCollector

class HistoryItemCollector(private val viewModel: FullReportViewModel): FlowCollector<HistoryItem> {
    override suspend fun emit(value: HistoryItem) {
        viewModel._historyItemState.value = CheckState.Success
        viewModel._historyItem.value = value
    }

}
