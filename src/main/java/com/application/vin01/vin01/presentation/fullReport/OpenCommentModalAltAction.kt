/*
 * Callable that opens the comment modal by setting its shared visibility flag to true.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.MutableState

class OpenCommentModalAltAction(
    private val showAddCommentModal: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        showAddCommentModal.value = true
    }
}
