/*
 * Loads gallery images page by page for a selected category, and the list of categories, from the
 * gallery service, and exposes each as LiveData of ResultInfo. Choosing a category notifies the
 * listener, stores the category and calls reset. Reset bumps a generation counter, clears the
 * paging state and starts a fetch that replaces the image list instead of appending to it. Each
 * fetch runs its blocking call off the main thread. Image replies are applied on the main thread
 * only if no reset happened since the fetch began, while category replies are posted straight from
 * the background.
 */
package hu.peltafen.onkormanyzatom.view.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.Image
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.PageSlicePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException

class GalleriesViewModel : ViewModel() {

    /**
     * setSelectedCategory calls this before storing the new category, so the receiver still reads
     * the old value from selectedCategory.
     */
    interface CategoryListener {
        fun onCategorySelect()
    }

    /**
     * The first read of galleries starts a fetch for the selected category (Gallery.ALL at first).
     */
    private val galleriesData: MutableLiveData<ResultInfo<List<Image>>> by lazy {
        MutableLiveData<ResultInfo<List<Image>>>().apply { fetchGalleries() }
    }

    /**
     * The first read of categories starts fetchCategories.
     */
    private val categoriesData: MutableLiveData<ResultInfo<List<Gallery>>> by lazy {
        MutableLiveData<ResultInfo<List<Gallery>>>().apply { fetchCategories() }
    }

    val pagingConfig = PageSlicePagingConfig<Image>()

    val hasMoreItems: Boolean
        get() = pagingConfig.hasMoreItems

    /**
     * This is non-null from creation, which the !! in getSelectedCategory relies on.
     */
    private val selectedCategoryLiveData: MutableLiveData<Gallery> by lazy {
        MutableLiveData<Gallery>(Gallery.ALL)
    }

    var hasMore: Boolean = true

    /**
     * Each reset increments this, and each fetch captures it when it starts. A fetch that captured
     * 3 has its reply ignored once a reset has moved the counter to 4.
     */
    private var fetchGeneration = 0

    val galleries: LiveData<ResultInfo<List<Image>>>
        get() = galleriesData

    val categories: LiveData<ResultInfo<List<Gallery>>>
        get() = categoriesData

    private fun getSelectedCategory(): Gallery = selectedCategoryLiveData.value!!

    val selectedCategory: LiveData<Gallery>
        get() = selectedCategoryLiveData

    var listener: CategoryListener? = null

    /**
     * The counter is incremented before fetchGalleries captures it, so this new fetch keeps its
     * reply while replies to older fetches still in flight are dropped.
     */
    fun reset() {
        fetchGeneration++
        pagingConfig.reset()
        fetchGalleries(true)
    }

    fun setSelectedCategory(category: Gallery) {
        listener?.onCategorySelect()

        selectedCategoryLiveData.value = category
        reset()
    }

    /**
     * The generation is read on the calling thread before the background work starts.
     */
    fun fetchGalleries(reset: Boolean = false) {
        val generation = fetchGeneration
        onDefault(this) {
            // A category id of -1 requests images without a category filter
            val categoryId = if (getSelectedCategory().id == -1) {
                null
            } else {
                getSelectedCategory().id
            }
            // Requests the page at the paging config's current key and limit.
            val call = Executor.galleryService.getGalleryImages(
                pagingConfig.key!!,
                pagingConfig.limit,
                categoryId
            )
            // A thrown exception and a non-2xx reply both become a failed Result; the non-2xx
            // reply is wrapped in an HttpException.
            runCatching {
                call.execute()
            }.fold(onSuccess = {
                if (it.isSuccessful) {
                    Result.success(it.body()!!)
                } else {
                    Result.failure(HttpException(it))
                }
            }, onFailure = {
                Result.failure(it)
            }).let { response ->
                // Applied on the main thread, where reset() runs, so each reply sees the list the
                // one before it set, and a reply from before a reset is dropped.
                onUI {
                    if (generation != fetchGeneration) return@onUI
                    response.exceptionOrNull()?.let { error ->
                        galleriesData.value = galleriesData.value.continueWithError(error)
                    }

                    // The paging state is updated before setting, so the next fetch requests the
                    // following page.
                    response.onSuccess { images ->
                        pagingConfig.onUpdate(images.images)
                        galleriesData.value = galleriesData.value.continueWith {
                            // A reset replaces the list. Otherwise the page is appended to the
                            // previous list, or to an empty one if there is none, so 20 loaded
                            // images plus a page of 20 gives 40.
                            if (reset) {
                                images.images
                            } else {
                                (it ?: listOf()) + images.images
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There is no paging and no generation check here. The reply that posts last wins.
     */
    fun fetchCategories() {
        onDefault(this) {
            val call = Executor.galleryService.getGalleries()
            runCatching {
                call.execute()
            }.fold(onSuccess = {
                if (it.isSuccessful) {
                    Result.success(it.body())
                } else {
                    Result.failure(HttpException(it))
                }
            }, onFailure = {
                Result.failure(it)
            }).let { response ->
                response.exceptionOrNull()?.let { error ->
                    categoriesData.postValue(
                        categoriesData.value.continueWithError(
                            error
                        )
                    )
                }

                response.onSuccess {
                    // A success replaces the previous value entirely instead of continuing from
                    // it.
                    categoriesData.postValue(ResultInfo(it))
                }
            }
        }
    }
}
