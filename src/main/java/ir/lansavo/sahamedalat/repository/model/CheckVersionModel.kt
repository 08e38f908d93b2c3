/*
 * Models a version-check response. Its data carries acceptable and optional version numbers for
 * each platform, download links and update messages, with every JSON key mapped through the
 * aliased SerializedName annotation b.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class CheckVersionModel(
    @b("status")
    val status: Int? = 0,
    @b("message")
    val message: String? = "",
    @b("data") val data: Version
) {
    /**
     * Version numbers are Ints, so they compare numerically. Every field is nullable, so a JSON
     * null reaches callers as null and the declared defaults of 0 or empty text are not
     * guaranteed.
     */
    data class Version(
        @b("ANDROID_ACCEPTABLE_VERSION")
        val ANDROID_ACCEPTABLE_VERSION: Int? = 0,
        @b("ANDROID_OPTIONAL_VERSION")
        val ANDROID_OPTIONAL_VERSION: Int? = 0,
        @b("IOS_ACCEPTABLE_VERSION")
        val IOS_ACCEPTABLE_VERSION: Int? = 0,
        @b("IOS_OPTIONAL_VERSION")
        val IOS_OPTIONAL_VERSION: Int? = 0,
        @b("ANDROID_DOWNLOAD_LINK")
        val ANDROID_DOWNLOAD_LINK: String? = "",
        @b("message")
        val IOS_SIBAPP_DOWNLOAD_LINK: String? = "",
        @b("IOS_IAPPS_DOWNLOAD_LINK")
        val IOS_IAPPS_DOWNLOAD_LINK: String? = "",
        @b("OPTIONAL_UPDATE_MESSAGE")
        val OPTIONAL_UPDATE_MESSAGE: String? = "",
        @b("FORCE_UPDATE_MESSAGE")
        val FORCE_UPDATE_MESSAGE: String? = ""
    )
}
