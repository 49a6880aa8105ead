/*
 * Renders a TabItem as a plain Text of its title.
 */
package com.application.vin01.vin01.presentation.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.application.vin01.vin01.domain.entity.TabItem

@Composable
fun TabItem.BuildContent() {
    Text(text = title)
}
