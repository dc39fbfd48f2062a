/*
 * Fetches the config with a blocking Retrofit call and reports to the listener, where a null
 * string means the app may go on and a non-null string is the error to show. Each of the three
 * failure checks (exception, non-2xx status, body error) returns early, sending null when a config
 * is already stored. On success it starts the polygon and icon jobs in parallel on the given
 * scope, waits for badges first, saves the config, then waits for the other jobs and stores their
 * results on the IO side before the final null.
 */
package hu.peltafen.onkormanyzatom.view.splash

import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.HttpException

/**
 * Loads the remote config, refreshes the polygons, the app icon and the module badges,
 * then notifies the listener. With a stored config a failed request still lets the app go on.
 */
internal suspend fun SplashViewModel.getConfig(scope: CoroutineScope, listener: (String?).() -> Unit, imagesDir: File?) {
        // execute() runs synchronously here; runCatching turns network exceptions into a failure
        // result instead of letting them escape.
        val executed = runCatching { Executor.apiServiceV2.getConfig().execute() }
        if (executed.isFailure) {
            val t = executed.exceptionOrNull()!!
            if (ConfigDBHelper.hasConfigData) {
                onUI({
                    listener(null)
                })
            } else {
                onUI({
                    listener(t.localizedMessage)
                })
            }
            return
        }

        val response = executed.getOrThrow()

        if (!response.isSuccessful) {
            // Wrapping the response gives a readable message built from the HTTP status.
            val e = HttpException(response)

            if (ConfigDBHelper.hasConfigData) {
                onUI({
                    listener(null)
                })
            } else {
                onUI({
                    listener(e.localizedMessage)
                })
            }
            return
        }

        val body = runCatching { response.body() }
        if (body.isFailure) {
            val t = body.exceptionOrNull()!!
            if (ConfigDBHelper.hasConfigData) {
                onUI({
                    listener(null)
                })
            } else {
                onUI({
                    listener(t.localizedMessage)
                })
            }
            return
        }

        val configData = body.getOrThrow()

        // The async job starts at once and runs alongside the badge request below; null means no
        // refresh is needed.
        val load: Deferred<List<String?>?>? = configData.problems?.coordinateHash?.let { coordinateHash ->
            val need = ConfigDBHelper.needBoundRefresh(coordinateHash)
            if (need) {
                scope.async { comm.loadPolygonManager(ionAppStorage) }
            } else {
                null
            }
        }

        val imageFileResult: Deferred<String?>? = configData.images?.url?.let { url ->
            val hash = configData.images.hash
            val needImageDownload = ConfigDBHelper.needImageDownload(hash)
            if (needImageDownload) {
                scope.async {
                    val fileName = "app_icon.png"
                    saveImage(imagesDir, url, fileName)
                }
            } else {
                null
            }
        }

        // Awaited right away, so modules get their badges before the config is stored.
        val badgeVisibilities = scope.async { comm.loadBadgeVisibility() }.await()

        // A module takes the value of each entry whose type equals its name, so with duplicate
        // types the last one wins.
        configData.modules.forEach { module ->
            badgeVisibilities?.badgeVisibilities?.forEach {
                if (module.name == it.type) {
                    module.badge = it.value
                }
            }
        }

        ConfigDBHelper.setConfigData(configData)

        val urls = load?.await()

        val filePaths = imageFileResult?.await()

        // A null list or path marks skipped work, so the safe calls make that write a no-op.
        onIO({
            urls?.map { ConfigDBHelper.insertPolygon(it) }
            filePaths?.let { ConfigDBHelper.setAppIcon(it) }
        })

        onUI({
            listener(null)
        })
    }
