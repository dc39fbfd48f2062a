/*
 * Wires the adventure point detail screen's views to four bindable values and pushes changed
 * values into those views. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the bits under the object lock. It refreshes
 * only the views whose bit, or the full-refresh bit 0x10, is set. The point feeds the lead and
 * description texts, and the task and image adapters go to their two RecyclerViews through
 * BindingAdapterKt.setAdapterBinding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of fragment_adventure_point_detail. Shows the point's lead and description and
 * binds the task and image adapters.
 */
public class FragmentAdventurePointDetailBindingImpl extends FragmentAdventurePointDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression get fixed slots 5 to 8 in the bindings
        // array. The root takes slot 0 and the four bound views take slots 1 to 4, as the casts in
        // the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.scroll_content, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.images_container, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.task_container, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.fill_quiz, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAdventurePointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 covers index 0 through the highest slot, 8, used in sViewsWithIds.
        // mapBindings fills the array from the inflated root before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdventurePointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // mapBindings located these bound views by their tags, so each tag is reset to null once
        // the view has been captured in a field.
        this.description.setTag(null);
        this.images.setTag(null);
        this.lead.setTag(null);
        this.tasks.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so the first executeBindings pass fills every view
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because bit 0x10 is part of every
                // mask tested in executeBindings and so on its own forces all three refreshes.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setAdventure((hu.peltafen.onkormanyzatom.data.model.adventure.Adventure) variable);
        }
        else if (35 == variableId) {
            setPoint((hu.peltafen.onkormanyzatom.data.model.adventure.Point) variable);
        }
        else if (49 == variableId) {
            setTaskAdapter((hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter) variable);
        }
        else if (19 == variableId) {
            setImagesAdapter((hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure) {
        // The field is written before the dirty bit is set. The views change only later, when the
        // requested rebind runs executeBindings, not inside this call.
        this.mAdventure = Adventure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTaskAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter TaskAdapter) {
        this.mTaskAdapter = TaskAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter) {
        this.mImagesAdapter = ImagesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs after the clear leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.data.model.adventure.Adventure adventure = mAdventure;
        hu.peltafen.onkormanyzatom.data.model.adventure.Point point = mPoint;
        hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter taskAdapter = mTaskAdapter;
        hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter imagesAdapter = mImagesAdapter;
        // 0x12 is the point bit 0x2 plus the full-refresh bit 0x10. For example, after only
        // setPoint the flags are 0x2, so this block runs. Because 0x2 & 0x14 and 0x2 & 0x18 are
        // both zero, the two adapter blocks below are skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            java.lang.String pointLead = null;
            java.lang.String pointDescription = null;
            // With a null point both locals stay null, so setText receives null for the lead and
            // the description.
            if (point != null) {
                pointLead = point.getLead();
                pointDescription = point.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lead, pointLead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, pointDescription);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when setTaskAdapter was called (0x4) or on a full refresh (0x10). It passes
            // null through if no task adapter has been set yet.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.tasks, taskAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Same rule as the task list, using the images-adapter bit 0x8 together with the
            // full-refresh bit 0x10.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setAdapterBinding(this.images, imagesAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adventure
        flag 1 (0x2L): point
        flag 2 (0x4L): taskAdapter
        flag 3 (0x8L): imagesAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
