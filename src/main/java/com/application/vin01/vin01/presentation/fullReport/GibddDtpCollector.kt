/*
 * Handles each accident-record result: logs it, stores it, marks the section Success and rebuilds
 * its table.
 */
package com.application.vin01.vin01.presentation.fullReport

import android.util.Log

import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp

import kotlinx.coroutines.flow.FlowCollector

//GIBDD DTP:Успешное получение данных о ДТП данного авто
internal class GibddDtpCollector(private val viewModel: FullReportViewModel) : FlowCollector<GibddDtp> {
    override suspend fun emit(value: GibddDtp) {
        Log.d("DATA", value.toString())
        viewModel._gibddDtp.value = value
        viewModel._gibddDtpState.value = CheckState.Success
        // Rows come from getGibddDtpSmallTable, built from the same value just stored.
        viewModel._gibddDtpTable.value = getGibddDtpSmallTable(value)
    }
}
