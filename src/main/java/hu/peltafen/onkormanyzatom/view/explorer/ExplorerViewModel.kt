package hu.peltafen.onkormanyzatom.view.explorer

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.EducationTrailDbHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onMain

class ExplorerViewModel : ViewModel() {
    
    fun fetchCityCard(id: Long, listener: (Result<CityCard>) -> Unit) {
        GetByUserIdParams(id).toMigzRpc("getCityCard").let { rpc ->
            onDefault {
                // The RPC call refreshes the bearer token itself; the result is handed back on the main thread
                rpc.call<CityCard> {
                    onMain {
                        listener(it)
                    }
                }
            }
        }
    }

    fun fetchTrails(qr: String, listener: (Result<EducationTrail>) -> Unit) {
        val localResponse = EducationTrailDbHelper.getEducationTrailByQrCode(qr)
        // Only the kornye variant answers from the local database
        if ("lajthahaz" == "kornye" && localResponse != null) {
            onDefault {
                listener(Result.success(localResponse))
            }
        } else {
            // Unlike fetchCityCard, the listener here is not wrapped in onMain, in either branch.
            onDefault {
                Core.educationTrailNetwork.waitTrail(
                    WaitTrailReq(Core.token, oqr = qr)
                ).catchHttpError().onSuccess { response ->
                    if (response.data != null) {
                        // A fetched trail is written to the local database, so a later lookup of
                        // the same QR code can find it there.
                        EducationTrailDbHelper.updateEducationTrails(listOf(response.data!!))
                    }
                }.onFailure { failure ->
                    onNetworkError(failure)
                }.apply {
                    // Result.map transforms only a success, so a network failure reaches the
                    // listener unchanged, after onNetworkError has already run.
                    listener(this.map {
                        it.data!!
                    })
                }
            }
        }
    }
}
