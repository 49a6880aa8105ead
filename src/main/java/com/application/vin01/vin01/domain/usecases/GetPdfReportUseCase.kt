/*
 * Unlike the VIN-keyed use cases, invoke takes a whole Report and returns the repository's
 * PdfReport flow for it directly.
 */
package com.application.vin01.vin01.domain.usecases

import com.application.vin01.vin01.domain.entity.PdfReport
import com.application.vin01.vin01.domain.entity.Report
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPdfReportUseCase @Inject constructor(private val repository: Vin01repository) {
    operator fun invoke(report: Report): Flow<PdfReport> = repository.getPdfReport(report)
}
