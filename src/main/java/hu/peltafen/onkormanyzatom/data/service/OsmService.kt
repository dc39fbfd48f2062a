package hu.peltafen.onkormanyzatom.data.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * polygons.openstreetmap.fr: the GeoJSON outline of an OSM relation.
 */
interface OsmService {

    @GET("get_geojson.py?params=0")
    fun getPolygons(@Query("id") id: String): Call<ResponseBody>
}
