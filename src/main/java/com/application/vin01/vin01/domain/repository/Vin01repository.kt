/*
 * Domain contract with two parts: remote vehicle checks and a local search history. Each remote
 * method returns a Flow that does its work only when collected. History writes suspend until they
 * are done. History reads are Flows that the shown implementation backs with Room, so they keep
 * emitting as stored rows change.
 */
package com.application.vin01.vin01.domain.repository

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
import kotlinx.coroutines.flow.Flow

interface Vin01repository {
    /**
     * Resolves a plate to a VIN, which the VIN-keyed methods below then take.
     */
    fun getVinByPlate(plate: String): Flow<VinByPlate>
    fun getScripts(plate: String): Flow<List<Script>>
    /**
     * Emits Unit once the server has accepted the token for the given module.
     */
    fun saveToken(token: String, module: String): Flow<Unit>
    fun saveVin(vin: String, plate: String, module: String): Flow<Unit>
    fun getBaseVinInfo(vin: String): Flow<BaseVinInfo>
    fun getGibddHistory(vin: String): Flow<GibddHistory>
    fun getGibddRegistration(vin: String): Flow<GibddRegistration>
    fun getGibddDtp(vin: String): Flow<GibddDtp>
    fun getGibddWanted(vin: String): Flow<GibddWanted>
    fun getGibddRestrict(vin: String): Flow<GibddRestrict>
    fun getGibddDiagnostic(vin: String): Flow<GibddDiagnostic>
    fun getCustoms(vin: String): Flow<Customs>
    fun getStatsCheck(vin: String): Flow<StatsCheck>
    fun getZalog(vin: String): Flow<Zalog>
    fun getRecall(vin: String): Flow<ArrayList<Recall>>
    /**
     * Posts the assembled Report and emits the PdfReport that carries the returned link.
     */
    fun getPdfReport(report: Report): Flow<PdfReport>

    /**
     * An item with id 0 is stored as a new row even if its VIN already exists.
     */
    suspend fun addSearchHistory(item: HistoryItem)
    suspend fun updateHistory(item: HistoryItem)
    suspend fun deleteHistoryItem(item: HistoryItem)
    suspend fun deleteAllHistory()
    fun getSearchHistory(): Flow<List<HistoryItem>>
    /**
     * Emits the newest row for this VIN, or null when there is none.
     */
    fun getSearchHistoryByVin(vin: String): Flow<HistoryItem?>
    /**
     * May emit several rows, because the same plate can be saved more than once.
     */
    fun getSearchHistoryByPlate(plate: String): Flow<List<HistoryItem>>
}
