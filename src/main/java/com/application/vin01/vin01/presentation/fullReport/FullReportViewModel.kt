/*
 * Runs a set of separate checks for one VIN and exposes each check's result, its CheckState and a
 * list of TableItem rows as read-only StateFlows backed by MutableStateFlows. Every check has its
 * own get method, which launches a coroutine in viewModelScope and collects the matching use case
 * flow. Most of these chains run through onStart, retry(3), catch and a collector object that is
 * handed this view model, so much of the state writing happens in those helpers through the
 * internal mutable flows. The checks don't depend on each other; the caller decides which to start
 * and when. getPdfReport builds its sections from whatever nine of the tables hold at the moment
 * it runs, so sections whose checks have not finished carry their current, often empty, rows.
 */
package com.application.vin01.vin01.presentation.fullReport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.application.vin01.vin01.domain.entity.BaseVinInfo
import com.application.vin01.vin01.domain.entity.Customs
import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.entity.PdfReport
import com.application.vin01.vin01.domain.entity.Recall
import com.application.vin01.vin01.domain.entity.Report
import com.application.vin01.vin01.domain.entity.ReportItem
import com.application.vin01.vin01.domain.entity.StatsCheck
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.domain.entity.Zalog
import com.application.vin01.vin01.domain.entity.gibdd.GibddDiagnostic
import com.application.vin01.vin01.domain.entity.gibdd.GibddDtp
import com.application.vin01.vin01.domain.entity.gibdd.GibddHistory
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.entity.gibdd.GibddRestrict
import com.application.vin01.vin01.domain.entity.gibdd.GibddWanted
import com.application.vin01.vin01.domain.usecases.GetBaseVinInfoUseCase
import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase
import com.application.vin01.vin01.domain.usecases.GetPdfReportUseCase
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddHistoryUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase
import com.application.vin01.vin01.domain.usecases.history.UpdateHistoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * Hilt supplies every use case through the constructor. The class keeps no VIN of its own, so each
 * get method takes it as a parameter, and separate calls may use different VINs.
 */
@HiltViewModel
class FullReportViewModel @Inject constructor(
    private val getGibddHistoryUseCase: GetGibddHistoryUseCase,
    private val getGibddRestrictUseCase: GetGibddRestrictUseCase,
    private val getGibddDtpUseCase: GetGibddDtpUseCase,
    private val getGibddRegistrationUseCase: GetGibddRegistrationUseCase,
    private val getGibddWantedUseCase: GetGibddWantedUseCase,
    private val getGibddDiagnosticUseCase: GetGibddDiagnosticUseCase,
    private val getCustomsUseCase: GetCustomsUseCase,
    private val getStatsCheckUseCase: GetStatsCheckUseCase,
    private val getZalogUseCase: GetZalogUseCase,
    private val getRecallUseCase: GetRecallUseCase,
    private val getSearchHistoryByVinUseCase: GetSearchHistoryByVinUseCase,
    private val updateHistoryUseCase: UpdateHistoryUseCase,
    private val getBaseVinInfoUseCase: GetBaseVinInfoUseCase,
    private val getPdfReportUseCase: GetPdfReportUseCase
) : ViewModel() {

    // GibddHistory ------------------------------------------------------------------------------------------------------------------------------------

    private val _gibddHistory = MutableStateFlow<GibddHistory?>(null)
    /**
     * The public property is typed as StateFlow, so outside code gets the same flow without the
     * value setter in its type. Every result, state and table below follows this
     * private-or-internal plus public pairing.
     */
    val gibddHistory: StateFlow<GibddHistory?> = _gibddHistory
    /**
     * Unlike most checks, this state starts at Hide. Its onStart and catch set no state, so it
     * never shows Loading or Error. It stays Hide until a result arrives.
     */
    private val _gibddHistoryState = MutableStateFlow<CheckState>(CheckState.Hide)
    val gibddHistoryState: StateFlow<CheckState> = _gibddHistoryState
    /**
     * This flow is internal rather than private, so other code in the module may set it. It starts
     * as an empty list, so observers see no rows before the first successful result.
     */
    internal val _gibddHistoryTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddHistoryTable: StateFlow<ArrayList<TableItem>> = _gibddHistoryTable
    /**
     * Each call launches a new coroutine and nothing cancels an earlier one. If it is called
     * twice, both collections write the same three flows, and the value from the last emission
     * stays.
     */
    fun getGibddHistory(vin: String) {
        viewModelScope.launch {
            // retry(3) re-collects the use case flow after a failure, so a call makes up to four
            // attempts. Because the catch only logs, a failure after the last attempt leaves
            // every history flow unchanged.
            getGibddHistoryUseCase.invoke(vin).onStart {
                // The helper is constructed and then called through its invoke operator at once;
                // the second pair of parentheses is that invoke call.
                GibddHistoryStart()()
            }.retry(retries = 3).catch {
                GibddHistoryCatch()(it)
            }.collect {
                // The result is stored first, then the table is rebuilt from it, and Success is
                // set last. An observer reacting to Success can therefore read a table that
                // already matches the result. Each emission replaces the table; rows from an
                // earlier emission are not kept.
                _gibddHistory.value = it
                _gibddHistoryTable.value = getGibddHistoryTable(it)
                _gibddHistoryState.value = CheckState.Success
            }
        }
    }


    // GibddRestrict -------------------------------------------------------------------------------------------------------------------------------

    internal val _gibddRestrict = MutableStateFlow<GibddRestrict?>(null)
    val gibddRestrict: StateFlow<GibddRestrict?> = _gibddRestrict
    /**
     * Starts at Initial, not Hide, so the UI can tell a check that has never started from one that
     * is hidden.
     */
    internal val _gibddRestrictState = MutableStateFlow<CheckState>(CheckState.Initial)
    val gibddRestrictState: StateFlow<CheckState> = _gibddRestrictState
    internal val _gibddRestrictTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddRestrictTable: StateFlow<ArrayList<TableItem>> = _gibddRestrictTable
    /**
     * Unlike getGibddHistory, the emitted values go to a GibddRestrictCollector built with this
     * view model, not to an inline lambda.
     */
    fun getGibddRestrict(vin: String) {
        viewModelScope.launch {
            // onStart sits upstream of retry, so it runs again on every attempt and sets Loading
            // each time.
            getGibddRestrictUseCase.invoke(vin).onStart {
                onGibddRestrictStart()
            }.retry(retries = 3).catch {
                // Because catch sits after retry, it only sees a failure that outlasted every
                // retry attempt, and it receives the last exception thrown.
                onGibddRestrictError(it)
            }.collect(GibddRestrictCollector(this@FullReportViewModel))
        }
    }

    /**
     * Rebuilds the whole table from the stored result and replaces what the table held before. It
     * runs synchronously on the calling thread. It does nothing while no result is stored, for
     * example before the first emission or when the check has failed.
     */
    fun getGibddRestrictFullTable() {
        _gibddRestrict.value?.let {
            _gibddRestrictTable.value = getGibddRestrictTable(it)
        }
    }


    // GibddDtp ---------------------------------------------------------------------------------------------------------------------------

    internal val _gibddDtp = MutableStateFlow<GibddDtp?>(null)
    val gibddDtp: StateFlow<GibddDtp?> = _gibddDtp
    internal val _gibddDtpState = MutableStateFlow<CheckState>(CheckState.Initial)
    val gibddDtpState: StateFlow<CheckState> = _gibddDtpState
    internal val _gibddDtpTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddDtpTable: StateFlow<ArrayList<TableItem>> = _gibddDtpTable
    /**
     * The start, catch and collect helpers are each built with this view model. That gives them
     * access to its internal flows, so the state changes for this check happen outside this
     * method.
     */
    fun getGibddDtp(vin: String) {
        viewModelScope.launch {
            getGibddDtpUseCase.invoke(vin).onStart {
                GibddDtpStart(this@FullReportViewModel)()
            }.retry(retries = 3).catch {
                GibddDtpCatch(this@FullReportViewModel)(it)
            }.collect(GibddDtpCollector(this@FullReportViewModel))
        }
    }

    /**
     * Works like getGibddRestrictFullTable: nothing happens while _gibddDtp is null. Otherwise the
     * table is replaced with rows rebuilt from the stored value.
     */
    fun getGibddDtpFullTable() {
        _gibddDtp.value?.let {
            _gibddDtpTable.value = getGibddDtpTable(it)
        }
    }

    // GibddWanted ------------------------------------------------------------------

    internal val _gibddWanted = MutableStateFlow<GibddWanted?>(null)
    val gibddWanted: StateFlow<GibddWanted?> = _gibddWanted
    internal val _gibddWantedState = MutableStateFlow<CheckState>(CheckState.Initial)
    val gibddWantedState: StateFlow<CheckState> = _gibddWantedState
    internal val _gibddWantedTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddWantedTable: StateFlow<ArrayList<TableItem>> = _gibddWantedTable
    /**
     * This check has no full-table method. Its table holds only what the collector writes.
     */
    fun getGibddWanted(vin: String) {
        viewModelScope.launch {
            getGibddWantedUseCase.invoke(vin).onStart {
                onGibddWantedStart()
            }.retry(retries = 3).catch {
                onGibddWantedError(it)
            }.collect(GibddWantedCollector(this@FullReportViewModel))
        }
    }

    // GibddDiagnostic ------------------------------------------------------------------

    internal val _gibddDiagnostic = MutableStateFlow<GibddDiagnostic?>(null)
    val gibddDiagnostic: StateFlow<GibddDiagnostic?> = _gibddDiagnostic
    internal val _gibddDiagnosticState = MutableStateFlow<CheckState>(CheckState.Initial)
    val gibddDiagnosticState: StateFlow<CheckState> = _gibddDiagnosticState
    internal val _gibddDiagnosticTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddDiagnosticTable: StateFlow<ArrayList<TableItem>> = _gibddDiagnosticTable
    /**
     * The diagnostic table is not one of the sections that getPdfReport puts into the report, and
     * neither is the gibddHistory table.
     */
    fun getGibddDiagnostic(vin: String) {
        viewModelScope.launch {
            getGibddDiagnosticUseCase.invoke(vin).onStart {
                GibddDiagnosticStart(this@FullReportViewModel)()
            }.retry(retries = 3).catch {
                GibddDiagnosticCatch(this@FullReportViewModel)(it)
            }.collect(GibddDiagnosticCollector(this@FullReportViewModel))
        }
    }

    // GibddRegistration ------------------------------------------------------------------

    internal val _gibddRegistration = MutableStateFlow<GibddRegistration?>(null)
    val gibddRegistration: StateFlow<GibddRegistration?> = _gibddRegistration
    internal val _gibddRegistrationState = MutableStateFlow<CheckState>(CheckState.Initial)
    val gibddRegistrationState: StateFlow<CheckState> = _gibddRegistrationState
    internal val _gibddRegistrationTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val gibddRegistrationTable: StateFlow<ArrayList<TableItem>> = _gibddRegistrationTable
    fun getGibddRegistration(vin: String) {
        viewModelScope.launch {
            getGibddRegistrationUseCase.invoke(vin).onStart {
                onGibddRegistrationStart()
            }.retry(retries = 3).catch {
                onGibddRegistrationError(it)
            }.collect(GibddRegistrationCollector(this@FullReportViewModel))
        }
    }

     // Customs ------------------------------------------------------------------

    internal val _customs = MutableStateFlow<Customs?>(null)
    val customs: StateFlow<Customs?> = _customs
    internal val _customsState = MutableStateFlow<CheckState>(CheckState.Initial)
    val customsState: StateFlow<CheckState> = _customsState
    internal val _customsTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val customsTable: StateFlow<ArrayList<TableItem>> = _customsTable
    /**
     * Same chain as the Dtp check. The start and catch helpers are built with the view model and
     * invoked straight away.
     */
    fun getCustoms(vin: String) {
        viewModelScope.launch {
            getCustomsUseCase.invoke(vin).onStart {
                CustomsStart(this@FullReportViewModel)()
            }.retry(retries = 3).catch {
                CustomsCatch(this@FullReportViewModel)(it)
            }.collect(CustomsCollector(this@FullReportViewModel))
        }
    }

    // Zalog ------------------------------------------------------------------

    internal val _zalog = MutableStateFlow<Zalog?>(null)
    val zalog: StateFlow<Zalog?> = _zalog
    internal val _zalogState = MutableStateFlow<CheckState>(CheckState.Initial)
    val zalogState: StateFlow<CheckState> = _zalogState
    internal val _zalogTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val zalogTable: StateFlow<ArrayList<TableItem>> = _zalogTable
    /**
     * Inside onStart and catch, the receiver this is the flow's FlowCollector, while
     * this@FullReportViewModel is the view model. Passing both lets the helper reach the view
     * model's flows and also emit into the flow downstream.
     */
    fun getZalog(vin: String) {
        viewModelScope.launch {
            getZalogUseCase.invoke(vin).onStart {
                ZalogLoadingStarter(this@FullReportViewModel)(this)
            }.retry(retries = 3).catch {
                ZalogErrorHandler(this@FullReportViewModel)(this, it)
            }.collect(ZalogCollector(this@FullReportViewModel))
        }
    }


    // Recall ------------------------------------------------------------------

    private val _recall = MutableStateFlow<ArrayList<Recall>>(ArrayList())
    val recall: StateFlow<ArrayList<Recall>> = _recall
    internal val _recallState = MutableStateFlow<CheckState>(CheckState.Initial)
    val recallState: StateFlow<CheckState> = _recallState
    internal val _recallTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val recallTable: StateFlow<ArrayList<TableItem>> = _recallTable
    fun getRecall(vin: String) {
        viewModelScope.launch {
            // The explicit type argument sets the element type of the chain to List<Recall>, so
            // the error handler and RecallCollector work with List<Recall> values.
            getRecallUseCase.invoke(vin).onStart<List<Recall>> {
                RecallLoadingStarter(this@FullReportViewModel)(this)
            }.retry(retries = 3).catch {
                RecallErrorHandler(this@FullReportViewModel)(this, it)
            }.collect(RecallCollector(this@FullReportViewModel))
        }
    }


    // StatsCheck ------------------------------------------------------------------

    internal val _statsCheck = MutableStateFlow<StatsCheck?>(null)
    val statsCheck: StateFlow<StatsCheck?> = _statsCheck
    internal val _statsCheckState = MutableStateFlow<CheckState>(CheckState.Initial)
    val statsCheckState: StateFlow<CheckState> = _statsCheckState
    internal val _statsCheckTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val statsCheckTable: StateFlow<ArrayList<TableItem>> = _statsCheckTable
    /**
     * Same layout as getZalog: the loading starter and the error handler get both the view model
     * and the flow's FlowCollector.
     */
    fun getStatsCheck(vin: String) {
        viewModelScope.launch {
            getStatsCheckUseCase.invoke(vin).onStart {
                StatsCheckLoadingStarter(this@FullReportViewModel)(this)
            }.retry(retries = 3).catch {
                StatsCheckErrorHandler(this@FullReportViewModel)(this, it)
            }.collect(StatsCheckCollector(this@FullReportViewModel))
        }
    }

    /**
     * The update is started and not observed. No state flow changes and the caller gets no signal
     * of completion or failure; the coroutine ends when the call returns.
     */
    fun saveHistoryItem(item: HistoryItem) {
        viewModelScope.launch {
            updateHistoryUseCase.invoke(item)
        }
    }

    // BaseInfo ------------------------------------------------------------------

    internal val _baseInfo = MutableStateFlow<BaseVinInfo?>(null)
    val baseInfo: StateFlow<BaseVinInfo?> = _baseInfo
    /**
     * This state starts at Hide like gibddHistoryState, and stays Hide until a result or an error
     * arrives.
     */
    internal val _baseInfoState = MutableStateFlow<CheckState>(CheckState.Hide)
    val baseInfoState: StateFlow<CheckState> = _baseInfoState
    internal val _baseInfoTable = MutableStateFlow<ArrayList<TableItem>>(ArrayList())
    val baseInfoTable: StateFlow<ArrayList<TableItem>> = _baseInfoTable

    /**
     * Unlike the checks above, this chain is collected only once, and a single failure goes
     * straight to the catch helper.
     */
    fun getBaseVinInfo(vin: String) {
        viewModelScope.launch {
            // There is no retry here. If the flow fails, the catch shows the section's Error.
            getBaseVinInfoUseCase.invoke(vin).onStart {
                BaseVinInfoStart(this@FullReportViewModel)()
            }.catch {
                BaseVinInfoCatch(this@FullReportViewModel)(it)
            }.collect(BaseVinInfoCollector(this@FullReportViewModel))
        }
    }

    /**
     * Starts at Initial, like most of the check states, rather than at Hide.
     */
    internal val _historyItemState = MutableStateFlow<CheckState>(CheckState.Initial)
    val historyItemState: StateFlow<CheckState> = _historyItemState
    internal val _historyItem = MutableStateFlow<HistoryItem?>(null)
    val historyItem: StateFlow<HistoryItem?> = _historyItem

    /**
     * The use case emits a nullable entry for the VIN. There is no retry, so one failure goes
     * straight to onHistoryItemError.
     */
    fun getHistoryItem(vin: String) {
        viewModelScope.launch {
            getSearchHistoryByVinUseCase.invoke(vin).onStart {
                onHistoryItemStart()
            }.catch {
                onHistoryItemError(it)
            }.collect {
                // A null history entry is shown as Error, and so is an exception, by the catch.
                it?.let {
                    // The collector object is created for each non-null entry and its emit is
                    // called directly, with the item already unwrapped from the nullable type.
                    HistoryItemCollector(this@FullReportViewModel).emit(it)
                } ?: run {
                    // The Error carries an empty string, not the message of any throwable.
                    _historyItemState.value = CheckState.Error("")
                }
            }
        }
    }

    /**
     * Set only by code outside this method body, such as PdfReportCollector, which is the only
     * helper here that gets this view model.
     */
    internal val _pdfReport = MutableStateFlow<PdfReport?>(null)
    val pdfReport: StateFlow<PdfReport?> = _pdfReport

    /**
     * The tables are read as .value when the coroutine runs, so the report shows a snapshot and
     * does not wait for running checks. A check that failed or never started adds its current
     * rows, which are the empty initial list if nothing was written.
     */
    fun getPdfReport(vin: String, onGetPdfReport: () -> Unit) {
        viewModelScope.launch {
            // The order of the nine items below sets the order of the sections in the Report
            // passed to the use case.
            val reports = ArrayList<ReportItem>()
            reports.addAll(
                arrayListOf(
                    ReportItem(
                        headname = "\u041e\u0441\u043d\u043e\u0432\u043d\u0430\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f",
                        tableItems = _baseInfoTable.value
                    ),
                    ReportItem(
                        headname = "\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u0438",
                        tableItems = _gibddRegistrationTable.value
                    ),
                    ReportItem(
                        headname = "\u0423\u0447\u0430\u0441\u0442\u0438\u0435 \u0432 \u0414\u0422\u041f",
                        tableItems = _gibddDtpTable.value
                    ),
                    ReportItem(
                        headname = "\u041d\u0430\u0445\u043e\u0436\u0434\u0435\u043d\u0438\u0435 \u0432 \u0440\u043e\u0437\u044b\u0441\u043a\u0435",
                        tableItems = _gibddWantedTable.value
                    ),
                    ReportItem(
                        headname = "\u041d\u0430\u043b\u0438\u0447\u0438\u0435 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u0438\u0439",
                        tableItems = _gibddRestrictTable.value
                    ),
                    ReportItem(
                        headname = "\u0420\u0435\u0435\u0441\u0442\u0440 \u0437\u0430\u043b\u043e\u0433\u043e\u0432",
                        tableItems = _zalogTable.value
                    ),
                    ReportItem(
                        headname = "\u041e\u0442\u0437\u044b\u0432\u043d\u044b\u0435 \u043a\u043e\u043c\u043f\u0430\u043d\u0438\u0438",
                        tableItems = _recallTable.value
                    ),
                    ReportItem(
                        headname = "\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435",
                        tableItems = _statsCheckTable.value
                    ),
                    ReportItem(
                        headname = "\u0414\u0430\u043d\u043d\u044b\u0435 \u0442\u0430\u043c\u043e\u0436\u043d\u0438",
                        tableItems = _customsTable.value
                    )
                )
            )
            // If the flow fails, the catch logs and calls back with no report.
            getPdfReportUseCase.invoke(Report(vin, reports)).onStart {
                // Runs before the PDF request starts. The report sections have already been built
                // by then, so later table changes don't reach this request.
                onPdfReportStart()
            }.catch {
                // The error handler and the collector are both given onGetPdfReport, so the
                // caller's callback can be invoked on the failure path as well as the success
                // path.
                PdfReportErrorHandler(onGetPdfReport)(this, it)
            }.collect(PdfReportCollector(this@FullReportViewModel, onGetPdfReport))
        }
    }
}
