/*
 * Downloads publication PDFs and hands each outcome to a callback, falling back to an existing
 * local copy when the call throws or returns a non-success status. The first requirePdf caches the
 * file under the URL's last path segment in a caller-given directory, and reuses a recent copy
 * without making any call. The second writes each successful download to a fixed temp.pdf in
 * parentFile and reports the outcome through ResultInfo. Both run the download inside onDefault
 * and deliver every result through onUI. Factory builds the view model with parentFile.
 */
package hu.peltafen.onkormanyzatom.view.publication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.data.model.Publication
import hu.peltafen.onkormanyzatom.data.model.ResultInfo
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Stat
import hu.peltafen.onkormanyzatom.util.apiService
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.writeToFile
import retrofit2.HttpException
import java.io.File
import java.io.IOException

class PublicationViewModel(private val parentFile: File) : ViewModel() {

    fun requirePdf(docDir: File, publication: Publication, listener: (Result<File>) -> Unit) {
        // publication.pdf must be non-null. The local name is the last URL segment, so
        // ".../docs/a.pdf" is stored as "a.pdf".
        val fileName = publication.pdf!!.substringAfterLast("/")
        val file = File(docDir, fileName)
        // A local copy younger than three days is used without downloading again
        if (file.exists() && file.lastModified() > (System.currentTimeMillis() - 259200000L)) {
            listener.invoke(Result.success(file))
            return
        }
        onDefault {
            // The stat is sent before the download starts, so failed downloads are counted too.
            Stat.sendStat(Stat.Type.PUBLICATION_DOWNLOAD, publication.id)
            val call = apiService.downloadFile(publication.pdf)
            val request = kotlin.runCatching { call.execute() }
            // A thrown exception, such as a network error, still yields the older local copy if
            // one exists.
            if (request.exceptionOrNull() != null) {
                if (file.exists()) {
                    onUI { listener.invoke(Result.success(file)) }
                } else {
                    onUI { listener.invoke(Result.failure(request.exceptionOrNull()!!)) }
                }
                return@onDefault
            }
            val response = request.getOrThrow()
            if (response.isSuccessful) {
                if (file.exists()) {
                    // The old copy is removed before writing, so it is replaced rather than kept
                    // alongside the new data.
                    file.delete()
                }
                if (!writeToFile(response.body()!!, file)) {
                    // Removing the partial file keeps a later call from reusing it as a fresh
                    // cached copy.
                    file.delete()
                    onUI { listener.invoke(Result.failure(IOException("Could not write $fileName"))) }
                    return@onDefault
                }
                // Stamping the time makes the three-day check count from this download.
                file.setLastModified(System.currentTimeMillis())
                onUI { listener.invoke(Result.success(file)) }
            } else {
                if (file.exists()) {
                    onUI { listener.invoke(Result.success(file)) }
                } else {
                    onUI { listener.invoke(Result.failure(HttpException(response))) }
                }
            }
        }
    }

    fun requirePdf(url: String, listener: (ResultInfo<out File>) -> Unit) {
        val fileName = url.substringAfterLast("/")
        onDefault {
            val request = kotlin.runCatching {
                Executor.apiService.downloadFile(url).execute()
            }
            if (request.exceptionOrNull() != null) {
                val file = File(parentFile, fileName)
                if (file.exists()) {
                    onUI { listener.invoke(ResultInfo(file, false, request.exceptionOrNull())) }
                } else {
                    onUI { listener.invoke(ResultInfo(null, false, request.exceptionOrNull())) }
                }
                return@onDefault
            }
            val response = request.getOrThrow()
            if (!response.isSuccessful) {
                val file = File(parentFile, fileName)
                if (file.exists()) {
                    onUI { listener.invoke(ResultInfo(file, false, HttpException(response))) }
                } else {
                    onUI { listener.invoke(ResultInfo(null, false, HttpException(response))) }
                }
            } else {
                // Every successful download overwrites the same temp.pdf, so only the latest one
                // is kept.
                val temp = File(parentFile, "temp.pdf")
                if (temp.exists()) {
                    temp.delete()
                }
                if (writeToFile(response.body()!!, temp)) {
                    onUI { listener.invoke(ResultInfo(temp, true)) }
                    // The temp file is only marked for removal when the JVM exits, so the listener
                    // can still open it.
                    temp.deleteOnExit()
                } else {
                    onUI { listener.invoke(ResultInfo(null, true)) }
                }
            }
        }
    }

    class Factory(private val parentFile: File) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass must have a constructor that takes exactly one File; this class has one.
            return modelClass.getDeclaredConstructor(File::class.java).newInstance(parentFile)
        }
    }
}
