/*
 * Keeps the forgot-password screen's email field and send button in step with a
 * ForgotPasswordViewModel and a progressVisible flag, in both directions for the email text.
 * Setters record a bit in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * the flags under the lock and updates only the views whose inputs changed. Text typed into the
 * field flows back into viewModel.email through the inverse listener, while changes to that
 * ObservableField set bit 0x1 via onFieldChange so the field is refreshed. The bits are 0x1 for
 * the email field, 0x2 for progressVisible, 0x4 for the view model and 0x8 for a full
 * invalidation.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButton;
import hu.peltafen.onkormanyzatom.view.custom.ProgressButtonKt;
import hu.peltafen.onkormanyzatom.view.forgot_password.ForgotPasswordViewModel;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // graphic_container at 3 and message at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graphic_container, 3);
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<String> viewModelEmail = null;
            // viewModel
            ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // If the view model or its email field is null, the typed text is dropped instead of
            // being stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // Miscellaneous
    private long mDirtyFlags = -1;
	// -------------------
    // DataBound constructor
    // -------------------
    public FragmentForgotPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root at 0, email at 1, send at 2 and the two id-only views
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds viewModel.email. The order of the
        // casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ProgressButton) bindings[2]
            );
        // The tags the layout used to mark bound views are cleared once the views have been
        // located.
        this.email.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies every expression, including the text watcher, which is
        // attached only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because the masks 0xa, 0xd and 0x8 in executeBindings
                // all contain it, so every branch runs.
                mDirtyFlags = 0x8L;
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
        // These ids match those passed to notifyPropertyChanged in the two setters. Any other id
        // returns false, so the caller knows the variable does not belong to this layout.
        if (39 == variableId) {
            setProgressVisible((Boolean) variable);
        }
        else if (58 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(@Nullable Boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the email field registered in executeBindings; changes in any other
                // slot are ignored.
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        // Only fieldId 0 marks the field dirty. Other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean progressVisible = mProgressVisible;
        float progressVisibleViewAlphaAndroidFloat0ViewAlphaAndroidFloat1 = 0.0f;
        boolean progressVisibleBoolean = false;
        ForgotPasswordViewModel viewModel = mViewModel;
        String viewModelEmailGet = null;
        ObservableField<String> viewModelEmail = null;
        boolean progressVisibleBooleanNot = false;

        // 0xa is 0x2|0x8, so the progress state is re-applied when progressVisible changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // read progressVisible
            progressVisibleBoolean = ViewDataBinding.safeUnbox(progressVisible);
            // read !progressVisible
            progressVisibleBooleanNot = !progressVisibleBoolean;
            if((dirtyFlags & 0xaL) != 0) {
                if(progressVisibleBooleanNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if ((dirtyFlags & 0xaL) != 0) {

                // Example: progressVisible true gives not=false, so the alpha is 0.6 and the field
                // is disabled. False or null gives an alpha of 1.0 and an enabled field.
                progressVisibleViewAlphaAndroidFloat0ViewAlphaAndroidFloat1 = (((progressVisibleBooleanNot) ? (1.0f) : (0.6f)));
            }
        }
        // 0xd is 0x1|0x4|0x8, so the text is re-read when the field's value changes, the view
        // model is replaced, or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // Moves the slot 0 listener to the current email field, or clears it when null, so
                // later set calls on the field reach onFieldChange.
                updateRegistration(0, viewModelEmail);


                // With a null view model or field, the text stays null.
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.email.setAlpha(progressVisibleViewAlphaAndroidFloat0ViewAlphaAndroidFloat1);
            }
            this.email.setEnabled(progressVisibleBooleanNot);
            // The raw Boolean is passed on, so the button's adapter may receive null.
            ProgressButtonKt.setLoadingBinding(this.send, progressVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only by invalidateAll and the initial -1, so the watcher is attached
            // only on full passes, not on every text change.
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
    }
}
