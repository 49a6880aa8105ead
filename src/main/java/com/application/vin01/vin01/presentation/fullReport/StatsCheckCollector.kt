/*
 * Takes each stats check, keeps the raw value on the view model, marks the check as succeeded and
 * rebuilds its table from it.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.StatsCheck

import kotlinx.coroutines.flow.FlowCollector

internal class StatsCheckCollector(
    private val model: FullReportViewModel,
) : FlowCollector<StatsCheck> {
    override suspend fun emit(
        check: StatsCheck,
    ) {
        model._statsCheck.value = check
        model._statsCheckState.value = CheckState.Success
        model._statsCheckTable.value = getStatsTable(check)
    }

}
