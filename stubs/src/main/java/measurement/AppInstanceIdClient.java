// Play measurement's service interface under an invented name.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppInstanceIdClient {
    String getAppInstanceId(AppInfo app) throws RemoteException;

    void sendDefaultParameters(Bundle params, AppInfo app) throws RemoteException;
}
