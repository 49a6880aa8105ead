/*
 * Robolectric UI tests for the history screen and the about screen, starting from MainActivity
 * against the local Backend. The history test lists entries, reopens one, deletes one, clears all
 * and leaves. The about test checks the link buttons and both ways out. onChecksFor asserts the
 * checks screen for a VIN and then goes back, so each search ends on the home screen. Icons are
 * found by the content description 'f'.
 */
package com.application.vin01.vin01

import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.espresso.Espresso.pressBack
import com.application.vin01.vin01.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class HistoryAboutTest {
    init {
        Backend.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val a = "XTA217030B0123456"
    private val b = "Z94CB41AAGR323020"

    private fun onChecksFor(vin: String) {
        compose.onNodeWithContentDescription("Copy VIN").assertExists()
        compose.onNodeWithText("VIN: $vin").assertExists()
        pressBack()
        compose.shows("AUTOSCAN")
    }

    /**
     * Picks icons with description 'f' whose parent has no text containing 'VIN', which leaves out
     * the per-entry delete icons. The test uses index 0 to leave and index 1 to clear all.
     */
    private fun bar(i: Int) =
        compose.onAllNodes(hasContentDescription("f") and !hasParent(hasText("VIN", true)))[i].performClick()

    @Test
    fun historyListsOpensAndDeletesSearches() {
        // Searching both VINs adds two history entries.
        for (vin in listOf(a, b)) {
            compose.onNodeWithText("VIN номер").performClick()
            compose.onNode(hasSetTextAction() and hasText("VIN-номер")).performTextInput(vin)
            compose.onNodeWithContentDescription("Поиск").performClick()
            compose.shows("Полный отчёт")
            onChecksFor(vin)
        }
        compose.onNodeWithText("История отчетов").performClick()
        compose.shows("VIN: $a"); compose.shows("VIN: $b")
        pressBack()
        compose.shows("AUTOSCAN")
        compose.onNodeWithText("История отчетов").performClick()
        // Tapping an entry must reopen that VIN's checks.
        compose.onNodeWithText("VIN: $a").performClick()
        compose.shows("Полный отчёт")
        onChecksFor(a)
        compose.onNodeWithText("История отчетов").performClick()
        bar(1)
        compose.onNodeWithText("Очистить историю?").assertExists()
        compose.onNodeWithText("Нет").performClick()
        compose.onNodeWithText("Очистить историю?").assertDoesNotExist()
        // The delete icon inside b's row must remove only that entry.
        compose.onNode(hasContentDescription("f") and hasParent(hasText("VIN: $b"))).performClick()
        compose.shows("VIN: $b", false)
        compose.onNodeWithText("VIN: $a").assertExists()
        bar(1)
        // Confirming clears everything, leaving the empty-history text.
        compose.onNodeWithText("Да").performClick()
        compose.shows("История пуста")
        bar(0)
        compose.shows("AUTOSCAN")
    }

    @Test
    fun aboutButtonsOpenPages() {
        compose.onNodeWithText("О приложении").performClick()
        val activity = shadowOf(compose.activity)
        // Each caption must start a view intent whose URL ends in the given path segment.
        for ((caption, page) in listOf("Правила использования" to "terms", "Политика конфиденциальности" to "privacy")) {
            compose.onNodeWithText(caption).performClick()
            val intent = activity.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(page, intent.data!!.lastPathSegment)
        }
        // The about screen must close both by its back icon and by system back.
        compose.onNodeWithContentDescription("Назад").performClick()
        compose.shows("AUTOSCAN")
        compose.onNodeWithText("О приложении").performClick()
        compose.shows("Правила использования")
        pressBack()
        compose.shows("AUTOSCAN")
    }
}
