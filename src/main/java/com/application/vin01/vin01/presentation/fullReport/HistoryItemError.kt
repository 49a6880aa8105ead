package com.application.vin01.vin01.presentation.fullReport

/**
 * Touches no view model state, so the item state keeps its last value.
 */
suspend fun onHistoryItemError(it: Throwable) {
    it.printStackTrace()
}
