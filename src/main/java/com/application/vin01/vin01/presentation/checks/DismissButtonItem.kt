/*
 * Draws a close button 20 dp below the previous content; pressing it slides the sheet away and
 * then reports the dismissal.
 */
package com.application.vin01.vin01.presentation.checks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class DismissButtonItem(
private val scope: CoroutineScope,
private val sheetState: SheetState,
private val onDismiss: () -> Unit
) {
@Composable
operator fun invoke(itemScope: LazyItemScope) {
Spacer(Modifier.height(20.dp))

Button(
onClick = {
scope.launch { sheetState.hide() }.invokeOnCompletion {
onDismiss()
}
}, content = { Text("Закрыть") }
)
}
}
