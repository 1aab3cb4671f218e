/*
 * Wraps a view's context in the overlay named by the materialThemeOverlay attribute, then layers
 * any android:theme or app theme from the same attributes on top. The original context is returned
 * unchanged when no overlay is set or when the context already wraps that overlay.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.talmevio.tithi.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlays {
    public static final int[] materialOverlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static Context createThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        // A missing attribute gives the default of 0, which means no overlay.
        int materialThemeOverlayId = a.getResourceId(0, 0);
        // The array is recycled right after the id is read, because typed arrays are pooled.
        a.recycle();

        boolean isContextThemeWrapper = context instanceof ContextThemeWrapper;
        boolean isAlreadyThemedUsingThisContext =
                isContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;
        if (materialThemeOverlayId == 0 || isAlreadyThemedUsingThisContext) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, materialThemeOverlayId);

        // android:theme takes precedence; the app theme attribute is the fallback.
        TypedArray combinedAttrs = context.obtainStyledAttributes(attrs, themeAttrs);
        // Index 0 is android:theme and index 1 the app theme, following the order of themeAttrs.
        int themeOverlayId = combinedAttrs.getResourceId(0, 0);
        if (themeOverlayId == 0) {
            themeOverlayId = combinedAttrs.getResourceId(1, 0);
        }
        combinedAttrs.recycle();

        if (themeOverlayId != 0) {
            // applyStyle with force set to true lets the view's own theme override values from the
            // material overlay.
            contextThemeWrapper.getTheme().applyStyle(themeOverlayId, true);
        }

        return contextThemeWrapper;
    }

}
