/*
 * Implements the domain repository by combining the Retrofit API, the mapper and the Room-backed
 * history store. Each remote method returns a cold flow that, when collected, makes one request,
 * maps the DTO to a domain entity where needed and emits exactly one value. Nothing runs before
 * collection, and every new collection repeats the request. Network and mapping exceptions are not
 * caught here, so they propagate to whoever collects. History methods forward directly to
 * DataBaseRepository, whose read flows keep emitting as the table changes.
 */
package com.application.vin01.vin01.data.repository

import android.content.Context
import com.application.vin01.vin01.data.database.DataBaseRepository
import com.application.vin01.vin01.data.mapper.Vin01Mapper
import com.application.vin01.vin01.data.network.ApiService
import com.application.vin01.vin01.domain.entity.BaseVinInfo
import com.application.vin01.vin01.domain.entity.Customs
import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.entity.PdfReport
import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.entity.Report
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.entity.VinByPlate
import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp
import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted
import com.application.vin01.vin01.domain.repository.Vin01repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Vin01repositoryImpl @Inject constructor(
    private val apiService: ApiService,
    context: Context,
    private val mapper: Vin01Mapper,
    private val dataBase: DataBaseRepository
) : Vin01repository {

    /**
     * Emits the API's VinByPlate unchanged, because that endpoint already returns a domain type.
     */
    override fun getVinByPlate(plate: String): Flow<VinByPlate> =
        flow { emit(apiService.getVinByPlate(plate)) }

    /**
     * The script request is keyed by plate, and the mapper turns the returned ArrayList into the
     * List this flow emits.
     */
    override fun getScripts(plate: String): Flow<List<Script>> =
        flow { emit(mapper.scriptDtoToScript(apiService.getScripts(plate))) }

    /**
     * Emits Unit once the POST completes. An HTTP or connection failure is thrown into the
     * collector instead, so nothing is emitted.
     */
    override fun saveToken(token: String, module: String): Flow<Unit> =
        flow { emit(apiService.saveToken(token, module)) }

    /**
     * Same single-Unit behaviour as saveToken, for the VIN, plate and module form fields.
     */
    override fun saveVin(vin: String, plate: String, module: String): Flow<Unit> =
        flow { emit(apiService.saveVin(vin, plate, module)) }

    /**
     * The flow pattern repeated below: request, map, emit once. Collecting the same flow twice
     * sends two requests.
     */
    override fun getBaseVinInfo(vin: String): Flow<BaseVinInfo> =
        flow { emit(mapper.baseVinInfoDtoToBaseVinInfo(apiService.getBaseVinInfo(vin))) }

    override fun getGibddHistory(vin: String): Flow<GibddHistory> =
        flow { emit(mapper.gibddHistoryDtoToGibddHistory(apiService.getGibddHistory(vin))) }

    override fun getGibddRegistration(vin: String): Flow<GibddRegistration> =
        flow { emit(mapper.gibddRegistrationDtoToGibddRegistration(apiService.getGibddRegistration(vin))) }

    override fun getGibddDtp(vin: String): Flow<GibddDtp> =
        flow { emit(mapper.gibddDtpDtoToGibddDtp(apiService.getGibddDtp(vin))) }

    override fun getGibddWanted(vin: String): Flow<GibddWanted> =
        flow { emit(mapper.gibddWantedDtoToGibddWanted(apiService.getGibddWanted(vin))) }

    override fun getGibddRestrict(vin: String): Flow<GibddRestrict> =
        flow { emit(mapper.gibddRestrictDtoToGibddRestrict(apiService.getGibddRestrict(vin))) }

    override fun getGibddDiagnostic(vin: String): Flow<GibddDiagnostic> =
        flow { emit(mapper.gibddDiagnosticDtoToGibddDiagnostic(apiService.getGibddDiagnostic(vin))) }

    override fun getCustoms(vin: String): Flow<Customs> =
        flow { emit(mapper.customsDtoToCustoms(apiService.getCustoms(vin))) }

    override fun getStatsCheck(vin: String): Flow<StatsCheck> =
        flow { emit(mapper.statsDtoToStats(apiService.getStats(vin))) }

    override fun getZalog(vin: String): Flow<Zalog> =
        flow { emit(mapper.zalogDtoToZalog(apiService.getZalog(vin))) }

    /**
     * Emits once even when the server returns an empty array, so the collector sees an empty
     * result rather than no emission.
     */
    override fun getRecall(vin: String): Flow<ArrayList<Recall>> =
        flow { emit(mapper.recallDtoToRecall(apiService.getRecall(vin))) }

    /**
     * Posts the Report as given. The emitted PdfReport can carry a null link when the response has
     * no link key.
     */
    override fun getPdfReport(report: Report): Flow<PdfReport> =
        flow { emit(mapper.pdfReportDtoToPdfReport(apiService.getPdfReport(report))) }

    /**
     * Suspends until Room has inserted the row. A HistoryItem with id 0 gets a newly generated
     * key, so inserting the same item twice stores two rows.
     */
    override suspend fun addSearchHistory(item: HistoryItem) = dataBase.insert(item)

    /**
     * Room matches the row by id, so the item must carry the id read from the database.
     */
    override suspend fun updateHistory(item: HistoryItem) = dataBase.update(item)

    override suspend fun deleteHistoryItem(item: HistoryItem) = dataBase.delete(item)

    override suspend fun deleteAllHistory() = dataBase.deleteAll()

    /**
     * Long-lived flow that emits the full list, newest id first, and emits again after every
     * insert, update or delete.
     */
    override fun getSearchHistory(): Flow<List<HistoryItem>> = dataBase.getAll()

    /**
     * Emits the newest row with this VIN, or null when there is none, and updates as rows change.
     */
    override fun getSearchHistoryByVin(vin: String): Flow<HistoryItem?> = dataBase.getByVin(vin)

    override fun getSearchHistoryByPlate(plate: String): Flow<List<HistoryItem>> =
        dataBase.getByPlate(plate)
}
