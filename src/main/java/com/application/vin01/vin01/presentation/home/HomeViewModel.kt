package com.application.vin01.vin01.presentation.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.vin01.vin01.domain.entity.HistoryItem
import com.application.vin01.vin01.domain.entity.Script
import com.application.vin01.vin01.domain.usecases.GetScriptsUseCase
import com.application.vin01.vin01.domain.usecases.GetVinByPlateUseCase
import com.application.vin01.vin01.domain.usecases.SaveVinUseCase
import com.application.vin01.vin01.domain.usecases.history.AddSearchHistoryUseCase
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByPlateUseCase
import com.application.vin01.vin01.domain.usecases.history.GetSearchHistoryByVinUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Holds the home screen's state for plate searches: a plate lookup sets the screen state and fills
 * the script list, while the set methods below let the UI replace the state directly.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getVinByPlateUseCase: GetVinByPlateUseCase,
    private val addSearchHistoryUseCase: AddSearchHistoryUseCase,
    private val getSearchHistoryByVinUseCase: GetSearchHistoryByVinUseCase,
    private val getSearchHistoryByPlateUseCase: GetSearchHistoryByPlateUseCase,
    private val getScriptsUseCase: GetScriptsUseCase,
    private val saveVinUseCase: SaveVinUseCase,
) : ViewModel() {

    /**
     * Starts as Initial, and only this class writes to it; the UI reads it through screenState.
     */
    private val _screenState: MutableStateFlow<HomeScreenState> =
        MutableStateFlow(HomeScreenState.Initial)
    val screenState: StateFlow<HomeScreenState> = _screenState

    /**
     * Written by both getVinByPlate and getScripts, which run as separate jobs, so whichever emits
     * last wins.
     */
    private val _scripts: MutableStateFlow<List<Script>> =
        MutableStateFlow(emptyList())

    val scripts: StateFlow<List<Script>> = _scripts

    // The lookups for the last plate searched; a new search cancels those of the one before.
    private var vinByPlateJob: Job? = null
    private var scriptsJob: Job? = null

    fun getVinByPlate(plate: String) {
        // Cancelling here stops an older lookup from overwriting the state of a newer one.
        vinByPlateJob?.cancel()
        vinByPlateJob = viewModelScope.launch {
            getVinByPlateUseCase.invoke(plate = plate)
                .onStart {
                    // Loading is set when collection starts, before any result arrives.
                    _screenState.value = HomeScreenState.Loading
                }.transformLatest { vinByPlate ->
                    // Load the scripts for the plate, then pass the VIN result on
                    emitAll(
                        getScriptsUseCase.invoke(plate)
                            .catch {
                                // A scripts failure is turned into an empty list here, so it never
                                // reaches the outer catch and the VIN result still ends in
                                // Success.
                                it.printStackTrace()
                                emit(emptyList())
                            }
                            .onEach {
                                // Each scripts list is stored as it arrives, and the map below
                                // then re-emits the same VIN result, so Success is set again once
                                // per list.
                                _scripts.value = it
                            }
                            .map { vinByPlate }
                    )
                }
                .catch {
                    it.printStackTrace()
                    // Errors from the plate lookup land here; a throwable with no message gives
                    // the text "null".
                    _screenState.value = HomeScreenState.Error(it.message.toString())
                }
                .collect {
                    // A result without a VIN still yields Success, not Error.
                    _screenState.value = HomeScreenState.Success(vin = it.vin ?: "")
                }
        }
    }

    fun saveVin(vin: String, plate: String, module: String) {
        viewModelScope.launch {
            // Collecting is what runs the save; failures are only printed and leave the screen
            // state unchanged.
            saveVinUseCase.invoke(vin = vin, plate = plate, module = module)
                .catch {
                    it.printStackTrace()
                }
                .collect {}
        }
    }

    /**
     * None of these setters cancel vinByPlateJob, so a lookup still running can later overwrite
     * the state they set.
     */
    fun setErrorState() {
        _screenState.value = HomeScreenState.Error("")
    }

    fun setSuccessState(vin: String) {
        _screenState.value = HomeScreenState.Success(vin = vin)
    }

    fun addSearchHistory(plate: String?, vin: String?, model: String?) {
        viewModelScope.launch {
            // Missing values become blank fields, and name and color are always left blank.
            val data = HistoryItem(
                vin = vin ?: "",
                plate = plate ?: "",
                name = "",
                model = model ?: "",
                color = ""
            )
            // This job is not tracked, so a new search does not cancel it.
            addSearchHistoryUseCase.invoke(data)
        }
    }

    fun resetScreenState() {
        _screenState.value = HomeScreenState.Initial
    }

    fun getScripts(plate: String) {
        scriptsJob?.cancel()
        scriptsJob = viewModelScope.launch {
            // Unlike getVinByPlate, this neither touches the screen state nor cancels
            // vinByPlateJob.
            getScriptsUseCase.invoke(plate = plate)
                .onStart { _scripts.value = emptyList() }
                .catch { _scripts.value = emptyList() }
                .collect {
                    // The list is cleared at start so scripts from the previous plate are not
                    // shown; on failure it is cleared again and nothing is logged.
                    _scripts.value = it
                    Log.d("Scripts", it.toString())
                }
        }
    }

    fun setSuccessWebState(vin: String) {
        _screenState.value = HomeScreenState.SuccessWeb(vin = vin)
    }

    fun setErrorWebState() {
        _screenState.value = HomeScreenState.ErrorWeb
    }

    fun setLoadingState() {
        _screenState.value = HomeScreenState.Loading
    }
}
