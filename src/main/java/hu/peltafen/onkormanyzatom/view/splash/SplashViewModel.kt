package hu.peltafen.onkormanyzatom.view.splash

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.database.StreetsDBHelper
import hu.peltafen.onkormanyzatom.data.model.ConfigData
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.model.MapPosition
import hu.peltafen.onkormanyzatom.data.service.BadgeVisibilities
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.flatUnpackZip
import hu.peltafen.onkormanyzatom.util.geoJsonToLatLngs
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.writeToFile
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SplashViewModel : ViewModel() {


    /**
     * Reports the result through the listener on the main thread: fresh config, stored config, or
     * the network error.
     */
    fun getConfig(imagesDir: File, educationTrailDir: File, listener: (Result<ConfigData>) -> Unit) {
        onDefault(this) {
            runCatching {
                Executor.apiServiceV2.getConfig().execute()
            }.onSuccess { response ->
                val config = response.body()
                // Retrofit also leaves the body null on a non-2xx response, so that case falls
                // back to the stored config too.
                if (config == null) {
                    // No fresh configuration: hand back the stored one
                    withContext(Dispatchers.Main) {
                        listener(Result.success(ConfigDBHelper.configData))
                    }
                    return@onSuccess
                }
                // The downloads are decided against the stored config, so before it is replaced
                // below; each is skipped when the stored hash still matches.
                val images = config.images?.takeIf { ConfigDBHelper.needImageDownload(it.hash) }
                val trailImages = config.educationalTrailOfflineImages
                    ?.takeIf { ConfigDBHelper.needEducationTrailImageDownload(it.hash) }
                val streets = config.streets?.takeIf { ConfigDBHelper.needStreetsDownload(it.hash) }
                // The downloads run alongside the boundary fetch; the awaits below hold the asset
                // update until all are done.
                val imageHash = async {
                    images?.let { downloadImages(it.hash, it.url, imagesDir).takeIf { hash -> hash.isNotEmpty() } }
                }
                val trailImagesHash = async {
                    trailImages?.let { downloadImages(it.hash, it.url, educationTrailDir) }
                }
                val streetsVersion = async {
                    streets?.let { downloadStreetsDb(it.url, imagesDir.parentFile ?: imagesDir, it.hash) }
                }
                val cityBounds = getBoundary()
                // Copies the badge values sent by the server onto the modules with the same name;
                // if several badges share a type, the last one wins.
                getModuleBadges()?.badgeVisibilities?.let { badges ->
                    config.modules.forEach { module ->
                        badges.forEach { if (module.name == it.type) module.badge = it.value }
                    }
                }
                // Stored so the dashboard and the other screens read this config and its modules.
                ConfigDBHelper.configData = config
                trailImagesHash.await()
                val imagesStored = imageHash.await()
                // After a failed download the stored hash is forgotten, so the next start asks again
                if (images != null && imagesStored == null) ConfigDBHelper.images = null
                ConfigDBHelper.updateConfigAssets(cityBounds, imagesStored, streetsVersion.await())
                withContext(Dispatchers.Main) {
                    listener(Result.success(config))
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    listener(Result.failure(it))
                }
            }
        }
    }


    fun downloadImages(hash: String, url: String, parent: File): String {

        val call = Executor.apiService.downloadFile(url)
        var unpacked = false
        runCatching {
            call.execute()
        }.onSuccess {
            // Only a successful response carries the zip archive
            if (it.isSuccessful) it.body()?.let { body -> unpacked = flatUnpackZip(body, parent) }
        }

        return if (unpacked) hash else ""

    }


    @Throws(IOException::class)
    fun getPolys(id: String): List<LatLng>? {
       // A network exception, a non-2xx response or an empty body all yield null.
       return  runCatching {
            Executor.osmService.getPolygons(id).execute()
        }.getOrNull()?.body()?.string()?.let { it1 -> geoJsonToLatLngs(it1) }
    }


    fun getBoundary(): List<MapPosition>? {
        // Null when the request throws or the response has no body.
        return runCatching {
            Executor.apiServiceV2.getCityBoundary().execute()
        }.getOrNull()?.body()
    }


    fun getModuleBadges(): BadgeVisibilities? {
        return runCatching {
            Executor.apiServiceV2.getModuleBadges().execute()
        }.getOrNull()?.body()
    }

    fun getEducationTrails(): List<EducationTrail>? {
        return runCatching {
            Executor.adventuresService.getAllEducationTrail(1L).execute()
        }.getOrNull()?.body()
    }


    fun downloadStreetsDb(url: String, parent: File, version: String): String? {
        if (!parent.exists()) parent.mkdirs()
        // The old file is deleted first, so a failed download leaves no database file and the
        // method returns null.
        StreetsDBHelper.getDBFile(parent).apply {
            if (exists()) delete()
        }.run {
            runCatching {
                Executor.apiService.downloadFile(url).execute()
            }.getOrNull()?.body()?.let {
                writeToFile(it, this)
            } ?: return null
        }

        return version
    }


}
