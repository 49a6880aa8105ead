/*
 * Robolectric UI tests that drive MainActivity into the checks screen for a typed VIN, against the
 * local Backend server. They open each check's sheet and assert on its rows, the clipboard,
 * toasts, started intents and the policy WebView's handling. The constructor calls Backend.start()
 * so the API URL property is set before the compose rule launches the activity. The LoadedWebViews
 * shadow records every loadUrl call, which lets the policy test reach the WebView and fire its
 * client callbacks by hand. Helpers must run in order: openChecks first, then openSheet, and
 * sheetShows or closeSheet only while a sheet is open.
 */
package com.application.vin01.vin01

import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.application.vin01.vin01.presentation.main.MainActivity
import com.yandex.mobile.ads.banner.BannerAdView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * A VIN the tests expect sample rows for in every check.
 */
private const val VIN = "XTA217030B0123456"
/**
 * Title of the policy check, which opens a WebView page instead of a data sheet.
 */
private const val POLICY = "Проверка наличия полиса ОСАГО"

/** Records each WebView that loads a page, as the policy WebView is not in the view tree until its sheet shows. */
@Implements(WebView::class)
class LoadedWebViews : ShadowWebView() {
    /**
     * The real WebView behind this shadow, injected by Robolectric, so each record can hand the
     * test the exact instance to drive.
     */
    @RealObject lateinit var view: WebView

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // The entry is appended after the real load, so last() is the most recent page. Nothing
        // here clears the list, so tests read last() or clear it first.
        loaded += url to view
    }

    /**
     * Lives in the companion object, so one list is shared by every shadowed WebView and every
     * test in the process.
     */
    companion object { val loaded = mutableListOf<Pair<String, WebView>>() }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi", shadows = [LoadedWebViews::class])
class ChecksScreenTest {
    /**
     * Runs before the rule starts the activity, so the app reads the local server's URL.
     */
    init {
        Backend.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Switches the search to VIN mode with the 'VIN номер' chip, types the VIN and searches.
     * assertExists on the VIN header fails at once if the checks screen did not open.
     */
    private fun openChecks(vin: String) {
        compose.onNodeWithText("VIN номер").performClick()
        compose.onNodeWithText("VIN-номер").performTextInput(vin)
        compose.onNodeWithContentDescription("Поиск").performClick()
        compose.onNodeWithText("VIN: $vin").assertExists()
    }

    /**
     * Scrolls the checks list to the title and taps it, then waits up to 5 s for the title to
     * appear twice. The second copy is the opened sheet's heading.
     */
    private fun openSheet(title: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().size >= 2 }
    }

    /**
     * Scrolls the last scrollable node, taken as the open sheet's list, to the text. This throws
     * when no node has that text, so it also works as an assertion.
     */
    private fun sheetShows(text: String) =
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(text))

    /**
     * Waits until no 'Закрыть' text remains, so the next openSheet does not count the closing
     * sheet's copy of its title.
     */
    private fun closeSheet() {
        sheetShows("Закрыть")
        compose.onNodeWithText("Закрыть").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Закрыть").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun checksListShowsVinAndBannerCopiesVinAndGoesBack() {
        openChecks(VIN)
        // The banner is a classic View, not a Compose node, so it is found by walking the decor
        // view tree with all().
        assertTrue(compose.activity.window.decorView.all().any { it is BannerAdView })
        // Tapping the VIN header must copy the VIN to the clipboard and show the toast.
        compose.onNodeWithText("VIN: $VIN").performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(VIN, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("VIN скопирован", ShadowToast.getTextOfLatestToast())
        // Back is dispatched on the UI thread, after which the home screen title must show again.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("AUTOSCAN").assertExists()
    }

    @Test
    fun eachCheckSheetListsTheVehiclesRows() {
        openChecks(VIN)
        // Each check title is paired with a row that only its sheet shows for VIN. Each sheet is
        // closed before the next one opens, which keeps openSheet's count of two titles right.
        mapOf(
            "История регистрации в ГИБДД" to "Период владения №3",
            "Проверка на участие в ДТП" to "Столкновение",
            "Проверка нахождения в розыске" to "ГУ МВД России по Московской области",
            "Проверка наличия ограничений" to "Документ: 77987654 от 12.01.2025",
            "Пройденные ТО и пробег (ГИБДД)" to "077190022300456",
            "Реестр залогов" to "АО Банк Пример",
            "Отзывные компании" to "Замена топливной трубки",
            "Статистические данные" to "395000",
            "Данные таможни" to "LADA PRIORA"
        ).forEach { (title, row) ->
            openSheet(title)
            sheetShows(row)
            closeSheet()
        }
    }

    @Test
    fun unknownVinGivesEmptySheet() {
        // A VIN with no sample data still opens the sheet with its close button, but without the
        // accident summary row.
        openChecks("XTA217030B0999999")
        openSheet("Проверка на участие в ДТП")
        compose.onNodeWithText("Закрыть").assertExists()
        compose.onNodeWithText("Найдено ДТП").assertDoesNotExist()
    }

    @Test
    fun emptyRecallListOpensEmptySheet() {
        // For this VIN the recall list is empty, so the sheet has no work-list link.
        openChecks("Z94C251BBJR012345")
        openSheet("Отзывные компании")
        compose.onNodeWithText("Закрыть").assertExists()
        compose.onNodeWithText("Список работ.pdf").assertDoesNotExist()
    }

    @Test
    fun recallWorkListOpensItsPage() {
        openChecks(VIN)
        openSheet("Отзывные компании")
        sheetShows("Список работ.pdf")
        compose.onNodeWithText("Список работ.pdf").performClick()
        // Robolectric records the started ACTION_VIEW intent instead of opening the link.
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://recall.example.org/works/2019-17.pdf", intent.dataString)
    }

    @Test
    fun policyLookupShowsErrorOrPageSheet() {
        openChecks(VIN)
        // A dynamic proxy WebResourceRequest that answers true to isForMainFrame and null to every
        // other method.
        val mainFrame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, m, _ ->
            if (m.name == "isForMainFrame") true else null
        } as WebResourceRequest
        // An error with code -2 and a name-resolution description, passed to onReceivedError in
        // the failing pass.
        val failed = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // The first pass fails the load and expects the error dialog. The second loads cleanly and
        // expects the page sheet, which also shows the button works again after the dialog is
        // dismissed.
        for (ok in listOf(false, true)) {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(POLICY))
            compose.onNodeWithText(POLICY).performClick()
            compose.onNodeWithText("Please wait").assertExists()
            // The newest loaded URL must be this VIN's policy page. Its WebView comes from the
            // shadow's record because it is not yet in the view tree.
            val (url, web) = LoadedWebViews.loaded.last()
            assertTrue(url.endsWith(VIN))
            val client = shadowOf(web).webViewClient
            // Fires the callbacks in the order a real load runs them: started, then the optional
            // error, then finished.
            client.onPageStarted(web, url, null)
            if (!ok) client.onReceivedError(web, mainFrame, failed)
            client.onPageFinished(web, url)
            if (ok) {
                // Two POLICY nodes mean the page sheet is open, and the WebView must then be
                // attached to a window.
                compose.waitUntil(5000) { compose.onAllNodesWithText(POLICY).fetchSemanticsNodes().size == 2 }
                assertTrue(web.isAttachedToWindow)
                closeSheet()
            } else {
                compose.onNodeWithText("Сервер РСА ответил ошибкой").assertExists()
                compose.onNodeWithText("OK").performClick()
            }
        }
    }
}
