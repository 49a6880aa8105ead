/*
 * Turns web check progress into screen states on the view model; Hide, Initial and SuccessWithVin
 * leave the screen unchanged.
 */
package com.application.vin01.vin01.presentation.checks

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.application.vin01.vin01.presentation.fullReport.CheckState

internal class CheckStateHandler(
private val viewModel: ChecksViewModel,
private val view: WebView,
private val policyWebViewState: MutableState<WebView?>
) : (CheckState) -> Unit {
override fun invoke(currentCheckState: CheckState) {
when (currentCheckState) {
is CheckState.Error -> {
viewModel.setScreenState(CheckScreenState.Error("Сервер РСА ответил ошибкой"))
}

CheckState.Hide -> {}
CheckState.Initial -> {}
CheckState.Loading -> viewModel.setScreenState(CheckScreenState.Loading)
CheckState.Success -> {
// The WebView goes into the shared state before the screen switches to results, so it is already
// in place when DisplayResult arrives. The result list passed along is empty.
policyWebViewState.value = view
viewModel.setScreenState(CheckScreenState.DisplayResult(arrayListOf()))
}
is CheckState.SuccessWithVin -> {}
}
}
}
