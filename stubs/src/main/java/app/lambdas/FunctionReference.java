// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference) under the shrunk name.
package app.lambdas;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
