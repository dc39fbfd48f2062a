/*
 * Binds the title string of activity_main into titleTv, the only view with a binding expression;
 * the other views are located by id. setTitle and setVariable set bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the object lock before copying the
 * title. The constructor maps the layout into a nine-slot array and calls invalidateAll, so
 * titleTv is written once even before any title is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_main: the toolbar with its title views, the fragment container and
 * the splash container. The title variable is shown in titleTv.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.toolbar, 2);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.back, 3);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.municipality_logo, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.title_switcher, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.toolbar_extra_container, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.toolbar_extra, 7);
        // Slots 2 to 8 hold views with ids; slot 1 is titleTv and slot 0 is the root layout.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.splash_container, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, titleTv and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextSwitcher) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // titleTv comes from slot 1 through the superclass field, so its tag is reset through
        // this.titleTv.
        this.titleTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 reaches the same branch, so the current
                // title is still written.
                mDirtyFlags = 0x2L;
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
        // Id 50 matches the id setTitle reports; a non-String value throws ClassCastException, and
        // other ids return false.
        if (50 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stored outside the lock; only the flag update is synchronized.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // Snapshots and zeroes the flags under the lock, so a setTitle during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: construction gives 0x2 and setTitle adds 0x1; any of 0x1, 0x2 or 0x3 passes,
        // writing the current title or null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
