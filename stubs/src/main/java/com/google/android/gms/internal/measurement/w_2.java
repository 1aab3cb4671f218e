// Play measurement's event-editing (EES) engine (obfuscated): b runs the rules on an event, c holds the outcome.
package com.google.android.gms.internal.measurement;

import evaluation.EventResult;

public abstract class w_2 {
    public final EventResult c = new EventResult();

    public abstract boolean b(c_2 event) throws k0_2;
}
