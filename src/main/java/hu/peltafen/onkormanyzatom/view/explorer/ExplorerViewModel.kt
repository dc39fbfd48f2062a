package hu.peltafen.onkormanyzatom.view.explorer

import androidx.lifecycle.ViewModel
import hu.peltafen.onkormanyzatom.data.database.EducationTrailDbHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.EducationTrail
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.GetByUserIdParams
import hu.peltafen.onkormanyzatom.data.service.toMigzRpc
import hu.peltafen.onkormanyzatom.util.executeUserRequest
import hu.peltafen.onkormanyzatom.util.onDefault
import hu.peltafen.onkormanyzatom.util.onMain
import hu.peltafen.onkormanyzatom.util.onUI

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
            onDefault {
                // The request refreshes the token once on 20006/401; the result is handed back on
                // the main thread.
                executeUserRequest(Executor.adventuresService.getEducationTrail(qr)) { result ->
                    // A fetched trail is written to the local database, so a later lookup of the
                    // same QR code can find it there.
                    result.onSuccess { EducationTrailDbHelper.updateEducationTrails(listOf(it)) }
                    onUI { listener(result) }
                }
            }
        }
    }
}
