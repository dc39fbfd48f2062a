/*
 * Builds and sends a problem report, delivering exactly one outcome to the listener unless the
 * server's reply triggers a retry. Image encoding and reverse geocoding start together as async
 * tasks in the given scope. Their results are then awaited in order, and either failure ends the
 * flow early. The coordinates, the first address, the selected category, the description and the
 * encoded image are packed into ProblemParams. These are signed via migz and posted through
 * Executor.apiService. The HTTP and RPC outcome is then mapped to success or failure.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.location.Address
import android.location.Geocoder
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.ProblemParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.EncodingException
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onUI
import java.io.File
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

/**
 * Sends a problem report built from the encoded image, the geocoded marked
 * location, the selected category and the description.
 */
internal class ReportProblem(
    private val model: AddProblemViewModel,
    private val image: File,
    private val geocoder: Geocoder,
    val listener: (Result<Unit>) -> Unit
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Decoding and encoding run on the IO dispatcher so large images do not block the caller's
        // dispatcher.
        val imageBase64TaskAsync = scope.async(Dispatchers.IO) {
            taskErrors {
                System.gc()
                image
                    .decodeToBitmap(MAX_SIZE_TO_USER)!!
                    .encodeBase64()
            }
        }
        // Started before either result is awaited, so geocoding overlaps with image encoding;
        // runCatching turns geocoder errors into a failed Result.
        val addressTaskAsync = scope.async {
            runCatching {
                HUNGARY_BOUNDS.fromLocation(
                    model.markedCoordinates.value!!,
                    geocoder
                )
            }
        }

        // A null encoding result is reported as an EncodingException, and the geocoding result is
        // never read.
        val imageBase64 = imageBase64TaskAsync.await()
        when {
            imageBase64 == null -> {
                listener(Result.failure(EncodingException()))
                return
            }
        }
        val addressesResult = addressTaskAsync.await()
        val addresses = when {
            // A geocoding failure is passed on unchanged before any request is built.
            addressesResult.isFailure -> {
                listener(Result.failure<Unit>(addressesResult.exceptionOrNull()!!))
                return
            }
            else -> addressesResult.getOrNull() as List<Address>
        }

        // Only the first match is used; with no match, every address field below becomes an empty
        // string.
        val address = addresses.firstOrNull()

        val params = ProblemParams(
            model.markedCoordinates.value!!.latitude,
            model.markedCoordinates.value!!.longitude,
            address?.getAddressLine(0) ?: "",
            address?.locality ?: "",
            address?.thoroughfare ?: "",
            address?.subThoroughfare ?: "",
            model.selectedCategory.value!!.id,
            model.selectedCategory.value!!.name,
            model.description()!!,
            imageBase64
        )

        // Without a migz value nothing is sent and the listener receives a failure.
        val migz = params.migz() ?: run {
            listener(Result.failure(IllegalStateException("Request signature unavailable")))
            return
        }

        // Call.execute is synchronous, so the network request blocks this coroutine's thread;
        // runCatching captures I/O and conversion errors.
        val response = runCatching {
            val call = Executor.apiService.reportProblem(
                migz.migzHash,
                params.toRpc("sendProblem", migz.timeStamp)
            )
            call.execute()
        }
        response.exceptionOrNull()?.let { e ->
            onUI {
                listener(Result.failure<Unit>(e))
            }
            return
        }
        val responseValue = response.getOrThrow()

        when {
            responseValue.isSuccessful -> {
                when {
                    // Only an explicit true result counts as success; a null body or any other
                    // result falls through.
                    responseValue.body()?.result == true -> onUI {
                        listener(Result.success(Unit))
                    }
                    // A mock login response restarts the whole invoke with the same scope,
                    // repeating image encoding, geocoding and signing.
                    model.isMockLoginResponse(responseValue.body()!!) -> {
                        onUI {
                            invoke(scope)
                        }
                    }
                    else -> onUI {
                        listener(Result.failure<Unit>(RpcException(responseValue.body()!!.error)))
                    }
                }
            }
            else -> onUI {
                listener(Result.failure<Unit>(HttpException(responseValue)))
            }
        }
    }
}
