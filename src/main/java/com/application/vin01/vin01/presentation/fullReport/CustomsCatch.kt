package com.application.vin01.vin01.presentation.fullReport

//Customs: Ошибка при получении данных о таможне для данного авто
internal class CustomsCatch(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        // A null message becomes the text "null", since toString is used.
        viewModel._customsState.value = CheckState.Error(e.message.toString())
    }
}
