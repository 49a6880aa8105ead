/*
 * Dagger module for the data layer. It binds Vin01repository to Vin01repositoryImpl and provides
 * the Retrofit ApiService, the Room database, its DAO and DataBaseRepository. Every binding is
 * singleton-scoped, so ApplicationComponent shares one instance of each.
 */
package com.application.vin01.vin01.di

import android.content.Context
import androidx.room.Room
import com.application.vin01.vin01.data.database.AppDataBase
import com.application.vin01.vin01.data.database.DataBaseRepository
import com.application.vin01.vin01.data.database.dao.VIN01Dao
import com.application.vin01.vin01.data.network.ApiService
import com.application.vin01.vin01.data.repository.Vin01repositoryImpl
import com.application.vin01.vin01.domain.repository.Vin01repository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
interface DataModule {
    @Binds
    @Singleton
    fun bindRepository(impl: Vin01repositoryImpl): Vin01repository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(): ApiService = Retrofit.Builder()
            .baseUrl(System.getProperty("vin01.api.url", "http://127.0.0.1:8080/"))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        @Provides
        @Singleton
        fun provideAppDatabase(context: Context): AppDataBase =
            Room.databaseBuilder(context, AppDataBase::class.java, "history.db").build()

        @Provides
        @Singleton
        fun provideVin01Dao(appDataBase: AppDataBase): VIN01Dao = appDataBase.vin01Dao()

        @Provides
        @Singleton
        fun provideDataBaseRepository(viN01Dao: VIN01Dao): DataBaseRepository =
            DataBaseRepository(viN01Dao)
    }
}
