/*
 * Puts registration back to Loading and clears its table to empty.
 */
package com.application.vin01.vin01.presentation.fullReport

suspend fun FullReportViewModel.onGibddRegistrationStart() {
    _gibddRegistrationState.value = CheckState.Loading
    _gibddRegistrationTable.value = arrayListOf()
}
