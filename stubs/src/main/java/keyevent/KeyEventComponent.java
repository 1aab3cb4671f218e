// Stand-in for androidx.core's KeyEventDispatcher.Component under its merged name.
package keyevent;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventComponent extends KeyEventDispatcher.Component {
}
