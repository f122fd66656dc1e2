// Stand-in for a Firebase factory object (kind only).
package b8;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }
}
