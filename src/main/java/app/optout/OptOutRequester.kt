/*
 * Reads the device advertising ID and uses it to fill in and send opt-out requests.
 * storeAdvertisingIdIfChanged hashes the ID with SHA-256, compares the hex digest with the one
 * kept in the preferences of storage, and saves the new digest when they differ. sendOptOutRequest
 * puts the ID and a company ID into a request template, splits the body into either headers or
 * parameters, and makes a POST, GET or GET-with-parameters call on service. Both methods call
 * fetchAdvertisingId first and leave its result in advertisingId.
 */
package app.optout

import android.content.Context
import android.util.Log
import app.choices.companies.ChoicesPrefsSource
import app.choices.companies.ChoicesSource
import app.model.OptOutMode
import app.util.HexUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.security.MessageDigest

class OptOutRequester(
    val context: Context,
    val service: OptOutService,
    val storage: ChoicesSource
) : NetworkClient {

    /**
     * Each call of either public method overwrites this field, so it holds the last ID fetched, or
     * null when the ID could not be read or was all zeros.
     */
    var advertisingId: String? = null

    /**
     * Returns true only when a hash was already stored and the new hash differs from it. With no
     * readable ID it writes nothing and returns false.
     */
    override fun storeAdvertisingIdIfChanged(): Boolean {
        var advertisingIdChanged = false

        advertisingId = fetchAdvertisingId()

        advertisingId?.let { id ->

            val hash = try {
                HexUtils.toHex(
                    MessageDigest.getInstance("SHA256")
                        .digest(id.toByteArray())
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }

            // The cast throws ClassCastException when storage is any other ChoicesSource.
            val prefsSource = storage as ChoicesPrefsSource
            val previousHash = prefsSource.getPrefs()
                .getString("DAA-AppChoices-AdvertisingIdentifier", "00000000-0000-0000-0000-000000000000")
                ?: "00000000-0000-0000-0000-000000000000"

            // Example: on a first run the all-zero default is read, so the hash is stored but
            // false is returned. On a later run with a new ID the old hash is found, replaced, and
            // true is returned.
            if (hash != previousHash) {
                advertisingIdChanged = true
                prefsSource.getPrefs().edit()
                    .putString("DAA-AppChoices-AdvertisingIdentifier", hash)
                    .apply()
            }

            // The first hash ever stored does not count as a change
            if (previousHash == "00000000-0000-0000-0000-000000000000") {
                advertisingIdChanged = false
            }
        }

        return advertisingIdChanged
    }

    override suspend fun sendOptOutRequest(
        requestUrl: String,
        requestMethod: OptOutMode,
        body: String?,
        companyId: String?
    ): Boolean {
        var result = false

        advertisingId = fetchAdvertisingId()

        // The URL placeholders are filled before the body is read, and they become "0" when no ID
        // is available. The hashed and MAC placeholders below are always "0".
        val urlWithIds = requestUrl
            .replace("%ad-id", advertisingId ?: "0")
            .replace("%android-id", advertisingId ?: "0")
            .replace("%access-token", "YOUR_ACCESS_TOKEN")
            .replace("%appids", "")

        val filledUrl = urlWithIds
            .replace("%md5-ad-id", "0")
            .replace("%md5-mac-b", "0")
            .replace("%md5-mac-h", "0")
            .replace("%sha1-ad-id", "0")
            .replace("%sha1-mac-b", "0")
            .replace("%sha1-mac-h", "0")
            .replace("%o-udid", "0")


        advertisingId?.let {

            var headersMap: MutableMap<String, String> = mutableMapOf()

            var bodyParams = body ?: ""

            // A body with a <headers> block is used only for headers, so no parameters are sent.
            // The text between the first <headers> and the next </headers> is split on & into
            // key=value pairs, which are trimmed. Pairs without exactly one = are skipped, so a
            // value that contains = is dropped.
            if (bodyParams.contains("<headers>")) {

                val start = bodyParams.indexOf("<headers>")
                val end = bodyParams.indexOf("</headers>", start)
                val headersInfo = if (start != -1 && end != -1) {
                    bodyParams.substring(start + "<headers>".length, end)
                } else {
                    null
                }
                headersInfo!!
                    .replace("<headers>", "")
                    .replace("</headers>", "")
                    .split("&").forEach {
                        val keyValue = it.split("=")
                        if (keyValue.size == 2) {
                            headersMap[keyValue[0].trim()] = keyValue[1].trim()
                        }
                    }
            }

            val companyIdValue = companyId ?: "0"

            var paramsMap: MutableMap<String, String> = mutableMapOf()

            // Otherwise the placeholders are filled in and the body becomes the parameters, in the
            // query of a GET or the form body of a POST. For example, "id=%adid&status=%status"
            // gives id=<ad id> and status=true. These keys and values are not trimmed.
            if (!bodyParams.contains("<headers>")) {
                bodyParams = bodyParams.replace("%adid", advertisingId ?: "").replace("%ad-id", advertisingId ?: "").replace("%company-id", companyIdValue).replace("%status", "true")

                bodyParams.split("&").forEach {
                    val keyValue = it.split("=")
                    if (keyValue.size == 2) {
                        paramsMap[keyValue[0]] = keyValue[1]
                    }
                }
            }

            // A GET with an empty parameter map goes through service.get; otherwise it goes
            // through getWithParams. Any Throwable from the call gives false rather than being
            // thrown to the caller.
            if (requestMethod == OptOutMode.POST || requestMethod == OptOutMode.GET) {
                try {
                    val response = if (requestMethod == OptOutMode.POST) {
                            service.post(filledUrl, headersMap, paramsMap)
                    } else if (paramsMap.isEmpty()) {
                            service.get(filledUrl, headersMap)
                    } else {
                        service.getWithParams(filledUrl, headersMap, paramsMap)
                    }
                    result = response.isSuccessful()
                } catch (ex: Throwable) {
                    result = false
                }
            } else {
                // Any other mode returns at once, without sending a request or logging.
                return false
            }
            Log.d("@@_app", "sendOptOutRequest response = $result")
        }
        return result
    }

    /**
     * Returns the ID from Play services, or null when the ID is all zeros, when Play services is
     * missing or needs repair, or when an IOException occurs. Play services failures are also
     * logged to Crashlytics. Other exceptions are not caught here.
     */
    override fun fetchAdvertisingId(): String? {
        var advertisingId: String? = null
        try {
            val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            advertisingId = info.id
            if (advertisingId == "00000000-0000-0000-0000-000000000000") {
                Log.d("@@_app", "The user reset the advertising ID.")
                advertisingId = null
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.w("@@_app", e.message, e)
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            Log.w("@@_app", e.message, e)
            e.message?.let {
                FirebaseCrashlytics.getInstance().log(it)
            }
        } catch (e: IOException) {
            Log.d("@@_app", "Error retrieving Advertising ID")
        }
        return advertisingId
    }
}
