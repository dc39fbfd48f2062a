/*
 * Binds the login form's email and password boxes, password container and progress button to a
 * LoginViewModel and a nullable progress Boolean, in both directions. Setters and field callbacks
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, and writes only the views whose bits were set. Typing goes back through the
 * inverse listeners into the view model's ObservableFields, whose change raises a dirty bit again.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; each value is the view's slot in
     * the bindings array, read back by the private constructor as bindings[5] to bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.peek, 5);
        sViewsWithIds.put(R.id.forgotten_password, 6);
        sViewsWithIds.put(R.id.register, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an 8-slot array: the root ConstraintLayout at 0, the views that
        // bindings write to at 1 to 4, and the id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, email (id 0) and password (id 1), that
        // onFieldChange dispatches on. Each cast fixes the slot a view comes from, so the slots
        // and the casts must change together.
        super(bindingComponent, root, 2, (EditText) bindings[1], (TextView) bindings[6],
              (ProgressButton) bindings[4], (EditText) bindings[3], (RelativeLayout) bindings[2],
              (ImageView) bindings[5], (TextView) bindings[7])
        ;
        // Clears the binding markers that mapBindings used to find these views.
        this.email.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the texts, watchers and enabled state stay
        // unset until a variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit: every mask in executeBindings (0x14, 0x1b, 0x19, 0x10,
            // 0x1a) contains it, so one pass refreshes every view and reattaches the watchers.
            mDirtyFlags = 0x10L;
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
        // Id 39 goes to the progress flag and 58 to the view model. Any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setProgressVisible((Boolean) variable);
        } else if (58 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.view.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgressVisible(@Nullable Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized (this) {
            // Bit 0x4 matches only the 0x14 mask, so a progress change updates alpha, enabled
            // state and the button, and leaves the texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.view.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so the next pass re-reads both fields of the new
            // view model, moves the registrations to them and rewrites both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks the email
        // text dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x2 matches only the 0x1a mask, so only the password text is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views are written
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progressVisible = mProgressVisible;
        java.lang.String viewModelPasswordGet = null;
        hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressVisible = false;
        boolean progressVisibleBoolean = false;
        float viewFloat = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // Example: progressVisible true gives progressVisibleBoolean false, so the boxes are
        // disabled at alpha 0.4f. False, or null (which safeUnbox turns into false), keeps them
        // enabled at 1.0f.
        if ((dirtyFlags & 0x14L) != 0) {

            // read progressVisible
            androidxDatabindingViewDataBindingSafeUnboxProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(progressVisible);

            // read !androidxDatabindingViewDataBindingSafeUnboxProgressVisible
            progressVisibleBoolean = !androidxDatabindingViewDataBindingSafeUnboxProgressVisible;
            if ((dirtyFlags & 0x14L) != 0) {
                if (progressVisibleBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read !progressVisible ? 1.0f : 0.4f
            viewFloat = (progressVisibleBoolean ? 1.0f : 0.4f);
        }

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                // With no view model, viewModelEmail stays null, so updateRegistration(0, null)
                // drops the old field's listener and the email box is given null text.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Registering under local id 0 routes later changes of this field to
                // onChangeViewModelEmail; id 1 below does the same for the password.
                updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // View.setAlpha exists only from API level 11; older platforms still get the enabled
            // state.
            if (getBuildSdkInt() >= 11) {
                this.email.setAlpha(viewFloat);
                this.passwordContainer.setAlpha(viewFloat);
            }
            this.email.setEnabled(progressVisibleBoolean);
            this.password.setEnabled(progressVisibleBoolean);
            // The raw Boolean is passed, so a null flag reaches setLoadingBinding as null.
            hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt.setLoadingBinding(this.login, progressVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        // Only a full rebind reaches this block, so the watchers are attached on invalidateAll and
        // not on variable or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the email box and stores the box's text in viewModel.email. With no
        // view model, or no email field, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentLoginBindingImpl.this.email);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
            // viewModel
            hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean ViewModelEmailJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                ViewModelEmail = viewModel.getEmail();

                ViewModelEmailJavaLangObjectNull = (ViewModelEmail) != (null);
                if (ViewModelEmailJavaLangObjectNull) {




                    ViewModelEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Password counterpart of the email listener; the stored value raises bit 0x2 through
     * onChangeViewModelPassword.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentLoginBindingImpl.this.password);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel
            hu.peltafen.onkormanyzatom.view.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean ViewModelPasswordJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.getPassword();

                ViewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                ViewModelPassword = viewModelPassword1;
                if (ViewModelPasswordJavaLangObjectNull) {




                    ViewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
