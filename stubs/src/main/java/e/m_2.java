// Stand-in: AppCompatActivity under its shrunk name (l = addOnContextAvailableListener, x/j() = default factory).
package e;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class m_2 extends AppCompatActivity {
    public androidx.lifecycle.u0_2 x;

    public final void l(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public abstract androidx.lifecycle.b1_2 j();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }
}
