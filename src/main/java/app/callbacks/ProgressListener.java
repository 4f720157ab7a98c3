/*
 * Callback contract with three hooks: start, a float progress update, and finish.
 */
package app.callbacks;

public interface ProgressListener {

    void onStart();

    void onProgress(float progress);

    void onFinish();

}
