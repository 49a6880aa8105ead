/*
 * Reads component from the current composition's application context; the cast fails with
 * ClassCastException unless the application is a Vin01Application.
 */
package com.application.vin01.vin01.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.application.vin01.vin01.Vin01Application
import com.application.vin01.vin01.di.ApplicationComponent

@Composable
fun getApplicationComponent(): ApplicationComponent =
    (LocalContext.current.applicationContext as Vin01Application).component
