/*
 * Lets callers call the class as a function: invoke(vin) forwards the VIN and returns the
 * repository's StatsCheck flow directly.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStatsCheckUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<StatsCheck> = repository.getStatsCheck(vin)
}
