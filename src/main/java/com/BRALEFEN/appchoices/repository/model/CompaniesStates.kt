/*
 * Wraps per-company states; a missing companies field decodes to an empty list.
 */
package com.BRALEFEN.appchoices.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class CompaniesStates(
    val companies: List<CompanyProcessedState> = emptyList()
)
