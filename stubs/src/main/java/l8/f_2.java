// dotsindicator's page-change helper under an obfuscated name: hands scroll positions to the indicator's own helper.
package l8;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class f_2 {
    public final OnPageChangeListenerHelper helper;

    public f_2(DotsIndicator indicator) {
        this.helper = indicator.buildOnPageChangedListener();
    }

    public void a(int position, float offset) {
        helper.onPageScrolled(position, offset);
    }
}
