// customview's ViewDragHelper under its obfuscated name: n sets the drag state.
package p0;

public abstract class e_2 {
    public abstract void n(int state);
}
