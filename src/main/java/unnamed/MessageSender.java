package unnamed;

import android.util.Log;
import android.view.View;

public class MessageSender implements EventCallback {
    public final MessageFragment fragment;

    public MessageSender(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void sendPendingMessages(Object result) {

        MeasurementEvents.Event event=(MeasurementEvents.Event)result;

        if (this.fragment.getContext() != null) {
            this.fragment.sendingView.setVisibility(View.GONE);
        }

        if (this.fragment == null) {
            throw null;
        }

        this.fragment.totalCount =  AppState.pendingMessages.size();
        this.fragment.statusText.setText("( " + this.fragment.sentCount + " / " + this.fragment.totalCount + " ) sending...");

        for (String key : AppState.pendingMessages) {

            Log.i("Message Fragment", "" + key);

            String rest = key.substring(key.indexOf('_') + 1);
            String chapterNumber = rest.substring(0, rest.indexOf('_'));

            String rest2 = StringUtils.cutAt(rest, '_', 1);
            String registrationNumber = rest2.substring(0, rest2.indexOf('_'));

            String namePart = rest2.substring(rest2.indexOf('_') + 1);

            StringUtils.childPath(DatabaseProvider.getInstance().getReference(),
                            "unionChapel",
                            "r_student",
                            chapterNumber,
                            registrationNumber)
                    .child2(key)
                    .child2(this.fragment.schoolId)
                    .child2("message")
                    .addValueListener(new SendMessageCallback(this.fragment, chapterNumber, registrationNumber, key));


            Log.i("Message Fragment", "***************SENDING MESSGE HERE *******************   "+key);

        }

    }
}
