/*
 * Holds the quiz screen's next button and pager as final fields that the constructor sets once. It
 * also offers static factories that inflate or bind fragment_adventure_point_quiz. The overloads
 * without a component delegate to the ones that take DataBindingUtil.getDefaultComponent(). Each
 * factory casts the library's result to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes the views of fragment_adventure_point_quiz: the question pager and the next button.
 */
public abstract class FragmentAdventurePointQuizBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView next;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The implementing subclass passes 0 for _localFieldCount, along with the two views it pulled
     * from the mapped bindings array.
     */
    protected FragmentAdventurePointQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView next
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.next = next;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the layout id to ViewDataBinding.inflateInternal and casts the result, which
        // relies on that id producing this binding type.
        return (FragmentAdventurePointQuizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_quiz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointQuizBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is neither attached nor given parent layout
        // parameters.
        return (FragmentAdventurePointQuizBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_quiz, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAdventurePointQuizBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdventurePointQuizBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects view to be the root of an already inflated fragment_adventure_point_quiz layout
        // and casts what the base bind returns for that layout id.
        return (FragmentAdventurePointQuizBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_adventure_point_quiz);
    }
}
