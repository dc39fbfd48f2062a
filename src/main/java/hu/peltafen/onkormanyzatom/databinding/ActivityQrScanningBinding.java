/*
 * Declares the activity_qr_scanning binding type, which exposes no child view fields, together
 * with the static inflate and bind entry points for that layout. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_qr_scanning, and the result is
 * cast to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_qr_scanning, which holds only its root view.
 */
public abstract class ActivityQrScanningBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityQrScanningBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 local fields because nothing in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityQrScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id activity_qr_scanning selects which binding is built; the cast hands it
        // back as this abstract type.
        return (ActivityQrScanningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_qr_scanning, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrScanningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrScanningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is neither attached nor given parent layout params.
        return (ActivityQrScanningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_qr_scanning, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQrScanningBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrScanningBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_qr_scanning layout for the cast to hold.
        return (ActivityQrScanningBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_qr_scanning);
    }
}
