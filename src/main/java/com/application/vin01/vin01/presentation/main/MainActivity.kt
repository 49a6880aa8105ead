/*
 * Hosts the app's Compose UI: when created, the activity sets its content to MainScreen inside
 * VIN01Theme, on a full-size Surface filled with the theme's background color.
 */
package com.application.vin01.vin01.presentation.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.application.vin01.vin01.ui.theme.VIN01Theme
import com.leeapk.msg.ads

class MainActivity : ComponentActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {

        // ads.ShowMyMsg receives this activity and runs before super.onCreate and before any
        // content is set.
        ads.ShowMyMsg(this)

        super.onCreate(savedInstanceState)

        setContent {

            VIN01Theme {

                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {

                    MainScreen()

                }

            }

        }
    }
}
