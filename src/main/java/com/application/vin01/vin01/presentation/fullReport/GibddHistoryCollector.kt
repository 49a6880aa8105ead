/*
 * Collects GibddHistory values from a flow and publishes a history table to the view model,
 * skipping any value without a vehicle passport.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory

import kotlinx.coroutines.flow.FlowCollector

class GibddHistoryCollector(private val viewModel: FullReportViewModel): FlowCollector<GibddHistory>{
    override suspend fun emit(value: GibddHistory) {
        if(value.requestResult?.vehiclePassport != null) {
            viewModel._gibddHistoryTable.value = getGibddHistoryTable(value)
        }
    }
}
