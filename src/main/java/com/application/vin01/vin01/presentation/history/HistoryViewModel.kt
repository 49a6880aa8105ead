/*
 * Exposes the search history as a StateFlow and deletes one item or all items. The flow starts as
 * an empty list and is collected from construction onward. Both delete functions launch their use
 * case in viewModelScope and return at once without a result.
 */
package com.application.vin01.vin01.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.usecases.history.DeleteAllHistoryUseCase
import com.application.vin01.vin01.domain.usecases.history.DeleteHistoryItemUseCase
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(
    getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val deleteAllHistoryUseCase: DeleteAllHistoryUseCase,
    private val deleteHistoryItemUseCase: DeleteHistoryItemUseCase
) : ViewModel() {

    /**
     * Eagerly keeps collecting until the view model is cleared, even with no subscribers.
     */
    val history: StateFlow<List<HistoryItem>> = getSearchHistoryUseCase.invoke()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun deleteHistoryItem(item: HistoryItem) {
        viewModelScope.launch {
            deleteHistoryItemUseCase.invoke(item)
        }
    }

    fun deleteAllHistory() {
        viewModelScope.launch {
            deleteAllHistoryUseCase.invoke()
        }
    }
}
