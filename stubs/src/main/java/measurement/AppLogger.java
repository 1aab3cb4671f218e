// Play measurement's logger under an invented name: the service's logs (r3.y3_2.Logs) under level names.
package measurement;

import android.util.Log;

import r3.y3_2;

public final class AppLogger extends y3_2.Logs {
    public final y3_2.Channel error = new y3_2.Channel(Log.ERROR);
    public final y3_2.Channel warn = E;
    public final y3_2.Channel info = new y3_2.Channel(Log.INFO);
    public final y3_2.Channel debug = D;
    public final y3_2.Channel debugLog = C;
}
