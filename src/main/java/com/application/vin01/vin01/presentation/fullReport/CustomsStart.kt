package com.application.vin01.vin01.presentation.fullReport

//Customs: Состояние получения данных о таможне для данного авто
internal class CustomsStart(private val viewModel: FullReportViewModel)  {
    suspend operator fun invoke() {
        // Empties the table so a new load shows no stale rows.
        viewModel._customsState.value = CheckState.Loading
        viewModel._customsTable.value = ArrayList()
    }
}
