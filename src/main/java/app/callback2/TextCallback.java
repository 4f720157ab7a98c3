/*
 * Listener contract through which a single text string is delivered.
 */
package app.callback2;

public interface TextCallback {

    public void onText(String text);

}
