/*
 * Fills a list row from one Adventure. setAdventure, or setVariable with id 4, stores it, sets the
 * adventure bit and requests a rebind; executeBindings later writes the thumbnail, name and lead
 * in one block. The constructor maps four views, passes three up to the base class, clears their
 * tags and calls invalidateAll, so the first pass runs even with no adventure. The thumbnail goes
 * through PlaceholderImageViewKt.load, while the texts use TextViewBindingAdapter.setText.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an Adventure's thumbnail, name and lead into one list row.
 */
public class ListItemAdventureBindingImpl extends ListItemAdventureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone; each of the four is either the root or carries a binding.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemAdventureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0, the image at 1, the name at 2 and the lead at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemAdventureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 feeds lead and index 2 feeds name, following the base constructor's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.lead.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending adventure bit is overwritten, but 0x2 selects the same single block.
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
        // Other ids return false. A non-Adventure value for id 4 throws at the cast.
        if (4 == variableId) {
            setAdventure((hu.peltafen.onkormanyzatom.data.model.adventure.Adventure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure) {
        // Stored before the bit and the request, so the scheduled pass reads it.
        this.mAdventure = Adventure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Clearing under the same lock as the read means a set during this pass raises a new
            // bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;

        // Either the adventure bit or the full-rebind bit runs the block.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String adventureThumbnail = null;
            java.lang.String adventureName = null;
            java.lang.String adventureLead = null;
            // A null adventure leaves all three values null: load receives a null thumbnail and
            // both texts are cleared.
            if (adventure != null) {
                adventureThumbnail = adventure.getThumbnail();
                adventureName = adventure.getName();
                adventureLead = adventure.getLead();
            }
            hu.peltafen.onkormanyzatom.view.custom.PlaceholderImageViewKt.load(this.image, adventureThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, adventureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, adventureLead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adventure
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
