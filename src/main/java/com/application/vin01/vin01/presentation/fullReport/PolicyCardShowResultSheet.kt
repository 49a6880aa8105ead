/*
 * A callback that opens the result sheet by setting the shared flag to true;
 * PolicyCardCloseResultSheet sets it back to false.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.MutableState

internal class PolicyCardShowResultSheet(private val showResultBottomSheet: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showResultBottomSheet.value = true
    }
}
