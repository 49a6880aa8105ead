/*
 * Home screen states: initial, loading, an error with its message, success carrying the VIN, and a
 * web success or web error.
 */
package com.application.vin01.vin01.presentation.home

sealed class HomeScreenState {
    data object Initial : HomeScreenState()
    data object Loading : HomeScreenState()
    data class Error(val message: String) : HomeScreenState()
    data class Success(val vin: String) : HomeScreenState()
    data class SuccessWeb(val vin: String) : HomeScreenState()
    data object ErrorWeb : HomeScreenState()
}
