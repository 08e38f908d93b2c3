/*
 * Sends the authenticate call with the national code that getOtp saved, so getOtp must run before
 * invoke.
 */
package app.network

import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel

class AuthenticateCoroutine (private val repository: MainRepository, private val request : AuthenticateRequestModel) {
    suspend operator fun invoke() = repository.api.authenticate(
        repository.preferences.getPreferences().getString(repository.preferences.nationalCodeKey, "")!!,request)
}
