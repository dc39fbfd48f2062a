/*
 * Base binding for fragment_adventure_point_detail: it holds the typed view references, including
 * two RecyclerViews, and four bindable variables, an Adventure, a Point, a TaskAdapter and an
 * ArticleImagesAdapter. Setters are abstract so a subclass decides how each value reaches the
 * views; getters return whatever was last stored, null before any set. Static inflate and bind
 * factories create or attach the binding for R.layout.fragment_adventure_point_detail through
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Exposes the views of fragment_adventure_point_detail. Shows the point's lead and description and
 * binds the task and image adapters.
 */
public abstract class FragmentAdventurePointDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView fillQuiz;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView images;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imagesContainer;
    @NonNull
    public final android.widget.TextView lead;
    @NonNull
    public final android.widget.LinearLayout scrollContent;
    @NonNull
    public final android.widget.LinearLayout taskContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tasks;
    // variables
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Adventure mAdventure;
    /**
     * The Point and the two adapters follow the same pattern as mAdventure: protected, nullable,
     * and written through the abstract setters or by subclass code.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.data.model.adventure.Point mPoint;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter mTaskAdapter;
    @Bindable
    protected hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter mImagesAdapter;

    /**
     * The eight views are stored in parameter order, so a subclass must pass them in exactly this
     * sequence.
     */
    protected FragmentAdventurePointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView fillQuiz
        , androidx.recyclerview.widget.RecyclerView images
        , androidx.constraintlayout.widget.ConstraintLayout imagesContainer
        , android.widget.TextView lead
        , android.widget.LinearLayout scrollContent
        , android.widget.LinearLayout taskContainer
        , androidx.recyclerview.widget.RecyclerView tasks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.fillQuiz = fillQuiz;
        this.images = images;
        this.imagesContainer = imagesContainer;
        this.lead = lead;
        this.scrollContent = scrollContent;
        this.taskContainer = taskContainer;
        this.tasks = tasks;
    }

    /**
     * Abstract: the subclass decides what storing an Adventure does; getAdventure only reads the
     * field.
     */
    public abstract void setAdventure(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Adventure Adventure);
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Adventure getAdventure() {
        return mAdventure;
    }

    public abstract void setPoint(@Nullable hu.peltafen.onkormanyzatom.data.model.adventure.Point Point);
    /**
     * Returns null until a point has been set.
     */
    @Nullable
    public hu.peltafen.onkormanyzatom.data.model.adventure.Point getPoint() {
        return mPoint;
    }

    /**
     * Abstract like the other setters; the annotation allows a null adapter.
     */
    public abstract void setTaskAdapter(@Nullable hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter TaskAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.adventure.point_detail.TaskAdapter getTaskAdapter() {
        return mTaskAdapter;
    }

    public abstract void setImagesAdapter(@Nullable hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter ImagesAdapter);
    @Nullable
    public hu.peltafen.onkormanyzatom.view.article_detail.ArticleImagesAdapter getImagesAdapter() {
        return mImagesAdapter;
    }

    @NonNull
    public static FragmentAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout's binding is not of this type.
        return (FragmentAdventurePointDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller places the root.
        return (FragmentAdventurePointDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree for this layout instead of inflating one.
        return (FragmentAdventurePointDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_detail);
    }
}
