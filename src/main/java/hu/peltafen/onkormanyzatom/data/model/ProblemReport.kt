package hu.peltafen.onkormanyzatom.data.model

/**
 * Class containing data of a problem report.
 *
 * @param unsolvedProblemsVisible True or false, if problems around location are all visible
 * @param coordinateHash Coordinate hash
 * @param zoomLevel Zoom level of the map
 * @param mapPosition Position of the map
 */
data class ProblemReport(
    val unsolvedProblemsVisible: Boolean,
    val coordinateHash: String?,
    val zoomLevel: Float?,
    val mapPosition: MapPosition?
)
