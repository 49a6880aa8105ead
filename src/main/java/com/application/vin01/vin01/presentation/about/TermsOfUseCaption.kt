/*
 * Renders the fixed label for the terms of use button on the about screen.
 */
package com.application.vin01.vin01.presentation.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The caption is fixed.
 */
@Composable
internal fun TermsOfUseCaption() {
    Text(text = "Правила использования")
}
