/*
 * Public face of fragment_edit_profile: EditTexts for name, email, phone number and birth date,
 * two CheckViews for gender with their icons, and a save FrameLayout. It also carries a Boolean
 * progress flag and a UserData variable. Views are fixed at construction. Progress and user change
 * through the abstract setters, which a concrete subclass must implement to store the value and
 * schedule a rebind, and the getters read them back. The inflate and bind overloads use
 * DataBindingUtil's default component and cast the result of inflateInternal or bind with this
 * layout's id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_edit_profile and the progress and user variables.
 */
public abstract class FragmentEditProfileBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A plain EditText: this type puts no limit on the format of the date text.
     */
    @NonNull
    public final android.widget.EditText birthDate;
    @NonNull
    public final android.widget.EditText email;
    /**
     * female and male are separate CheckView instances; nothing in this type keeps them mutually
     * exclusive.
     */
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView female;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout genderContainer;
    @NonNull
    public final android.widget.ImageView genderFemaleIcon;
    @NonNull
    public final android.widget.ImageView genderMaleIcon;
    @NonNull
    public final hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView male;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.EditText phoneNumber;
    /**
     * Save is a FrameLayout, not a Button, so callers attach a click listener to it directly.
     */
    @NonNull
    public final android.widget.FrameLayout save;
    // variables
    @Bindable
    protected java.lang.Boolean mProgress;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.UserData mUser;

    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText birthDate
        , android.widget.EditText email
        , hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView female
        , androidx.constraintlayout.widget.ConstraintLayout genderContainer
        , android.widget.ImageView genderFemaleIcon
        , android.widget.ImageView genderMaleIcon
        , hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView male
        , android.widget.EditText name
        , android.widget.EditText phoneNumber
        , android.widget.FrameLayout save
    ) {
        // The local field count passed up is the number of observable fields tracked by the
        // concrete binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDate = birthDate;
        this.email = email;
        this.female = female;
        this.genderContainer = genderContainer;
        this.genderFemaleIcon = genderFemaleIcon;
        this.genderMaleIcon = genderMaleIcon;
        this.male = male;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.save = save;
    }

    /**
     * Implementations must store the value in mProgress and request a rebind so that views bound
     * to it update.
     */
    public abstract void setProgress(@Nullable java.lang.Boolean Progress);
    @Nullable
    public java.lang.Boolean getProgress() {
        return mProgress;
    }

    /**
     * Same contract as setProgress, for mUser; null is allowed and stored as is.
     */
    public abstract void setUser(@Nullable hu.peltafen.onkormanyzatom.data.model.UserData User);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.UserData getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return (FragmentEditProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragmentEditProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_edit_profile, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view inflated from fragment_edit_profile.
        return (FragmentEditProfileBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_edit_profile);
    }
}
