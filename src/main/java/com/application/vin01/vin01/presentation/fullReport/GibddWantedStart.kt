/*
 * Puts the wanted check back to Loading and empties its table.
 */
package com.application.vin01.vin01.presentation.fullReport

suspend fun FullReportViewModel.onGibddWantedStart() {
    _gibddWantedState.value = CheckState.Loading
    _gibddWantedTable.value = arrayListOf()
}
