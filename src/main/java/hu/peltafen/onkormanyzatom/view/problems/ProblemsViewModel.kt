/*
 * Holds problem lists and categories fetched over blocking Retrofit calls and exposes them through
 * LiveData. fetchProblems runs three fetches one after another and stores them together as one
 * Problems value only if all three succeed. It then posts the list that matches
 * requiredProblemType. requireMyProblems and requireSolvedProblems switch that type and repost
 * from the stored data, locking the view model as fetchProblems does, so the type and the data are
 * read together. fetchProblem reports a single problem to a listener on the main dispatcher, and
 * categories are fetched once when the view model is created.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.location.Location
import androidx.annotation.IntDef
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.Problems
import hu.peltafen.onkormanyzatom.util.isInside
import hu.peltafen.onkormanyzatom.util.onDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ProblemsViewModel : ViewModel() {
    companion object {
        private const val MY_PROBLEMS = 0
        private const val SOLVED_PROBLEMS = 1
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(MY_PROBLEMS, SOLVED_PROBLEMS)
    private annotation class ProblemType

    /**
     * Only ever replaced by a new Problems value, never changed in place, so readers get either
     * the old or the new set of three lists.
     */
    @Volatile
    internal var allProblems: Problems = Problems(ArrayList(), ArrayList(), ArrayList())
    private var hasFailure: Boolean = false
    @Volatile
    internal var isFetching: Boolean = false
    /**
     * Starts as MY_PROBLEMS, so a completed fetch posts the sent problems until
     * requireSolvedProblems is called.
     */
    @ProblemType
    internal var requiredProblemType: Int = MY_PROBLEMS

    val problems: MutableLiveData<List<Problem>> = MutableLiveData()
    val problemCategories: MutableLiveData<List<ProblemCategory>> = MutableLiveData()

    init {
        fetchProblemCategories()
    }

    fun getHasFailure(): Boolean = hasFailure

    fun setHasFailure(hasFailure: Boolean) {
        this.hasFailure = hasFailure
    }

    @Synchronized
    fun requireMyProblems() {
        // An unchanged type returns at once, so observers are not sent the same list again.
        if (requiredProblemType == MY_PROBLEMS) {
            return
        }
        requiredProblemType = MY_PROBLEMS
        // While allProblems is the EMPTY instance nothing is posted; the next completed fetch
        // posts the list for the new type.
        if (allProblems === Problems.EMPTY) {
            return
        }
        problems.postValue(allProblems.userAll)
    }

    @Synchronized
    fun requireSolvedProblems() {
        if (requiredProblemType == SOLVED_PROBLEMS) {
            return
        }
        requiredProblemType = SOLVED_PROBLEMS
        if (allProblems === Problems.EMPTY) {
            return
        }
        problems.postValue(allProblems.solved)
    }

    fun fetchProblems(coords: LatLng) {
        // A call made while a fetch is running is dropped, not queued.
        if (isFetching) {
            return
        }
        isFetching = true

        onDefault {
            // The three calls run one after another; each gives null if execute throws or the body
            // is null.
            val userAll = fetchProblemsSent()
            val solved = fetchProblemsSolved()
            val notSolved = fetchProblemsNearby(coords)
            synchronized(this@ProblemsViewModel) {
                // Keep the previous data if any of the requests failed
                if (userAll != null && solved != null && notSolved != null) {
                    allProblems = Problems(userAll, solved, notSolved)
                    setHasFailure(false)
                } else {
                    setHasFailure(true)
                }
                // This also runs after a failure, so observers get the previous lists again while
                // hasFailure is true.
                if (requiredProblemType == MY_PROBLEMS) {
                    problems.postValue(allProblems.userAll)
                } else if (requiredProblemType == SOLVED_PROBLEMS) {
                    problems.postValue(allProblems.solved)
                }
            }

            isFetching = false
        }
    }

    fun fetchProblem(id: Long, listener: (Result<Problem>) -> Unit) {
        onDefault {
            val problemCall = Executor.problemService.getProblem(id)
            runCatching { problemCall.execute() }.onFailure {
                withContext(Dispatchers.Main) {
                    FetchProblemCallFailure(it, listener)()
                }
            }.onSuccess { response ->
                val problem = response.body()
                withContext(Dispatchers.Main) {
                    when {
                        // A 404 also has a null body, but isSuccessful is checked first, so it is
                        // reported as an HTTP failure carrying the response, not as an empty body.
                        !response.isSuccessful -> FetchProblemHttpFailure(HttpException(response), listener)()
                        problem != null -> FetchProblemSuccess(problem, listener)()
                        else -> FetchProblemEmptyBody(NullPointerException("Response body is null"), listener)()
                    }
                }
            }
        }
    }

    /**
     * Returns the not-solved list from the last fetch where all three requests succeeded, or the
     * initial empty list.
     */
    fun getNearbyProblems(location: Location, meter: Float = 50f): List<Problem> {
        return allProblems.notSolved
    }

    /**
     * Blocking call to fetch sent problems
     */
    internal fun fetchProblemsSent(): List<Problem>? {
        // Retrofit's body() is null for a non-2xx status, so a failed status and a thrown
        // exception both give null.
        return runCatching {
            Executor.problemService.getProblemsSent().execute()
        }.getOrNull()?.body()
    }

    /**
     * Blocking call to fetch solved problems
     */
    internal fun fetchProblemsSolved(): List<Problem>? {
        return runCatching {
            Executor.problemService.getProblemsSolved().execute()
        }.getOrNull()?.body()
    }

    /**
     * Blocking call to fetch nearby problems
     */
    internal fun fetchProblemsNearby(coords: LatLng): List<Problem>? {
        return runCatching {
            Executor.problemService.getProblemsNearby(coords.latitude, coords.longitude).execute()
        }.getOrNull()?.body()
    }

    /**
     * Fetches the problem categories in the background and posts them
     */
    private fun fetchProblemCategories() {
        onDefault {
            val categoriesCall = Executor.problemService.getProblemCategories()
            // A non-2xx status becomes a failure, so getOrNull gives null; a null body is skipped
            // as well, and problemCategories stays unset.
            runCatching { categoriesCall.execute() }.mapCatching { response ->
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body()
            }.getOrNull()?.let {
                problemCategories.postValue(it)
            }
        }
    }

    fun isInside(location: Location?): Boolean {
        // False when location is null or no bounds are stored; the bounds are loaded at most once,
        // on first use.
        return location != null && municipalityBounds?.isInside(location) == true
    }

    /**
     * Bounds of the municipality, can be `null`
     */
    val municipalityBounds: LatLngBounds? by lazy { ConfigDBHelper.getGeoBounds() }

}
