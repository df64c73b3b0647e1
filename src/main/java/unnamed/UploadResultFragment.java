package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

/**
 * Class picker of the result upload ("UploadResultSelectclass", HomeScreen's Result_Teacher):
 * the answer-sheet class picker, which keeps the class in AppState.selectedClasses; Submit opens
 * the result's section picker, UploadResultFragment2.
 */
public class UploadResultFragment extends UploadAnswerSheetFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction().add(R.id.screen_area, new UploadResultFragment2(), "UploadResultSelectSection")
                        .addToBackStack(null).commit();
            }
        });
        return view;
    }
}
