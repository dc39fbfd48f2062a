/*
 * Gives typed entry points for the list_item_youtube_video layout. inflate creates the views from
 * that layout and returns their binding, and bind wraps a root view that was already inflated. The
 * short overloads fill in DataBindingUtil's default component and delegate to the deprecated ones.
 * Those then call ViewDataBinding with R.layout.list_item_youtube_video, so every overload
 * resolves through the same layout id.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for list_item_youtube_video. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class ListItemYoutubeVideoBinding extends ViewDataBinding {

    protected ListItemYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListItemYoutubeVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot true has nothing to attach to, so pass a parent whenever
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is a subclass of this abstract type chosen by the layout id, not
        // this class itself.
        return ViewDataBinding.<ListItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.list_item_youtube_video, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemYoutubeVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters of the root depend on where the caller
        // later adds it.
        return ViewDataBinding.<ListItemYoutubeVideoBinding>inflateInternal(inflater, R.layout.list_item_youtube_video, null, false, component);
    }
    @NonNull
    public static ListItemYoutubeVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemYoutubeVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casting fails if the view came from a different layout, since the binding created is
        // chosen by the layout id given here.
        return (ListItemYoutubeVideoBinding)bind(component, view, R.layout.list_item_youtube_video);
    }
}
