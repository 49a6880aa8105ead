/*
 * Collects GibddRegistration values, storing each raw value in the view model, then the table
 * built from it, then a Success state.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration

import kotlinx.coroutines.flow.FlowCollector

class GibddRegistrationCollector(private val viewModel: FullReportViewModel): FlowCollector<GibddRegistration> {
    override suspend fun emit(value: GibddRegistration) {
        Log.d("DATA", value.toString())
        viewModel._gibddRegistration.value = value
        viewModel._gibddRegistrationTable.value = getGibddRegistrationTable(value)
        // Success is written after the table, so the table is already in place when Success
        // appears.
        viewModel._gibddRegistrationState.value = CheckState.Success
    }
}
