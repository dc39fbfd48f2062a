package hu.peltafen.onkormanyzatom.data.service

/**
 * Tells the portal that the user opened an item. The outcome is not reported; a failed stat is
 * dropped.
 */
object Stat {

    enum class Type { NEWS, PLACE, PUBLICATION_DOWNLOAD }

    fun sendStat(type: Type, id: Long) {
        val params = StatsParams(type.name, id)
        val migz = params.migz() ?: return
        runCatching { Executor.apiService.stat(migz.migzHash, params.toRpc("stat", migz.timeStamp)).execute() }
    }
}
