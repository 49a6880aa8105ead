/*
 * Shows a back button and two full-width buttons that open the terms of use and the privacy policy
 * pages in a Custom Tab. The system back gesture and the arrow button both call onReturn.
 * openUrlInChromeCustomTab is a plain function, so the button lambdas pass it the context taken
 * during composition.
 */
package com.application.vin01.vin01.presentation.about

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun AboutScreen(onReturn: () -> Unit) {
    // Read here because the click lambdas run outside composition and cannot read LocalContext
    // themselves.
    val context = LocalContext.current
    // Makes system back do the same as the arrow button below.
    BackHandler(onBack = onReturn)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        IconButton(onClick = onReturn) {
            Icon(imageVector = Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "Назад")
        }
        OutlinedButton(
            onClick = { openUrlInChromeCustomTab(context, "https://community.example/terms") },
            modifier = Modifier.fillMaxWidth()
        ) {
            TermsOfUseCaption()
        }
        OutlinedButton(
            onClick = { openUrlInChromeCustomTab(context, "https://community.example/privacy") },
            modifier = Modifier.fillMaxWidth()
        ) {
            PrivacyPolicyCaption()
        }
    }
}

/**
 * Builds a Custom Tabs intent with default settings and launches the parsed url through the given
 * context.
 */
fun openUrlInChromeCustomTab(context: Context, url: String) {
    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
}
