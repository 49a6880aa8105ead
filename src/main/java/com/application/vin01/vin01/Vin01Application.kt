/*
 * Application subclass that builds the Dagger application component from itself the first time
 * component is read.
 */
package com.application.vin01.vin01

import android.app.Application
import com.application.vin01.vin01.di.ApplicationComponent
import com.application.vin01.vin01.di.DaggerApplicationComponent

class Vin01Application : Application() {
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.factory().create(this)
    }
}
