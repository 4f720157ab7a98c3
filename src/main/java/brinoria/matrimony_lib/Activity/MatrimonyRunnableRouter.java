/*
 * Runs one of three static Mat_Matrimony tasks on the captured activity when executed, with the
 * task fixed by mode at construction.
 */
package brinoria.matrimony_lib.Activity;

/** {@link Runnable} that runs the {@code Mat_Matrimony} task selected by {@code mode}. */
public final class MatrimonyRunnableRouter implements Runnable {

    public final int mode;
    public final Mat_Matrimony target;

    public MatrimonyRunnableRouter(Mat_Matrimony target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        // Runs on whichever thread calls run; mode 2 and any other value reach markDbMovedAndLoad.
        switch (mode) {
            case 0:
                Mat_Matrimony.handleOpenNextScreen(target);
                break;
            case 1:
                Mat_Matrimony.createMatchingDatabase(target);
                break;
            default:
                Mat_Matrimony.markDbMovedAndLoad(target);
                break;
        }
    }
}
