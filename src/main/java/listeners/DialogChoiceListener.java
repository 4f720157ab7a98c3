package listeners;

import android.content.DialogInterface;
import android.os.Looper;

import app.billing.ItemAdapter;
import app.calendar.listeners.UpdateThread;
import app.calendar.listeners.ViewServiceHandler;
import app.clicks.ClickDispatcher;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;

/**
 * The buttons of the booked-service delete prompt (ClickDispatcher kind 5): DELETE (0) asks the
 * server to delete the service, whose answer takes it out of the list shown; CANCEL (1) only closes the prompt.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final ClickDispatcher dispatcher;
    public final int choice;

    public DialogChoiceListener(ClickDispatcher dispatcher, int choice) {
        this.dispatcher = dispatcher;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (choice == 0) {
            ViewServiceActivity host = (ViewServiceActivity) ((ItemAdapter) dispatcher.owner).host;
            int index = host.serviceList.indexOf(dispatcher.data);
            new UpdateThread(host, host.serviceList.get(index).id, new ViewServiceHandler(host, Looper.getMainLooper(), index, 0), 0).start();
        }
        dialog.dismiss();
    }
}
