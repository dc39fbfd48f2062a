/*
 * Binds one Publication to a row with a LinearLayout root, an ImageView for the image and two
 * TextViews for the title and the creation date. Calling setPublication, directly or through
 * setVariable with id 40, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings later takes the bits, clears them and writes all three values into the views.
 * mDirtyFlags is shared by these paths and guarded by synchronized(this), so a change made while
 * the views are being written sets a new bit instead of being lost.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the publication's image, title and date. Dirty bits: 0x1 publication, 0x2 full rebind.
 */
public class ListItemPublicationOddBindingImpl extends ListItemPublicationOddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemPublicationOddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array indexed 0 to 3, and the
        // private constructor unpacks it. The include and id tables passed here are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPublicationOddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means the binding watches no observable objects, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags = -1L initializer right after super returns, so this call
        // replaces -1 with 0x2 and the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. Nothing is
                // lost, because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only id 40 is handled. Any other id changes nothing and returns false so the caller
        // knows it was ignored. A non-Publication value passed with id 40 throws
        // ClassCastException at the cast.
        if (40 == variableId) {
            setPublication((hu.peltafen.onkormanyzatom.data.model.Publication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublication(@Nullable hu.peltafen.onkormanyzatom.data.model.Publication publication) {
        this.mPublication = publication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 40 are notified before the view update is scheduled.
        notifyPropertyChanged(40);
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
            // The snapshot and the clear share one lock, so a setPublication during the pass sets
            // a fresh bit and causes another pass rather than being erased.
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.Publication publication = mPublication;

        // The mask covers both bits, so a new publication or a full invalidation both rewrite all
        // three views. For example, flags 0x1 give 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String publicationTitle = null;
            java.lang.String publicationImage = null;
            long publicationCreated = 0;
            // With a null publication, the title and image stay null and the date stays 0, and
            // these values are still written, which clears the row.
            if (publication != null) {
                publicationTitle = publication.getTitle();
                publicationImage = publication.getImage();
                publicationCreated = publication.getCreated();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, publicationTitle);
            // The image and the date go through the app's own adapters in BindingAdapterKt rather
            // than the library's TextView adapter.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.load(this.mboundView1, publicationImage);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.mboundView3, publicationCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): publication
        flag 1 (0x2L): null
    flag mapping end*/
}
