/*
 * Callable that stores each received string in the shared comment state, replacing the old value.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.runtime.MutableState

class CommentValueSetter(
    private val commentValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        commentValue.value = it
    }
}
