// Stand-in for an AndroidX emoji2 internal (renamed androidx.emoji2.text.o_2 in the code) that the
// R8-merged app.consumers.ObjectHelper keeps a constant of: just its kind.
package androidx.emoji2.text;

public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
