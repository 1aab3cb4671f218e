// viewpager2's OnPageChangeCallback under an obfuscated name.
package z1;

import androidx.viewpager2.widget.ViewPager2;

public abstract class k_2 extends ViewPager2.OnPageChangeCallback {
}
