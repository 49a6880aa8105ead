/*
 * Records a failed stats check load as an error state with the exception message; the collector
 * argument is ignored and the previous table stays.
 */
package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.StatsCheck

import kotlinx.coroutines.flow.FlowCollector

internal class StatsCheckErrorHandler(
        private val model: FullReportViewModel,
        ) {
        suspend operator fun invoke(collector: FlowCollector<StatsCheck>, e: Throwable) {
            e.printStackTrace()
            // A null message yields the string "null".
            model._statsCheckState.value = CheckState.Error(e.message.toString())
        }
    }
