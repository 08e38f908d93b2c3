/*
 * Holds a status, a generic data payload and a message, each starting null.
 */
package ir.lansavo.sahamedalat.repository.model.base

data class ResponseInternalModel<RequestData>(
    var status: Status? = null,
    var data: RequestData? = null,
    var message: String? = null
)
