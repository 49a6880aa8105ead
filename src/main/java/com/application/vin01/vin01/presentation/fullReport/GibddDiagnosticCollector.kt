/*
 * Handles each diagnostic-card result: logs it, stores it, rebuilds the section's table and only
 * then marks it Success.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic

import kotlinx.coroutines.flow.FlowCollector

//GIBDD Diagnostic:Успешное получение данных о диагностических картах для данного авто
internal class GibddDiagnosticCollector(private val viewModel: FullReportViewModel) : FlowCollector<GibddDiagnostic> {
    override suspend fun emit(value: GibddDiagnostic) {
        Log.d("DATA", value.toString())
        viewModel._gibddDiagnostic.value = value
        // Table is set before Success here, so rows are ready when the state changes.
        viewModel._gibddDiagnosticTable.value = getGibddDiagnosticTable(value)
        viewModel._gibddDiagnosticState.value = CheckState.Success
    }
}
