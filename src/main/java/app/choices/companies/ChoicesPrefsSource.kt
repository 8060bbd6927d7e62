/*
 * Reads app-choices settings from one private SharedPreferences file and decodes stored JSON
 * strings with the injected Json instance. Every method reopens that file through getPrefs, and
 * the class keeps no state of its own. Missing data produces defaults: false for the Canada flag,
 * an empty company list, and a processed state whose two fields are "0".
 */
package app.choices.companies

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.BRALEFEN.appchoices.network.model.Companies
import com.BRALEFEN.appchoices.network.model.CompanyItem
import com.BRALEFEN.appchoices.repository.model.CompaniesStates
import com.BRALEFEN.appchoices.repository.model.CompanyProcessedState

import kotlinx.serialization.json.Json

class ChoicesPrefsSource(val context:Context,val json: Json): ChoicesSource {
    fun getPrefs(): SharedPreferences {
        return context.getSharedPreferences("AppChoicesPrefs", Context.MODE_PRIVATE)
    }

    override fun isCanada() :  Boolean{
        Log.d(ChoicesPrefsSource::class.java.simpleName,"Fetch is Canada prefs")
        return getPrefs().getBoolean("IS_CANADA",false)
    }

    override fun loadCompanies(): List<CompanyItem> {
        val dataJson = getPrefs().getString("appChoicesData", "")
                // An absent key and an empty string both give an empty list. Malformed JSON is not
                // caught, so decode errors reach the caller.
                if (dataJson.isNullOrEmpty()) {
                    return emptyList()
                }

                val companies = json.decodeFromString<Companies>(dataJson)
                return companies.companies
    }

     fun getProcessedState(companyId: String): CompanyProcessedState {
        // The default is "" rather than null, so decoding is still attempted. The exception it
        // raises is caught below.
        val companyProcessedJson : String? = getPrefs().getString("COMPANIES_STATES" , "")
        val companiesStates : CompaniesStates? =
            try {
                companyProcessedJson?.let { json.decodeFromString<CompaniesStates>(it) }
            }catch (e: Exception){
                CompaniesStates()
            }
         val companyState : CompanyProcessedState?=
             companiesStates?.companies?.find { it.companyId == companyId }
         // This fallback covers a company with no stored entry and unreadable stored JSON alike.
         return companyState ?: CompanyProcessedState(
             companyId = companyId,
             ibacState = "0",
             tokenState = "0"
         )

    }

}
