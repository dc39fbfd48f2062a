/*
 * Downloads a PDF resource through the API service, writes the response body to a cache file, then
 * opens that file.
 */
package hu.peltafen.onkormanyzatom.view.pdf_activity

import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.onIO
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.util.writeToFile

import java.io.File

import retrofit2.HttpException

internal suspend fun PdfActivity.openFromUrl(pdfResource: String, cacheFile: File) {
    // Thrown errors and non-successful responses, wrapped in HttpException, both go to
    // resolveNetworkError on the UI.
    runCatching { Executor.apiService.downloadFile(pdfResource).execute() }
        .onFailure { error ->
            onUI { resolveNetworkError(error) }
        }
        .onSuccess { resp ->
            if (resp.isSuccessful) {
                // A null body throws here, and the runCatching above does not catch it.
                onIO { resp.body()!!.writeToFile(cacheFile) }
                onUI { openFromFile(cacheFile) }
            } else onUI { resolveNetworkError(HttpException(resp)) }
        }
}
