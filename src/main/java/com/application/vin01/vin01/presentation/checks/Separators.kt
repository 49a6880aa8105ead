/*
 * Separator draws a horizontal divider inset 16dp on each side, while LastSeparator draws no line,
 * only a blank 16dp vertical gap.
 */
package com.application.vin01.vin01.presentation.checks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Separator() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

@Composable
fun LastSeparator() {
    Spacer(Modifier.height(16.dp))
}
