/*
 * Callable wrapper: invoke(vin) returns the repository's recall flow directly, with each emission
 * a mutable ArrayList of Recall entries.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecallUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<ArrayList<Recall>> = repository.getRecall(vin)
}
