package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Accept, APPLATFORM and SGID headers the RPC methods name to every request that doesn't
 * carry them yet, so the REST calls send them too.
 */
class DefaultHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        if (request.header("APPLATFORM") == null) builder.header("APPLATFORM", BuildConfig.platform_id)
        if (request.header("SGID") == null) builder.header("SGID", BuildConfig.sgid.toString())
        return chain.proceed(builder.build())
    }
}
