package hu.peltafen.onkormanyzatom.view.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import hu.peltafen.onkormanyzatom.R

/**
 * Inflates getLayoutResId() as the content view, draws edge to edge and hands the window insets to
 * onWindowInsetChanged. Fragments are swapped in fragmentContainerId.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: T

    abstract fun getLayoutResId(): Int

    open val fragmentContainerId: Int = View.NO_ID

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(fragmentContainerId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            onWindowInsetChanged(insets)
            insets
        }
    }

    open fun onWindowInsetChanged(insets: WindowInsetsCompat) {}

    /**
     * Called by BaseFragment whenever a fragment's view is created, that is when it is added or
     * revealed again by popping a replace.
     */
    open fun onNewFragmentOnTop(fragment: BaseFragment<*>) {}

    open fun addTransactionExtras(fragment: Fragment, transaction: FragmentTransaction): FragmentTransaction =
        transaction.setCustomAnimations(
            R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
        )

    open fun replaceFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        addTransactionExtras(fragment, supportFragmentManager.beginTransaction())
            .replace(fragmentContainerId, fragment, tag)
            .also { if (addToBackStack) it.addToBackStack(tag) else it.disallowAddToBackStack() }
            .commit()
    }

    fun addFragment(fragment: Fragment, tag: String? = null) {
        addTransactionExtras(fragment, supportFragmentManager.beginTransaction())
            .add(fragmentContainerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun onBackPressed() {
        onBackPressed(false)
    }

    /**
     * The fragment on top may keep back for itself through canGoBack(); force skips that check.
     */
    fun onBackPressed(force: Boolean) {
        if (force || (currentFragment as? BaseFragment<*>)?.canGoBack() != false) {
            super.onBackPressed()
        }
    }

    fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
        resolveNetworkError(this, t, listener)
    }
}
