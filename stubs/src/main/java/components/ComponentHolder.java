// Stand-in: Hilt's GeneratedComponentManager under the name the code uses.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
