package app.crypto

import com.google.gson.Gson
import ir.lansavo.sahamedalat.repository.model.base.ErrorResponse
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * Runs an API call on the dispatcher and wraps its outcome: the body, an HTTP error with the
 * server's ErrorResponse, an I/O failure, or any other failure as a generic error.
 */
class ApiCaller {
    suspend fun <T : Any> call(dispatcher: CoroutineDispatcher, block: suspend () -> T): ResultWrapper<T> =
        withContext(dispatcher) {
            try {
                ResultWrapper.Success(block())
            } catch (e: HttpException) {
                ResultWrapper.NetworkError(e.code(), errorResponse(e))
            } catch (e: IOException) {
                // An I/O failure has no HTTP code; only the exception's message is kept.
                ResultWrapper.NetworkError(error = ErrorResponse(message = e.message))
            } catch (e: Exception) {
                ResultWrapper.GenericError(e.message)
            }
        }

    /**
     * Null when there is no error body or it does not parse as an ErrorResponse, so a bad body
     * never replaces the HTTP error.
     */
    private fun errorResponse(e: HttpException): ErrorResponse? = try {
        Gson().fromJson(e.response()?.errorBody()?.string(), ErrorResponse::class.java)
    } catch (parseError: Exception) {
        null
    }
}
