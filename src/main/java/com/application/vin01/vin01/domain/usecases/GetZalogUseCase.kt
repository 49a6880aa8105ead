/*
 * Works as a callable wrapper: invoke(vin) hands the VIN to the repository and returns its Zalog
 * flow directly.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetZalogUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<Zalog> = repository.getZalog(vin)
}
