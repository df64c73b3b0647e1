package unnamed;

import android.view.View;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Result_Parent_a1_DisplayMessage;

/**
 * A tap on a result card's header: closes the results screen.
 */
public class MessageDismissListener implements View.OnClickListener {
    public final Result_Parent_a1_DisplayMessage activity;

    public MessageDismissListener(Result_Parent_a1_DisplayMessage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
