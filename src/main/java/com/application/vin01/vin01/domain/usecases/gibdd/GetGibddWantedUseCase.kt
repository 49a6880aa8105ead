/*
 * Callable wrapper: invoke(vin) passes the VIN on and returns the repository's GibddWanted flow
 * with no changes or extra processing.
 */
package com.application.vin01.vin01.domain.usecases.gibdd

import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGibddWantedUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<GibddWanted> = repository.getGibddWanted(vin)
}
