/*
 * Builds the app's shared HTTP stack: setup creates one OkHttpClient with a disk cache, several
 * interceptors and 60-second timeouts, and each Retrofit service is created from that client.
 * retrofit and retrofitForQuestionnaire throw while the client is unset, so setup must run before
 * any service property is first read. Most services are lazy and kept once built, but osmService
 * builds a new instance on every read. The portal rewrite is the last interceptor added, so a set
 * portal property redirects every service, the OpenStreetMap and Google APIs ones included.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.data.model.Questionnaire
import hu.peltafen.onkormanyzatom.util.cacheDir
import hu.peltafen.onkormanyzatom.util.calculateDiskCacheSize
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Executor {
    /**
     * The directory is named for Picasso, but here it backs the OkHttp response cache that every
     * service shares.
     */
    private const val PICASSO_CACHE = "picasso-cache"
    private const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024L // 5 MB
    private const val MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024L // 50 MB

    /**
     * When this system property holds a URL (ending in "/"), every request goes to its host instead
     * of the service's own; the paths stay the same.
     */
    private const val PORTAL_PROPERTY = "onkormanyzatom.portal"

    /**
     * Lazy defers retrofit() until the first read, so a read before setup throws
     * IllegalArgumentException. Because a failed lazy initializer is tried again on the next read,
     * a later read after setup succeeds.
     */
    val apiService: ApiService by lazy {
        retrofit("https://city-portal.example").create(ApiService::class.java)
    }

    val apiServiceV2: ApiServiceV2 by lazy {
        retrofit("https://city-portal.example").create(ApiServiceV2::class.java)
    }

    val authService: AuthService by lazy {
        retrofit("https://city-portal.example").create(AuthService::class.java)
    }

    val userService: UserService by lazy {
        retrofit("https://city-portal.example").create(UserService::class.java)
    }

    val articleService: ArticleService by lazy {
        retrofit("https://city-portal.example").create(ArticleService::class.java)
    }

    val publicationService: PublicationService by lazy {
        retrofit("https://city-portal.example").create(PublicationService::class.java)
    }

    val galleryService: GalleryService by lazy {
        retrofit("https://city-portal.example").create(GalleryService::class.java)
    }

    val smartMapService: SmartMapService by lazy {
        retrofit("https://city-portal.example").create(SmartMapService::class.java)
    }

    val informationService: InformationService by lazy {
        retrofit("https://city-portal.example").create(InformationService::class.java)
    }

    val notificationService: NotificationService by lazy {
        retrofit("https://city-portal.example").create(NotificationService::class.java)
    }

    val problemService: ProblemService by lazy {
        retrofit("https://city-portal.example").create(ProblemService::class.java)
    }

    val youtubeVideoService: YoutubeVideoService by lazy {
        retrofit("https://city-portal.example").create(YoutubeVideoService::class.java)
    }

    val adventuresService: AdventureService by lazy {
        retrofit("https://city-portal.example").create(AdventureService::class.java)
    }

    /**
     * This shares its interface with questionnaireService but uses the plain gson, which has no
     * Questionnaire adapter.
     */
    val questionnaireListService: QuestionnaireService by lazy {
        retrofit("https://city-portal.example").create(QuestionnaireService::class.java)
    }

    // Uses a Gson instance with the custom Questionnaire deserializer
    val questionnaireService: QuestionnaireService by lazy {
        retrofitForQuestionnaire("https://city-portal.example").create(QuestionnaireService::class.java)
    }

    val googleApisService: GoogleApisService by lazy {
        retrofit(BuildConfig.google_apis_base_url).create(GoogleApisService::class.java)
    }

    /**
     * Only setup assigns this. A second setup call replaces it, but services already created keep
     * the client they were built with.
     */
    lateinit var client: OkHttpClient

    /**
     * Created once on first use and shared by every Retrofit that retrofit() builds.
     */
    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * A custom getter with no lazy, so each read creates a new Retrofit and service proxy. It also
     * throws if setup has not run.
     */
    val osmService: OsmService
        get() {
            return retrofit("http://polygons.openstreetmap.fr/").create(OsmService::class.java)
        }

    fun setup(context: Context) {
        val cacheDirectory = context.cacheDir(PICASSO_CACHE)
        val size =
            cacheDirectory.calculateDiskCacheSize(MIN_DISK_CACHE_SIZE, MAX_DISK_CACHE_SIZE)

        // Application interceptors run in the order they are added, so the three earlier ones see
        // the original URL. The response cache runs after all of them, so it stores responses
        // under the rewritten URL.
        client = OkHttpClient.Builder()
            .cache(Cache(cacheDirectory, size))
            .addInterceptor(CrashlyticsInterceptor())
            .addInterceptor(TokenInterceptor())
            .addInterceptor(DefaultHeaderInterceptor())
            .addInterceptor { chain -> chain.proceed(toPortal(chain.request())) }
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The property is read at each request, so services built earlier follow it too.
     */
    private fun toPortal(request: Request): Request {
        val portal = System.getProperty(PORTAL_PROPERTY)?.let { HttpUrl.parse(it) } ?: return request
        val url = request.url().newBuilder().scheme(portal.scheme()).host(portal.host()).port(portal.port())
        return request.newBuilder().url(url.build()).build()
    }

    fun retrofit(url: String): Retrofit {
        // The check turns a read of the unset lateinit into IllegalArgumentException instead of
        // UninitializedPropertyAccessException.
        if (!this::client.isInitialized) {
            throw IllegalArgumentException("Client not initialized")
        }

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(url)
            .build()
    }

    fun retrofitForQuestionnaire(url: String): Retrofit {
        if (!this::client.isInitialized) {
            throw IllegalArgumentException("Client not initialized")
        }

        // A new Gson is built on each call, and QuestionnaireDeserializer is registered only for
        // Questionnaire. All other types use Gson's defaults.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                Questionnaire::class.java,
                QuestionnaireDeserializer()
            )
            .create()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(url)
            .build()
    }
}
