/*
 * Resets the base-information section before fetching: state Hide, not Loading, and an empty
 * table.
 */
package com.application.vin01.vin01.presentation.fullReport

//BaseVinInfo: Состояние базовой информации начинает получение
internal class BaseVinInfoStart(private val viewModel: FullReportViewModel) {
    suspend operator fun invoke() {
        viewModel._baseInfoState.value = CheckState.Hide
        viewModel._baseInfoTable.value = ArrayList()
    }
}
