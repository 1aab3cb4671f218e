// fragment's FragmentManager under its obfuscated name: z runs the pending transactions.
package androidx.fragment.app;

public class v0_2 extends FragmentManager {
    public boolean z(boolean allowStateLoss) {
        return executePendingTransactions();
    }
}
