package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.MutableState

// Closes the result sheet once the hide job completes, with or without a failure.
internal class PolicyCardCloseResultSheet(private val showResultBottomSheet: MutableState<Boolean>) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored: null or not, the flag always becomes false.
     */
    override fun invoke(e: Throwable?) {
        showResultBottomSheet.value = false
    }
}
