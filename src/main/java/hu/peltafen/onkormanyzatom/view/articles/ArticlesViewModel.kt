package hu.peltafen.onkormanyzatom.view.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.ArticlesService
import hu.peltafen.onkormanyzatom.data.service.ArticlesService2
import hu.peltafen.onkormanyzatom.data.service.CategoryPaging
import hu.peltafen.onkormanyzatom.data.service.DatePaging
import hu.peltafen.onkormanyzatom.util.DatePagingConfig
import hu.peltafen.onkormanyzatom.util.cancelChildren
import hu.peltafen.onkormanyzatom.util.onDefault

class ArticlesViewModel : ViewModel() {

    interface CategoryListener {
        fun onCategorySelect()
    }

    var listener: CategoryListener? = null

    internal val articlesMap = HashMap<Article.Category, List<Article>>()
    internal val pagingConfigsMap = HashMap<Article.Category, DatePagingConfig<Article>>()

    private val pagingConfig: DatePagingConfig<Article>?
        get() = pagingConfigsMap[selectedCategory]

    val hasMoreItems: Boolean
        get() = pagingConfig?.let { it.hasMoreItems } ?: true

    private val articlesLazy by lazy { MutableLiveData<ResultInfo<List<Article>>>() }

    val articles: LiveData<ResultInfo<List<Article>>>
        get() = articles_2

    /**
     * The first access starts fetchCategories(), so categories load only once something reads
     * them.
     */
    private val categoriesLazy by lazy {
        MutableLiveData<ResultInfo<List<Article.Category>>>().also {
            fetchCategories()
        }
    }
    val categories: LiveData<ResultInfo<List<Article.Category>>>
        get() = categories_2

    private val selectedCategoryLiveDataLazy by lazy { MutableLiveData<Article.Category>(Article.Category.ALL) }
    internal val selectedCategory: Article.Category
        get() = selectedCategoryLiveData.value!!

    val selectedCategory_2: LiveData<Article.Category>
        get() = selectedCategoryLiveData

    /**
     * Clearing both maps drops every category's paging position, so the next fetch starts from the
     * first page.
     */
    fun reset() {
        articlesMap.clear()
        pagingConfigsMap.clear()

        fetchArticles()
    }

    fun fetchArticles() {
        cancelChildren()

        // Each category keeps its own paging config, created and stored on its first fetch.
        val pagingConfig = pagingConfig ?: DatePagingConfig<Article> { it.date }.also {
            pagingConfigsMap[selectedCategory] = it
        }

        /** Getting articles using dates to help pagination.
            Without a category filter when the All category is selected.  */
        val isAllSelected = selectedCategory == Article.Category.ALL
        // For the All category the category id is null and the query uses date paging only.
        val categoryId = if (isAllSelected) null else selectedCategory.id
        val queryParams = if (isAllSelected) {
            DatePaging(pagingConfig.key, pagingConfig.limit)
        } else {
            CategoryPaging(
                selectedCategory.id, pagingConfig.key, pagingConfig.limit
            )
        }
        // Users with stored data are served by ArticlesService2.
        if (UserDBHelper.hasUserData) {
            onDefault {
                // postValue is used because this runs off the main thread.
                articles_2.postValue(ArticlesService2.getArticles(queryParams, categoryId))
            }
        } else {
            onDefault {
                articles_2.postValue(ArticlesService.getArticles(queryParams, categoryId))
            }
        }
    }
}
