/*
 * Callable wrapper: invoke(vin) forwards the VIN to the repository and hands back its
 * GibddRegistration flow exactly as the repository returns it.
 */
package com.application.vin01.vin01.domain.usecases.gibdd

import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGibddRegistrationUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<GibddRegistration> = repository.getGibddRegistration(vin)
}
