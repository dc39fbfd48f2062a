/*
 * Builds and sends a problem report for AddProblemViewModel: problemParams turns the marked place,
 * category and description into ProblemParams, and sendProblem encodes the picture, signs the
 * request with migz, calls the API and reports the outcome on the UI thread. The three report
 * blocks differ only in argument order, in whether the picture goes as a multipart part or as
 * base64 inside the JSON, and in the result type they hand back.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.location.Geocoder
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Migz
import hu.peltafen.onkormanyzatom.data.service.ProblemParams
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.UpdateProfileParams
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.util.EncodingException
import hu.peltafen.onkormanyzatom.util.decodeImage
import hu.peltafen.onkormanyzatom.util.executeUserRpcRequest
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.onUI
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The report of the marked place: the address the user confirmed, with the geocoder's address
 * line when it has one. image is the base64 picture of the JSON request, empty when the picture
 * goes as its own part.
 */
private fun AddProblemViewModel.problemParams(geocoder: Geocoder, image: String): ProblemParams {
    // The caller must have set a marked place and a category; either being null throws here.
    val coordinates = markedCoordinates.value!!
    val addressLine = runCatching {
        geocoder.getFromLocation(coordinates.latitude, coordinates.longitude, 1)?.firstOrNull()?.getAddressLine(0)
    }.getOrNull() ?: listOfNotNull(zipCode(), city(), street(), houseNumber()).joinToString(" ")
    val category = selectedCategory.value!!
    return ProblemParams(
        coordinates.latitude,
        coordinates.longitude,
        addressLine,
        city() ?: "",
        street() ?: "",
        houseNumber() ?: "",
        category.id,
        category.name,
        description() ?: "",
        image
    )
}

/**
 * Sends the "sendProblem" RPC, with the picture as a second multipart part or inside the JSON, and
 * hands the outcome to listener on the UI thread. A reply other than true is a failure.
 */
private suspend fun AddProblemViewModel.sendProblem(
    geocoder: Geocoder,
    image: File,
    multipart: Boolean,
    listener: (Result<Boolean>) -> Unit
) {
    // For multipart the JSON carries an empty image; otherwise a failed encoding leaves base64
    // null.
    val base64 = if (multipart) "" else runCatching { image.decodeImage(90) }.getOrNull()
    if (base64 == null) {
        onUI { listener(Result.failure(EncodingException())) }
        return
    }
    val params = problemParams(geocoder, base64)
    // Without a migz signature nothing is sent and the listener gets an RpcException.
    val migz = params.migz() ?: run {
        onUI { listener(Result.failure(RpcException(0, null))) }
        return
    }
    val rpc = params.toRpc("sendProblem", migz.timeStamp)
    val call = if (multipart) Executor.apiService.reportProblem(
        migz.migzHash,
        MultipartBody.Part.createFormData("data", null, RequestBody.create(MediaType.parse("application/json"), Gson().toJson(rpc))),
        MultipartBody.Part.createFormData("image", image.name, RequestBody.create(MediaType.parse("image/jpeg"), image))
    ) else Executor.apiService.reportProblem(migz.migzHash, rpc)
    var result: Result<Boolean>? = null
    // result is read right after this returns, so the callback must have run by then.
    executeUserRpcRequest(call) { result = it }
    // A false reply becomes an RpcException failure, so listener sees success only with true.
    val sent = result!!.mapCatching { if (it) it else throw RpcException(0, null) }
    onUI { listener(sent) }
}

internal suspend fun AddProblemViewModel.nReportProblemBlock(geocoder: Geocoder, listener: (Result<Void>) -> Unit, image: File) =
    sendProblem(geocoder, image, true) {
        // Success carries null as the Void value; failures pass through unchanged.
        @Suppress("UNCHECKED_CAST")
        listener(it.map { null } as Result<Void>)
    }

internal suspend fun AddProblemViewModel.reportProblemBlock(image: File, geocoder: Geocoder, listener: (Result<Boolean>) -> Unit) =
    sendProblem(geocoder, image, false, listener)

internal suspend fun AddProblemViewModel.reportProblemNewBlock(geocoder: Geocoder, listener: (Result<Boolean>) -> Unit, image: File) =
    sendProblem(geocoder, image, true, listener)

internal suspend fun AddProblemViewModel.addPhoneNumberBlock(
    param: UpdateProfileParams,
    migz: Migz,
    listener: ((Result<Boolean>) -> Unit)?,
    phoneNumber: String
) = addPhoneNumberLambda(migz, this, param, listener, phoneNumber)
