/*
 * Contract for turning the Gson-parsed network DTOs into domain entities, with one method per
 * endpoint response. Vin01repositoryImpl calls a method right after each ApiService request,
 * inside the flow it returns, so anything a method throws ends that flow with an error. Several
 * entities reorder or rename fields relative to their DTOs; for example, the Zalog entry list is
 * named zalog rather than list, and GibddRegistration drops the vehicle prefix. A conversion
 * therefore has to pair fields by name, not by position.
 */
package com.application.vin01.vin01.data.mapper

import com.application.vin01.vin01.data.model.BaseVinInfoDto
import com.application.vin01.vin01.data.model.CustomsDto
import com.application.vin01.vin01.data.model.GibddDiagnosticDto
import com.application.vin01.vin01.data.model.GibddDtpDto
import com.application.vin01.vin01.data.model.GibddHistoryDto
import com.application.vin01.vin01.data.model.GibddRegistrationDto
import com.application.vin01.vin01.data.model.GibddRestrictDto
import com.application.vin01.vin01.data.model.GibddWantedDto
import com.application.vin01.vin01.data.model.PdfReportDto
import com.application.vin01.vin01.data.model.RecallDto
import com.application.vin01.vin01.data.model.ScriptDto
import com.application.vin01.vin01.data.model.StatsDto
import com.application.vin01.vin01.data.model.ZalogDto
import com.application.vin01.vin01.domain.entity.BaseVinInfo
import com.application.vin01.vin01.domain.entity.Customs
import com.application.vin01.vin01.domain.entity.PdfReport
import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp
import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted

interface DataClassMapper {
    fun zalogDtoToZalog(response: ZalogDto): Zalog
    fun baseVinInfoDtoToBaseVinInfo(data: BaseVinInfoDto): BaseVinInfo
    fun statsDtoToStats(data: StatsDto): StatsCheck
    fun customsDtoToCustoms(data: CustomsDto): Customs
    fun pdfReportDtoToPdfReport(data: PdfReportDto): PdfReport
    fun gibddHistoryDtoToGibddHistory(gibddHistoryDto: GibddHistoryDto): GibddHistory
    fun gibddDtpDtoToGibddDtp(data: GibddDtpDto): GibddDtp
    fun gibddDiagnosticDtoToGibddDiagnostic(data: GibddDiagnosticDto): GibddDiagnostic
    fun gibddRestrictDtoToGibddRestrict(data: GibddRestrictDto): GibddRestrict
    fun gibddWantedDtoToGibddWanted(data: GibddWantedDto): GibddWanted
    fun gibddRegistrationDtoToGibddRegistration(data: GibddRegistrationDto): GibddRegistration
    /**
     * Takes and returns ArrayList because both ApiService.getRecall and the repository's recall
     * flow use that exact type.
     */
    fun recallDtoToRecall(data: ArrayList<RecallDto>): ArrayList<Recall>
    /**
     * Returns a read-only List, unlike recallDtoToRecall, which matches the List<Script> the
     * repository exposes.
     */
    fun scriptDtoToScript(data: ArrayList<ScriptDto>): List<Script>
}
