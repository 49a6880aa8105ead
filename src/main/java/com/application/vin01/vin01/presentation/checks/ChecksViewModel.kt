/*
 * Runs several vehicle checks by VIN and turns each result into a list of TableItem rows, kept in
 * a StateFlow of its own. All checks drive one shared screen state that tells the UI which check
 * is loading or ready. Each get method launches a coroutine in viewModelScope and emits a WaitFor
 * state when its flow starts. It fills its table on each value and, on error, stores an empty
 * table but still moves to the matching Data state. showCurrentTable then maps a Data state to its
 * table, keeps that list as the current one and switches to the full-screen ad state, after which
 * getCurrentTable returns that list.
 */
package com.application.vin01.vin01.presentation.checks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.vin01.vin01.domain.entity.TableItem
import com.application.vin01.vin01.domain.entity.gibdd.GibddRegistration
import com.application.vin01.vin01.domain.usecases.GetCustomsUseCase
import com.application.vin01.vin01.domain.usecases.GetRecallUseCase
import com.application.vin01.vin01.domain.usecases.GetStatsCheckUseCase
import com.application.vin01.vin01.domain.usecases.GetZalogUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDiagnosticUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddDtpUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRegistrationUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddRestrictUseCase
import com.application.vin01.vin01.domain.usecases.gibdd.GetGibddWantedUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Nine use cases are injected. Each is invoked with a VIN and returns a flow, which exactly one
 * get method collects.
 */
class ChecksViewModel @Inject constructor(
    private val getGibddRegistrationUseCase: GetGibddRegistrationUseCase,
    private val getGibddDtpUseCase: GetGibddDtpUseCase,
    private val getGibddWantedUseCase: GetGibddWantedUseCase,
    private val getGibddRestrictUseCase: GetGibddRestrictUseCase,
    private val getGibddDiagnosticUseCase: GetGibddDiagnosticUseCase,
    private val getZalogUseCase: GetZalogUseCase,
    private val getCustomsUseCase: GetCustomsUseCase,
    private val getStatsUseCase: GetStatsCheckUseCase,
    private val getRecallUseCase: GetRecallUseCase
) : ViewModel() {
    /**
     * One state is shared by every check and starts at Initial. Because all loaders write here,
     * the last write wins, whichever check made it.
     */
    private val _screenState = MutableStateFlow<CheckScreenState>(CheckScreenState.Initial)
    val screenState: StateFlow<CheckScreenState> = _screenState

    /**
     * Holds the list chosen by showCurrentTable. It is the same ArrayList the table's StateFlow
     * held at that moment, so in-place changes to that list show up here, but a later reassignment
     * of the flow's value does not.
     */
    private var currentTable: ArrayList<TableItem?> = arrayListOf()

    /**
     * Items are nullable because null entries act as separator rows, as the recall table shows.
     */
    private val _gibddRegistrationTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val gibddRegistrationTable: StateFlow<ArrayList<TableItem?>> = _gibddRegistrationTable

    /**
     * Keeps the raw registration result next to its table. Only a successful value sets it, so an
     * error leaves the previous result in place.
     */
    private val _gibddRegistration: MutableStateFlow<GibddRegistration?> = MutableStateFlow(null)
    val gibddRegistration: StateFlow<GibddRegistration?> = _gibddRegistration

    private val _gibddDtpTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val gibddDtpTable: StateFlow<ArrayList<TableItem?>> = _gibddDtpTable

    private val _gibddWantedTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val gibddWantedTable: StateFlow<ArrayList<TableItem?>> = _gibddWantedTable

    private val _gibddRestrictTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val gibddRestrictTable: StateFlow<ArrayList<TableItem?>> = _gibddRestrictTable

    private val _gibddDiagnosticTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val gibddDiagnosticTable: StateFlow<ArrayList<TableItem?>> = _gibddDiagnosticTable

    private val _zalogTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val zalogTable: StateFlow<ArrayList<TableItem?>> = _zalogTable

    private val _customsTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val customsTable: StateFlow<ArrayList<TableItem?>> = _customsTable

    private val _statsTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val statsTable: StateFlow<ArrayList<TableItem?>> = _statsTable

    private val _recallTable: MutableStateFlow<ArrayList<TableItem?>> =
        MutableStateFlow(arrayListOf())
    val recallTable: StateFlow<ArrayList<TableItem?>> = _recallTable

    /**
     * Builds a table whose first row is a header made from customs.category and the label
     * "Статус", followed by the rows from customs.toTable().
     */
    fun getCustoms(vin: String) {
        viewModelScope.launch {
            getCustomsUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForCustoms) }
                .catch {
                    // On error the table is cleared and the Data state is still emitted, so the UI
                    // reaches its result step with an empty list instead of staying on the wait
                    // state.
                    _customsTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataCustoms)
                }
                .collect { customs ->
                    _customsTable.value = arrayListOf(
                        TableItem(customs.category, "Статус", TitleType.HEADER)
                    )
                    // The header list was just assigned to the flow, and this appends to that same
                    // list in place. The extra rows are therefore seen by anyone reading value
                    // later, not through a new emission.
                    _customsTable.value.addAll(customs.toTable())
                    setScreenState(
                        CheckScreenState.DataCustoms
                    )
                }
        }
    }

    /**
     * Each value replaces the whole diagnostic table with the output of toTable().
     */
    fun getGibddDiagnostic(vin: String) {
        viewModelScope.launch {
            // All five GIBDD loaders use WaitForGibdd, so the wait state alone does not say which
            // of them is running.
            getGibddDiagnosticUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForGibdd) }
                .catch {
                    _gibddDiagnosticTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataGibddDiagnostic)
                }
                .collect { gibddDiagnostic ->
                    _gibddDiagnosticTable.value = gibddDiagnostic.toTable()
                    setScreenState(
                        CheckScreenState.DataGibddDiagnostic
                    )
                }
        }
    }

    /**
     * Same flow as the diagnostic check, but it fills the DTP table and ends in DataGibddDtp.
     */
    fun getGibddDtp(vin: String) {
        viewModelScope.launch {
            getGibddDtpUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForGibdd) }
                .catch {
                    _gibddDtpTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataGibddDtp)
                }
                .collect { gibddDtp ->
                    _gibddDtpTable.value = gibddDtp.toTable()
                    setScreenState(
                        CheckScreenState.DataGibddDtp
                    )
                }
        }
    }

    /**
     * Uses setScreenState where the other loaders call emit. On a MutableStateFlow both end in the
     * same value update.
     */
    fun getGibddRegistration(vin: String) {
        viewModelScope.launch {
            getGibddRegistrationUseCase(vin)
                .onStart { setScreenState(CheckScreenState.WaitForGibdd) }
                .catch {
                    _gibddRegistrationTable.value = arrayListOf()
                    setScreenState(CheckScreenState.DataGibddRegistration)
                }
                .collect { gibddRegistration ->
                    _gibddRegistrationTable.value = gibddRegistration.toTable()
                    // Set after the table, so by the time DataGibddRegistration is set, both
                    // fields hold the same result.
                    _gibddRegistration.value = gibddRegistration
                    setScreenState(CheckScreenState.DataGibddRegistration)
                }
        }
    }

    /**
     * Replaces the restriction table on each value; on error it leaves an empty one and still
     * reaches DataGibddRestrict.
     */
    fun getGibddRestrict(vin: String) {
        viewModelScope.launch {
            getGibddRestrictUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForGibdd) }
                .catch {
                    _gibddRestrictTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataGibddRestrict)
                }
                .collect { gibddRestrict ->
                    _gibddRestrictTable.value = gibddRestrict.toTable()
                    setScreenState(
                        CheckScreenState.DataGibddRestrict
                    )
                }
        }
    }

    /**
     * Replaces the wanted table on each value; on error it leaves an empty one and still reaches
     * DataGibddWanted.
     */
    fun getGibddWanted(vin: String) {
        viewModelScope.launch {
            getGibddWantedUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForGibdd) }
                .catch {
                    _gibddWantedTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataGibddWanted)
                }
                .collect { gibddWanted ->
                    _gibddWantedTable.value = gibddWanted.toTable()
                    setScreenState(
                        CheckScreenState.DataGibddWanted
                    )
                }
        }
    }

    /**
     * Builds one composite table from a list of recall components. For two components the rows
     * are: the rows of the first component's common info, null, the work-list header, null, the
     * campaigns header, component 1's rows, null, and component 2's rows.
     */
    fun getRecall(vin: String) {
        viewModelScope.launch {
            getRecallUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForRecall) }
                .catch {
                    _recallTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataRecall)
                }
                .collect { recall ->
                    _recallTable.value = arrayListOf()
                    // An empty list leaves the freshly cleared table empty and sets DataRecall at
                    // once, skipping every section below.
                    val commonInfo = recall.firstOrNull()
                        ?: return@collect setScreenState(CheckScreenState.DataRecall)

                    // Writes through the public recallTable, whose value is the same list just
                    // assigned to _recallTable.
                    recallTable.value.addAll(
                        commonInfo.toTable()
                    )
                    // A null row separates sections in the table.
                    recallTable.value.add(null)
                    // The header carries one local file named "Список работ.pdf" that points at
                    // commonInfo.url, or at an empty string when url is null.
                    recallTable.value.addAll(
                        TableItem(
                            value = "Перечень работ, выполняемых по отзыву данной марки и модели",
                            title = "",
                            type = TitleType.HEADER,
                            localFiles = arrayListOf(
                                LocalFile("Список работ.pdf", commonInfo.url.orEmpty())
                            )
                        ).toTable()
                    )
                    recallTable.value.add(null)
                    recallTable.value.addAll(
                        TableItem(
                            value = "Отзывные компании",
                            title = "",
                            type = TitleType.HEADER
                        ).toTable()
                    )

                    // Components are numbered from 1 through index + 1, so the first one gets 1.
                    recall.forEachIndexed { index, recallComponent ->
                        recallTable.value.addAll(recallComponent.toTable(index + 1))
                        // A separator goes only between components: with three components, nulls
                        // follow the first and second but not the last.
                        if (index != recall.lastIndex && recall.size > 1) {
                            recallTable.value.add(
                                null
                            )
                        }
                    }
                    setScreenState(
                        CheckScreenState.DataRecall
                    )
                }
        }
    }

    /**
     * Replaces the stats table on each value; on error it leaves an empty one and still reaches
     * DataStatsCheck.
     */
    fun getStatsCheck(vin: String) {
        viewModelScope.launch {
            getStatsUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForStatsCheck) }
                .catch {
                    _statsTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataStatsCheck)
                }
                .collect { stats ->
                    _statsTable.value = stats.toTable()
                    setScreenState(
                        CheckScreenState.DataStatsCheck
                    )
                }
        }
    }

    /**
     * Replaces the zalog table on each value; on error it leaves an empty one and still reaches
     * DataZalog.
     */
    fun getZalog(vin: String) {
        viewModelScope.launch {
            getZalogUseCase(vin)
                .onStart { _screenState.emit(CheckScreenState.WaitForZalog) }
                .catch {
                    _zalogTable.value = arrayListOf()
                    _screenState.emit(CheckScreenState.DataZalog)
                }
                .collect { zalog ->
                    _zalogTable.value = zalog.toTable()
                    setScreenState(
                        CheckScreenState.DataZalog
                    )
                }
        }
    }

    /**
     * Returns the list fixed by the last showCurrentTable call, or the initial empty list if that
     * was never called.
     */
    fun getCurrentTable(): ArrayList<TableItem?> = currentTable

    /** Takes the table named by a Data state as the current one and moves on to the ad step. */
    fun showCurrentTable(state: CheckScreenState) {
        // Only the nine Data states pick a table. Any other state, for example WaitForZalog, hits
        // the else branch and returns, leaving both currentTable and the screen state unchanged.
        currentTable = when (state) {
            CheckScreenState.DataCustoms -> customsTable
            CheckScreenState.DataGibddDiagnostic -> gibddDiagnosticTable
            CheckScreenState.DataGibddDtp -> gibddDtpTable
            CheckScreenState.DataGibddRegistration -> gibddRegistrationTable
            CheckScreenState.DataGibddRestrict -> gibddRestrictTable
            CheckScreenState.DataGibddWanted -> gibddWantedTable
            CheckScreenState.DataRecall -> recallTable
            CheckScreenState.DataStatsCheck -> statsTable
            CheckScreenState.DataZalog -> zalogTable
            else -> return
        }.value
        // The table is chosen before the ad state is set, so anything reading getCurrentTable once
        // it sees DisplayFullScreenAd gets the selected list.
        setScreenState(CheckScreenState.DisplayFullScreenAd)
    }

    /**
     * A non-suspending setter used by the loaders and open to callers outside. It overwrites
     * whatever state any check set before.
     */
    fun setScreenState(state: CheckScreenState) {
        _screenState.value = state
    }
}
