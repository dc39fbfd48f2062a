/*
 * Fetches all information entries as one list, with no paging or parameters.
 */
package hu.peltafen.onkormanyzatom.data.service

import hu.peltafen.onkormanyzatom.data.model.Information
import retrofit2.Call
import retrofit2.http.GET

interface InformationService {

    @GET("api/v2.4/information")
    fun getInformation(): Call<List<Information>>
}
