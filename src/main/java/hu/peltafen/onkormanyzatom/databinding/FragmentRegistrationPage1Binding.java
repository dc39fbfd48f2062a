/*
 * Base binding for the first registration page that exposes three EditText fields (name, email,
 * password) and a next TextView as public final references for outside code to read and wire
 * directly. The inflate overloads replace a missing component with DataBindingUtil's default and
 * inflate R.layout.fragment_registration_page_1 through inflateInternal. The bind overloads attach
 * the same binding type to a view that is already inflated. The subclass does the view lookup and
 * passes the results to the protected constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_registration_page_1. It holds the view references and the bindable values.
 * A subclass implements the setters.
 */
public abstract class FragmentRegistrationPage1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final android.widget.EditText password;

    protected FragmentRegistrationPage1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText email
        , android.widget.EditText name
        , android.widget.TextView next
        , android.widget.EditText password
    ) {
        // The local field count passed up is 0 from the subclass, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.name = name;
        this.next = next;
        this.password = password;
    }
    @NonNull
    public static FragmentRegistrationPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both public and deprecated paths share
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new layout is added to root; root still provides layout
        // params when it is false.
        return ViewDataBinding.<FragmentRegistrationPage1Binding>inflateInternal(inflater, R.layout.fragment_registration_page_1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegistrationPage1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationPage1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout params.
        return ViewDataBinding.<FragmentRegistrationPage1Binding>inflateInternal(inflater, R.layout.fragment_registration_page_1, null, false, component);
    }
    @NonNull
    public static FragmentRegistrationPage1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegistrationPage1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from the registration page layout instead of inflating a
        // fresh one.
        return (FragmentRegistrationPage1Binding)bind(component, view, R.layout.fragment_registration_page_1);
    }
}
