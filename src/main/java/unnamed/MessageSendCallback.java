package unnamed;

public class MessageSendCallback implements wv0 {

    public final MessageFragment activity;

    public MessageSendCallback(final MessageFragment activity) {
        this.activity = activity;
    }

    @Override
    public void d(final Object o) {
        final tq1.b snapshot = (tq1.b) o;
        activity.completedUploads++;

        // Sends exactly once, when the count reaches AppState.totalUploads exactly.
        if(activity.completedUploads == AppState.totalUploads) {
            activity.statusView.setText("Sending message....");
            activity.sendMessage();
        }
    }
}
