/*
 * Draws the screen composable matching MainViewModel's current Screen and wires each screen's
 * callbacks back to the view model, whose state changes make Compose recompose with the new screen
 * and VIN. It also calls GetZalogToken three times and saves every token received under the module
 * name zalog3.
 */
package com.application.vin01.vin01.presentation.main

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.application.vin01.vin01.navigation.Screen
import com.application.vin01.vin01.presentation.GetZalogToken
import com.application.vin01.vin01.presentation.getApplicationComponent
import com.application.vin01.vin01.presentation.about.AboutScreen
import com.application.vin01.vin01.presentation.checks.ChecksScreen
import com.application.vin01.vin01.presentation.fullReport.FullReportScreen
import com.application.vin01.vin01.presentation.history.HistoryScreen
import com.application.vin01.vin01.presentation.home.HomeScreen

@Composable
fun MainScreen() {

    // Within one owner viewModel returns the same instance on each recomposition, so navigation
    // state persists.
    val viewModel = viewModel<MainViewModel>(
        factory = getApplicationComponent().getViewModelFactory()
    )

    val currentScreen = viewModel.currentScreen

    // GET TOKENS
    for (tokenRequest in 1..3){
        GetZalogToken { token ->

            Log.d("ZALOG token", "received")
            viewModel.saveToken(token, "zalog3")

        }
    }


    when (currentScreen.value) {
        Screen.HOME -> {
            // A null VIN from the search callback becomes an empty string through orEmpty, so
            // CHECKS opens with vin "".
            HomeScreen(
                onSearchByVinClick = { viewModel.navigateToChecksScreen(it.orEmpty()) },
                onHistoryClick = {
                    viewModel.navigateTo(Screen.HISTORY)
                },
                onAboutClick = { viewModel.navigateTo(Screen.ABOUT) }
            )

        }

        Screen.CHECKS -> {
            ChecksScreen(
                viewModel.vin.value,
                onBackPressed = { viewModel.navigateTo(Screen.HOME) },
                onFullReportClick = { viewModel.navigateToFullReport(it) }
            )
        }

        Screen.FullReport -> {
            // Returning from the full report reopens CHECKS with the VIN still stored in the view
            // model.
            FullReportScreen(
                viewModel.vin.value,
                onReturn = { viewModel.navigateToChecksScreen(viewModel.vin.value) }
            )
        }

        Screen.HISTORY -> {
            HistoryScreen(
                onBackClick = { viewModel.navigateTo(Screen.HOME) },
                onNavigateToChecksScreen = { viewModel.navigateToChecksScreen(it) }
            )
        }

        Screen.ABOUT -> {
            AboutScreen(
                onReturn = { viewModel.navigateTo(Screen.HOME) },
                )
        }

        else -> {}
    }


}
