/*
 * Loads the guest smart-map cards from a network service on a background thread and keeps them in
 * one list. It publishes a category-filtered subset to two LiveData streams, one for map markers
 * and one for the list. Changing selectedCategory filters again, while search narrows only the
 * list stream and calcListDistances writes distances into the listed cards. A further LiveData
 * tracks which of three screens (map, filter or cluster) is showing, and it starts on the filter
 * screen. Filtering and search set LiveData values directly, so they must be called on the main
 * thread.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.distanceBetween
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI

class SmartMapViewModel : ViewModel() {
    /**
     * Set true when the call throws, returns an unsuccessful response or has a null body, and
     * false on success; it is a plain field written from the background thread, so nothing
     * observes its changes.
     */
    var hasFailure = false

    private val _screenState = MutableLiveData(FILTER)
    val screenState: LiveData<Int> get() = _screenState

    val cityCardCategories: List<CityCardCategory> by lazy{
        ConfigDBHelper.cityCardCategories
    }

    /**
     * Every assignment filters at once, so it must happen on the main thread.
     */
    var selectedCategory: CityCardCategory = CityCardCategory.TYPE_ALL
        set(value) { field = value; filterCards() }

    private val cards: ArrayList<CityCard> by lazy {
        ArrayList<CityCard>()
    }

    /**
     * Result of the last category filter; search always starts from this, so an empty query
     * restores the whole filtered set.
     */
    private var selectedCards: List<CityCard> = ArrayList()

    private val mutableMapCards: MutableLiveData<List<CityCard>> by lazy {
        MutableLiveData<List<CityCard>>()
    }

    val mapCards: LiveData<List<CityCard>> get() = mutableMapCards

    private val mutableListCards: MutableLiveData<List<CityCard>> by lazy {
        MutableLiveData<List<CityCard>>()
    }

    val listCards: LiveData<List<CityCard>> get() = mutableListCards

    init {
        fetchCityCards()
    }

    fun fetchCityCards() {
        onDefault {
            kotlin.runCatching {
                Executor.smartMapService.getGuestSmartMapItems().execute()
            }.getOrNull()?.let { response ->
                if (response.isSuccessful) response.body() else null
            }?.let { body ->
                hasFailure = false
                // LiveData.value may only be set on the main thread, so the cards update and filtering
                // are posted there while the network call runs in the background.
                onUI {
                    cards.clear()
                    cards.addAll(body)
                    filterCards()
                }
            } ?: let {
                hasFailure = true
            }
        }
    }

    // filtering
    private fun filterCards() {
        selectedCards = when (selectedCategory) {
            // TYPE_ALL shares the backing list itself rather than a filtered copy.
            CityCardCategory.TYPE_ALL -> cards
            CityCardCategory.TYPE_FAVORITE -> cards.filter { it.id in UserDBHelper.favoriteCityCardIds }
            else -> cards.filter { it.getCategoryId() == selectedCategory.id }
        }

        mutableMapCards.value = selectedCards
        mutableListCards.value = selectedCards
    }

    // List
    fun calcListDistances(coords: LatLng) {
        // Mutates only the cards currently in the list stream and posts no new value, so observers
        // see the distances only on their next read; each result of distanceBetween is divided by
        // 1000.
        mutableListCards.value?.forEach { component ->
            component.distance = distanceBetween(coords, LatLng(component.lat, component.lng)) / 1000
        }
    }

    fun search(string: CharSequence?) {
        // A null or empty query restores selectedCards; otherwise a card is kept if any listed
        // field contains the query, ignoring case, and null fields never match. The map stream is
        // left unchanged.
        mutableListCards.value = string?.let {
            if (it.isEmpty()) {
                selectedCards
            } else {
                selectedCards.filter { component ->
                    component.cardOwnerName?.contains(it, true) == true
                    || component.mainTitle?.contains(it, true) == true
                    || component.secondaryTitle?.contains(it, true) == true
                    || component.getCategoryName().contains(it, true)
                    || component.address?.contains(it, true) == true
                    || component.cityQuarter?.contains(it, true) == true
                }
            }
        } ?: selectedCards
    }

    // Screen state
    fun onMapOpened() { _screenState.value = MAP }
    fun onFilterOpened() { _screenState.value = FILTER }
    fun onFilterClosed() { _screenState.value = MAP }
    fun onClusterOpened() { _screenState.value = CLUSTER }
    fun onClusterClosed() { _screenState.value = MAP }

    // Companion object
    companion object {
        const val MAP = 0
        const val FILTER = 1
        const val CLUSTER = 2
    }
}
