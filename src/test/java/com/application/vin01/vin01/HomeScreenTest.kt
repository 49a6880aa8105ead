/*
 * Robolectric UI tests for the home screen against the local Backend. They cover plate and VIN
 * search, the web plate lookup, token capture from a WebView page, VIN scanning and the menu. js
 * finds a WebView whose JavaScript interface named Android has the wanted method and invokes it by
 * reflection, so a test can play the page's part in a web lookup.
 */
package com.application.vin01.vin01

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.application.vin01.vin01.navigation.Screen
import com.application.vin01.vin01.presentation.home.Top
import com.application.vin01.vin01.presentation.home.extractVin
import com.application.vin01.vin01.presentation.main.MainActivity
import com.application.vin01.vin01.presentation.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi", shadows = [LoadedWebViews::class])
class HomeScreenTest {
    init {
        Backend.start()
        // Granted in the constructor, before the rule launches the activity, so the camera
        // permission check passes when the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val priora = "XTA217030B0123456"
    private val solaris = "Z94CB41AAGR323020"

    /**
     * Formats an app string resource, so expected texts follow the app's own strings.
     */
    private fun str(id: Int, vararg args: Any) = compose.activity.getString(id, *args)

    /**
     * Types into the only text field. onNode fails if more than one field matches.
     */
    private fun search(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Поиск").performClick()
    }

    /**
     * Waits up to 10 s for a WebView whose 'Android' interface has a public method with this name.
     * The returned function invokes it with one String and then waits for Compose to settle.
     * getMethod throws if that method has no one-String overload.
     */
    private fun js(method: String): (String) -> Unit {
        var obj: Any? = null
        compose.waitUntil(10_000) {
            obj = compose.activity.window.decorView.all().filterIsInstance<WebView>()
                .map { shadowOf(it).getJavascriptInterface("Android") }.firstOrNull { o -> o.javaClass.methods.any { it.name == method } }
            obj != null
        }
        val m = obj!!.javaClass.getMethod(method, String::class.java).apply { isAccessible = true }
        return { m.invoke(obj, it); compose.waitForIdle() }
    }

    /**
     * Checks the VIN header, then navigates to history through the activity-scoped MainViewModel
     * on the UI thread. History must not show the report button and must list the VIN.
     */
    private fun assertInHistory(vin: String) {
        compose.shows("VIN: $vin")
        val factory = (compose.activity.application as Vin01Application).component.getViewModelFactory()
        compose.runOnUiThread { ViewModelProvider(compose.activity, factory)[MainViewModel::class.java].navigateTo(Screen.HISTORY) }
        compose.onNodeWithText("Полный отчёт").assertDoesNotExist()
        compose.shows("VIN: $vin")
    }

    @Test
    fun tokenFromPledgeRegistryPageIsSaved() {
        // Calling onToken the way the pledge registry page would must save the token on the
        // backend under zalog3.
        js("onToken")("tok-1")
        compose.waitUntil(10_000) { Backend.server.tokens()["zalog3"] == "tok-1" }
    }

    @Test
    fun plateFoundOnServerOpensChecksAndHistory() {
        search("А123ВС777")
        // For a plate the backend knows, the found dialog must show the VIN, and its report button
        // must lead to checks and history.
        compose.shows(str(R.string.vin_found, priora))
        compose.onNodeWithText("VIN найден").assertExists()
        compose.onNodeWithText(str(R.string.get_report)).performClick()
        assertInHistory(priora)
    }

    @Test
    fun unknownPlateWithoutScriptsShowsNotFound() {
        search("Х999ХХ99")
        compose.shows("Ваш VIN код не найден!")
    }

    @Test
    fun plateNotOnServerIsLookedUpOnTheWebAndSaved() {
        // This plate has no VIN on the backend. The page first answers with an empty VIN, which
        // shows not-found, then with solaris. After that VIN is saved, the next search must show
        // the found text for it.
        search("М456ОР197")
        js("onVin")("")
        compose.shows("Ваш VIN код не найден!")
        compose.onNodeWithText(str(R.string.close)).performClick()
        compose.onNodeWithContentDescription("Поиск").performClick()
        js("onVin")(solaris)
        compose.shows(str(R.string.vin_has_been_found, solaris))
        compose.onNodeWithText("Закрыть").performClick()
        compose.onNodeWithContentDescription("Поиск").performClick()
        compose.shows(str(R.string.vin_found, solaris))
    }

    @Test
    fun plateWithSeveralScriptsLoadsOneScriptPageEachLookup() {
        LoadedWebViews.loaded.clear()
        search("Е321КХ750")
        // The script is picked at random, so it takes a few lookups to catch one picked anew and restarted.
        repeat(4) {
            // Called without an argument, js only waits for the lookup page to open.
            js("onVin") // the lookup's page is open
            compose.waitForIdle()
            js("onVin")("")
            compose.onNodeWithText(str(R.string.close)).performClick()
            assertEquals(it + 1, LoadedWebViews.loaded.count { (url, _) -> url.startsWith("https://plate-") })
            compose.onNodeWithContentDescription("Поиск").performClick()
        }
    }

    @Test
    fun typedVinOpensChecksAndHistory() {
        compose.onNodeWithText("VIN номер").performClick()
        search(solaris)
        assertInHistory(solaris)
    }

    @Test
    fun scannedVinIsExtractedAndReachesTheField() {
        // extractVin must pull the VIN out of surrounding text and return null for a lowercase
        // one.
        assertEquals(priora, extractVin("VIN\n$priora 2011"))
        assertNull(extractVin("xta217030b0123456"))
        compose.onNodeWithText("VIN номер").performClick()
        compose.onNodeWithText("Сканировать VIN").performClick()
        compose.onNodeWithText("Сканировать VIN").assertExists()
        val vin = mutableStateOf("")
        // Replaces the content with Top alone, fed from a state, to check that a VIN set from
        // outside, as a scan would set it, reaches the field.
        compose.activity.runOnUiThread { compose.activity.setContent { Top(vin.value, {}, {}, {}) } }
        compose.onNodeWithText("VIN номер").performClick()
        vin.value = priora
        compose.onNode(hasSetTextAction()).assert(hasText(priora))
    }

    @Test
    fun menuOpensHistoryAboutAndContacts() {
        compose.onNodeWithText("История отчетов").performClick()
        compose.shows("История пуста")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("О приложении").performClick()
        compose.shows("Правила использования")
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Контакты").performClick()
        // Contacts must start a view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(compose.activity).nextStartedActivity.action)
    }
}
