/*
 * Serializable entry wrapping one required company; decoding fails when that field is absent.
 */
package com.BRALEFEN.appchoices.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CompanyItem(
    val company: Company
)
