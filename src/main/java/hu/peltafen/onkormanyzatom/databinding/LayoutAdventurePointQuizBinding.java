/*
 * Declares the binding type for layout_adventure_point_quiz and its factory methods. Each
 * non-deprecated inflate or bind overload fills in DataBindingUtil's default component and
 * delegates to a deprecated variant. That variant passes R.layout.layout_adventure_point_quiz to
 * ViewDataBinding, which builds or finds the matching binding. The type exposes no view fields and
 * no bindable variables.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_adventure_point_quiz. It holds the view references and the bindable
 * values. A subclass implements the setters.
 */
public abstract class LayoutAdventurePointQuizBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 local fields, so nothing observable is registered.
     */
    protected LayoutAdventurePointQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller has none; whether the view is attached to
        // root follows attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding instantiates.
        return ViewDataBinding.<LayoutAdventurePointQuizBinding>inflateInternal(inflater, R.layout.layout_adventure_point_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<LayoutAdventurePointQuizBinding>inflateInternal(inflater, R.layout.layout_adventure_point_quiz, null, false, component);
    }
    @NonNull
    public static LayoutAdventurePointQuizBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdventurePointQuizBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must come from this layout, because bind resolves the binding by layout id before
        // the cast.
        return (LayoutAdventurePointQuizBinding)bind(component, view, R.layout.layout_adventure_point_quiz);
    }
}
