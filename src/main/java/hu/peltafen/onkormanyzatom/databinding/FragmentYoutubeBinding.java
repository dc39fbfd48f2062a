/*
 * Base type for the fragment_youtube binding, with no view fields and no bindable values. Its
 * static factories either inflate R.layout.fragment_youtube or wrap a view already inflated from
 * it. Each overload that takes no component hands DataBindingUtil's default component to the
 * deprecated overload that does the work.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for fragment_youtube. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class FragmentYoutubeBinding extends ViewDataBinding {

    protected FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes straight to ViewDataBinding; the concrete class passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params to the inflated root whether or not attachToRoot adds
        // the tree to it.
        return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<FragmentYoutubeBinding>inflateInternal(inflater, R.layout.fragment_youtube, null, false, component);
    }
    @NonNull
    public static FragmentYoutubeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentYoutubeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_youtube layout.
        return (FragmentYoutubeBinding)bind(component, view, R.layout.fragment_youtube);
    }
}
