/*
 * Gives typed entry points for the list_item_youtube layout: the inflate overloads build the view
 * tree together with its binding, and the bind overloads attach a binding to a view that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that takes one. All paths therefore end in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_youtube.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_youtube. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemYoutubeBinding extends ViewDataBinding {

    protected ListItemYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding is created, and the generic type argument returns it
        // already typed as this class.
        return ViewDataBinding.<ListItemYoutubeBinding>inflateInternal(inflater, R.layout.list_item_youtube, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached, so the caller
        // has to add it to a parent.
        return ViewDataBinding.<ListItemYoutubeBinding>inflateInternal(inflater, R.layout.list_item_youtube, null, false, component);
    }
    @NonNull
    public static ListItemYoutubeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view is the root of list_item_youtube, the layout id passed
        // here.
        return (ListItemYoutubeBinding)bind(component, view, R.layout.list_item_youtube);
    }
}
