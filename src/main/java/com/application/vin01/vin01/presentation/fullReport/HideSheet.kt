/*
 * Suspends until the given bottom sheet has been hidden, so it must be called from a coroutine.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(modalBottomSheetState: SheetState) {
    modalBottomSheetState.hide()
}
