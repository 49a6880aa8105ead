/*
 * Lets callers invoke the class as a function: invoke(vin) returns the repository's GibddRestrict
 * flow for that VIN directly.
 */
package com.application.vin01.vin01.domain.usecases.gibdd

import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGibddRestrictUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(vin: String): Flow<GibddRestrict> = repository.getGibddRestrict(vin)
}
