/*
 * Lets callers use this class as a function: invoke(vin) forwards the VIN and returns the
 * repository's GibddDiagnostic flow exactly as received.
 */
package com.application.vin01.vin01.domain.usecases.gibdd

import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGibddDiagnosticUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<GibddDiagnostic> = repository.getGibddDiagnostic(vin)
}
