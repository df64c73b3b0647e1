/*
 * Builds a pick-one-option screen: it inflates the layout, looks up its section layouts and twelve
 * option cells, then makes four ToggleButtons labelled "a" to "d" and puts them in the first four
 * cells. Each toggle gets the next integer tag from nextButtonTag and a WeekdayToggleListener
 * bound to this fragment and that toggle. The submit button starts disabled, and a click puts
 * UploadResultFragment3 on top in screen_area with a back-stack entry. When the fragment pauses it
 * sets the action bar title of its HomeScreen host.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

import in.talbedor.skoolbuddy.kolkata.unionChapel2.HomeScreen;

public class UploadResultFragment2 extends Fragment {
	
	/**
	 * Each toggle takes the current nextButtonTag as its tag and then raises it by one, so the
	 * first view gets tags 1 to 4 and leaves this at 5; it is a field, not a local, so a second
	 * onCreateView on the same instance goes on from 5 instead of starting again at 1.
	 */
	public int nextButtonTag = 1, unusedCounter = 0;
	
	/**
	 * toggleView1 is the top layout and toggleView2 to toggleView12 are section layouts 1 to 11,
	 * so each field number is one higher than the number in its id.
	 */
	public LinearLayout toggleView1, toggleView2, toggleView3, toggleView4, toggleView5, toggleView6, toggleView7, toggleView8, toggleView9, toggleView10, toggleView11, toggleView12;
	/** Toggles checked now; submit is enabled only while it is exactly one. */
	public int selectedCount = 0;
	
	/**
	 * Hold the generated toggles; optionCellN comes from the id optionCellN, and the switch in
	 * onCreateView picks one by cellIndex.
	 */
	public RelativeLayout optionCell1, optionCell2, optionCell3, optionCell4, optionCell5, optionCell6, optionCell7, optionCell8, optionCell9, optionCell10, optionCell11, optionCell12;
	
	public Button submitButton;
	public ProgressBar uploadProgress;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to
		// container itself.
		View view = inflater.inflate(R.layout.fragment_upload_result_2, container, false);
		
		toggleView1 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_topLayout);
		
		toggleView2 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout1);
		toggleView3 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout2);
		toggleView4 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout3);
		toggleView5 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout4);
		toggleView6 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout5);
		toggleView7 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout6);
		toggleView8 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout7);
		toggleView9 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout8);
		toggleView10 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout9);
		toggleView11 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout10);
		toggleView12 = (LinearLayout) view.findViewById(R.id.frag_UploadResult2_sectionLayout11);
		
		optionCell1 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell1);
		optionCell2 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell2);
		optionCell3 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell3);
		optionCell4 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell4);
		optionCell5 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell5);
		optionCell6 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell6);
		optionCell7 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell7);
		optionCell8 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell8);
		optionCell9 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell9);
		optionCell10 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell10);
		optionCell11 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell11);
		optionCell12 = (RelativeLayout) view.findViewById(R.id.frag_UploadResult2_optionCell12);
		
		TextView activityCodeText = (TextView) view.findViewById(R.id.frag_UploadResult2_activityCodeText);
		
		submitButton = (Button) view.findViewById(R.id.frag_UploadResult2_okButton);
		// Starts disabled each time the view is built; nothing in this method enables it.
		submitButton.setEnabled(false);
		
		uploadProgress = (ProgressBar) view.findViewById(R.id.frag_UploadResult2_submitProgress);
		// INVISIBLE rather than GONE keeps the bar's space in the layout, so showing it later does
		// not shift the views around it.
		uploadProgress.setVisibility(View.INVISIBLE);
		
		// reset the shared counter before the toggles are built
		AppState.counter = 0;
		
		// 1-based index of the option cell that gets the toggle built in the current pass; it goes
		// up by one at the end of each pass.
		int cellIndex = 1;
		
		// Runs for character codes 97 through 100, so there are four passes that label toggles
		// "a", "b", "c" and "d" and put them in cells 1 to 4.
		for (int i = 97; i <= 100; i++){
			
			char current = (char) i;
			final String text = String.valueOf(current);
			
			final LinearLayout newLevelCell = new LinearLayout(getContext());
			
			{
				final LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				// Margins are in pixels: 4 on the left, top and right, and none at the bottom.
				linearLayoutParam.setMargins(4, 4, 4, 0);
				
				newLevelCell.setLayoutParams(linearLayoutParam);
				
				newLevelCell.setOrientation(LinearLayout.VERTICAL);
				
				final ToggleButton levelToggle = new ToggleButton(getContext());
				
				{
					levelToggle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT));
					// A ToggleButton shows textOn or textOff after its state changes, so all three
					// are set to the same letter to keep the label fixed when the toggle is
					// checked or unchecked.
					levelToggle.setText(text);
					levelToggle.setTextOff(text);
					levelToggle.setTextOn(text);
					// setTextSize(float) uses scaled pixels, so the size is 40sp.
					levelToggle.setTextSize(40.0F);
					levelToggle.setTag(nextButtonTag);
					nextButtonTag += 1;
					levelToggle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.option_toggle_button));
					
					// The braces open a plain block, not an inner class, so this is the fragment;
					// the listener gets the fragment and the toggle and can reach public fields
					// such as selectedCount and submitButton.
					levelToggle.setOnCheckedChangeListener(new WeekdayToggleListener(this, levelToggle));
				}
				
				// the toggle itself goes into the cell, not the wrapping layout
				switch (cellIndex) {
					case 1: {
						optionCell1.addView(levelToggle);
						break;
					}
					case 2: {
						optionCell2.addView(levelToggle);
						break;
					}
					case 3: {
						optionCell3.addView(levelToggle);
						break;
					}
					case 4: {
						optionCell4.addView(levelToggle);
						break;
					}
					case 5: {
						optionCell5.addView(levelToggle);
						break;
					}
					case 6: {
						optionCell6.addView(levelToggle);
						break;
					}
					case 7: {
						optionCell7.addView(levelToggle);
						break;
					}
					case 8: {
						optionCell8.addView(levelToggle);
						break;
					}
					case 9: {
						optionCell9.addView(levelToggle);
						break;
					}
					case 10: {
						optionCell10.addView(levelToggle);
						break;
					}
					case 11: {
						optionCell11.addView(levelToggle);
						break;
					}
					case 12: {
						optionCell12.addView(levelToggle);
						break;
					}
				}
				
			}
			
			cellIndex++;
		}
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				final UploadResultFragment3 uploadResultFragment3 = new UploadResultFragment3();
				FragmentTransaction studentSelectTransaction = getFragmentManager().beginTransaction();
				// add, not replace, leaves this fragment in the container under the new one, and
				// the tag lets findFragmentByTag find the new one later.
				studentSelectTransaction.add(R.id.screen_area,
						uploadResultFragment3, "UploadResultSelectStudets");
				// Because of the back-stack entry, Back reverses this transaction and removes
				// UploadResultFragment3, which shows this screen again.
				studentSelectTransaction.addToBackStack(null);
				studentSelectTransaction.commit();
			}
		});
		return view;
	}
	
	/**
	 * Handling the ActionBar Title
	 */
	@Override
	public void onPause() {
		// getActivity() is cast to HomeScreen, so this fragment must be hosted by that activity,
		// or the cast throws ClassCastException.
		super.onPause();
		((HomeScreen) getActivity()).setActionBarTitle(ViewUtils.formatTitle("Upload Result"));
	}
	
}
