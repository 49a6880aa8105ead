/*
 * Retrofit interface for the backend, resolved against the base URL set in DataModule. Every
 * method is a suspend function called inside the repository's flows, and Gson converts the JSON
 * bodies into DTOs. The VIN-keyed GET endpoints pass the VIN as the vin query parameter. The plate
 * lookup and the script list send a plate instead, and the two form-encoded POSTs send token, vin,
 * plate and module fields. A non-2xx reply makes the suspend call throw instead of returning a
 * value.
 */
package com.application.vin01.vin01.data.network

import com.application.vin01.vin01.data.model.BaseVinInfoDto
import com.application.vin01.vin01.data.model.CustomsDto
import com.application.vin01.vin01.data.model.GibddDiagnosticDto
import com.application.vin01.vin01.data.model.GibddDtpDto
import com.application.vin01.vin01.data.model.GibddHistoryDto
import com.application.vin01.vin01.data.model.GibddRegistrationDto
import com.application.vin01.vin01.data.model.GibddRestrictDto
import com.application.vin01.vin01.data.model.GibddWantedDto
import com.application.vin01.vin01.data.model.PdfReportDto
import com.application.vin01.vin01.data.model.RecallDto
import com.application.vin01.vin01.data.model.ScriptDto
import com.application.vin01.vin01.data.model.StatsDto
import com.application.vin01.vin01.data.model.ZalogDto
import com.application.vin01.vin01.domain.entity.Report
import com.application.vin01.vin01.domain.entity.VinByPlate
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @GET("vin-by-plate")
    suspend fun getVinByPlate(@Query("plate") plate: String): VinByPlate

    @GET("scripts")
    suspend fun getScripts(@Query("plate") plate: String): ArrayList<ScriptDto>

    @FormUrlEncoded
    @POST("token")
    suspend fun saveToken(@Field("token") token: String, @Field("module") module: String)

    @FormUrlEncoded
    @POST("vin")
    suspend fun saveVin(
        @Field("vin") vin: String,
        @Field("plate") plate: String,
        @Field("module") module: String
    )

    @GET("base-info")
    suspend fun getBaseVinInfo(@Query("vin") vin: String): BaseVinInfoDto

    @GET("gibdd/history")
    suspend fun getGibddHistory(@Query("vin") vin: String): GibddHistoryDto

    @GET("gibdd/registration")
    suspend fun getGibddRegistration(@Query("vin") vin: String): GibddRegistrationDto

    @GET("gibdd/dtp")
    suspend fun getGibddDtp(@Query("vin") vin: String): GibddDtpDto

    @GET("gibdd/wanted")
    suspend fun getGibddWanted(@Query("vin") vin: String): GibddWantedDto

    @GET("gibdd/restrict")
    suspend fun getGibddRestrict(@Query("vin") vin: String): GibddRestrictDto

    @GET("gibdd/diagnostic")
    suspend fun getGibddDiagnostic(@Query("vin") vin: String): GibddDiagnosticDto

    @GET("customs")
    suspend fun getCustoms(@Query("vin") vin: String): CustomsDto

    @GET("stats")
    suspend fun getStats(@Query("vin") vin: String): StatsDto

    @GET("zalog")
    suspend fun getZalog(@Query("vin") vin: String): ZalogDto

    @GET("recall")
    suspend fun getRecall(@Query("vin") vin: String): ArrayList<RecallDto>

    @POST("pdf-report")
    suspend fun getPdfReport(@Body report: Report): PdfReportDto
}
