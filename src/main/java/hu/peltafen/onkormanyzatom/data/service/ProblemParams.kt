package hu.peltafen.onkormanyzatom.data.service

/**
 * Params of the "sendProblem" RPC. image is the photo as base64 text.
 */
data class ProblemParams(
    val lat: Double,
    val lng: Double,
    val addressLine: String,
    val locality: String,
    val thoroughfare: String,
    val subThoroughfare: String,
    val categoryId: Int,
    val categoryName: String,
    val description: String,
    val image: String
)
