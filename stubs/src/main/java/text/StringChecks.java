// Stand-in: kotlin.text's isBlank under the name the code uses; one with app.text.StringChecks.
package text;

public final class StringChecks extends app.text.StringChecks {
}
