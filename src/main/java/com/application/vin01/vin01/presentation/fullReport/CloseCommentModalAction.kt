/*
 * Callable that closes the comment modal by setting its shared visibility flag to false.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.MutableState

class CloseCommentModalAction(
    private val showAddCommentModal: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        showAddCommentModal.value = false
    }
}
