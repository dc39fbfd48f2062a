/*
 * Runs the sent, solved and nearby problem fetches concurrently, then on the UI thread stores
 * their lists, clears isFetching and posts one list.
 */
package hu.peltafen.onkormanyzatom.view.problems

import com.google.android.gms.maps.model.LatLng
import hu.peltafen.onkormanyzatom.util.onUI
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ProblemsViewModel.fetchProblems(coordinates: LatLng) {
    coroutineScope {
        val sent = async { fetchProblemsSent() }
        val solved = async { fetchProblemsSolved() }
        val notSolved = async { fetchProblemsNearby(coordinates) }

        // All three async calls start before any await, so the fetches overlap; under
        // coroutineScope, one failing cancels the others.
        val se = sent.await()
        val so = solved.await()
        val no = notSolved.await()

        onUI {
            // A null result is stored as an empty list.
            allProblems.userAll = se ?: listOf()
            allProblems.solved = so ?: listOf()
            allProblems.notSolved = no ?: listOf()

            isFetching = false
            // Only the user's and the solved problems are posted as a list
            when (requiredProblemType) {
                0 -> problems.postValue(allProblems.userAll)
                1 -> problems.postValue(allProblems.solved)
            }

            // Missing or empty categories set a failure regardless of the problem results.
            if (problemCategories.value.isNullOrEmpty())
                setHasFailure(true)
        }
    }
}
