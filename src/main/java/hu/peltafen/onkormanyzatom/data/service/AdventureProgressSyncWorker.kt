/*
 * Uploads locally stored adventure progress that the server has not yet recorded, as a background
 * coroutine job. It reads the unsynced point ids and adventure ids from the database through onUI.
 * It then sends every point completion before any adventure completion, one synchronous request at
 * a time through executeRequest, and marks each id synced or unsynced. The first failed request
 * ends the run with a failure result, so the remaining ids stay unsynced.
 */
package hu.peltafen.onkormanyzatom.data.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import hu.peltafen.onkormanyzatom.data.database.AdventureProgressionDBHelper
import hu.peltafen.onkormanyzatom.data.database.Database
import hu.peltafen.onkormanyzatom.util.onUI
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

class AdventureProgressSyncWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    companion object {
        const val WORK_NAME = "adventure_progress_sync"
    }

    override suspend fun doWork(): Result {
        // The database may not be set up when the worker starts, and the helper reads below need
        // it.
        if (!Database.isInitialized()) Database.initDatabase(applicationContext)
        val (points, adventures) = onUI {
            AdventureProgressionDBHelper.getAllUnsyncedPoints() to AdventureProgressionDBHelper.getAllUnsyncedAdventures()
        }
        // Having nothing to upload counts as success.
        if (points.isEmpty() && adventures.isEmpty()) return Result.success()

        for (id in points) {
            executeRequest(Executor.adventuresService.setAdventurePointCompleted(id)) {
                if (it.isSuccess) {
                    onUI {
                        AdventureProgressionDBHelper.setPointSynced(id, true)
                    }
                } else {
                    onUI {
                        AdventureProgressionDBHelper.setPointSynced(id, false)
                    }
                    // Because executeRequest is inline, this return exits doWork itself, which
                    // skips the remaining points and all adventures.
                    return Result.failure()
                }
            }
        }

        for (id in adventures) {
            executeRequest(Executor.adventuresService.setAdventureCompleted(id)) {
                if (it.isSuccess) {
                    onUI {
                        AdventureProgressionDBHelper.setAdventureSynced(id, true)
                    }
                } else {
                    onUI {
                        AdventureProgressionDBHelper.setAdventureSynced(id, false)
                    }
                    return Result.failure()
                }
            }
        }


        return Result.success()
    }

    // Runs the call synchronously; an unsuccessful HTTP response is reported as an HttpException failure.
    inline fun <T> executeRequest(call: Call<T>, result: (kotlin.Result<Response<T>>) -> Unit) {
        runCatching {
            // execute blocks the worker's thread, and network errors thrown here become failures.
            return@runCatching call.execute()
        }.onFailure {
            result(kotlin.Result.failure(it))
        }.onSuccess {
            if (!it.isSuccessful) {
                result(kotlin.Result.failure(HttpException(it)))
            } else
                result(kotlin.Result.success(it))
        }
    }
}
