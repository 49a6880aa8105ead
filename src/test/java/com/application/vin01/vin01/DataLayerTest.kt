/*
 * Robolectric tests that call the app's view models directly, without UI, and poll their state
 * flows until the expected values appear. vm() builds view models from the application component's
 * factory, so they use the real repository, which talks to the local Backend and the history
 * database. vmOn instead builds a view model over a proxy repository, for ordering and failure
 * cases the backend can't produce. await idles the main looper before each poll so that work
 * queued on the main thread runs.
 */
package com.application.vin01.vin01

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.domain.entity.VinByPlate
import com.application.vin01.vin01.domain.repository.Vin01repository
import com.application.vin01.vin01.presentation.fullReport.CheckState
import com.application.vin01.vin01.presentation.fullReport.FullReportViewModel
import com.application.vin01.vin01.presentation.history.HistoryViewModel
import com.application.vin01.vin01.presentation.home.HomeScreenState
import com.application.vin01.vin01.presentation.home.HomeViewModel
import com.application.vin01.vin01.presentation.main.MainViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import java.nio.charset.Charset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

private const val VIN = "XTA217030B0123456"
private const val VIN2 = "Z94CB41AAGR323020"

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    init {
        Backend.start()
    }

    /**
     * Each vm() call asks this factory for a new instance, so view models in one test share no
     * state except the backend and the database.
     */
    private val factory = ApplicationProvider.getApplicationContext<Vin01Application>().component.getViewModelFactory()

    private inline fun <reified T : ViewModel> vm(): T = factory.create(T::class.java)

    /**
     * Polls up to 500 times, 20 ms apart, about 10 s of sleep in all, idling the main looper
     * before each read. It returns the first non-null value, so callers use takeIf to turn 'not
     * yet' into null.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value in 10 s")
    }

    /** A view model on a repository whose calls [answer] gives, for what the sample backend can't time or fail. */
    private fun <T> vmOn(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T {
        // Every repository method call is routed to answer with its method name and arguments. A
        // null args array, which no-arg methods get, becomes an empty one.
        val repository = Proxy.newProxyInstance(type.classLoader, arrayOf(Vin01repository::class.java)) { _, m, a ->
            answer(m.name, a ?: arrayOf())
        } as Vin01repository
        // Uses the view model's single constructor and builds each parameter through that
        // parameter type's constructor taking one Vin01repository, so every use case shares the
        // proxy. getConstructor throws NoSuchMethodException for a parameter type without one.
        val c = type.constructors.single()
        return type.cast(c.newInstance(*c.parameterTypes.map { it.getConstructor(Vin01repository::class.java).newInstance(repository) }.toTypedArray()))
    }

    /**
     * Starts all eleven loads. Each runs asynchronously, so callers must await the results.
     */
    private fun FullReportViewModel.loadAll(vin: String) {
        getBaseVinInfo(vin); getGibddHistory(vin); getGibddRegistration(vin); getGibddDtp(vin); getGibddWanted(vin)
        getGibddRestrict(vin); getGibddDiagnostic(vin); getCustoms(vin); getZalog(vin); getRecall(vin); getStatsCheck(vin)
    }

    /**
     * The nine check states, leaving out base info and history item, which the tests read
     * separately.
     */
    private fun FullReportViewModel.states() = listOf(gibddRegistrationState, gibddDtpState, gibddWantedState,
        gibddRestrictState, gibddDiagnosticState, customsState, zalogState, recallState, statsCheckState).map { it.value }

    @Test
    fun checksGiveSampleRowsAndUnknownVinGivesErrors() {
        val report = vm<FullReportViewModel>().apply { loadAll(VIN) }
        val tables = listOf(report.baseInfoTable, report.gibddHistoryTable, report.gibddRegistrationTable,
            report.gibddDtpTable, report.gibddWantedTable, report.gibddRestrictTable, report.gibddDiagnosticTable,
            report.customsTable, report.zalogTable, report.recallTable, report.statsCheckTable)
        // Waits until all nine states are Success and all eleven tables have rows.
        await { report.takeIf { it.states().all { s -> s == CheckState.Success } && tables.all { t -> t.value.isNotEmpty() } } }
        val expected = listOf("Госномер: А123ВС777", "Номер: 63НР512345", "Период владения №3", "Найдено ДТП: 1",
            "Инициатор розыска: ГУ МВД России по Московской области", "Найдено ограничений: 2", "Предыдущая диагностическая карта",
            "Модель: LADA PRIORA", "Залогодержатель: АО Банк Пример",
            "Причина отзыва: Возможное повреждение топливной трубки", "Количество объявлений: 128")
        // Tables and expected rows are paired by position. A row matches when 'title: value' ends
        // with the expected text, so either a full 'title: value' or only a value suffix passes.
        tables.zip(expected).forEach { (table, row) ->
            assertTrue(row, table.value.any { "${it.title}: ${it.value}".endsWith(row) })
        }
        val unknown = vm<FullReportViewModel>().apply { loadAll("XTA00000000000000") }
        // An unknown VIN must end in Error for every check, base info included.
        await { (unknown.states() + unknown.baseInfoState.value).takeIf { it.all { s -> s is CheckState.Error } } }
    }

    @Test
    fun plateLookupsAndSavesReachTheBackend() {
        val home = vm<HomeViewModel>()
        home.getVinByPlate("А123ВС777")
        await { home.screenState.value.takeIf { it == HomeScreenState.Success(VIN) } }
        home.getVinByPlate("О001ОО01")
        // The backend does not know this plate, so the lookup must end in Error.
        await { home.screenState.value as? HomeScreenState.Error }
        home.getScripts("М456ОР197")
        // Scripts for this plate must be exactly one, named plate-lookup.
        assertEquals("plate-lookup", await { home.scripts.value.singleOrNull() }.name)
        home.saveVin(VIN2, "О001ОО01", "plate-lookup")
        // The state may still hold the earlier Error after the save. Each poll that sees Error
        // repeats the lookup until it gives Success(VIN2).
        await {
            home.screenState.value.also { if (it is HomeScreenState.Error) home.getVinByPlate("О001ОО01") }
                .takeIf { it == HomeScreenState.Success(VIN2) }
        }
        // The saved token must reach the backend's token store under the key zalog3.
        vm<MainViewModel>().saveToken("data-layer-token", "zalog3")
        await { Backend.server.tokens()["zalog3"]?.takeIf { it == "data-layer-token" } }
    }

    @Test
    fun laterPlateSearchIsNotOverwrittenByAnEarlierOne() {
        val firstDone = CompletableDeferred<Unit>()
        // The first plate's flows block on firstDone, so its results arrive only after the second
        // plate's, once firstDone completes.
        val home = vmOn(HomeViewModel::class.java) { call, args ->
            val plate = args[0] as String
            flow {
                if (plate == "А123ВС777") firstDone.await()
                emit(if (call == "getVinByPlate") VinByPlate("VIN of $plate") else listOf(Script(plate, "", "", "")))
            }
        }
        // Both calls start for each plate before the first plate is released. The later search's
        // results must still stand even though the first plate finishes last.
        for (plate in listOf("А123ВС777", "М456ОР197")) { home.getVinByPlate(plate); home.getScripts(plate) }
        firstDone.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeScreenState.Success("VIN of М456ОР197"), home.screenState.value)
        assertEquals(listOf("М456ОР197"), home.scripts.value.map { it.name })
    }

    @Test
    fun pdfReportIsBuiltFromTheTablesAndServed() {
        val report = vm<FullReportViewModel>().apply { getBaseVinInfo(VIN); getZalog(VIN) }
        await { report.takeIf { it.baseInfoTable.value.isNotEmpty() && it.zalogTable.value.isNotEmpty() } }
        var called = false
        report.getPdfReport(VIN) { called = true }
        // Waits for both the callback and a link. The link must be served by the local backend
        // under /pdf/.
        val link = await { report.pdfReport.value?.link?.takeIf { called } }
        assertTrue(link, link.startsWith("http://127.0.0.1:${Backend.server.port()}/pdf/"))
        // The bytes are decoded as windows-1251 so the Cyrillic expected text can be found in the
        // raw PDF.
        val pdf = String(URL(link).readBytes(), Charset.forName("windows-1251"))
        for (text in listOf("%PDF", "VIN: $VIN", "Модель: LADA 217030 LADA PRIORA", "Залогодержатель: АО Банк Пример")) {
            assertTrue(text, text in pdf)
        }
    }

    @Test
    fun unreachableServerEndsLoadsInErrorAndPdfRequestCallsBack() {
        // Every repository call returns a flow that throws IOException("offline") when collected.
        val report = vmOn(FullReportViewModel::class.java) { _, _ -> flow<Nothing> { throw IOException("offline") } }
        var called = false
        report.getBaseVinInfo(VIN)
        report.getHistoryItem(VIN)
        report.getPdfReport(VIN) { called = true }
        // The PDF callback must still run on failure, each load's state must carry the exception
        // message, and pdfReport must stay null.
        await { called.takeIf { it } }
        assertEquals(listOf(CheckState.Error("offline"), CheckState.Error("offline")),
            listOf(report.baseInfoState.value, report.historyItemState.value))
        assertEquals(null, report.pdfReport.value)
    }

    @Test
    fun historyIsAddedCommentedAndDeletedInRoom() {
        val home = vm<HomeViewModel>()
        val history = vm<HistoryViewModel>()
        val report = vm<FullReportViewModel>()
        // Adds one entry with a plate and one without. The list must show the newest first, with a
        // null plate stored as an empty string.
        home.addSearchHistory("А123ВС777", VIN, null)
        await { history.history.value.takeIf { it.size == 1 } }
        home.addSearchHistory(null, VIN2, null)
        val items = await { history.history.value.takeIf { it.size == 2 } }
        assertEquals(listOf(VIN2 to "", VIN to "А123ВС777"), items.map { it.vin to it.plate })
        report.getHistoryItem(VIN)
        // Loads the VIN's history entry and saves a copy of it with a comment. The list must show
        // the comment on that same entry.
        report.saveHistoryItem(await { report.historyItem.value }.copy(comment = "Не бит"))
        await { history.history.value.singleOrNull { it.comment == "Не бит" }?.takeIf { it.vin == VIN } }
        // items.first() is the newest entry, VIN2, so only VIN should remain.
        history.deleteHistoryItem(items.first())
        await { history.history.value.takeIf { it.map { i -> i.vin } == listOf(VIN) } }
        history.deleteAllHistory()
        await { history.history.value.takeIf { it.isEmpty() } }
    }
}
