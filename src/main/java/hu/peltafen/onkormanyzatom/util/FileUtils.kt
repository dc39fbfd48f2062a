package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream

/**
 * An image that could not be read or encoded for upload.
 */
class EncodingException : Exception()

/**
 * Writes the body into file; false when it failed.
 */
fun ResponseBody.writeToFile(file: File): Boolean = runCatching {
    byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
}.isSuccess

@JvmName("writeBodyToFile")
fun writeToFile(body: ResponseBody, file: File) = body.writeToFile(file)

/**
 * Unpacks every file of the zip body straight into parent, leaving out the zip's folders.
 */
fun flatUnpackZip(body: ResponseBody, parent: File): Boolean = runCatching {
    parent.mkdirs()
    ZipInputStream(body.byteStream()).use { zip ->
        generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
            File(parent, File(entry.name).name).outputStream().use { zip.copyTo(it) }
        }
    }
}.isSuccess

/**
 * The image as a base64 JPEG of the given quality.
 */
fun File.decodeImage(quality: Int): String {
    val bitmap = BitmapFactory.decodeFile(absolutePath) ?: throw EncodingException()
    val bytes = ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
        it.toByteArray()
    }
    bitmap.recycle()
    return Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/**
 * Where the photo of a problem report is kept until it is sent.
 */
fun problemImageDirectory(context: Context) = File(context.cacheDir, "problem_images").apply { mkdirs() }

fun Context.publicationsDirectory() = File(filesDir, "publications").apply { mkdirs() }
