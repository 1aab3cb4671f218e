// appcompat's DropDownListView under its obfuscated name: C the pending hover-resolve task.
package j;

import android.content.Context;
import android.widget.ListView;

public class w1_2 extends ListView {
    public Runnable C;

    public w1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
