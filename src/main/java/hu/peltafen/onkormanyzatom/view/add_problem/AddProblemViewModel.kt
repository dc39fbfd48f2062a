/*
 * Holds the state of the problem-reporting screen: categories, marked map coordinates, the
 * selected category and text fields bound through ObservableField. Coordinates and category change
 * through postValue, so reads reflect them only after the main thread applies the post. Geocoding
 * fills the address fields from the marked coordinates. Reporting and phone-number updates forward
 * their arguments and listener to block functions run inside onDefault. The nested Factory builds
 * the view model by reflection.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.location.Geocoder
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.service.RpcResponse
import hu.peltafen.onkormanyzatom.data.service.UpdateProfileParams
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.util.decodeImage as decodeImageFile
import hu.peltafen.onkormanyzatom.util.onDefault
import java.io.File
import kotlin.math.max

class AddProblemViewModel(
    categories: List<ProblemCategory>,
    startCoords: LatLng
) : ViewModel() {

    private val categoriesData = MutableLiveData(categories)

    val categories: LiveData<List<ProblemCategory>>
        get() = categoriesData

    private val markedCoordinatesData: MutableLiveData<LatLng> = MutableLiveData(startCoords)

    var bottomMargin = 0

    /**
     * postValue defers the update, so markedCoordinatesData.value can still hold the old point if
     * getAddressFromLocation runs right after this call.
     */
    fun setCurrentCoordinates(latLng: LatLng) {
        markedCoordinatesData.postValue(latLng)
    }

    val markedCoordinates: LiveData<LatLng>
        get() = markedCoordinatesData

    /**
     * Starts without a value, so selectedCategory yields null until a posted category is applied.
     */
    private val selectedCategoryData: MutableLiveData<ProblemCategory> by lazy {
        MutableLiveData<ProblemCategory>()
    }

    fun setSelectedCategory(category: ProblemCategory) {
        selectedCategoryData.postValue(category)
    }

    val selectedCategory: LiveData<ProblemCategory>
        get() = selectedCategoryData

    val description = ObservableField<String>()

    val city = ObservableField<String>()

    val zipCode = ObservableField<String>()

    val street = ObservableField<String>()

    val houseNumber = ObservableField<String>()

    val staircase = ObservableField<String>()

    val floor = ObservableField<String>()

    val door = ObservableField<String>()

    // On failure retries with quality lowered by 20, down to a minimum of 30
    private fun decodeImage(image: File, quality: Int): String? =
        runCatching {
            // Starting at 90 the attempts run 90, 70, 50, 30; starting at 45 they run 45, 30; a
            // failure at 30 gives null.
            image.decodeImageFile(
                quality
            )
        }.fold(
            onSuccess = { it },
            onFailure = {
                if (quality != 30)
                    decodeImage(
                        image,
                        max(quality - 20, 30)
                    )
                else
                    null
            }
        )

    private fun isMockLoginResponse(rsp: RpcResponse<*>): Boolean {
        // Mock login responses are never detected
        return false
    }

    fun getAddressFromLocation(geocoder: Geocoder) {
        onDefault {
            val fromLocation =
                runCatching {
                    // With no coordinates set the lookup yields null and the fields stay
                    // unchanged; geocoder exceptions end the same way through runCatching.
                    markedCoordinatesData.value?.let {
                        geocoder.getFromLocation(
                            it.latitude,
                            it.longitude,
                            1
                        )
                    }
                }.getOrNull()
            // Only the first match is used; any part missing from it is set to null, clearing
            // earlier text.
            fromLocation?.firstOrNull()?.let {
                city.set(it.locality)
                zipCode.set(it.postalCode)
                street.set(it.thoroughfare)
                houseNumber.set(it.subThoroughfare)
            }
        }
    }

    fun reportProblem(image: File, geocoder: Geocoder, listener: (Result<Boolean>) -> Unit) {
        onDefault {
            reportProblemBlock(image, geocoder, listener)
        }
    }

    fun reportProblemNew(image: File, geocoder: Geocoder, listener: (Result<Boolean>) -> Unit) {
        onDefault {
            reportProblemNewBlock(geocoder, listener, image)
        }
    }

    fun nReportProblem(image: File, geocoder: Geocoder, listener: (Result<Void>) -> Unit) {
        onDefault {
            nReportProblemBlock(geocoder, listener, image)
        }
    }

    fun addPhoneNumber(phoneNumber: String, listener: ((Result<Boolean>) -> Unit)? = null) {
        // Builds the profile update from the stored user data with the new phone number and the
        // literal address "undefined".
        val param = with(UserDBHelper.userData) {
            UpdateProfileParams(
                name = name,
                birthDate = birthDate,
                address = "undefined",
                phone = phoneNumber
            )
        }
        // When migz returns null, nothing is sent and the listener is never invoked.
        param.migz()?.let {
            onDefault {
                addPhoneNumberBlock(
                    param,
                    it,
                    listener,
                    phoneNumber
                )
            }
        }
    }

    class Factory(
        val categories: List<ProblemCategory>,
        val coordinates: LatLng
    ) : ViewModelProvider.Factory {
        /**
         * modelClass must have a (List, LatLng) constructor, otherwise getDeclaredConstructor
         * throws NoSuchMethodException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getDeclaredConstructor(
                List::class.java,
                LatLng::class.java
            ).newInstance(
                categories,
                coordinates
            )
    }

}
