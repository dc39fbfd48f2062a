package hu.peltafen.onkormanyzatom

import android.content.Context
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StorageProbeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}

@RunWith(RobolectricTestRunner::class)
class StorageProbeWorkTest {
    @Test
    fun probe() {
        val ctx = RuntimeEnvironment.getApplication()
        println("PROBE processName=" + android.app.Application.getProcessName() + " pkg=" + ctx.packageName + " app=" + ctx.javaClass)
        val req = OneTimeWorkRequest.Builder(StorageProbeWorker::class.java).build()
        val wm = WorkManager.getInstance(ctx)
        wm.enqueue(req)
        val deadline = System.currentTimeMillis() + 5000
        var state: WorkInfo.State? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            state = wm.getWorkInfoById(req.id).get()?.state
            if (state == WorkInfo.State.SUCCEEDED) break
            Thread.sleep(20)
        }
        println("PROBE state=$state")
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
