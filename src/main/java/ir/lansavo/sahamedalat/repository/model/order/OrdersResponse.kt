/*
 * Gson maps an orders response into a status, a message and a list of orders, each order carrying
 * its dates, value, count and element totals, and edit or delete flags.
 */
package ir.lansavo.sahamedalat.repository.model.order

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter has a default, so Gson fills absent keys with these values, while an explicit
 * JSON null still yields null.
 */
data class OrdersResponse(
    @b("status") val status:Int?=0,
    @b("message") val message:String?="",
    @b("data") val data: List<OrdersMainDetail>? = emptyList()
) {

    /**
     * Dates and flags arrive as plain strings, totals are Long, and id defaults to 0.
     */
    data class OrdersMainDetail(
        @b("id") val id : Long=0,
        @b("status") val status : String?="", // status for order
        @b("createdDate") val createdDate : String?="",
        @b("lastUpdatedDate") val lastUpdatedDate : String?="",
        @b("totalOrderValue") val totalOrderValue : Long?=0,
        @b("totalOrderCount") val totalOrderCount : Long?=0,
        @b("totalOrderElement") val totalOrderElement : Long?=0,
        @b("totalValue") val totalValue : Long?=0,
        @b("totalCount") val totalCount : Long?=0,
        @b("totalElement") val totalElement : Long?=0,
        @b("canUpdate") val canUpdate : String?="",// whether the order can be edited
        @b("canDelete") val canDelete : String?="" // whether the order can be deleted
    )
}
