/*
 * Binds an edit-profile layout to a nullable progress flag and a UserData value. setProgress and
 * setUser each set a dirty bit (0x1 and 0x2) and request a rebind. executeBindings then copies the
 * user's name, email and phone number into the text fields. Based on progress, it also dims the
 * scroll view and save view, disables a text view, blocks clicks on save and shows the progress
 * bar. Bit 0x4 is set only by invalidateAll and appears in every mask; its own branch also applies
 * the save view's elevation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.data.model.UserData;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8–13 hold views located by id; the 14-slot array from mapBindings covers indices 0–13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.birth_date, 8);
        sViewsWithIds.put(R.id.gender_container, 9);
        sViewsWithIds.put(R.id.male, 10);
        sViewsWithIds.put(R.id.gender_male_icon, 11);
        sViewsWithIds.put(R.id.female, 12);
        sViewsWithIds.put(R.id.gender_female_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The slot order here must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.email.setTag(null);
        // Slots 0, 1, 6 and 7 have no superclass field, so they are kept in private fields here
        // and their tags are cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.phoneNumber.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // The first full bind sets only bit 0x4, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setProgress((Boolean) variable);
        }
        else if (56 == variableId) {
            setUser((UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable Boolean Progress) {
        // A null Boolean is stored as is; executeBindings treats it as false through safeUnbox.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserData User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, then updates only the views whose masks
     * intersect them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        hu.peltafen.onkormanyzatom.data.model.UserData user = mUser;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        float saveObservableProgressBooleanFalseFloat0x1f_1f0f = 0f;
        java.lang.String userPhoneNumber = null;
        boolean observableProgressBooleanFalse = false;

        // safeUnbox turns null into false, so null or false gives alpha 1 and enabled controls,
        // while true gives alpha 0.4 and disables them. Example: setProgress(true) leaves the
        // flags at 0x1. 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only the progress views
        // change and the text fields keep what the user typed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(progress)
                boolean safeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxProgress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read safeUnbox(progress) ? 0.4f : 1f
                saveObservableProgressBooleanFalseFloat0x1f_1f0f = ((safeUnboxProgress) ? (0.4f) : (1f));
                // read safeUnbox(!safeUnbox(progress))
                observableProgressBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxProgress);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, the three fields receive null text.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Alpha is animated rather than set directly, and the same factor applies to the
            // scroll view and the save view.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.mboundView1, saveObservableProgressBooleanFalseFloat0x1f_1f0f, (java.lang.Boolean) null);
            this.mboundView6.setEnabled(observableProgressBooleanFalse);
            // The raw Boolean goes to setVisibleBinding, possibly null, not the unboxed value.
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setVisibleBinding(this.mboundView7, progress);
            this.save.setClickable(observableProgressBooleanFalse);
            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.animateAlphaTo(this.save, saveObservableProgressBooleanFalseFloat0x1f_1f0f, (java.lang.Boolean) null);
        }
        // Elevation is read from the default_elevation dimension only on a full refresh, since no
        // setter sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setElevationDependingBinding(this.save, this.save.getResources().getDimension(hu.peltafen.onkormanyzatom.R.dimen.default_elevation));
        }
    }

    /**
     * Nothing observable is registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(progress) ? 0.4f : 1f
        flag 4 (0x10L): safeUnbox(progress) ? 0.4f : 1f
    flag mapping end*/
}
