/*
 * Binds the galleries screen: a GalleriesAdapter set on the binding is pushed to the recycler
 * view, and the swipe-refresh layout is put into its refreshing state. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the flags under the lock and
 * applies only the branches whose bits are set. Bit 0x2 stands for the adapter and 0x4 for a full
 * invalidation. There are no observable slots, so onFieldChange always returns false.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.util.BindingAdapterKt;
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter;

public class FragmentGalleriesBindingImpl extends FragmentGalleriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only empty_text has an id without a binding expression; it takes slot 3.
        sViewsWithIds.put(R.id.empty_text, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Miscellaneous
    private long mDirtyFlags = -1;
	// -------------------
    // DataBound constructor
    // -------------------
    public FragmentGalleriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at 0, swipeRefresh at 1, recyclerView at 2 and empty_text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGalleriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is watched for field changes.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings (0x6 and 0x4) contain 0x4, so a full invalidation
                // runs every branch.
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
        // The ids 23 and 2 select itemSpace and adapter. Any other id returns false.
        if (23 == variableId) {
            setItemSpace((RecyclerView.ItemDecoration) variable);
        }
        else if (2 == variableId) {
            setAdapter((GalleriesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSpace(@Nullable RecyclerView.ItemDecoration ItemSpace) {
        this.mItemSpace = ItemSpace;
    }
    @Override
    public void setAdapter(@Nullable GalleriesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock so that bits set during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        GalleriesAdapter adapter = mAdapter;
        // 0x6 is 0x2|0x4: the adapter is re-applied when it changes or on a full pass.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.setAdapterBinding(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The constant true is applied only on full passes. Setting a new adapter does not
            // touch the refreshing state.
            BindingAdapterKt.setIsRefreshingBinding(this.swipeRefresh, true);
        }
    }
}
