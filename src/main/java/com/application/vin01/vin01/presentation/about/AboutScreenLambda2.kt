package com.application.vin01.vin01.presentation.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Private, so only this file can call it; the caption is fixed.
 */
@Composable
private fun AboutScreenLambda2() {
    Text(text = "Политика конфиденциальности")
}
