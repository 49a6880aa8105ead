/*
 * Room entity for a saved search. An id of 0 makes Room generate the key, and the other fields
 * default to empty strings.
 */
package com.application.vin01.vin01.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val vin: String = "",
    val plate: String = "",
    val name: String = "",
    val model: String = "",
    val color: String = "",
    val comment: String = ""
)
