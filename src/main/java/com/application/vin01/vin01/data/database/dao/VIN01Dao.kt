package com.application.vin01.vin01.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.application.vin01.vin01.domain.entity.HistoryItem
import kotlinx.coroutines.flow.Flow

@Dao
interface VIN01Dao {
    @Insert
    suspend fun insert(item: HistoryItem)

    @Update
    suspend fun update(item: HistoryItem)

    @Delete
    suspend fun delete(item: HistoryItem)

    @Query("DELETE FROM HistoryItem")
    suspend fun deleteAll()

    @Query("SELECT * FROM HistoryItem ORDER BY id DESC")
    fun getAll(): Flow<List<HistoryItem>>

    /**
     * LIMIT 1 keeps only the newest row for a VIN, and the flow emits null while no row matches.
     */
    @Query("SELECT * FROM HistoryItem WHERE vin = :vin ORDER BY id DESC LIMIT 1")
    fun getByVin(vin: String): Flow<HistoryItem?>

    @Query("SELECT * FROM HistoryItem WHERE plate = :plate ORDER BY id DESC")
    fun getByPlate(plate: String): Flow<List<HistoryItem>>
}
