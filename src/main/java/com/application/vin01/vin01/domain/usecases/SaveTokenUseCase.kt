/*
 * invoke passes token and module to the repository in that order and returns its Unit flow, which
 * only signals completion.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveTokenUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(token: String, module: String): Flow<Unit> =
        repository.saveToken(token, module)
}
