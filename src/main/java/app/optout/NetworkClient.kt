/*
 * Opt-out transport: sends opt-out requests by GET or POST, reads the advertising ID and stores it
 * when it changes.
 */
package app.optout

import app.model.OptOutMode

/**
 * Sends opt-out requests and keeps track of the device's advertising ID.
 */
interface NetworkClient {
    fun storeAdvertisingIdIfChanged(): Boolean

    suspend fun sendOptOutRequest(
        requestUrl: String,
        requestMethod: OptOutMode,
        body: String?,
        companyId: String?
    ): Boolean

    fun fetchAdvertisingId(): String?
}
