/*
 * Singleton-scoped Dagger graph built from DataModule. Its factory binds the Android Context, and
 * it exposes only the ViewModelFactory.
 */
package com.application.vin01.vin01.di

import android.content.Context
import com.application.vin01.vin01.presentation.ViewModelFactory
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DataModule::class])
interface ApplicationComponent {
    fun getViewModelFactory(): ViewModelFactory

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): ApplicationComponent
    }
}
