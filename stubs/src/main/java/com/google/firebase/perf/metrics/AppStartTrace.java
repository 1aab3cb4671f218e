// firebase-perf's AppStartTrace (not served): A the time of the first onCreate, J whether the start came from the background.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Long A;
    public boolean J;
}
