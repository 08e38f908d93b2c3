/*
 * Loads the broker list and sends a sell request for a chosen broker, and publishes each outcome
 * to observers through two LiveData fields. Each call first posts LOADING, then runs the
 * repository call in viewModelScope and maps the ResultWrapper to SUCCESSFUL with data or to ERROR
 * with a message. The two flows share no state.
 */
package ir.lansavo.sahamedalat.ui.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.JsonRepository
import ir.lansavo.sahamedalat.repository.MainRepository
import ir.lansavo.sahamedalat.repository.model.BrokersModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.sell.SellModel
import kotlinx.coroutines.launch

class BottomSheetViewModel(
    private val jsonRepository: JsonRepository,
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Observed for the broker list; each getBrokers call moves it to LOADING and then to
     * SUCCESSFUL or ERROR.
     */
    var brokersMLD =
        MutableLiveData<ResponseInternalModel<BrokersModel>>()

    var sellResponse =
        MutableLiveData<ResponseInternalModel<SellModel>>()

    fun getBrokers() {
        brokersMLD.value = ResponseInternalModel(
            Status.LOADING
        )
        // LOADING is set before the launch, so observers see it before any result arrives.
        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            val result = jsonRepository.getBrokers()
            val resultWrapper = result.first
            when (resultWrapper) {
                is ResultWrapper.Success -> {
                    brokersMLD.value = ResponseInternalModel(
                        Status.SUCCESSFUL,
                        resultWrapper.value
                    )
                    // The second value of the pair decides whether the fetched brokers are written
                    // to the cache; the list is shown in either case.
                    if (result.second)
                        jsonRepository.setBrokersToCache(resultWrapper.value)
                }
                is ResultWrapper.NetworkError -> brokersMLD.value =
                    ResponseInternalModel(Status.ERROR, message = resultWrapper.error!!.message)
                is ResultWrapper.GenericError -> brokersMLD.value =
                    ResponseInternalModel(Status.ERROR, message = resultWrapper.toString())
            }
        }
    }

    fun sellProfit(brokerId: Int) {
        sellResponse.value = ResponseInternalModel(
            Status.LOADING
        )
        viewModelScope.launch {
            val resultWrapper = repository.sellProfit(brokerId)
            when (resultWrapper) {
                is ResultWrapper.Success -> {
                    sellResponse.value = ResponseInternalModel(
                        Status.SUCCESSFUL,
                        resultWrapper.value
                    )
                }
                is ResultWrapper.NetworkError -> {
                    // Only a network error with code 406 calls repository.hasRequest(), and that
                    // call runs before the ERROR state is posted.
                    if (resultWrapper.code == 406) {
                        repository.hasRequest()
                    }
                    sellResponse.value =
                        ResponseInternalModel(Status.ERROR, message = resultWrapper.error!!.message)
                }
                is ResultWrapper.GenericError -> sellResponse.value =
                    ResponseInternalModel(Status.ERROR, message = resultWrapper.toString())
            }
        }
    }
}
