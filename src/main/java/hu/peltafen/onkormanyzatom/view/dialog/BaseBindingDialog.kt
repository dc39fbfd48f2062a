package hu.peltafen.onkormanyzatom.view.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A BaseDialog whose layout is inflated through data binding into binding.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context) : BaseDialog(context) {

    lateinit var binding: B

    override fun createContentView(): View {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), null, false)
        return binding.root
    }
}
