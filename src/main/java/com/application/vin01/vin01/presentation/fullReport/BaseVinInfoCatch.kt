package com.application.vin01.vin01.presentation.fullReport

//BaseVinInfo: Ошибка при получении базовой информации
internal class BaseVinInfoCatch(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        // The section shows the failure, and its refresh; a null message reads "null".
        viewModel._baseInfoState.value = CheckState.Error(e.message.toString())
    }
}
