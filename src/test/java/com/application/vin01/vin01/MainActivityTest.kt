/*
 * Robolectric checks that MainActivity opens on its home screen on a 360x800dp xhdpi screen.
 * Backend.start() runs while JUnit builds the test instance, and then the compose rule launches
 * the activity.
 */
package com.application.vin01.vin01

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.application.vin01.vin01.presentation.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class MainActivityTest {
    /**
     * This block comes before the rule field, so it runs before the rule starts MainActivity.
     */
    init {
        Backend.start()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsHomeScreen() {
        for (text in listOf("AUTOSCAN", "Гос номер", "VIN номер", "История отчетов", "О приложении", "Контакты")) {
            // assertExists only needs the label in the semantics tree, even if it is off-screen,
            // so only "AUTOSCAN" is also checked as displayed.
            compose.onNodeWithText(text).assertExists()
        }
        compose.onNodeWithText("AUTOSCAN").assertIsDisplayed()
    }
}
