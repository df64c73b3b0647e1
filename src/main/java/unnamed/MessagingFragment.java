package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * The admin's staff messaging ("School_Messaging1", drawer item study_partner_app): its buttons open
 * the staff message composer (StaffListFragment), the inbox (MessageInboxFragment) and the sent list
 * (SendMessageListFragment) in its own home_fragment_container, where the inbox's reply also opens.
 */
public class MessagingFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messaging, container, false);
        view.findViewById(R.id.messaging_compose).setOnClickListener(this);
        view.findViewById(R.id.messaging_inbox).setOnClickListener(this);
        view.findViewById(R.id.messaging_sent).setOnClickListener(this);
        return view;
    }

    /** Shows the button's screen in home_fragment_container in place of the one there. */
    @Override
    public void onClick(View button) {
        Fragment screen = button.getId() == R.id.messaging_inbox ? new MessageInboxFragment()
                : button.getId() == R.id.messaging_sent ? new SendMessageListFragment() : new StaffListFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.home_fragment_container, screen).commit();
    }
}
