package unnamed;

import android.widget.ArrayAdapter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import java.util.List;

/**
 * When the flag task of its fetch (the fragment's flagData when made) has the section's student
 * count, lists the rolls 1 to n after the placeholder in ParentRegistrationFragment's roll spinner.
 */
public class RollListSuccessListener implements OnSuccessListener<Void> {
    public final ParentRegistrationFragment fragment;
    public final List<String> rolls;
    public final Task flagData;

    public RollListSuccessListener(ParentRegistrationFragment fragment, List<String> rolls) {
        this.fragment = fragment;
        this.rolls = rolls;
        this.flagData = fragment.flagData;
    }

    @Override
    public void onSuccess(Void result) {
        DataSnapshot count = (DataSnapshot) flagData.getResult();
        if (count.getValue() instanceof Long) {
            for (long roll = 1; roll <= (Long) count.getValue(); roll++) {
                rolls.add(String.valueOf(roll));
            }
        }
        if (fragment.getContext() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), R.layout.item_spinner_registration, rolls);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.rollSpinner.setAdapter(adapter);
        }
    }
}
