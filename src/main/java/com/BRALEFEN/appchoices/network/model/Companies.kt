/*
 * Serializable list of company entries; a missing companies field decodes as an empty list.
 */
package com.BRALEFEN.appchoices.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Companies(
    val companies: List<CompanyItem> = emptyList()
)
