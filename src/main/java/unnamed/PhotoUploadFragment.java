/*
 * Photo upload screen. onCreateView inflates the layout, binds the views, builds selectedText from
 * the shared selected items and shows the shared photo count. The gallery button opens the photo
 * gallery activity. The upload button only shows a non-cancelable maintenance dialog, whose
 * positive button is handled by MaintenanceDialogListener. onResume rewrites the count each time
 * the fragment resumes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity;

import java.util.Collections;

public class PhotoUploadFragment extends Fragment {

	    public String selectedText="";
	    public TextView countText;
	    public Button uploadButton,galleryButton;
	    public ProgressBar progressBar;
		public EditText answerField;

	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                             Bundle savedInstanceState) {
	        View rootView = inflater.inflate(R.layout.uploadphoto, container, false);

	        answerField = (EditText)rootView.findViewById(R.id.answer_enter);
	        uploadButton = (Button) rootView.findViewById(R.id.upload_btn);
	        galleryButton = (Button) rootView.findViewById(R.id.gallery_btn);
	        countText = (TextView)rootView.findViewById(R.id.counttv);
	        progressBar=(ProgressBar)rootView.findViewById(R.id.progressvi);
	        // Hidden but still taking its layout space until something shows it.
	        progressBar.setVisibility(View.INVISIBLE);

	        // Sorts the shared list in place, so every other reader of AppState.selectedItems also
	        // sees the sorted order.
	        Collections.sort(AppState.selectedItems);

	        // selectedText is not cleared first, so a second onCreateView on the same instance
	        // continues from the earlier text.
	        for(String s : AppState.selectedItems) {
	            selectedText = StringUtils.concat(new StringBuilder(), selectedText, s);

	        }


	        answerField.requestFocus();
	        // A zero or negative count is shown blank here, but onResume writes the number as it
	        // is; for example, 0 then shows as "0".
	        if(AppState.photoCount>0)
	        {
	        	countText.setText(String.valueOf(AppState.photoCount));
	        }
	        else
	        { 
	        	countText.setText("");
	        }
	        

	        galleryButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					Intent i=new Intent(getActivity(),UploadAnswerSheet_Teacher_f1_PhotoGallaryActivity.class);
					startActivity(i);
					
				}
			});

	        uploadButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {

					new AlertDialog.Builder(getContext())
					.setTitle("Photo upload Server under maintenance")
					.setMessage("Photo upload Server under maintenance")
					.setCancelable(false)
					.setPositiveButton(android.R.string.yes, new MaintenanceDialogListener(PhotoUploadFragment.this))
					.setIcon(2131165362).show();

	            }
	        });


	        return rootView;
	    }


		@Override
		public void onResume() {
			super.onResume();
			countText.setText(String.valueOf(AppState.photoCount));
		}
}
