/*
 * Gson target for the stats response. The market figures arrive as strings except advertsCountAll,
 * and result itself may be null.
 */
package com.application.vin01.vin01.data.model

data class StatsDto(
    val success: Boolean = false,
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
