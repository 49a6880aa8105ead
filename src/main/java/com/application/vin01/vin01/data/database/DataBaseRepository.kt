/*
 * Thin wrapper that forwards each history operation to the Room DAO unchanged. The suspend methods
 * finish once the write is done, while the Flow-returning queries keep re-emitting whenever Room
 * sees the HistoryItem table change.
 */
package com.application.vin01.vin01.data.database

import com.application.vin01.vin01.data.database.dao.VIN01Dao
import com.application.vin01.vin01.domain.entity.HistoryItem
import kotlinx.coroutines.flow.Flow

class DataBaseRepository(private val dao: VIN01Dao) {
    suspend fun insert(item: HistoryItem) = dao.insert(item)

    suspend fun update(item: HistoryItem) = dao.update(item)

    suspend fun delete(item: HistoryItem) = dao.delete(item)

    suspend fun deleteAll() = dao.deleteAll()

    fun getAll(): Flow<List<HistoryItem>> = dao.getAll()

    fun getByVin(vin: String): Flow<HistoryItem?> = dao.getByVin(vin)

    fun getByPlate(plate: String): Flow<List<HistoryItem>> = dao.getByPlate(plate)
}
