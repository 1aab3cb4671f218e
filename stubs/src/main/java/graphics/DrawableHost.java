// A drawable that hosts another under an invented name: its own invalidate/schedule calls are Drawable's.
package graphics;

import android.graphics.drawable.Drawable;

public abstract class DrawableHost extends Drawable {
}
