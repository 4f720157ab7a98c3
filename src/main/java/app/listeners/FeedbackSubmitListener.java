package app.listeners;

import android.widget.EditText;

import brinoria.telugu.calendar.activity.Main_open_new;

/** A feedback form of a given type: the home screen that sends it, and its message, name and contact fields. */
public class FeedbackSubmitListener {
    public Main_open_new feedbackHost;
    public EditText messageInput;
    public EditText nameInput;
    public EditText contactInput;
    public String feedbackType;
}
