package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the app's own requests (api/... and mobile-ws/...) with the logged-in user's access token.
 * Other hosts' requests (YouTube, OSM) go out unsigned.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url().encodedPath()
        val accessToken = UserDBHelper.accessToken
        if (accessToken.isNullOrEmpty() || !(path.startsWith("/api/") || path.startsWith("/mobile-ws/"))) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().header("Authorization", "Bearer $accessToken").build()
        )
    }
}
