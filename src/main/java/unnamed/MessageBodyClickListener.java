package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Result_Parent_a1_DisplayMessage;

/**
 * A tap on a result card's body: shows the message read last, with its time as the title.
 */
public class MessageBodyClickListener implements View.OnClickListener {
    public final Result_Parent_a1_DisplayMessage activity;

    public MessageBodyClickListener(Result_Parent_a1_DisplayMessage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isFinishing()) {
            ViewUtils.showMessage(activity, activity.pageTitle, activity.classKey);
        }
    }
}
