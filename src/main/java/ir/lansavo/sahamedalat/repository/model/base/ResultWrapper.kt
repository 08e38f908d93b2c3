/*
 * Models a call's outcome as a success value or one of two error cases; Nothing with out T lets
 * either error fit any ResultWrapper type.
 */
package ir.lansavo.sahamedalat.repository.model.base

sealed class ResultWrapper<out T : Any> {
    data class Success<out T : Any>(val value: T) : ResultWrapper<T>()
    data class NetworkError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()
    data class GenericError(val error: String? = "") : ResultWrapper<Nothing>()

}
