/*
 * Backs a bottom sheet with two actions, selling profit and loading the broker list, whose results
 * observers watch through LiveData. Each action first sets its LiveData to LOADING, then launches
 * in viewModelScope so the work is cancelled with the ViewModel, and finally publishes SUCCESSFUL
 * or ERROR. A 409 from the sell call also resets the stored request state and raises sellConflict.
 * When the repository asks for it, broker results are also written to Cache.
 */
package app.ui.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.lansavo.sahamedalat.repository.model.BrokersModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.ResultWrapper
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.sell.SellModel
import ir.lansavo.sahamedalat.repository.model.sell.SellRequestModel
import app.network.JsonRepository
import app.network.MainRepository
import app.network.SellProfitCoroutine
import app.core.main.Cache
import kotlinx.coroutines.launch

class BottomSheetViewModel(
    val jsonRepository: JsonRepository,
    val repository: MainRepository
) : ViewModel() {

    @JvmField val brokers = MutableLiveData<ResponseInternalModel<BrokersModel?>>()
    @JvmField val sell = MutableLiveData<ResponseInternalModel<SellModel?>>()
    /**
     * Set to true only by a 409 in sellProfit; nothing here sets it back.
     */
    @JvmField val sellConflict = MutableLiveData<Boolean?>()

    fun sellProfit(amount: Int) {
        // Set synchronously before launching, so observers see LOADING before the call starts.
        sell.value = ResponseInternalModel(status = Status.LOADING)
        viewModelScope.launch {
            // The amount goes into the request as its decimal string; for example, 250 becomes
            // "250".
            when (val result = repository.callApi(SellProfitCoroutine(repository, SellRequestModel(amount.toString())))) {
                is ResultWrapper.Success -> {
                    sell.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
                }
                is ResultWrapper.NetworkError -> {
                    // On a conflict the stored request state is reset and observers are notified
                    if (result.code == 409) {
                        repository.preferences.setHasRequest("0")
                        // postValue schedules delivery on the main thread, while sell.value below
                        // is set at once, so sell observers get ERROR before sellConflict
                        // observers see true.
                        sellConflict.postValue(true)
                    }
                    sell.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
                }
                is ResultWrapper.GenericError -> {
                    sell.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
                }
            }
        }
    }

    fun loadBrokers() {
        brokers.value = ResponseInternalModel(status = Status.LOADING)
        viewModelScope.launch {
            val brokerModel = jsonRepository.getBrokers()
            // first is the call result; second decides whether a successful body is passed to
            // Cache.save with the brokers URL.
            when (val result = brokerModel.first) {
                is ResultWrapper.Success -> {
                    brokers.value = ResponseInternalModel(status = Status.SUCCESSFUL, data = result.value)
                    // The !! throws if the successful body is null while caching is requested; by
                    // then, observers have already received it.
                    if (brokerModel.second) Cache.save(jsonRepository.brokersUrl, (result.value)!!)
                }
                is ResultWrapper.NetworkError -> {
                    brokers.value = ResponseInternalModel(status = Status.ERROR, message = result.error!!.message)
                }
                is ResultWrapper.GenericError -> {
                    brokers.value = ResponseInternalModel(status = Status.ERROR, message = result.error)
                }
            }
        }
    }
}
