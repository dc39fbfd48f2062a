package hu.peltafen.onkormanyzatom.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.concurrent.thread

private const val BENCHMARK_FRAMES = 30
private const val PREMIUM_FRAME_TIME_MS = 16.0

/**
 * The mean time the benchmark took to draw one frame.
 */
class BenchmarkResult(val frameTimeMs: Double) {
    /**
     * A frame fits in one 60 Hz refresh.
     */
    fun isPremium() = frameTimeMs <= PREMIUM_FRAME_TIME_MS
}

/**
 * Draws frames of the given size off the main thread like the animated dashboard does, and
 * reports the mean frame time on the main thread.
 */
fun startBenchmark(width: Int, height: Int, callback: (BenchmarkResult) -> Unit) {
    thread(name = "benchmark") {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
        val start = SystemClock.elapsedRealtime()
        repeat(BENCHMARK_FRAMES) { frame ->
            canvas.drawColor(Color.WHITE)
            for (i in 1..20) {
                paint.color = Color.rgb(i * 12, frame * 8, 255 - i * 12)
                canvas.drawCircle(width / 2f, height / 2f, (i * 40 + frame * 4).toFloat(), paint)
            }
        }
        val result = BenchmarkResult((SystemClock.elapsedRealtime() - start).toDouble() / BENCHMARK_FRAMES)
        bitmap.recycle()
        Handler(Looper.getMainLooper()).post { callback(result) }
    }
}

/**
 * With no screen size known, a full HD screen is assumed.
 */
fun startBenchmark(callback: (BenchmarkResult) -> Unit) = startBenchmark(1080, 1920, callback)

/**
 * Not a low-RAM device and at least four cores.
 */
fun isHighPerformingDevice(context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return activityManager?.isLowRamDevice == false && Runtime.getRuntime().availableProcessors() >= 4
}

/**
 * A weak device (fewer than four cores), on which the 3D tilt of the dashboard tiles is skipped.
 */
fun isBarthasShitWreck() = Runtime.getRuntime().availableProcessors() < 4
