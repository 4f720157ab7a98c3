// Stand-in for an SDK internal (renamed in the code) that app/adapters/HideAnimationListener.java, an R8-merged class, implements or calls:
// compile-only; it holds just the members called, with default values (the SDK itself does not run here).
package animation;

public abstract class AnimationListenerAdapter {

    public void onAnimationEnd() {
    }
}
