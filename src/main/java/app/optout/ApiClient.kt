/*
 * Process-wide holders: a JSON decoder built on first access and a service slot that is assigned
 * from outside.
 */
package app.optout

import kotlinx.serialization.json.Json

object ApiClient {
    // The configuration is lost; the server may add fields the app does not read.
    @JvmField
    val json: Lazy<Json> = lazy { Json { ignoreUnknownKeys = true } }

    @JvmField
    var service: OptOutService? = null
}
