/*
 * Takes each Zalog result, logs it, keeps it on the view model, marks the check as succeeded and
 * rebuilds the Zalog table from it.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.Zalog

import kotlinx.coroutines.flow.FlowCollector

internal class ZalogCollector(
    private val model: FullReportViewModel
) : FlowCollector<Zalog> {
    override suspend fun emit(zalog: Zalog) {
        Log.d("DATA ZALOG", zalog.toString())
        model._zalog.value = zalog
        model._zalogState.value = CheckState.Success
        model._zalogTable.value = getZalogTable(zalog)
    }
}
