/*
 * Handles each customs result: logs it, stores it, marks the section Success and rebuilds its
 * table from it.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.Customs

import kotlinx.coroutines.flow.FlowCollector

//Customs:Данные успешно получены, мы объявляем о том, что все хорошо
internal class CustomsCollector(private val viewModel: FullReportViewModel) : FlowCollector<Customs> {
    override suspend fun emit(value: Customs) {
        Log.d("DATA", value.toString())
        viewModel._customs.value = value
        viewModel._customsState.value = CheckState.Success
        // Table follows Success, so Success may be seen before rows arrive.
        viewModel._customsTable.value = getCustomsTable(value)
    }
}
