/*
 * Puts the stats check into the loading state and clears its table, leaving the raw stats value as
 * it was; the collector argument is unused.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.StatsCheck

import kotlinx.coroutines.flow.FlowCollector

internal class StatsCheckLoadingStarter(
    private val model: FullReportViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<StatsCheck>) {
        model._statsCheckState.value = CheckState.Loading
        model._statsCheckTable.value = ArrayList()
    }
}
