/*
 * Holds an id, an otp and a required list of CODE_CO and COUNT string pairs.
 */
package ir.lansavo.sahamedalat.repository.model.order

data class UpdateOrderRequestModel(
    var id: Long? = 0,
    var otp: String? = "",
    var orderList: List<OrderList>
) {
    data class OrderList(
        var CODE_CO: String? = "",
        var COUNT: String? = ""
    )
}
