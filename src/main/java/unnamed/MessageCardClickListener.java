package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.Global_Message_ViewActivity;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.ImageViewActivity;

/**
 * A tap on a message card: a message with attachments opens them in ImageViewActivity, which gets
 * the message key as "NodeNumber"; a message without any does nothing.
 */
public class MessageCardClickListener implements View.OnClickListener {
    public final Global_Message_ViewActivity activity;
    public final TextView keyView;
    public final TextView countView;

    public MessageCardClickListener(Global_Message_ViewActivity activity, TextView keyView, TextView countView) {
        this.activity = activity;
        this.keyView = keyView;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        String count = countView.getText().toString();
        if (!count.isEmpty() && Integer.parseInt(count) > 0) {
            Intent intent = new Intent(activity, ImageViewActivity.class);
            intent.putExtra("NodeNumber", keyView.getText().toString());
            activity.startActivity(intent);
        }
    }
}
