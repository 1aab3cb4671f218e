// appcompat's DrawableContainer under its obfuscated name: a steps its enter/exit fade.
package f;

import android.graphics.drawable.Drawable;

public abstract class c_2 extends Drawable {
    public abstract void a(boolean schedule);
}
