/*
 * Binds fragment_accept_statements: acceptText goes into acceptTv and progressVisible into the
 * progress bar. mapBindings fills a nine-slot array; slots 1 and 2, the two views that receive
 * values, have no entry in sViewsWithIds and have their tags cleared in the constructor. Setters
 * store a value, set their bit in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings later takes and clears the bits and updates only the views whose bits are set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_accept_statements. Shows the statement text in acceptTv and the
 * progress indicator while progressVisible is true.
 */
public class FragmentAcceptStatementsBindingImpl extends FragmentAcceptStatementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 8; slot 0 is the root and slots 1 and 2 are the bound TextView and
        // ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.top_barrier, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_view, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accept_cb, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.contribute_cb, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.accessibility_text, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.register, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentAcceptStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order, not slot order: bindings[5] (acceptCb) is passed first and
        // bindings[1] (acceptTv) second.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.acceptTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field but is kept here because executeBindings changes
        // its visibility.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which both masks in executeBindings include, so a full invalidate
                // refreshes both views even though neither variable bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 39 are the ids the two setters announce; any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (1 == variableId) {
            setAcceptText((java.lang.CharSequence) variable);
        }
        else if (39 == variableId) {
            setProgressVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptText(@Nullable java.lang.CharSequence AcceptText) {
        this.mAcceptText = AcceptText;
        synchronized(this) {
            // Bit 0; OR keeps other pending bits, so calling both setters gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProgressVisible(@Nullable java.lang.Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence acceptText = mAcceptText;
        java.lang.Boolean progressVisible = mProgressVisible;
        // 0x5 tests bit 0 or bit 2. Example: after only setProgressVisible, dirtyFlags is 0x2; 0x2
        // & 0x5 is 0 so the text is skipped, while 0x2 & 0x6 is 0x2 so the visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptTv, acceptText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // progressVisible may be null; it is passed as-is to setVisibleBinding.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView2, progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptText
        flag 1 (0x2L): progressVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
