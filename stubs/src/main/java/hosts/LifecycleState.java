// Play services' lifecycle fragment state under an invented name: the stage reached (1 created .. 4 stopped) and saved state.
package hosts;

import android.os.Bundle;

public class LifecycleState {
    public int level;
    public Bundle savedState;
}
