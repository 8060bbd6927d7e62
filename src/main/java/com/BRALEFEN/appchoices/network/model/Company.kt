/*
 * Holds one company record decoded from JSON with kotlinx.serialization, mapping hyphenated and
 * underscore-joined wire keys onto camel-case properties. Every field stays a raw String, so URLs,
 * request methods, bodies, headers and flag-like values such as the show-on-app-choices entry
 * arrive unparsed and must be interpreted by whatever reads them. The class has no behaviour of
 * its own; as a data class it supplies value equality, copy and toString over all its fields.
 */
package com.BRALEFEN.appchoices.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName must match its JSON key exactly, including the underscore after mobile-opt-out,
 * so a property can be renamed freely but editing a SerialName changes which key is read. Because
 * every property is a non-null String with no default, decoding throws a SerializationException
 * when any key is missing or holds JSON null, so the feed must supply a string for every key.
 */
@Serializable
data class Company(
    @SerialName("company-daa-description")
    val companyDaaDescription: String,
    @SerialName("company-daa-link")
    val companyDaaLink: String,
    @SerialName("company-description")
    val companyDescription: String,
    @SerialName("company-id")
    val companyId: String,
    @SerialName("company-in-their-own-words")
    val companyInTheirOwnWords: String,
    @SerialName("company-logo-url")
    val companyLogoUrl: String,
    @SerialName("company-name")
    val companyName: String,
    @SerialName("company-privacy-contact-url")
    val companyPrivacyContactUrl: String,
    @SerialName("company-privacy-url")
    val companyPrivacyUrl: String,
    @SerialName("company-website-url")
    val companyWebsiteUrl: String,
    @SerialName("mobile-opt-out_android-ccpa-optout")
    val mobileOptOutAndroidCcpaOptout: String,
    @SerialName("mobile-opt-out_android-ccpa-post-data")
    val mobileOptOutAndroidCcpaPostData: String,
    @SerialName("mobile-opt-out_id")
    val mobileOptOutId: String,
    @SerialName("mobile-opt-out_ios-ccpa-optout")
    val mobileOptOutIosCcpaOptout: String,
    @SerialName("mobile-opt-out_ios-ccpa-post-data")
    val mobileOptOutIosCcpaPostData: String,
    @SerialName("mobile-opt-out_moo-android-url")
    val mobileOptOutMooAndroidUrl: String,
    @SerialName("mobile-opt-out_moo-company-id")
    val mobileOptOutMooCompanyId: String,
    @SerialName("mobile-opt-out_moo-fingerprint-js")
    val mobileOptOutMooFingerprintJs: String,
    @SerialName("mobile-opt-out_moo-go-to-site-android-url")
    val mobileOptOutMooGoToSiteAndroidUrl: String,
    @SerialName("mobile-opt-out_moo-go-to-site-url")
    val mobileOptOutMooGoToSiteUrl: String,
    @SerialName("mobile-opt-out_moo-ios-android-data")
    val mobileOptOutMooIosAndroidData: String,
    @SerialName("mobile-opt-out_moo-ios-post-data")
    val mobileOptOutMooIosPostData: String,
    @SerialName("mobile-opt-out_moo-request-body")
    val mobileOptOutMooRequestBody: String,
    @SerialName("mobile-opt-out_moo-request-method")
    val mobileOptOutMooRequestMethod: String,
    @SerialName("mobile-opt-out_moo-show-on-app-choices")
    val mobileOptOutMooShowOnAppChoices: String,
    @SerialName("mobile-opt-out_moo-url")
    val mobileOptOutMooUrl: String,
    @SerialName("mobile-email-opt-out-method")
    val mobileEmailOptOutMethod: String,
    @SerialName("mobile-email-opt-out-post-data")
    val mobileEmailOptOutPostData: String,
    @SerialName("mobile-email-opt-out-post-headers")
    val mobileEmailOptOutPostHeaders: String,
    @SerialName("mobile-email-opt-out-post-body")
    val mobileEmailOptOutPostBody: String,
    @SerialName("mobile-email-opt-out-url")
    val mobileEmailOptOutUrl: String
)
