/*
 * Writes offline content through the database helpers under Robolectric and reads it back:
 * articles with their categories, publications, weather and education trails. Each check covers
 * ordering, filtering or what an update reports. The tests call only the helpers' static entry
 * points, so they rely on the stored state starting empty in each test, as the first null weather
 * check shows.
 */
package hu.peltafen.onkormanyzatom.data.database

import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.Weather
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineContentDbHelpersTest {

    private val news = Article.Category(1, "News", "#000000", "#FFFFFF")
    private val sport = Article.Category(2, "Sport", null, null)

    /**
     * Builds an article that differs from the others only by id, category and creation time; every
     * one has the single image a.jpg, so the read-back checks tell rows apart by id.
     */
    private fun article(id: Long, category: Article.Category, created: Long) = Article(id, "Title $id", "Lead", null, null,
        "<p>Body</p>", created, null, null, null, null, null, null, null, listOf("a.jpg"), category.id, category, false, null)

    @Test
    fun articlesAreReadBackByCategoryNewestFirst() {
        ArticlesDbHelper.addArticles(listOf(article(1, news, 100), article(2, sport, 200)))
        // The second add call keeps the rows of the first rather than replacing them, since all
        // three ids come back below.
        ArticlesDbHelper.addArticles(listOf(article(3, news, 300)))

        val newsArticles = ArticlesDbHelper.getArticles(news.id)
        // Only category 1 rows come back, ordered by creation time descending: 300 before 100.
        assertEquals(listOf(3L, 1L), newsArticles.map { it.id })
        assertEquals(listOf("a.jpg"), newsArticles[1].images)
        assertEquals(news, newsArticles[1].category)
        // The ALL category's id returns every stored article whatever its category, again newest
        // first: 3, 2, 1.
        assertEquals(listOf(3L, 2L, 1L), ArticlesDbHelper.getArticles(Article.Category.ALL.id).map { it.id })

        // Categories come back in the order they were given, sport before news, not in id order.
        ArticlesDbHelper.updateArticleCategories(listOf(sport, news))
        assertEquals(listOf(sport, news), ArticlesDbHelper.getArticleCategories())
        // Passing null leaves no article categories stored.
        ArticlesDbHelper.updateAllCategories(null)
        assertTrue(ArticlesDbHelper.getArticleCategories().isEmpty())
    }

    @Test
    fun publicationsGiveTheFilesOfChangedPdfsToDelete() {
        // A first update, with nothing stored before, reports no files to delete.
        assertEquals(emptyList<String>(), PublicationsDBHelper.updatePublications(listOf(
            Publication(1, "Hírlevél", null, 100, "https://h/files/news-1.pdf"),
            Publication(2, "Budget", null, 200, "https://h/files/budget.pdf"))))

        // Same ids as before, but publication 1 now points at a different PDF URL.
        val deletable = PublicationsDBHelper.updatePublications(listOf(
            Publication(1, "Hírlevél", null, 100, "https://h/files/news-2.pdf"),
            Publication(2, "Budget", null, 200, "https://h/files/budget.pdf")))

        // Only the changed publication's old file is reported, as the last path segment of its
        // previous URL; the unchanged budget PDF is not listed.
        assertEquals(listOf("news-1.pdf"), deletable)
        // Created value 200 comes before 100, so the list is newest first, and publication 1 now
        // holds the new URL.
        assertEquals(listOf(2L, 1L), PublicationsDBHelper.getPublications().map { it.id })
        assertEquals("https://h/files/news-2.pdf", PublicationsDBHelper.getPublications()[1].pdf)
    }

    @Test
    fun weatherAndTrailsAreReadBack() {
        // No weather is stored before the first update.
        assertNull(WeatherDBHelper.weather)
        WeatherDBHelper.updateWeather(Weather("01d", "clear sky", 21, 20, 40, 3.5))
        assertEquals(Weather("01d", "clear sky", 21, 20, 40, 3.5), WeatherDBHelper.weather)

        EducationTrailDbHelper.updateEducationTrails(listOf(EducationTrail(9, "Oak", "Old oak", "Park", "oak.jpg", 1, "QR-9")))
        assertEquals("Oak", EducationTrailDbHelper.getEducationTrailByQrCode("QR-9")?.name)
        // An unknown QR code gives null rather than an error.
        assertNull(EducationTrailDbHelper.getEducationTrailByQrCode("QR-10"))
    }
}
