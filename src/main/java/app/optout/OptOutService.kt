/*
 * Retrofit interface that decodes the company list into Companies and makes raw calls to any
 * opt-out URL.
 */
package app.optout

import com.BRALEFEN.appchoices.network.model.Companies
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's server (the company list) and the companies' opt-out URLs.
 */
interface OptOutService {
    // The list's path is lost; this is the plainest.
    @GET("companies")
    suspend fun getCompanies(): Companies

    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * FieldMap sends params as a form body here, while getWithParams appends them to the URL as a
     * query string.
     */
    @FormUrlEncoded
    @POST
    suspend fun post(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap params: Map<String, String>
    ): Response<ResponseBody>

    @GET
    suspend fun getWithParams(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>
}
