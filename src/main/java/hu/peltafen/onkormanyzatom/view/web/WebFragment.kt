/*
 * Hosts a WebView built in code inside the layout's frame. It loads the URL from the arguments, or
 * restores the page saved in the instance state. getTitle reads the title from the same arguments.
 * canGoBack steps back through the page history before letting the screen close. The bottom
 * padding follows the system bars' inset.
 */
package hu.peltafen.onkormanyzatom.view.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.FragmentWebBinding
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.base.BaseFragment

/**
 * Shows a web page under the given title. The system back goes back in the page's history first;
 * the toolbar back (MainActivity forces it) leaves the screen at once.
 */
class WebFragment : BaseFragment<FragmentWebBinding>() {

    private lateinit var webView: WebView

    override fun getLayoutResId(): Int = R.layout.fragment_web

    fun getTitle(): String = requireArguments().getString(TITLE).orEmpty()

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // Only the bottom padding changes; the other three keep their current values.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop,
            binding.root.paddingRight, insets.getSystemBottom())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is a bare frame; the web view is added to it here.
        webView = WebView(requireContext()).also {
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            // A plain WebViewClient keeps clicked links inside this view instead of handing them
            // to another app.
            it.webViewClient = WebViewClient()
            (binding.root as FrameLayout).addView(it)
        }
        // On a fresh start, or when restoreState returns null because the bundle held nothing it
        // could use, the URL argument is loaded instead.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(requireArguments().getString(URL).orEmpty())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check covers state being saved before onViewCreated has built the view.
        if (::webView.isInitialized) webView.saveState(outState)
    }

    /**
     * Returns false after stepping back one page, so the caller keeps the screen; it returns true
     * only when there is no page to go back to.
     */
    override fun canGoBack(): Boolean {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
            return false
        }
        return true
    }

    companion object {
        const val TAG = "WebFragment"
        private const val TITLE = "title"
        private const val URL = "url"

        fun newInstance(title: String, url: String) = WebFragment().apply {
            arguments = bundleOf(TITLE to title, URL to url)
        }
    }
}
