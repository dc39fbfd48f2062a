package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.BuildConfig
import java.security.MessageDigest

/**
 * The MIGZ header of an RPC: migzHash signs the params with the client id at timeStamp (epoch
 * seconds), which is also the Rpc id.
 */
data class Migz(
    val migzHash: String,
    val timeStamp: Long
)

/**
 * Null when the params can't be serialized or hashed; nothing is sent then.
 */
fun <T> T.migz(): Migz? = runCatching {
    val timeStamp = System.currentTimeMillis() / 1000
    val text = BuildConfig.CLIENT_ID + ":" + timeStamp + ":" + Gson().toJson(this)
    val hash = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
    Migz(hash.joinToString("") { "%02x".format(it) }, timeStamp)
}.getOrNull()
