/*
 * On a successful load, shows a sent/total progress line and starts one database read per key in
 * AppState.student_name_list. Each key is split on underscores into a chapter number and a
 * registration number, which select the node under unionChapel/r_student. The read of that key's
 * message under outgoing_in_words is handed to a SendMessageCallback.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import android.util.Log;
import android.view.View;

public class MessageSender implements OnSuccessListener<Object> {
    public final MessageFragment fragment;

    public MessageSender(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {

        ActionResult.LoadResult event=(ActionResult.LoadResult)result;

        if (this.fragment.getContext() != null) {
            this.fragment.uploading_text.setVisibility(View.GONE);
        }

        if (this.fragment == null) {
            throw null;
        }

        this.fragment.totalCount =  AppState.student_name_list.size();
        // With sentCount 0 and 12 keys this shows "( 0 / 12 ) sending...".
        this.fragment.error_message.setText("( " + this.fragment.sentCount + " / " + this.fragment.totalCount + " ) sending...");

        for (String key : AppState.student_name_list) {

            Log.i("Message Fragment", "" + key);

            // For "a_5_1023_x" rest is "5_1023_x" and chapterNumber is "5"; a key with too few
            // underscores makes substring throw.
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
                    .child(key)
                    .child(this.fragment.outgoing_in_words)
                    .child("message")
                    .addListenerForSingleValueEvent(new SendMessageCallback(this.fragment, chapterNumber, registrationNumber, key));


            Log.i("Message Fragment", "***************SENDING MESSGE HERE *******************   "+key);

        }

    }
}
