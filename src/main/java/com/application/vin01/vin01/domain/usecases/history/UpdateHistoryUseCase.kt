/*
 * Suspending wrapper: invoke must run inside a coroutine and returns whatever the repository's
 * updateHistory returns for the item.
 */
package com.application.vin01.vin01.domain.usecases.history

import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject

class UpdateHistoryUseCase @Inject constructor(private val repository: Vin01repository) {
    suspend operator fun invoke(item: HistoryItem) = repository.updateHistory(item)
}
