/*
 * Holds one fixed string and exposes it to observers only as read-only LiveData.
 */
package ir.lansavo.sahamedalat.ui.requeststatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RequestStatusViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
