package ir.lansavo.sahamedalat.repository.model

import k.b.c.u.b

/**
 * Same shape as CommonModel: status, message and a nullable String data.
 */
data class GetOtpModel(
    @b("status")
    val status: Int? = 0,
    @b("message")
    val message: String? = "",
    @b("data") val data:  String? = ""
)
