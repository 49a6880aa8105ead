/*
 * Saves the current comment text onto a copy of the history item, then hides the bottom sheet in a
 * coroutine and dismisses once hiding ends.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.application.vin01.vin01.domain.entity.HistoryItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SaveCommentAction(
    private val historyItem: HistoryItem,
    private val commentValue: MutableState<String>,
    private val saveHistoryItem: (HistoryItem) -> Unit,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: SheetState,
    private val onDismissListener: () -> Unit
) : () -> Unit {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke() {
        // Only the comment field changes; the stored item is passed through untouched.
        val updatedItem = historyItem.copy(comment = commentValue.value)
        saveHistoryItem(updatedItem)
        // Hiding suspends, so it runs in the given scope and invoke returns at once.
        scope.launch {
            modalBottomSheetState.hide()
        }.invokeOnCompletion {
            onDismissListener()
        }
    }
}
