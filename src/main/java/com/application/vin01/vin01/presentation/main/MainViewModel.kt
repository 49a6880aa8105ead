/*
 * Holds navigation state for MainScreen: the current Screen, starting at HOME, and the VIN shared
 * by the checks and full report screens, exposed as read-only Compose State. It also passes tokens
 * to SaveTokenUseCase.
 */
package com.application.vin01.vin01.presentation.main

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.vin01.vin01.domain.usecases.SaveTokenUseCase
import com.application.vin01.vin01.navigation.Screen
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MainViewModel @Inject constructor(
    private val saveTokenUseCase: SaveTokenUseCase
) : ViewModel() {

    private val _currentScreen = mutableStateOf(Screen.HOME)
    var currentScreen: State<Screen> = _currentScreen


    private val _vin = mutableStateOf("")
    val vin: State<String> = _vin


    fun navigateTo(screen: Screen) {
        _currentScreen.value = screen
    }


    fun navigateToChecksScreen(vin: String) {
        _vin.value = vin
        _currentScreen.value = Screen.CHECKS
    }

    fun navigateToFullReport(vin: String) {
        _vin.value = vin
        _currentScreen.value = Screen.FullReport
    }


    // SAVE TOKEN
    fun saveToken(token: String, module: String) {
        // The save flow is collected in viewModelScope, so it is cancelled when the view model is
        // cleared; errors are printed and dropped, and emitted values are ignored.
        viewModelScope.launch {
            saveTokenUseCase(token, module)
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

}
