/*
 * Pushes a UserData into the profile layout: setUser stores the value, marks bit 0x1 and requests
 * a rebind, and executeBindings later copies name, e-mail, phone number and birth date into four
 * text views. The constructor maps eight views into one array, where slots 1 to 4 are the views
 * that carry expressions and slots 5 to 7 come from the id table. Every set and clear of
 * mDirtyFlags happens under the object's lock, so a setter on another thread cannot lose a bit
 * that executeBindings is clearing.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the user's name, e-mail, phone number and birth date. Dirty bits: 0x1 user, 0x2 full
 * rebind.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry expressions fill slots 1 to 4, so these id-only views start at 5 and
        // the array built in the constructor needs 8 entries.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.modify_data, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.change_password, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.logout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // phoneNumber and birthDate carry expressions too, so their marker tags are cleared like
        // those of the two unnamed text views above.
        this.phoneNumber.setTag(null);
        this.birthDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 56 is the same id setUser passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (56 == variableId) {
            setUser((hu.peltafen.onkormanyzatom.data.model.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable hu.peltafen.onkormanyzatom.data.model.UserData user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, while the views only change when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(56);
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
        hu.peltafen.onkormanyzatom.data.model.UserData user = mUser;

        // 0x3 joins the user bit and the full-rebind bit: after setUser the flags are 0x1, and 0x1
        // & 0x3 is 1, so all four texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userName = null;
            java.lang.String userEmail = null;
            java.lang.String userPhoneNumber = null;
            java.lang.Long userBirthDate = null;
            // A null user leaves all four values null, which empties every text view instead of
            // keeping the old profile.
            if (user != null) {
                userName = user.getName();
                userEmail = user.getEmail();
                userPhoneNumber = user.getPhoneNumber();
                userBirthDate = user.getBirthDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
            // The birth date is a boxed Long; it is unboxed for setDateText only when present, and
            // a missing date clears the text instead.
            if (userBirthDate != null) {
                hu.peltafen.onkormanyzatom.util.BindingAdapterKt.setDateText(this.birthDate, (long) userBirthDate);
            }
            else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
