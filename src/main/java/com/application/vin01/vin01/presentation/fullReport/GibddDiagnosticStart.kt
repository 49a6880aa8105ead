package com.application.vin01.vin01.presentation.fullReport

//GIBDD Diagnostic: Состояние получения данных о диагностических картах для данного авто
internal class GibddDiagnosticStart(private val viewModel: FullReportViewModel)  {
    suspend operator fun invoke() {
        // Clears rows from a previous check while the state shows Loading.
        viewModel._gibddDiagnosticState.value = CheckState.Loading
        viewModel._gibddDiagnosticTable.value = ArrayList()
    }
}
