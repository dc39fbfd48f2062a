/*
 * Shows a thank-you dialog that cannot be cancelled and that closes itself timeShowing
 * milliseconds after show, 3000 by default; it calls the optional listener on every dismiss.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.os.Handler
import hu.peltafen.onkormanyzatom.R

class ThankYouDialog(context: Context, val timeShowing: Long = 3000, val listener: (() -> Unit)?): BaseDialog(context) {

    override fun getLayoutResId(): Int  = R.layout.dialog_thank_you

    override fun onPostCreate() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Created on the constructing thread's looper, so the timed dismiss runs on that thread.
     */
    private val handler = Handler()

    override fun show() {
        super.show()
        handler.postDelayed({
            dismiss()
        }, timeShowing)
    }

    override fun dismiss() {
        // Clearing pending posts keeps the timed dismiss from running again after an early
        // dismiss.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
        listener?.invoke()
    }
}
