package com.application.vin01.vin01.presentation.fullReport

//GIBDD DTP: Ошибка при получении данных о ДТП данного авто
internal class GibddDtpCatch(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        // Logs, then shows Error; a null message shows as "null".
        viewModel._gibddDtpState.value = CheckState.Error(e.message.toString())
    }
}
