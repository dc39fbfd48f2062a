/*
 * Subclasses supply a layout id and a post-create hook, and onCreate turns them into the dialog's
 * content. Overriding createContentView changes how that layout becomes a view.
 */
package hu.peltafen.onkormanyzatom.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window

/**
 * A dialog without a title bar that shows getLayoutResId(), then runs onPostCreate().
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun getLayoutResId(): Int

    abstract fun onPostCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(createContentView())
        onPostCreate()
    }

    protected open fun createContentView(): View = layoutInflater.inflate(getLayoutResId(), null)
}
