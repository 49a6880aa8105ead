/*
 * Domain customs result; category exposes message as a non-null string, which is empty when
 * message is null.
 */
package com.application.vin01.vin01.domain.entity

data class Customs(
    val success: Boolean,
    val code: Int,
    val message: String?,
    val vin: String?,
    val model: String?,
    val chassis: String?,
    val body: String?,
    val date: String?
) {
    val category: String
        get() = message.orEmpty()
}
