/*
 * Creates any ViewModel type by looking up the injected provider keyed by the requested class and
 * returning its new instance.
 */
package com.application.vin01.vin01.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * getValue throws NoSuchElementException for a class with no entry, and the unchecked cast
     * holds only while each key maps to its own class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelProviders.getValue(modelClass).get() as T
}
