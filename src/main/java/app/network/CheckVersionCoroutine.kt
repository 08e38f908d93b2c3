/*
 * Suspending callable that fetches the version check directly from the repository's API, skipping
 * Cache.
 */
package app.network

class CheckVersionCoroutine constructor(private val repository: JsonRepository) {

    suspend operator fun invoke() = repository.api.getCheckVersion()

}
