/*
 * Callable that starts a refresh only after the check has ended in an error or a success.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.State

class RefreshOnFinishedAction(
    private val onRefreshClick: () -> Unit,
    private val checkState: State<CheckState>
): () -> Unit {

    override fun invoke() {
        // Any other check state ignores the call, so no second refresh starts while a check is in
        // progress.
        if (checkState.value is CheckState.Error || checkState.value is CheckState.Success) {
            onRefreshClick()
        }
    }
}
