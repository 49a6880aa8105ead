/*
 * Collects GibddRestrict values, storing each in the view model, marking the check Success and
 * building its small table.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict

import kotlinx.coroutines.flow.FlowCollector

class GibddRestrictCollector(private val viewModel: FullReportViewModel): FlowCollector<GibddRestrict> {
    override suspend fun emit(value: GibddRestrict) {
        Log.d("DATA", value.toString())
        viewModel._gibddRestrict.value = value
        viewModel._gibddRestrictState.value = CheckState.Success
        // Here the table is built after Success is set, the reverse of the registration and wanted
        // collectors.
        viewModel._gibddRestrictTable.value = getGibddRestrictSmallTable(value)
    }
}
