package hu.peltafen.onkormanyzatom.data.service

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the last request's method and URL as a Crashlytics key, so a crash report shows what the
 * app was asking for; a failed request is recorded as a non-fatal before it is rethrown.
 */
class CrashlyticsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Crashlytics is unavailable until Firebase is set up; requests go on without it.
        val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull()
        crashlytics?.setCustomKey("last_request", "${request.method()} ${request.url().encodedPath()}")
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            crashlytics?.recordException(e)
            throw e
        }
    }
}
