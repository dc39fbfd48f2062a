/*
 * Defines the typed binding for the fragment_profile layout: five final view fields, a bindable
 * user value and the static factories. The factories without a component fetch DataBindingUtil's
 * default and forward to the deprecated overloads. Those overloads inflate
 * R.layout.fragment_profile through ViewDataBinding.inflateInternal or wrap an existing view
 * through bind. setUser is abstract, so the subclass decides how a new user reaches the views,
 * while getUser returns whatever is held in mUser.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_profile. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView birthDate;
    @NonNull
    public final android.widget.TextView changePassword;
    @NonNull
    public final android.widget.TextView logout;
    @NonNull
    public final android.widget.TextView modifyData;
    @NonNull
    public final android.widget.TextView phoneNumber;
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.UserData mUser;

    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView birthDate
        , android.widget.TextView changePassword
        , android.widget.TextView logout
        , android.widget.TextView modifyData
        , android.widget.TextView phoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDate = birthDate;
        this.changePassword = changePassword;
        this.logout = logout;
        this.modifyData = modifyData;
        this.phoneNumber = phoneNumber;
    }
    public abstract void setUser(@Nullable hu.peltafen.onkormanyzatom.data.model.UserData User);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.UserData getUser() {
        // Returns null before any user is set, so callers must handle a missing profile.
        return mUser;
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached for the caller
        // to place.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }
    @NonNull
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the library's generic result to this layout's type.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
