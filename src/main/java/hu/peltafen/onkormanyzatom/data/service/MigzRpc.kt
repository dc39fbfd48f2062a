package hu.peltafen.onkormanyzatom.data.service

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.HttpException

/**
 * An Rpc with its MIGZ hash, made together so they match. rpc is held as Rpc<Nothing> so it can be
 * passed to the ApiService method of its own params type.
 */
class MigzRpc(val hash: String, val rpc: Rpc<Nothing>) {

    /**
     * Posts the RPC and hands its result, parsed as T, or its error to callback. On -32013/-32004
     * the token is refreshed and the RPC is sent once more.
     */
    suspend inline fun <reified T> call(noinline callback: suspend (Result<T>) -> Unit) =
        callback(execute(object : TypeToken<T>() {}.type).map { it as T })

    suspend fun execute(type: Type): Result<Any?> {
        val call = Executor.apiService.call(hash, rpc)

        fun run(c: retrofit2.Call<RpcResponse<com.google.gson.JsonElement>>): Result<Any?> =
            runCatching { c.execute() }.fold({
                val body = it.body()
                when {
                    !it.isSuccessful || body == null -> Result.failure(HttpException(it))
                    !body.isSuccessful -> Result.failure(RpcException(body))
                    else -> Result.success(Gson().fromJson<Any?>(body.result, type))
                }
            }, { Result.failure(it) })

        val result = run(call)
        val error = result.exceptionOrNull()
        if (error !is RpcException || error.code !in listOf(-32013, -32004)) return result
        refreshTokens().onFailure { return Result.failure(it) }
        return run(call.clone())
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> T.toMigzRpc(method: String): MigzRpc {
    val migz = migz()!!
    return MigzRpc(migz.migzHash, toRpc(method, migz.timeStamp) as Rpc<Nothing>)
}

/**
 * An RPC without params; they are sent as {}.
 */
fun EmptyMigzRpc(method: String): MigzRpc = Any().toMigzRpc(method)
