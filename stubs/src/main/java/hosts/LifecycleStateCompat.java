// Play services' support-fragment lifecycle state under an invented name; one with hosts.LifecycleState.
package hosts;

public final class LifecycleStateCompat extends LifecycleState {
}
