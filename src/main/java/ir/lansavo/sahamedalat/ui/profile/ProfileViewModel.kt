/*
 * Loads the user's profile. getProfile posts LOADING, then asks the repository for a pair inside
 * viewModelScope. The pair's first element is the ResultWrapper result and its second is a flag.
 * On success only the inner profile data is published, and when the flag is true the whole
 * response is passed to setPorileToCache.
 */
package ir.lansavo.sahamedalat.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Holds only the inner Profile, not the full response model returned by the repository.
     */
    var profileMLD = MutableLiveData<ResponseInternalModel<ProfileModel.Profile>>()
    fun getProfile() {
        profileMLD.value = ResponseInternalModel(Status.LOADING)
        viewModelScope.launch {
            val packet = repository.getProfile()
            val response = packet.first
            when (response) {
                is ResultWrapper.Success -> {
                    profileMLD.value = ResponseInternalModel(
                        Status.SUCCESSFUL,
                        response.value.data
                    )
                    // Caching happens only when the repository's second value is true, and only
                    // after the UI value has already been set.
                    if (packet.second)
                        repository.setPorileToCache(response.value)
                }

                is ResultWrapper.NetworkError -> {
                    profileMLD.value =
                        ResponseInternalModel(Status.ERROR, message = response.error!!.message)
                }
                is ResultWrapper.GenericError -> {
                    // The message here is the wrapper's toString() output, as in the other view
                    // models.
                    profileMLD.value =
                        ResponseInternalModel(Status.ERROR, message = response.toString())
                }


            }
        }
    }

}
