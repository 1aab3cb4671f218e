// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, invokeSuspend named o.
package z8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(x8.e_2 completion) {
        super(completion);
    }

    public abstract Object o(Object obj);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
