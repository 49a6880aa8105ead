package com.application.vin01.vin01.presentation.fullReport

/**
 * Ends the item's Loading with an Error; a null message reads "null".
 */
suspend fun FullReportViewModel.onHistoryItemError(it: Throwable) {
    it.printStackTrace()
    _historyItemState.value = CheckState.Error(it.message.toString())
}
