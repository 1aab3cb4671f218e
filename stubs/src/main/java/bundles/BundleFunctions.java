// Stand-in: androidx.core.os.BundleKt.bundleOf under the name the code uses; one with bundles.BundleBuilder.
package bundles;

public final class BundleFunctions extends BundleBuilder {
}
