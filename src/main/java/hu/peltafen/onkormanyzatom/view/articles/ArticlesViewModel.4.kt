package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.model.continueWithError
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

class ArticlesViewModel : ViewModel() {
    /**
     * Must be a valid category, ensure that!
     */
    var selectedCategory: Article.Category
        get() = selectedCategoryLiveData.value!!
        set(category) {
            // This uses setValue, so the setter must run on the main thread.
            selectedCategoryLiveData.value = category
            if (articlesMap[selectedCategory] == null) {
                fetchArticles()
            } else {
                articlesLiveData.value = ResultInfo(articlesMap[selectedCategory]!!)
            }
        }

    val articlesMap = HashMap<Article.Category, List<Article>>()

    private val articlesLiveData by lazy { MutableLiveData<ResultInfo<List<Article>>>() }
    private val categoriesLiveData by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().apply {
            value = ResultInfo(ArticlesDbHelper.getArticleCategories())
        }
    }
    private val selectedCategoryLiveData by lazy {
        MutableLiveData<Article.Category>().apply {
            // The starting value keeps the getter's non-null assertion from failing before any
            // selection.
            value = ArticliesFragment.ALL_CATEGORY
        }
    }

    //fetches categories
    fun fetchCategories() {
        onDefault {
            // Creating the call is not guarded, only its execution
            val call = Executor.articleService.getArticleCategories()
            val response = runCatching {
                call.execute()
            }.onFailure {
                postCategoryError(it)
            }.getOrNull() ?: return@onDefault

            // A non-2xx reply is reported like a failed call.
            if (!response.isSuccessful) {
                postCategoryError(HttpException(response))
                return@onDefault
            }

            updateCategories(response.body())
        }
    }

    // Falls back to the cached categories when nothing has been loaded yet
    private fun postCategoryError(e: Throwable) {
        // A null or empty current result is replaced by the stored categories; otherwise the
        // loaded list is kept and the error is attached.
        if (categoriesLiveData.value?.result.isNullOrEmpty()) {
            categoriesLiveData.postValue(ResultInfo(ArticlesDbHelper.getArticleCategories(), e))
        } else {
            categoriesLiveData.postValue(categoriesLiveData.value!!.continueWithError(e))
        }
    }

    private suspend fun CoroutineScope.updateCategories(list: List<Article.Category>?) {
        // The database write runs on the main dispatcher while the list is posted at once; join
        // keeps this call from returning before the write ends. A null body skips the write but is
        // still posted.
        async(Dispatchers.Main) {
            list?.let { ArticlesDbHelper.updateArticleCategories(it) }
        }.let {
            categoriesLiveData.postValue(ResultInfo(list))
            it.join()
        }
    }

    interface CategoryListener {
        fun onCategorySelect()
    }

}
