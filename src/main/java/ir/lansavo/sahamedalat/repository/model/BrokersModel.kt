/*
 * Models a JSON response that lists brokers along with a rules text. The status and message wrap a
 * nested Data object that holds the list, and each key is bound through the aliased annotation b.
 */
package ir.lansavo.sahamedalat.repository.model

import com.google.gson.annotations.SerializedName as b

data class BrokersModel(
    @b("status")
    val status: Int? = 0,
    @b("message")
    val message: String? = "",
    @b("data")
    val data: Data?
) {
    data class Data(
        @b("rules")
        val rules: String? = "",
        @b("brokers")
        val brokers: List<Brokers>? = emptyList()
    ) {
        data class Brokers(
            @b("brokerCode")
            val brokerCode: Int? = 0,
            @b("name")
            val name: String? = "",
            @b("nationalID")
            val nationalID: Long? = 0L
        )
    }
}
