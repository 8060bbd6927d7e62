package app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.choices.companies.ChoicesPrefsSource
import app.choices.companies.CompaniesRepository
import app.lookup.CompositeLookup
import app.lookup.ContextLookup
import app.optout.ApiClient
import app.optout.ApiInterceptor
import app.optout.OptOutRequester
import app.optout.OptOutService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.OptOutServer

/** The data layer wired as ServiceProvider wires it, against the server stand-in. */
class Layer(server: OptOutServer) {
    val context: Context = ApplicationProvider.getApplicationContext()
    val prefs = ChoicesPrefsSource(context, ApiClient.json.value)
    val service: OptOutService = Retrofit.Builder().baseUrl(server.url())
        .client(OkHttpClient.Builder().addInterceptor(ApiInterceptor).build())
        .addConverterFactory(ApiClient.json.value.asConverterFactory("application/json".toMediaType()))
        .build().create(OptOutService::class.java)
    val requester = OptOutRequester(context, service, prefs)
    val repository = CompaniesRepository(service, prefs, requester)
    val analytics = CompositeLookup(listOf(ContextLookup(context)))
}
