package com.application.vin01.vin01.presentation.fullReport

//GIBDD History: Начало получения данных об истории ГИБДД данного авто, состояние не меняется
internal class GibddHistoryStart {
    /**
     * Does nothing: no history state or table is reset here.
     */
    suspend operator fun invoke() {
    }
}
