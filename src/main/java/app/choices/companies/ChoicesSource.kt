/*
 * Reads the cached company items and the Canada flag from local storage.
 */
package app.choices.companies

import com.BRALEFEN.appchoices.network.model.CompanyItem

/**
 * The locally stored choices: the cached company list and the region flag.
 */
interface ChoicesSource {
    fun isCanada(): Boolean

    fun loadCompanies(): List<CompanyItem>
}
