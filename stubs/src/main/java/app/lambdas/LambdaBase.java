// Stand-in: kotlin.jvm.internal.Lambda under the shrunk name.
package app.lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
