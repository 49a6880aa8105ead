/*
 * Sets the checks view model's screen state back to Initial.
 */
package com.application.vin01.vin01.presentation.checks

private class ResetScreenStateSecond(
private val viewModel: ChecksViewModel
) : () -> Unit {
override fun invoke() {
viewModel.setScreenState(CheckScreenState.Initial)
}
}
