/*
 * Request body: an otp string plus a list of CODE_CO and COUNT entries.
 */
package ir.lansavo.sahamedalat.repository.model.order

data class OrderRequestModel(var otp:String?="", var orderList: List<OrderList>) {

    data class OrderList(
        var CODE_CO: String? = "",
        var COUNT: String? = ""
    )
}
