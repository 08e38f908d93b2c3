package ir.lansavo.sahamedalat.utils

import app.crypto.HeaderInterceptor
import app.crypto.MockInterceptor
import app.network.SecurePreferences
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Client for the main API: 30 second timeouts, the certificate pins, and the token header added
 * after the logging interceptor, which logs nothing so that codes and tokens stay out of the log.
 */
fun createOkHttpClient(preference: SecurePreferences): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(30L, TimeUnit.SECONDS)
    .readTimeout(30L, TimeUnit.SECONDS)
    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
    .certificatePinner(
        CertificatePinner.Builder().add(
            "api.service.example",
            "sha256/n//L1nq6N0iIEiN+qQkQCU+ab2vhnnhSLLGkgxPYK54=",
            "sha256/S4AbJNGvyS57nzJwv8sPMUML8VHSqH1vbiBftdPcErI",
            "sha256/qiYwp7YXsE0KKUureoyqpQFubb5gSDeoOoVxn6tmfrU"
        ).build()
    )
    .addInterceptor(HeaderInterceptor(preference))
    .build()

/**
 * Client for the static files: logged, the same timeouts, and MockInterceptor's built-in answers
 * when a file cannot be fetched. The preferences are not used.
 */
fun createOkHttpClientJson(preference: SecurePreferences): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(30L, TimeUnit.SECONDS)
    .readTimeout(30L, TimeUnit.SECONDS)
    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    .addInterceptor(MockInterceptor())
    .build()
