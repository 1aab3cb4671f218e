// Stand-in: Hilt's GeneratedComponentManager under the name the code uses.
package inject;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
