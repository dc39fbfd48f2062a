package hu.peltafen.onkormanyzatom.view.base;

import android.graphics.drawable.Drawable;

/**
 * A screen with an extra toolbar button: its icon (null hides the button) and its click.
 */
public interface ToolbarExtraProvider {
    Drawable getExtraIcon();

    void onExtraClick();
}
