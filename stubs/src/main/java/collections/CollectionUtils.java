// Stand-in: kotlin.collections' joinToString under the name the code uses; one with app.collections.CollectionHelpers.
package collections;

public final class CollectionUtils extends app.collections.CollectionHelpers {
}
