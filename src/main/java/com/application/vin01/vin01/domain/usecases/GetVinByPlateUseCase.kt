/*
 * Callable wrapper keyed by plate: invoke(plate) returns the repository's VinByPlate flow
 * directly, without changing the plate first.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.entity.VinByPlate
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVinByPlateUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(plate: String): Flow<VinByPlate> = repository.getVinByPlate(plate)
}
