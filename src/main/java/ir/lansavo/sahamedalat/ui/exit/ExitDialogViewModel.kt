/*
 * Wipes local app data on exit by clearing the injected preferences, then calling
 * Cache.deleteAllFetches.
 */
package ir.lansavo.sahamedalat.ui.exit

import androidx.lifecycle.ViewModel
import ir.lansavo.sahamedalat.repository.PreferencesProvider
import ir.lansavo.sahamedalat.repository.cache.Cache

class ExitDialogViewModel(private val pref: PreferencesProvider) : ViewModel() {

    fun clearAllAppData(){
        pref.clearData()
        Cache.deleteAllFetches()
    }
}
