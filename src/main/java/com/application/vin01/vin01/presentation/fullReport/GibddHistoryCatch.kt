package com.application.vin01.vin01.presentation.fullReport

//GIBDD History: Ошибка при получении данных об истории ГИБДД данного авто
internal class GibddHistoryCatch {
    suspend operator fun invoke(e: Throwable) {
        // Only logs; no error state is shown for history failures.
        e.printStackTrace()
    }
}
