/*
 * Keeps the device's push messaging in step with the app: it starts Firebase, subscribes to or
 * unsubscribes from topics according to the stored notification settings, sends the push token to
 * the backend and builds the Android notification channels. All background work runs as coroutines
 * in this object's own scope on Dispatchers.Default, and blocking Firebase tasks are awaited with
 * Tasks.await inside those coroutines. registration drives the main path: it starts the topic
 * updates, fetches the token, and passes it to registerToken. registerToken refreshes the auth
 * token through refreshToken on a 401 and retries once. Callbacks are handed to onUI.
 */
package hu.peltafen.onkormanyzatom.data.push

import android.app.NotificationChannel
import android.content.Context
import androidx.annotation.StringDef
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.peltafen.onkormanyzatom.BuildConfig
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences.NotificationSettings
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.PushTokenParams
import hu.peltafen.onkormanyzatom.data.service.RefreshTokenParams
import hu.peltafen.onkormanyzatom.util.getDeviceId
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

object MessagingManager : CoroutineScope {
    /**
     * With a SupervisorJob, a failing child, such as one topic change or one token upload, does
     * not cancel its sibling coroutines or the scope itself.
     */
    private val job: CompletableJob = SupervisorJob()

    /**
     * Every launch in this object inherits this context, so unless a call names another
     * dispatcher, its work runs on the Default pool.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    private const val TAG = "MessagingManager"

    const val TOPIC_EVERYONE = "everyone"
    const val TOPIC_ARTICLES = "articles"
    const val TOPIC_QUESTIONNAIRES = "questionnaires"
    const val TOPIC_EVENTS = "events"
    const val TOPIC_PROBLEMS = "problems"

    /**
     * Debug builds use these topics instead of the plain ones, so debug and release installs
     * subscribe to separate topic sets.
     */
    const val TOPIC_EVERYONE_DEV = "everyone-dev"
    const val TOPIC_ARTICLES_DEV = "articles-dev"
    const val TOPIC_QUESTIONNAIRES_DEV = "questionnaires-dev"
    const val TOPIC_EVENTS_DEV = "events-dev"
    const val TOPIC_PROBLEMS_DEV = "problems-dev"

    /**
     * These values also choose the notification channel in createNotificationChannel;
     * MESSAGE_PUBLICATION has no case there and falls to the general channel.
     */
    const val MESSAGE_NORMAL = "general"
    const val MESSAGE_ARTICLES = "article"
    const val MESSAGE_QUESTION = "questionnaire"
    const val MESSAGE_EVENT = "event"
    const val MESSAGE_PROBLEM = "problem"
    const val MESSAGE_RADIO = "radio"
    const val MESSAGE_PUBLICATION = "publication"

    /**
     * StringDef lets lint flag String arguments that are not one of these constants; RUNTIME
     * retention keeps the annotation in the compiled class.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        MESSAGE_NORMAL,
        MESSAGE_ARTICLES,
        MESSAGE_QUESTION,
        MESSAGE_EVENT,
        MESSAGE_PROBLEM,
        MESSAGE_RADIO,
        MESSAGE_PUBLICATION
    )
    annotation class MessageType

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        TOPIC_EVERYONE,
        TOPIC_ARTICLES,
        TOPIC_QUESTIONNAIRES,
        TOPIC_EVENTS,
        TOPIC_PROBLEMS,
        TOPIC_EVERYONE_DEV,
        TOPIC_ARTICLES_DEV,
        TOPIC_QUESTIONNAIRES_DEV,
        TOPIC_EVENTS_DEV,
        TOPIC_PROBLEMS_DEV
    )
    annotation class TopicName

    /**
     * The topic updates are launched as separate coroutines and are not awaited, so they may
     * finish before or after the token step. idComplete runs on the UI side once the token fetch
     * has ended, even if it failed. It does not wait for the upload, because registerToken only
     * launches that upload and returns.
     */
    fun registration(context: Context, idComplete: (() -> Unit)? = null) {
        FirebaseApp.initializeApp(context)
        // The device gets the topics the notification settings show.
        runNotificationSubscriptions(context)
        launch {
            val getTokenTask = async {
                runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }
                    .onSuccess { token -> registerToken(context, token) }
            }

            // runCatching captures any failure, so join always returns normally, and the callback
            // below is still reached.
            getTokenTask.join()

            idComplete?.let { callback -> onUI { callback() } }
        }
    }

    /**
     * The database check and the user data check run on the caller's thread before anything is
     * launched. Without stored user data, nothing is sent.
     */
    fun registerToken(context: Context, pushToken: String) {
        if (Database.isInitialized().not()) Database.initDatabase(context)
        val hasData = UserDBHelper.hasUserData
        if (hasData) {
            launch(Dispatchers.Default) {
                val pushTokenParams = PushTokenParams(pushToken)

                // An exception becomes null, and nothing more happens. Any unsuccessful code other
                // than 401 is also dropped, and the result of the retry is discarded.
                runCatching { Executor.notificationService.registerPushToken(pushTokenParams).execute() }
                    .getOrNull()
                    ?.run {
                        if (isSuccessful.not()) {
                            when (code()) {
                                // Unauthorized: refresh the auth token and retry once
                                401 -> {
                                    // The retry runs only if the refresh call succeeded and the
                                    // new tokens were saved.
                                    val refreshed = refreshToken()
                                    if (refreshed) runCatching {
                                        Executor.notificationService.registerPushToken(
                                            pushTokenParams
                                        ).execute()
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Reads the stored refresh token on IO, sends it with the device id to the auth service, and
     * on success saves the returned tokens. Returns true only for a successful response; an
     * exception or an error code yields false, and the stored data is left unchanged.
     */
    suspend fun refreshToken(): Boolean = withContext(Dispatchers.Default) {
        val bearerAuthData: BearerAuthData = onIO { UserDBHelper.bearerAuthData }

        val response: Response<BearerAuthData>? = runCatching {
            Executor.authService.refreshToken(
                RefreshTokenParams(deviceId = getDeviceId(), refreshToken = bearerAuthData.refreshToken)
            ).execute()
        }.getOrNull()

        var ret = false
        if (response?.isSuccessful == true) {
            onIO { UserDBHelper.onTokenRefreshed(response.body()!!) }
            ret = true
        }

        return@withContext ret
    }

    /**
     * Tasks.await blocks the current thread until the subscription finishes, so this must run off
     * the main thread, where Tasks.await throws. Failures go to Crashlytics and give false.
     */
    private fun subscribeToTopic(@TopicName topic: String): Boolean =
        runCatching { Tasks.await(FirebaseMessaging.getInstance().subscribeToTopic(topic)) }
            .onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
            .isSuccess

    private fun unsubscribeFromTopic(@TopicName topic: String): Boolean =
        runCatching { Tasks.await(FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)) }
            .onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
            .isSuccess

    /**
     * Each call launches its own coroutine, so several calls in a row run with no set order
     * between them. The listener gets true on success and is called on the UI side; without a
     * listener, the outcome is dropped.
     */
    fun changeSubscription(
        @TopicName topic: String,
        subscribe: Boolean,
        listener: ((Boolean) -> Unit)? = null
    ) {
        launch {
            val changeSubscriptionTask = async {
                if (subscribe) subscribeToTopic(topic)
                else unsubscribeFromTopic(topic)
            }

            listener?.let { runnable -> onUI { runnable(changeSubscriptionTask.await()) } }
        }
    }

    /**
     * The everyone topic is always subscribed. Each other topic follows its setting, so with
     * articles false, running this unsubscribes from the articles topic, and each run brings
     * Firebase in line with the current settings.
     */
    fun runNotificationSubscriptions(context: Context) {
        val notificationSettings: NotificationSettings =
            NotificationPreferences.getNotificationSettings(context)

        if (BuildConfig.BUILD_TYPE == "debug") {
            changeSubscription(TOPIC_EVERYONE_DEV, true)
            changeSubscription(TOPIC_ARTICLES_DEV, notificationSettings.articles)
            changeSubscription(TOPIC_EVENTS_DEV, notificationSettings.events)
            changeSubscription(TOPIC_PROBLEMS_DEV, notificationSettings.problems)
            changeSubscription(TOPIC_QUESTIONNAIRES_DEV, notificationSettings.questionnaires)
        } else {
            changeSubscription(TOPIC_EVERYONE, true)
            changeSubscription(TOPIC_ARTICLES, notificationSettings.articles)
            changeSubscription(TOPIC_EVENTS, notificationSettings.events)
            changeSubscription(TOPIC_PROBLEMS, notificationSettings.problems)
            changeSubscription(TOPIC_QUESTIONNAIRES, notificationSettings.questionnaires)
        }
    }

    /**
     * Every topic of the current build's set is unsubscribed, whatever the stored settings say.
     */
    fun runNotificationUnSubscriptions(context: Context) {
        val notificationSettings: NotificationSettings =
            NotificationPreferences.getNotificationSettings(context)

        if (BuildConfig.BUILD_TYPE == "debug") {
            changeSubscription(TOPIC_EVERYONE_DEV, false)
            changeSubscription(TOPIC_ARTICLES_DEV, false)
            changeSubscription(TOPIC_EVENTS_DEV, false)
            changeSubscription(TOPIC_PROBLEMS_DEV, false)
            changeSubscription(TOPIC_QUESTIONNAIRES_DEV, false)
        } else {
            changeSubscription(TOPIC_EVERYONE, false)
            changeSubscription(TOPIC_ARTICLES, false)
            changeSubscription(TOPIC_EVENTS, false)
            changeSubscription(TOPIC_PROBLEMS, false)
            changeSubscription(TOPIC_QUESTIONNAIRES, false)
        }
    }

    /**
     * Six channels are built here, and no channel is made for MESSAGE_PUBLICATION, because its
     * type maps to the general channel anyway.
     */
    fun createNotificationChannels(context: Context) {
        val notificationTypes: Array<String> = arrayOf(
            MESSAGE_NORMAL,
            MESSAGE_ARTICLES,
            MESSAGE_EVENT,
            MESSAGE_QUESTION,
            MESSAGE_PROBLEM,
            MESSAGE_RADIO
        )

        val channels: List<NotificationChannel> = notificationTypes.map {
            createNotificationChannel(context, it)
        }

        // If a channel with the same id already exists, Android keeps it and updates its name and
        // description instead of adding a duplicate.
        NotificationManagerCompat.from(context).createNotificationChannels(channels)
    }

    /**
     * The first string is the channel id and the second is its visible name. A null or unlisted
     * type, such as MESSAGE_PUBLICATION, yields the general channel's id and name.
     * NotificationChannel needs API level 26 or higher.
     */
    fun createNotificationChannel(
        context: Context,
        @MessageType type: String?
    ): NotificationChannel = NotificationChannel(
        when (type) {
            MESSAGE_ARTICLES -> context.getString(R.string.notification_news)
            MESSAGE_QUESTION -> context.getString(R.string.notification_questionnaires)
            MESSAGE_EVENT -> context.getString(R.string.notification_events)
            MESSAGE_PROBLEM -> context.getString(R.string.notification_problems)
            MESSAGE_RADIO -> context.getString(R.string.notification_radio)
            else -> context.getString(R.string.notification_normal_channel)
        },
        when (type) {
            MESSAGE_ARTICLES -> context.getString(R.string.notification_news_name)
            MESSAGE_QUESTION -> context.getString(R.string.notification_questionnaires_name)
            MESSAGE_EVENT -> context.getString(R.string.notification_events_name)
            MESSAGE_PROBLEM -> context.getString(R.string.notification_problems_name)
            MESSAGE_RADIO -> context.getString(R.string.notification_radio_name)
            else -> context.getString(R.string.notification_normal_channel_name)
        },
        NotificationManagerCompat.IMPORTANCE_DEFAULT
    )
}
