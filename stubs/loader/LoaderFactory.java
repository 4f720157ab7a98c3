// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: Glide's ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    default Loader build(MultiLoaderFactory factory) {
        return null;
    }
}
