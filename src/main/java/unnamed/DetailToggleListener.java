package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A tap on a notice card's text shows or hides the notice's key, kept in a hidden line of the card. */
public class DetailToggleListener implements View.OnClickListener {
    public final Fragment fragment;
    public final TextView detailView;

    public DetailToggleListener(Fragment fragment, TextView detailView) {
        this.fragment = fragment;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        detailView.setVisibility(detailView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
