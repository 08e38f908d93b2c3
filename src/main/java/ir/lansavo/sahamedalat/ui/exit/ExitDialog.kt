/*
 * Shows a yes/no confirmation dialog whose "yes" path wipes the user's session data and restarts
 * the app at the splash screen, while "no" only closes the dialog. onCreateDialog builds the
 * AlertDialog and attaches one ButtonListener, which holds a reference back to the fragment, to
 * both buttons. That listener reaches the fragment's preference view model, the app-wide
 * cached-response JSON and its stores, then starts SplashActivity and finishes the hosting
 * DrawerActivity. A "notAlertDialog" argument set to true skips all of this and returns a bare
 * themed Dialog.
 */
package ir.lansavo.sahamedalat.ui.exit

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.SahamEdalatApp
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity
import ir.lansavo.sahamedalat.ui.splash.SplashActivity
import app.base.PrefViewModel
import app.network.SecurePreferences
import org.json.JSONObject

class ExitDialog : DialogFragment() {
    /**
     * Resolved on first access, which only happens when "yes" is pressed.
     */
    val cacheLazy: PrefViewModel by lazy { getViewModel(PrefViewModel::class, null, null) }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is null only when no arguments bundle was set; a bundle without the key yields
        // false, so the alert dialog is built.
        val notAlertDialog = arguments?.getBoolean("notAlertDialog")
        if (notAlertDialog != null) {
            if (notAlertDialog) {
                // A bare Dialog with the fragment's theme has no message or buttons, so
                // ButtonListener never runs for it.
                val myDialog = Dialog(requireContext(), theme)
                return myDialog
            }
        }
        val message = resources.getString(R.string.exit_dialog)
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)

        builder.setPositiveButton("بله", ButtonListener(this))
        builder.setNegativeButton("خیر", ButtonListener(this))

        return builder.create()
    }

    /**
     * Both buttons share this listener; the "which" code tells them apart.
     */
    class ButtonListener(private val fragment: ExitDialog) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    fragment.cacheLazy.pref.clearAll()
                    // Removes the cached entries for the portfolio and profile API paths and four
                    // static JSON files, so none of them outlives the session; other cached
                    // entries are kept.
                    val cdic = SahamEdalatApp.getCachedResponses()
                    if (cdic.has("api/v1/portfo")) {
                        cdic.remove("api/v1/portfo")
                    }
                    if (cdic.has("api/v1/profile")) {
                        cdic.remove("api/v1/profile")
                    }
                    if (cdic.has("https://static.securities.example/commonse/rules.json")) {
                        cdic.remove("https://static.securities.example/commonse/rules.json")
                    }
                    if (cdic.has("https://static.securities.example/commonse/prices.json")) {
                        cdic.remove("https://static.securities.example/commonse/prices.json")
                    }
                    if (cdic.has("https://static.securities.example/commonse/companies.json")) {
                        cdic.remove("https://static.securities.example/commonse/companies.json")
                    }
                    if (cdic.has("https://static.securities.example/commonse/brokers.json")) {
                        cdic.remove("https://static.securities.example/commonse/brokers.json")
                    }
                    // The pruned object is written to the cache manager and to SecurePreferences
                    // before the in-memory copy is reset to an empty JSONObject at 68.
                    SahamEdalatApp.getCacheManager().save(cdic)
                    SahamEdalatApp.setCachedResponses(cdic)
                    SecurePreferences(SahamEdalatApp.context).saveCdic(cdic)
                    SahamEdalatApp.setCachedResponses(JSONObject())
                    // The cast requires the dialog to be hosted by a DrawerActivity; any other
                    // host throws ClassCastException here.
                    val intent = Intent(
                        fragment.activity as DrawerActivity,
                        SplashActivity::class.java
                    )
                    // Finishing the drawer after starting the splash screen keeps Back from
                    // returning to it.
                    fragment.startActivity(intent)

                    (fragment.activity as DrawerActivity).finish()
                    fragment.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    fragment.dismiss()
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
