// Stand-in: kotlin.jvm.internal.Lambda under the name the code uses.
package lambdas;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
