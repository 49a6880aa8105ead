package com.application.vin01.vin01.presentation.fullReport

//GIBDD Diagnostic: Ошибка при получении данных о диагностических картах для данного авто
internal class GibddDiagnosticCatch(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        // Error text comes from message.toString(), so a null message reads "null".
        viewModel._gibddDiagnosticState.value = CheckState.Error(e.message.toString())
    }
}
