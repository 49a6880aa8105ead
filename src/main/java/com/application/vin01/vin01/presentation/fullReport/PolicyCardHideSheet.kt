/*
 * Hides a Material 3 bottom sheet by suspending until the sheet state's hide call returns.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend inline fun hidePolicyCardSheet(modalBottomSheetState: SheetState) {
    modalBottomSheetState.hide()
}
