/*
 * Room database with one HistoryItem table at schema version 1. Its DAO comes from vin01Dao, and
 * changing HistoryItem columns requires raising version.
 */
package com.application.vin01.vin01.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.application.vin01.vin01.data.database.dao.VIN01Dao
import com.application.vin01.vin01.domain.entity.HistoryItem

@Database(entities = [HistoryItem::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun vin01Dao(): VIN01Dao
}
