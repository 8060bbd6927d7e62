/*
 * Passes every OkHttp request down the chain and returns whatever response comes back.
 */
package app.optout

import okhttp3.Interceptor
import okhttp3.Response

/**
 * What it added to the requests is lost; it hands each request on unchanged.
 */
object ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
