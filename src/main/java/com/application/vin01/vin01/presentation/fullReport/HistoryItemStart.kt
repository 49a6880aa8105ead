/*
 * Marks the history item Loading; unlike other starts, no table is cleared.
 */
package com.application.vin01.vin01.presentation.fullReport

suspend fun FullReportViewModel.onHistoryItemStart() {
    _historyItemState.value = CheckState.Loading
}
