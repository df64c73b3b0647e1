package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A tap on a notice card's header: it takes the tap and opens nothing (the text below does). */
public class CardClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public CardClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
