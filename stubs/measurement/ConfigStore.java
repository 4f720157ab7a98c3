// Stand-in for Firebase Analytics' ad-measurement config (an SDK internal): not eligible.
package measurement;

public final class ConfigStore {
    public void ensureLoaded() {
    }

    public int getStatus() {
        return 0;
    }
}
