package ir.lansavo.sahamedalat.repository.model.base

/**
 * Holds a status with either data or an error text; nothing here enforces which.
 */
data class ResponseInternalModel<RequestData>(
    var state: Status? = null,
    var data: RequestData? = null,
    var error: String? = null
)
