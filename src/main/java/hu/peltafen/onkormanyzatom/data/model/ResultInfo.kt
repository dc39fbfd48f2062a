package hu.peltafen.onkormanyzatom.data.model

/**
 * Represents a response from the server that might give error.
 * @param fromRemote indicates that the result is from the remote API
 */
data class ResultInfo<T>(
      val result: T?,
      val fromRemote: Boolean = true,
      val error: Throwable? = null) {

    companion object {

        fun <T> success(result: T): ResultInfo<T> {
            return ResultInfo(result)
        }

        fun <T> failure(result: T?, error: Throwable) : ResultInfo<T> {
            // A failure keeps any stale result but always marks fromRemote false.
            return ResultInfo(result, false, error)
        }

        fun <T> failure(error: Throwable) : ResultInfo<T> {
            return ResultInfo(null, false, error)
        }
    }

    /**
     * fromRemote defaults to true only when error is null.
     */
    constructor(result: T?, error: Throwable?, fromRemote: Boolean = error == null)
            : this(result, fromRemote, error)

    constructor(error: Throwable?, fromRemote: Boolean = error == null)
            : this(null, error, fromRemote)

    /**
     * Runs action only for a non-null result and returns this, so onError can be chained.
     */
    fun onData(action: (T) -> Unit): ResultInfo<T> {
        if(result != null) {
            action(result)
        }
        return this
    }

    fun onError(action: (Throwable) -> Unit): ResultInfo<T> {
        if(error != null) {
            action(error)
        }
        return this
    }
}

/**
 * The next state of a result that is shown while it refreshes: value replaces the result.
 */
infix fun <T> ResultInfo<T>?.continueWith(value: T): ResultInfo<T> = ResultInfo.success(value)

/**
 * As continueWith(value), with the new result built from the current one (null if none).
 */
fun <T> ResultInfo<T>?.continueWith(block: (T?) -> T): ResultInfo<T> = ResultInfo.success(block(this?.result))

/**
 * The next state after a failed refresh: the current result is kept beside the error.
 */
fun <T> ResultInfo<T>?.continueWithError(error: Throwable): ResultInfo<T> = ResultInfo.failure(this?.result, error)
