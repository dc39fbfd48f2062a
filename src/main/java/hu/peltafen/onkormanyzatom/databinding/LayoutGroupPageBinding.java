/*
 * Offers inflate and bind factories for the question group page layout. Each returns this type, so
 * callers can set the group without knowing the subclass. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding
 * with R.layout.layout_group_page. No views are exposed as fields; the group is the only state,
 * written by the subclass's setGroup and read by getGroup.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import hu.peltafen.onkormanyzatom.R;

/**
 * Base binding for layout_group_page. It holds the view references and the bindable values. A
 * subclass implements the setters.
 */
public abstract class LayoutGroupPageBinding extends ViewDataBinding {
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.QuestionGroup mGroup;

    /**
     * Passes no views, because the layout's bound views are held privately by the subclass.
     */
    protected LayoutGroupPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setGroup(@Nullable hu.peltafen.onkormanyzatom.data.model.QuestionGroup Group);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.QuestionGroup getGroup() {
        // Null until setGroup has been called.
        return mGroup;
    }
    @NonNull
    public static LayoutGroupPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGroupPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGroupPageBinding>inflateInternal(inflater, R.layout.layout_group_page, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGroupPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGroupPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result is not attached to any parent, so the caller must add its root.
        return ViewDataBinding.<LayoutGroupPageBinding>inflateInternal(inflater, R.layout.layout_group_page, null, false, component);
    }
    @NonNull
    public static LayoutGroupPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGroupPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id decides which binding class is built, and the cast depends on that.
        return (LayoutGroupPageBinding)bind(component, view, R.layout.layout_group_page);
    }
}
