/*
 * Binds a layout holding a back ImageView, a PlayerView and an error TextView inside a FrameLayout
 * root. It has no variables and observes nothing. Its only binding work is giving the back image
 * the default elevation, which happens on the full rebind that the constructor schedules.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltafen.lajthahaz.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class FragmentMunicipalityTvBindingImpl extends FragmentMunicipalityTvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The player and error views are located by resource id and land in slots 2 and 3 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        // The player id comes from com.peltafen.lajthahaz.R, while the error id and the dimension
        // come from hu.peltafen.onkormanyzatom.R.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.error, 3);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMunicipalityTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root FrameLayout at 0, the back image at 1, the player at 2 and the
        // error text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMunicipalityTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (PlayerView) bindings[2])
        ;
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it is raised only here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // The dimension is read from the back image's own resources on each full pass.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.back, this.back.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
