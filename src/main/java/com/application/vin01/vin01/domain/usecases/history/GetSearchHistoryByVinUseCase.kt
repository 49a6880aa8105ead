/*
 * invoke(vin) returns the repository's flow directly; its element type is nullable, so collectors
 * must handle an emitted null item.
 */
package com.application.vin01.vin01.domain.usecases.history

import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSearchHistoryByVinUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<HistoryItem?> = repository.getSearchHistoryByVin(vin)
}
