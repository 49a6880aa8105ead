/*
 * Ends wanted-check loading with Error; a null message reads "null".
 */
package com.application.vin01.vin01.presentation.fullReport

suspend fun FullReportViewModel.onGibddWantedError(it: Throwable) {
    it.printStackTrace()
    _gibddWantedState.value = CheckState.Error(it.message.toString())
}
