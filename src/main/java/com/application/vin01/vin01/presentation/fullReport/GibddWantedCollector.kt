/*
 * Collects GibddWanted values, storing each raw value in the view model, then its table, then
 * Success.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted

import kotlinx.coroutines.flow.FlowCollector

class GibddWantedCollector(private val viewModel: FullReportViewModel): FlowCollector<GibddWanted> {
    override suspend fun emit(value: GibddWanted) {
        Log.d("DATA", value.toString())
        viewModel._gibddWanted.value = value
        viewModel._gibddWantedTable.value = getGibddWantedTable(value)
        // Set last, so the table is filled before the state shows Success.
        viewModel._gibddWantedState.value = CheckState.Success
    }
}
