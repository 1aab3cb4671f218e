// Stand-in: kotlin.coroutines.Continuation.
package x8;

import kotlin.coroutines.Continuation;

public interface e_2 extends Continuation<Object> {}
