package app.listeners;

import android.os.Message;

/** The old home's message on the main thread (MainOpenHandler, indexes other than 0); the first commit gives it no work. */
public final class MainOpenMessageRunnable implements Runnable {
    public final MainOpenHandler handler;
    public final Message message;

    public MainOpenMessageRunnable(MainOpenHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
