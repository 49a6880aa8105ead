package com.application.vin01.vin01.presentation.fullReport

import com.application.vin01.vin01.domain.entity.BaseVinInfo

import kotlinx.coroutines.flow.FlowCollector

//BaseVinInfo: Успешно получили информацию, переводим состояние в Success и прикрепляем полученную информацию
internal class BaseVinInfoCollector(private val viewModel: FullReportViewModel)  : FlowCollector<BaseVinInfo> {
    override suspend fun emit(value: BaseVinInfo) {
        viewModel._baseInfo.value = value
        // Success is set before the table is built, so observers may briefly see the empty table.
        viewModel._baseInfoState.value = CheckState.Success

        viewModel._baseInfoTable.value = getBaseTable(value)
    }
}
