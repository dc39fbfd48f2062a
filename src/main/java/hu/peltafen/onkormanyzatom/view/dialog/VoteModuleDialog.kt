/*
 * Shows a dialog that asks the user to vote on a menu module, sends the vote to the server and
 * shows the outcome. A click on positive or negative calls sendFeedback, which launches the
 * request on a background coroutine and hands the result back to the UI thread through onUI into
 * onVoteResponse. That method either shows feedback, which dismisses the dialog after three
 * seconds and removes the module from the local database, or turns the error into a toast or the
 * session-ended flow. The isVoting flag is shared across these steps and blocks a second request
 * while one is under way.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.push.FirebaseMessagingService
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.data.service.VoteParams
import hu.peltafen.onkormanyzatom.data.service.WsError
import hu.peltafen.onkormanyzatom.data.service.migz
import hu.peltafen.onkormanyzatom.data.service.toRpc
import hu.peltafen.onkormanyzatom.databinding.DialogVoteModuleBinding
import hu.peltafen.onkormanyzatom.util.getError
import hu.peltafen.onkormanyzatom.util.getErrorMessage
import hu.peltafen.onkormanyzatom.util.onUI
import hu.peltafen.onkormanyzatom.view.start.StartActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VoteModuleDialog(val activity: Activity, val module: MenuModule) : BaseBindingDialog<DialogVoteModuleBinding>(activity), CoroutineScope {

    override fun getLayoutResId(): Int = R.layout.dialog_vote_module

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others, and
     * Dispatchers.Default runs launched work off the main thread, so every UI change is wrapped in
     * onUI.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Set when a request starts and cleared only on failure paths, so after a successful vote the
     * buttons stay inert until the dialog closes.
     */
    private var isVoting = false
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    override fun onPostCreate() {
        binding.module = module
        binding.title.text = context.getString(R.string.vote_module_title, context.getString(module.text))
        binding.image.setImageResource(module.image)

        binding.info.setOnClickListener { openWebPage() }
        binding.positive.setOnClickListener { sendFeedback(true) }
        binding.negative.setOnClickListener { sendFeedback(false) }
    }

    private fun openWebPage() {
        val webpage = Uri.parse("https://www.vote-info.example")
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // Opens the page only when some app can handle the VIEW intent; otherwise a toast is
        // shown, because startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        else Toast.makeText(context, R.string.error_message_cannot_open_url, Toast.LENGTH_LONG).show()
    }

    private fun sendFeedback(isVoteLegit: Boolean) {
        // Ignores repeated taps while a request is in flight.
        if (isVoting) return
        isVoting = true
        showProgress(true)
        val params = VoteParams(module.id, isVoteLegit)
        // When migz() yields null, no request is sent and the failure is shown at once.
        params.migz()?.let { encodedParams ->
            launch {
                // execute() is a blocking call, which is fine on the Default dispatcher; any
                // thrown exception becomes a failure result.
                runCatching {
                    Executor.apiService.voteModule(
                        requestHeader = encodedParams.migzHash,
                        voteParams = params.toRpc("voteModule", encodedParams.timeStamp)
                    ).execute()
                }.onFailure { onUI { onVoteResponse(Result.failure<Any>(it)) } }
                    .onSuccess {
                        // There are three outcomes: a non-2xx HTTP status becomes an
                        // HttpException, a body whose isSuccessful is false becomes an
                        // RpcException, and otherwise its result is passed on as success.
                        if (!it.isSuccessful) onUI { onVoteResponse(Result.failure<Any>(HttpException(it))) }
                        else it.body()!!.takeIf { it.isSuccessful }
                            ?.let { onUI { onVoteResponse(Result.success(it.result!!)) } }
                            ?: run { onUI { onVoteResponse(Result.failure<Any>(RpcException(it.body()!!))) } }
                    }
            }
        } ?: run {
            // Undoes the state set at the start, since no request was launched.
            isVoting = false
            showProgress(false)
            showToast(R.string.error_failed_request)
        }
    }

    fun showSessionEndedDialog() {
        showMessageDialog(context, R.string.session_ended_title, R.string.session_ended_message) {
            deleteLocalUserData()
            val intent = Intent(context, StartActivity::class.java)
                .putExtra("skip_splash", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Uses the same session code checks as onVoteResponse but reports errors in dialogs, passing
     * listener to the network error dialog. Example: a WsError with code 20003 opens the
     * session-ended dialog, while an HttpException carrying code 500 shows the error dialog.
     */
    fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
        when {
            t is WsError && t.code() in listOf(-32013, -32004, 20003, 20006) -> showSessionEndedDialog()
            t is HttpException -> t.getError()?.let { serviceError ->
                if (serviceError.code != 20006 && serviceError.code != 20003) showNetworkErrorDialog(context, serviceError as WsError, listener)
                else showSessionEndedDialog()
            } ?: showNetworkErrorDialog(context, t, listener)
            else -> showNetworkErrorDialog(context, t, listener)
        }
    }

    private fun deleteLocalUserData() {
        // Wrapped in runCatching so that a failure to stop the service does not skip the sign-outs
        // that follow.
        runCatching { context.stopService(Intent(context, FirebaseMessagingService::class.java)) }
        LoginManager.getInstance().logOut()
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        GoogleSignIn.getClient(context, options).signOut()
        UserDBHelper.logOut()
        DashboardPreferences.logout(context)
        NotificationPreferences.logout(context)
    }

    /**
     * Runs on the UI thread, since every call is made through onUI.
     */
    private fun onVoteResponse(response: Result<Any>) {
        val hasError = response.onFailure { exception ->
            when {
                // -32000: the user has already voted
                exception is WsError && exception.code() == -32000 -> showFeedBack(false)
                exception is WsError && exception.code() in listOf(-32013, -32004, 20003, 20006) -> showSessionEndedDialog()
                exception is HttpException -> exception.getError()?.let { serviceError ->
                    if (serviceError.code != 20006 && serviceError.code != 20003) showToast((serviceError as WsError).getErrorMessage())
                    else showSessionEndedDialog()
                } ?: showToast(exception.getErrorMessage())
                else -> showToast(R.string.error_failed_request)
            }
            // Only failures restore the buttons and hide the progress; on success the feedback
            // overlay replaces them.
            isVoting = false
            showProgress(false)
        }.isFailure
        // On success the result is cast to Boolean: true keeps the layout's feedback text, and
        // false swaps in the already-voted message.
        if (hasError.not()) showFeedBack(response.getOrThrow() as Boolean)

    }

    private fun showToast(@StringRes res: Int) =
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()

    private fun showProgress(show: Boolean) {
        // With show = true the value runs from 0 to 1, fading the buttons from 1 to 0 and the
        // progress bar from 0 to 1 over 150 ms; show = false runs in reverse.
        ValueAnimator.ofFloat(if (show) 0f else 1f, if (show) 1f else 0f).run {
            duration = 150
            addUpdateListener {
                binding.voteActionContainer.alpha = 1 - it.animatedValue as Float
                binding.progressBar.alpha = it.animatedValue as Float
            }
            start()
        }
    }

    private fun showFeedBack(isVoteLegit: Boolean) {
        if (isVoteLegit.not()) binding.feedback.setText(R.string.vote_module_you_already_voted)
        // Blocks back and outside taps so the feedback stays visible until the automatic dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.feedbackContainer.run {
            animate().alpha(1f).apply {
                duration = 300
                withStartAction { visibility = View.VISIBLE }
                withEndAction(object :Runnable{
                    override fun run() {
                        // The postDelayed runnable is posted on the feedback container and runs
                        // 3000 ms after the fade-in ends.
                        postDelayed({
                            // Skips the dismissal and the database delete if the host activity was
                            // destroyed during the delay.
                            if (activity.isDestroyed.not()) {
                                dismiss()
                                deleteVoteModuleFromDB()
                            }
                        }, 3000)
                    }

                    /**
                     * Removes the vote module from the local database.
                     */
                    private fun deleteVoteModuleFromDB() {
                        // Launched on the dialog's own scope so the database call runs on the
                        // Default dispatcher.
                        launch {
                            UserDBHelper.deleteMenuItem(module.id)
                        }
                    }

                })
                start()
            }
        }
    }
}
