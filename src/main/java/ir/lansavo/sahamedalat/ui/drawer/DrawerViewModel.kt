/*
 * Holds a PreferencesProvider for the drawer screen and declares no members.
 */
package ir.lansavo.sahamedalat.ui.drawer

import androidx.lifecycle.ViewModel
import ir.lansavo.sahamedalat.repository.PreferencesProvider

class DrawerViewModel(private val pref: PreferencesProvider) : ViewModel()
