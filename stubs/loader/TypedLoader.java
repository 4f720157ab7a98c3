// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's DataUrlLoader/ByteBuffer loader.
package loader;

public class TypedLoader implements Loader {
    public final Object opener;

    public TypedLoader(Object opener, int kind) {
        this.opener = opener;
    }
}
