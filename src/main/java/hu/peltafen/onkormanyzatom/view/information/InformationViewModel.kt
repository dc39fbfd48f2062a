/*
 * Loads the information list off the caller and publishes the outcome as a Result. The lazy
 * LiveData calls fetchInformation the first time it is read. Every later call posts a fresh Result
 * to that same LiveData.
 */
package hu.peltafen.onkormanyzatom.view.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.Information
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import retrofit2.HttpException
import retrofit2.Response

class InformationViewModel : ViewModel() {

    // Loading starts on first access
    private val informationLiveData: MutableLiveData<Result<List<Information>>> by lazy {
        val data = MutableLiveData<Result<List<Information>>>()
        fetchInformation()
        data
    }

    fun getInformation(): LiveData<Result<List<Information>>> = informationLiveData

    fun fetchInformation() {
        onDefault(this) {
            val call = Executor.informationService.getInformation()
            runCatching {
                // An exception thrown by execute, such as a network failure, becomes a failure
                // Result instead of escaping the block.
                call.execute()
            }.onFailure {
                informationLiveData.postValue(Result.failure(it))
            }.onSuccess { response: Response<List<Information>> ->
                informationLiveData.postValue(
                    if (!response.isSuccessful) {
                        // A non-2xx status, for example 404, is also a failure, carrying an
                        // HttpException built from the response.
                        Result.failure(HttpException(response))
                    } else {
                        // A null body is passed on as an empty list.
                        Result.success(response.body().orEmpty())
                    }
                )
            }
        }
    }
}
