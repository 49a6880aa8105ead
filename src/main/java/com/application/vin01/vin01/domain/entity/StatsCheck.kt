/*
 * Domain counterpart of StatsDto. success is non-null, while result and its market figures may be
 * null.
 */
package com.application.vin01.vin01.domain.entity

data class StatsCheck(
    val success: Boolean,
    val result: Result?
) {
    data class Result(
        val avgPrice: String?,
        val avgRun: String?,
        val avgOwners: String?,
        val upperMarketBound: String?,
        val lowerMarketBound: String?,
        val advertsCountAll: Int?
    )
}
