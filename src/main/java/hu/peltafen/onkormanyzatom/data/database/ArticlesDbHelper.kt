package hu.peltafen.onkormanyzatom.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.core.database.sqlite.transaction
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList

fun createArticlesTables(db: SQLiteDatabase) {
    // An article is kept whole as JSON; its category and date are columns to select and sort by.
    db.execSQL("CREATE TABLE articles (id INTEGER PRIMARY KEY, category_id INTEGER, created INTEGER, article TEXT)")
    db.execSQL("CREATE TABLE article_categories (id INTEGER PRIMARY KEY, position INTEGER, name TEXT, text_color TEXT, background_color TEXT)")
}

/**
 * Offline copy of the articles and their categories, shown when the server can't be reached.
 */
object ArticlesDbHelper {

    private val db: Database
        get() = Database.getInstance()

    private val gson = Gson()

    /**
     * Newest first. The "all" category (Article.Category.ALL) gives every stored article.
     */
    fun getArticles(categoryId: Int): List<Article> {
        val cursor = if (categoryId == Article.Category.ALL.id) {
            db.readableDatabase.query("articles", arrayOf("article"), orderBy = "created DESC")
        } else {
            db.readableDatabase.query("articles", arrayOf("article"), "category_id=?", arrayOf(categoryId.toString()), orderBy = "created DESC")
        }
        return cursor.useAsList { gson.fromJson(it.getString("article"), Article::class.java) }
    }

    /**
     * Adds a loaded page; an article stored before is replaced by its new copy.
     */
    fun addArticles(articles: List<Article>) = db.writableDatabase.transaction {
        for (article in articles) {
            insert("articles", SQLiteDatabase.CONFLICT_REPLACE,
                "id" to article.id,
                "category_id" to article.categoryId,
                "created" to article.created,
                "article" to gson.toJson(article))
        }
    }

    /**
     * Replaces the stored articles with these.
     */
    fun updateArticles(articles: List<Article>) {
        db.writableDatabase.transaction {
            delete("articles", null, null)
            addArticles(articles)
        }
    }

    /**
     * In the order the server sent them.
     */
    fun getArticleCategories(): List<Article.Category> =
        db.readableDatabase.query("article_categories", orderBy = "position").useAsList {
            Article.Category(it.getInt(it.getColumnIndexOrThrow("id")), it.getString("name") ?: "",
                it.getString("text_color"), it.getString("background_color"))
        }

    fun updateArticleCategories(categories: List<Article.Category>) = updateAllCategories(categories)

    /**
     * The list is fully rewritten, and null leaves it empty.
     */
    fun updateAllCategories(categories: List<Article.Category>?) = db.writableDatabase.transaction {
        delete("article_categories", null, null)
        categories?.forEachIndexed { position, category ->
            insert("article_categories", SQLiteDatabase.CONFLICT_REPLACE,
                "id" to category.id,
                "position" to position,
                "name" to category.name,
                "text_color" to category.textColor,
                "background_color" to category.backgroundColor)
        }
    }
}
