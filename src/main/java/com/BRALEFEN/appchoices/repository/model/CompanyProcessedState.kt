/*
 * Serializable per-company record: companyId keeps its property name as its key, while both state
 * strings use snake_case serial names.
 */
package com.BRALEFEN.appchoices.repository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanyProcessedState(
    val companyId: String,
    @SerialName("ibac_state") val ibacState: String,
    @SerialName("token_state") val tokenState: String
)
