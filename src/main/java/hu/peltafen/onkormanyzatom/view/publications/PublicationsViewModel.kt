/*
 * Loads publications page by page from the publication service into LiveData for a screen. If a
 * fetch fails and nothing is shown yet, it falls back to the local database. Each fetch runs
 * through onDefault and builds its request from pagingConfig's key and limit. It then posts a
 * ResultInfo that either replaces or extends the current list. After a successful page,
 * pagingConfig advances, the database is updated through onUI, and the file names it returns are
 * deleted from publicationsDirectory through onIO.
 */
package hu.peltafen.onkormanyzatom.view.publications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.database.PublicationsDBHelper
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWith
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.HttpException
import java.io.File

class PublicationsViewModel(
    private val publicationsDirectory: File
) : ViewModel() {
    /**
     * Paging is keyed on each publication's created value. Key and limit go into every request,
     * and onUpdate moves them on after a successful page.
     */
    internal val pagingConfig = DatePagingConfig<Publication> { it.created }

    /**
     * Built on the first read of publications, and that read starts the first fetch.
     */
    private val mutablePublications: MutableLiveData<ResultInfo<List<Publication>>> by lazy {
        MutableLiveData<ResultInfo<List<Publication>>>().apply {
            fetchPublications()
        }
    }

    val publications: LiveData<ResultInfo<List<Publication>>> get() = mutablePublications

    val hasMoreItems: Boolean get() = pagingConfig.hasMoreItems

    /**
     * Paging is reset before fetching so the request asks for the first page again. Passing
     * reset=true makes the new page replace the list instead of being appended.
     */
    fun reset() {
        pagingConfig.reset()
        fetchPublications(reset = true)
    }

    fun fetchPublications(reset: Boolean = false) {
        onDefault {
            val call = Executor.publicationService.getPublications(
                pagingConfig.key,
                pagingConfig.limit
            )
            // A thrown exception and an unsuccessful HTTP response are handled the same way. With
            // no list yet, the database copy is posted along with the error. Otherwise the current
            // list is kept and the error is attached through continueWithError.
            runCatching { call.execute() }
                .onFailure { error ->
                    if (mutablePublications.value?.result.isNullOrEmpty()) {
                        mutablePublications.postValue(ResultInfo(PublicationsDBHelper.getPublications(), false, error))
                    } else {
                        mutablePublications.postValue(mutablePublications.value.continueWithError(error))
                    }
                }
                .onSuccess { response ->
                    if (!response.isSuccessful) {
                        val error = HttpException(response)
                        if (mutablePublications.value?.result.isNullOrEmpty()) {
                            mutablePublications.postValue(ResultInfo(PublicationsDBHelper.getPublications(), false, error))
                        } else {
                            mutablePublications.postValue(mutablePublications.value.continueWithError(error))
                        }
                    } else {
                        val newPublications = response.body()!!
                        mutablePublications.postValue(
                            if(reset) {
                                ResultInfo.success(newPublications)
                            } else {
                                // The new page is appended to the current list, and distinct()
                                // drops repeated entries. For example, [A, B] plus a page [B, C]
                                // gives [A, B, C].
                                mutablePublications.value.continueWith {
                                    ((it ?: listOf()) + newPublications).distinct()
                                }
                            }
                        )
                        // onUpdate receives only the fetched page, not the merged list.
                        pagingConfig.onUpdate(newPublications)
                        onUI {
                            // The database update returns file names to delete, and those files
                            // are removed through onIO.
                            PublicationsDBHelper.updatePublications(newPublications).let { deleteable ->
                                onIO { deletePublications(deleteable) }
                            }
                        }
                    }
                }
        }
    }

    fun getPublicationById(id: Long, listener: (Result<Publication>) -> Unit) {
        onDefault {
            val call = Executor.publicationService.getPublicationBy(id)
            // The loaded publication, or the error that prevented loading it, is passed to the
            // listener, on the UI thread.
            runCatching { call.execute() }
                    .onFailure { error -> onUI { listener(Result.failure(error)) } }
                    .onSuccess {
                        with(it) {
                            if (isSuccessful) {
                                val publication = body()
                                if (publication != null) {
                                    onUI { listener(Result.success(publication)) }
                                } else {
                                    // A successful response with no body is reported as a failure
                                    // instead of passing null to the listener.
                                    val error = IllegalStateException("Empty response body")
                                    onUI { listener(Result.failure(error)) }
                                }
                            } else {
                                val error = HttpException(this)
                                onUI { listener(Result.failure(error)) }
                            }
                        }
                    }
        }
    }

    /**
     * Only direct children of publicationsDirectory whose name exactly equals a listed name are
     * deleted. listFiles() returns null for a missing or unreadable directory, and then nothing
     * happens.
     */
    internal fun deletePublications(filenames: List<String>) {
        if (filenames.isEmpty()) return
        publicationsDirectory.listFiles()
                ?.filter { filenames.any { filename -> filename == it.name } }
                ?.forEach { it.delete() }
    }

    fun sendDetailStat(id: Long) {
        onDefault {
            // The result and any error are discarded.
            runCatching { Executor.publicationService.sendDetailStat(id).execute() }
        }
    }

    class Factory(private val parentFile: File) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Reflection requires the model class to declare a constructor taking a single File.
            // If it does not, NoSuchMethodException is thrown.
            return modelClass.getDeclaredConstructor(File::class.java).newInstance(parentFile)
        }
    }
}
