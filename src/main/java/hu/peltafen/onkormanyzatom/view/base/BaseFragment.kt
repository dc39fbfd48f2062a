package hu.peltafen.onkormanyzatom.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutResId() into binding, hands the window insets to onWindowInsetChanged and tells
 * the BaseActivity when its view comes on top.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T

    abstract fun getLayoutResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onWindowInsetChanged(insets)
            insets
        }
        ViewCompat.requestApplyInsets(view)
        if (parentFragment == null) (activity as? BaseActivity<*>)?.onNewFragmentOnTop(this)
    }

    open fun onWindowInsetChanged(insets: WindowInsetsCompat) {}

    /**
     * False keeps the back press for the fragment itself.
     */
    open fun canGoBack(): Boolean = true

    fun getParentActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>

    fun replaceFragment(fragment: Fragment, tag: String? = null) {
        getParentActivity().replaceFragment(fragment, tag)
    }

    fun addFragment(fragment: Fragment, tag: String? = null) {
        getParentActivity().addFragment(fragment, tag)
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }

    fun resolveNetworkError(t: Throwable, listener: (() -> Unit)? = null) {
        resolveNetworkError(requireActivity(), t, listener)
    }
}
