package com.application.vin01.vin01.presentation.fullReport

//GIBDD DTP: Состояние получения данных о ДТП данного авто
internal class GibddDtpStart(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke() {
        // Shows Loading with cleared rows, so earlier accident entries disappear.
        viewModel._gibddDtpState.value = CheckState.Loading
        viewModel._gibddDtpTable.value = ArrayList()
    }
}
