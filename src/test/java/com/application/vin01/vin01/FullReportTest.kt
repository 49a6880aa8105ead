/*
 * Robolectric UI tests that drive MainActivity from a VIN search into the full report. They check
 * the sections, a section's refresh and full table, per-section errors, a saved comment appearing
 * in history, and the PDF link. Sections load asynchronously from the local Backend, so the
 * helpers poll instead of asserting once. see keeps scrolling the report list until a match
 * exists, and tapIn picks the button of one section when several sections share the same label.
 */
package com.application.vin01.vin01

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.espresso.Espresso.pressBack
import com.application.vin01.vin01.presentation.main.MainActivity
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class FullReportTest {
    init {
        Backend.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val vin = "XTA217030B0123456"
    private val accidentDamage = "Передний бампер, капот"

    /**
     * Retries for up to 10 s to scroll the list with a scroll-to-index action to the match.
     * performScrollToNode throws while no node matches, and runCatching turns that into another
     * try.
     */
    private fun see(m: SemanticsMatcher) = compose.waitUntil(10_000) {
        runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToNode(m) }.isSuccess
    }

    private fun see(text: String) = see(hasText(text))

    // Taps the first node matching [m] at or below the section's title.
    private fun tapIn(section: String, m: SemanticsMatcher) {
        see(section)
        // Node centres are compared with the section title's top. The nearest node at or below it
        // is chosen, which is this section's button as long as it sits above the next section's.
        val top = compose.onNodeWithText(section).fetchSemanticsNode().positionInRoot.y
        val id = compose.onAllNodes(m).fetchSemanticsNodes().map { it.id to it.positionInRoot.y + it.size.height / 2 }
            .filter { it.second >= top }.minBy { it.second }.first
        // Matching by semantics id keeps the chosen node after scrolling moves it.
        val node = SemanticsMatcher("node $id") { it.id == id }
        see(node)
        compose.onNode(node).performClick()
    }

    private fun open(vin: String) {
        compose.onNodeWithText("VIN номер").performClick()
        compose.onNode(hasSetTextAction() and hasText("VIN-номер")).performTextInput(vin)
        compose.onNodeWithContentDescription("Поиск").performClick()
        compose.shows("Полный отчёт")
        compose.onNodeWithText("Полный отчёт").performClick()
        // This section title showing means the report screen is open.
        compose.shows("Участие в ДТП")
    }

    // Every section's rows, and the comment button once the history entry is read, so nothing moves after.
    private fun openLoaded() {
        open(vin)
        for (row in listOf("LADA 217030 LADA PRIORA", "63НР512345", "Зарегистрировано", "450012345",
            "Найдено записей о розыске", "05.11.2024", "154300", "АО Банк Пример", "Замена топливной трубки",
            "395000", "LADA PRIORA", "Комментарий")) see(row)
    }

    @Test
    fun fullReportShowsSectionsRefreshesAndFullTable() {
        openLoaded()
        see("Участие в ДТП")
        // The damage text is only in the full table, so it is absent until 'Полная таблица' is
        // tapped.
        compose.onNodeWithText(accidentDamage).assertDoesNotExist()
        tapIn("Участие в ДТП", hasText("Полная таблица"))
        see(accidentDamage)
        // Refreshing the section drops the full table: the damage text must go and the
        // accident-number row come back.
        tapIn("Участие в ДТП", hasContentDescription("Обновить"))
        compose.shows(accidentDamage, false)
        see("450012345")
        compose.onNodeWithText(accidentDamage).assertDoesNotExist()
        // Back returns to the checks screen, which shows the VIN header and no report section.
        pressBack()
        compose.shows("Полный отчёт")
        compose.onNodeWithText("VIN: $vin").assertExists()
        compose.onNodeWithText("Участие в ДТП").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp-xhdpi")
    fun unknownVinShowsEachSectionsError() {
        open("XTA217030B0999999")
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Ошибка", substring = true).fetchSemanticsNodes().size == 10
        }
        compose.onNodeWithText("Основная информация").assertExists()
        compose.onNodeWithText("История владения").assertDoesNotExist()
    }

    @Test
    fun savedCommentShowsInHistory() {
        openLoaded()
        compose.onNodeWithText("Комментарий").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Битый бампер")
        compose.onNodeWithText("Сохранить").performClick()
        compose.shows("Сохранить", false)
        pressBack()
        compose.shows("Полный отчёт")
        pressBack()
        compose.onNodeWithText("История отчетов").performClick()
        compose.shows("Комментарий: Битый бампер")
    }

    @Test
    fun pdfButtonSharesReportLink() {
        openLoaded()
        see("PDF отчёт")
        compose.onNodeWithText("PDF отчёт").performClick()
        val app = shadowOf(compose.activity)
        // Idles the main looper inside the wait so the PDF result is delivered and the view intent
        // started.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Fetches the intent's URL and decodes it as windows-1251 to find each section title and
        // the sample rows in the PDF.
        val pdf = String(URL(intent.data.toString()).readBytes(), charset("windows-1251"))
        for (line in listOf("%PDF", "VIN: $vin", "Основная информация", "Модель: LADA 217030 LADA PRIORA",
            "Участие в ДТП", "Номер происшествия: 450012345", "Наличие ограничений", "Реестр залогов",
            "Отзывные компании", "Статистические данные", "Данные таможни")) assertTrue(line, line in pdf)
    }
}
