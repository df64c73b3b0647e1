/*
 * Shows the school messages of one class section for a chosen day or month. It merges message
 * files cached on external storage with files fetched from remote storage. onCreate reads the
 * selection from the launching intent, then either reads cached JSON files per category
 * (loadCategory, listJsonFiles, loadMessageFile) or, for the admin role, empties a temp directory.
 * It then registers database child listeners whose callback runs fetchIfMissing, which leads to
 * downloadFile and readDownloadedMessage. Both paths keep only files whose name starts with a
 * yyyyMMdd number inside a range held in AppConstants, and both end in addMessageView, which
 * appends one card per message; AppState flags set by the caller choose all categories or one, and
 * onPause resets them and stops further fetches.
 */
package in.talbedor.skoolbuddy.kolkata.unionChapel2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.JsonReader;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.DatabaseHelper;
import unnamed.DayOnlyViewerListener;
import unnamed.ProgressUtils;
import unnamed.DatabaseProvider;
import unnamed.DatabaseQuery;
import androidx.core.content.ContextCompat;
import unnamed.FileDownloadTask;
import unnamed.StorageProvider;
import unnamed.uc1;
import unnamed.StorageReference;
import unnamed.DataSnapshot;
import unnamed.AppState;
import com.google.android.gms.tasks.OnFailureListener;
import unnamed.DatabaseError;
import com.google.android.gms.tasks.OnSuccessListener;
import unnamed.DatabaseReference;

/**
 * State is kept in public fields because the static helpers fetchIfMissing and
 * readDownloadedMessage read and change the activity instance passed to them.
 */
public class UniversalMessageDayOnlyViewerActivity extends AppCompatActivity {
	/**
	 * Filled from the intent extras "Calendar_class", "Calendar_section" and "Calendar_ID"; they
	 * form both the database path and the local school_data/<school>/<type>/<class>/<section>
	 * directory, where string concatenation would turn a null extra into the text "null".
	 */
	public String str_class_id = "",str_section = "",str_sch_id="";
	/**
	 * Month from the "Calendar_Month" extra; ProgressUtils.monthNumber turns it into a month
	 * number that this code treats as one-based, since the Calendar call subtracts one.
	 */
	public String monthID = "";
	/**
	 * Day parsed from a string extra and year read from an int extra that falls back to 0; both
	 * feed the yyyyMMdd range checks.
	 */
	public int selected_day = 0;
	public int selected_year = 0;
	/**
	 * my_linear_holder receives every message card plus its hidden path view; linearLayoutTop is
	 * hidden when only one category is shown.
	 */
	public LinearLayout my_linear_holder,linearLayoutTop;
	public TextView selected_month_id,selected_day_txt_id,loadingText;
	/**
	 * The six category icons start GONE and become visible once a message of that category is
	 * shown; the other three images are hidden in onCreate and not touched again.
	 */
	public ImageView img_announcement,img_class_work,img_class_test,img_exam_notice
			,img_upload_result,img_upload_answersheet,message_img,image_view_id,
			img_vw_id_collapse;
	public ProgressBar loadingProgress;

	/**
	 * Length of the selected month, used as the last day of the range when the screen was not
	 * opened from the calendar.
	 */
	public int maxDaysInMonth;
	/**
	 * The six category names, each used both as a local directory and as a database and storage
	 * child; loadMessageFile maps them to icons by index, so their order matters.
	 */
	public ArrayList<String> pathList = new ArrayList<>();
	/**
	 * Result of the latest loadCategory call and null before it; addMessageView compares its size
	 * with x12 to know when the last cached card of a category is in place.
	 */
	public List<File> jsonFileList = null;

	/**
	 * Gates for the listener callbacks: announcement uses exit_flag and the other five categories
	 * use doneFlag1 to doneFlag5 in pathList order; all start true, onPause sets them false, and
	 * nothing here sets them true again.
	 */
	public boolean exit_flag=true,doneFlag1=true,doneFlag2=true,
			doneFlag3=true,doneFlag4=true,doneFlag5=true;
	/**
	 * Number of cached-file cards added since the last reset; addMessageView sets it back to 0
	 * once it reaches the size of jsonFileList.
	 */
	public int x12 = 0;
	/** The live child listeners of this screen, removed in onDestroy. */
	public HashMap<DatabaseQuery, uc1> childListeners = new HashMap<>();
	/**
	 * Sets up the window and views, then, when a role is known, reads the selection from the
	 * intent, computes the month length, reads or clears local files depending on role and
	 * AppState.dayViewerFlag, and registers one database listener per wanted category.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_universal_message_day_only_viewer);

		Window window = getWindow();

		// setStatusBarColor only takes effect when translucent status is off and the window draws
		// system bar backgrounds, so these two flag changes must come before it.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

		window.setStatusBarColor(ContextCompat.getColor(this,R.color.color_blue_bg_trns));
		if (getSupportActionBar() != null){
			getSupportActionBar().hide();
		}
		ListView lv_message_table_vw = findViewById(R.id.lv_message_table_vw);
		selected_month_id = findViewById(R.id.selected_month_id);
		selected_day_txt_id = findViewById(R.id.selected_day_txt_id);
		message_img = findViewById(2131231339);
		image_view_id = findViewById(2131231640);
		img_vw_id_collapse = findViewById(2131231554);
		img_announcement = findViewById(R.id.img_announcement);
		img_class_work = findViewById(R.id.img_class_work);
		img_class_test = findViewById(R.id.img_class_test);
		img_exam_notice = findViewById(R.id.img_exam_notice);
		img_upload_result = findViewById(R.id.img_upload_result);
		img_upload_answersheet = findViewById(R.id.img_upload_answersheet);
		// Every icon starts hidden; category icons appear only when a message of that category
		// passes the date filter.
		message_img.setVisibility(View.GONE);
		image_view_id.setVisibility(View.GONE);
		img_vw_id_collapse.setVisibility(View.GONE);
		img_announcement.setVisibility(View.GONE);
		img_class_work.setVisibility(View.GONE);
		img_class_test.setVisibility(View.GONE);
		img_exam_notice.setVisibility(View.GONE);
		img_class_test.setVisibility(View.GONE);
		img_upload_result.setVisibility(View.GONE);
		img_upload_answersheet.setVisibility(View.GONE);

		my_linear_holder = findViewById(R.id.my_linear_holder);
		linearLayoutTop = findViewById(R.id.mmm);
		loadingProgress = findViewById(R.id.loadingProgress);
		loadingText = findViewById(R.id.loadingText);
		// The loading text is shown only while fetchIfMissing waits for a parent's download;
		// INVISIBLE keeps the progress bar's layout space.
		loadingText.setVisibility(View.GONE);
		loadingProgress.setVisibility(View.INVISIBLE);

		String role=AppConstants.userRole;

		// With a null role nothing else in onCreate runs: a centered long toast is shown and
		// Welcome is started with CLEAR_TOP and NEW_TASK, while this activity itself is not
		// finished here.
		if (role == null){
			try {
				Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.logout_fb), Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				Intent intent = new Intent(UniversalMessageDayOnlyViewerActivity.this, Welcome.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		else {
			// Admin starts without the spinner and parent starts with it; loadCategory,
			// addMessageView or a failed download hide it later. Other roles keep the state set a
			// few lines above.
			if (role.equals("r_admin")){
				ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			}

			if (AppConstants.userRole.equals("r_parent")){
				ProgressUtils.showProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			}

			str_class_id = getIntent().getStringExtra("Calendar_class");
			str_section = getIntent().getStringExtra("Calendar_section");
			str_sch_id = getIntent().getStringExtra("Calendar_ID");
			monthID = getIntent().getStringExtra("Calendar_Month");
			// The day extra uses the key "Caldar_Day" and must hold a decimal number, because
			// parseInt throws on null or other text.
			selected_day = Integer.parseInt(getIntent().getStringExtra("Caldar_Day"));
			selected_year = getIntent().getIntExtra("my_Year",0);
			// Calendar is set to day 1 of the chosen month so getActualMaximum gives that month's
			// length; month number 2 becomes Calendar month 1 and yields 28 or 29 depending on the
			// year.
			Calendar mycal = Calendar.getInstance();
			mycal.set(selected_year, ProgressUtils.monthNumber(monthID)-1,1);
			maxDaysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);

			selected_month_id.setText(ProgressUtils.fullMonthName(monthID+" "+(String)String.valueOf(selected_year)));

			selected_day_txt_id.setText(String.valueOf(selected_day));

			// Listed in the same order as screenType codes 50 to 55 and as the index checks in
			// loadMessageFile.
			pathList.add("announcement");
			pathList.add("classwork notice");
			pathList.add("classtest notice");
			pathList.add("exam notice");
			pathList.add("upload result");
			pathList.add("upload answersheet");

			// The calendar node for class, section and school is narrowed to the selected year and
			// month by DatabaseHelper.monthChild and then to the selected day's
			// "absent_present_flag" child, which is read once through a DayOnlyViewerListener that
			// receives this activity.
			DatabaseReference mDatabase = DatabaseProvider.getInstance().getReference();
			DatabaseReference myRef = mDatabase.child("unionChapel").child("r_student").child(str_class_id).child(str_section).child(str_sch_id)
					.child("calendar");
			DatabaseReference monthRef = DatabaseHelper.monthChild(selected_year, new StringBuilder().append(monthID), myRef);

			DatabaseHelper.dayChild(selected_day, monthRef, "absent_present_flag").addListenerForSingleValueEvent(new DayOnlyViewerListener(this));
			// Non-admin roles cache messages under school_data/<school>/<type>/<class>/<section>
			// below the external storage root; each level is created so the listings and downloads
			// that follow find their folders.
			if (!AppConstants.userRole.equals("r_admin")){
				// School ID path creation

				String str_invoiceNumberPath = str_class_id;

				String str_basePath = str_section;

				String str_nodeID_announcement = "announcement";

				String str_nodeID_classWork_notice = "classwork notice";

				String str_nodeID_class_test_notice = "classtest notice";

				String str_nodeID_exam_flag = "exam notice";

				String str_nodeID_upload_result_notice = "upload result";

				String str_nodeID_upload_answersheet_notice = "upload answersheet";

				// createDirectory does nothing for paths that already exist, so repeated visits
				// leave existing files in place.
				createDirectory("school_data");
				createDirectory("school_data/"+str_sch_id);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_announcement);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_classWork_notice);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_class_test_notice);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_exam_flag);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_result_notice);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_answersheet_notice);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_announcement+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_classWork_notice+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_class_test_notice+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_exam_flag+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_result_notice+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_answersheet_notice+"/"+str_invoiceNumberPath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_announcement+"/"+str_invoiceNumberPath+"/"+str_basePath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_classWork_notice+"/"+str_invoiceNumberPath+"/"+str_basePath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_class_test_notice+"/"+str_invoiceNumberPath+"/"+str_basePath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_exam_flag+"/"+str_invoiceNumberPath+"/"+str_basePath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_result_notice+"/"+str_invoiceNumberPath+"/"+str_basePath);
				createDirectory("school_data/"+str_sch_id+"/"+str_nodeID_upload_answersheet_notice+"/"+str_invoiceNumberPath+"/"+str_basePath);
				File EXTERNAL_DIRECTORY;
				// dayViewerFlag 0 shows every category from the cache; 1 hides the top bar and
				// shows only the category coded in AppState.screenType; any other value loads
				// nothing from the cache.
				switch (AppState.dayViewerFlag) {
					case 0:
						// Categories are loaded one after another; since loadCategory replaces
						// jsonFileList and reads all its files before returning, the counter in
						// addMessageView is compared with the size for the category being loaded.
						for (int i = 0; i <pathList.size(); i++) {
							if(getBaseContext() != null) {
								ProgressUtils.showProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
							}
							String type = pathList.get(i);
							// The category directory created just above for this school, class and
							// section.
							EXTERNAL_DIRECTORY = new File(Environment.getExternalStorageDirectory().getPath(), "/school_data/"+str_sch_id+"/"+type+"/"+str_class_id+"/"+str_section);
							int fileCount = EXTERNAL_DIRECTORY.list().length;
							loadCategory(type);
						}
						break;
					case 1:
						if (getBaseContext() != null) {
							linearLayoutTop.setVisibility(View.GONE);
						}
						// Only the selected message type is shown
						switch (AppState.screenType) {
							// Codes 50 to 55 match the categories in pathList order; any other
							// code leaves the screen without cached messages.
							case 50:
								loadCategory("announcement");
								break;
							case 51:
								loadCategory("classwork notice");
								break;
							case 52:
								loadCategory("classtest notice");
								break;
							case 53:
								loadCategory("exam notice");
								break;
							case 54:
								loadCategory("upload result");
								break;
							case 55:
								loadCategory("upload answersheet");
								break;
						}
						break;
				}
			}

			else {
				// Admin messages go to a temp directory that is deleted and recreated on each
				// onCreate, so fetchIfMissing finds no copy and downloads each message the
				// listeners report while their gates are open.
				File directory = Environment.getExternalStorageDirectory();
				File delete_file = new File(directory, "/temp");
				if(delete_file.exists()){
					deleteRecursive(delete_file);
					createDirectory("temp");
				}

				else{
					createDirectory("temp");
				}
			}

			// && binds tighter than ||, so this runs when all categories are shown or when the
			// single category shown is announcement (code 50); the next five blocks use the same
			// test with codes 51 to 55. These blocks run for every non-null role, admin included.
			if (AppState.dayViewerFlag == 1&&AppState.screenType==50 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase1 = DatabaseProvider.getInstance().getReference();
				// DatabaseHelper.messageQuery gets the class and section node, the school id, the
				// category name and "message"; each snapshot key it reports is taken as a message
				// file name without the ".json" suffix.
				DatabaseQuery query1 = DatabaseHelper.messageQuery(mDatabase1.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "announcement", "message");
				// Only callback c does work: while exit_flag is true it passes the snapshot key
				// plus ".json" to fetchIfMissing; a, b, d and e are left empty.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {
						if (exit_flag) {
							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "announcement");
						}
					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				// onDestroy unregisters this listener; the flags cleared in onPause stop fetches
				// before that.
				query1.addChildEventListener(childEventListener);
				// Kept so onDestroy can remove exactly this listener from this query.
				childListeners.put(query1, childEventListener);
			}

			if (AppState.dayViewerFlag == 1&&AppState.screenType==51 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase1 = DatabaseProvider.getInstance().getReference();
				DatabaseQuery query1 = DatabaseHelper.messageQuery(mDatabase1.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "classwork notice", "message");
				// Same pattern as the announcement listener, for "classwork notice" and gated by
				// doneFlag1.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {
						if (doneFlag1){
							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "classwork notice");
						}
					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				query1.addChildEventListener(childEventListener);
				childListeners.put(query1, childEventListener);
			}

			if (AppState.dayViewerFlag == 1&&AppState.screenType==52 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase2 = DatabaseProvider.getInstance().getReference();
				DatabaseQuery query2 = DatabaseHelper.messageQuery(mDatabase2.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "classtest notice", "message");
				// Classtest listener, gated by doneFlag2 and recorded for removal like the others.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {
						if (doneFlag2){
							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "classtest notice");
						}
					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				query2.addChildEventListener(childEventListener);
				childListeners.put(query2, childEventListener);
			}

			if (AppState.dayViewerFlag == 1&&AppState.screenType==53 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase3 = DatabaseProvider.getInstance().getReference();
				DatabaseQuery query3 = DatabaseHelper.messageQuery(mDatabase3.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "exam notice", "message");
				// Exam notice listener, gated by doneFlag3.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {

						if (doneFlag3){

							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "exam notice");
						}


					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				query3.addChildEventListener(childEventListener);
				childListeners.put(query3, childEventListener);
			}

			if (AppState.dayViewerFlag == 1&&AppState.screenType==54 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase4 = DatabaseProvider.getInstance().getReference();
				DatabaseQuery query4 = DatabaseHelper.messageQuery(mDatabase4.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "upload result", "message");
				// Upload result listener, gated by doneFlag4.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {

						if (doneFlag4){
							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "upload result");
						}


					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				query4.addChildEventListener(childEventListener);
				childListeners.put(query4, childEventListener);
			}

			if (AppState.dayViewerFlag == 1&&AppState.screenType==55 || AppState.dayViewerFlag == 0){

				DatabaseReference mDatabase5 = DatabaseProvider.getInstance().getReference();
				DatabaseQuery query5 = DatabaseHelper.messageQuery(mDatabase5.child("unionChapel").child("r_student").child(str_class_id).child(str_section), str_sch_id, "upload answersheet", "message");
				// Upload answersheet listener, gated by doneFlag5.
				final uc1 childEventListener = new uc1() {
					@Override
					public void c(DataSnapshot dataSnapshot, String previousChildKey) {

						if (doneFlag5){
							final String file_name = dataSnapshot.getKey();

							fetchIfMissing(UniversalMessageDayOnlyViewerActivity.this, file_name + ".json", "upload answersheet");
						}


					}

					@Override
					public void a(DatabaseError databaseError) {
					}

					@Override
					public void b(DataSnapshot dataSnapshot, String previousChildKey) {
					}

					@Override
					public void d(DataSnapshot snapshot) {
					}

					@Override
					public void e(DataSnapshot snapshot, String previousChildKey) {
					}
				};
				query5.addChildEventListener(childEventListener);
				childListeners.put(query5, childEventListener);
			}
		}
	}

	/**
	 * Resets the shared AppState flags, so the next opening shows all categories with a month-wide
	 * range unless the caller sets them again, and closes all six listener gates; downloads
	 * already in flight still finish and then, for a parent, use the month-wide range in
	 * readDownloadedMessage.
	 */
	@Override
	public void onPause() {
		super.onPause();
		AppState.dayViewerFlag = 0;
		AppState.openedFromCalendar = false;
		exit_flag = false;
		doneFlag1 = false;
		doneFlag2 = false;
		doneFlag3 = false;
		doneFlag4 = false;
		doneFlag5 = false;
		ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
	}

	/**
	 * Removes every listener stored in childListeners; until this runs they stay attached to their
	 * queries and are only muted by the gates.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		for (Map.Entry<DatabaseQuery, uc1> entry : childListeners.entrySet()) {
			entry.getKey().removeEventListener(entry.getValue());
		}
	}

	// Downloads the message file unless a local copy already exists
	public static void fetchIfMissing(UniversalMessageDayOnlyViewerActivity activity, String messageFile, String fileType) {

		// For a parent the cached copy is looked up at the same path downloadFile writes to, so a
		// message downloaded once is not fetched again; a missing copy shows the spinner and
		// loading text before the download starts.
		if (AppConstants.userRole.equals("r_parent")) {
			File directory;
			String allPath;
			String path = Environment.getExternalStorageDirectory().getPath();
			allPath = "/school_data/" + activity.str_sch_id + "/" +fileType + "/" + activity.str_class_id + "/" + activity.str_section + "/" + messageFile;
			directory = new File(path, allPath);
			if (!directory.exists()) {

				if (activity.getBaseContext() != null){
					ProgressUtils.showProgress(activity.loadingProgress, activity);
					activity.loadingText.setVisibility(View.VISIBLE);
				}
				activity.downloadFile(messageFile, fileType);
			}
		} else if (AppConstants.userRole.equals("r_admin")) {
			// For admin the copy is looked up in the temp directory that onCreate empties; any
			// role other than parent or admin does nothing here.
			File directory;
			String allPath;
			String path = Environment.getExternalStorageDirectory().getPath();
			allPath = "temp/" + messageFile;
			directory = new File(path, allPath);
			if (!directory.exists()) {
				activity.downloadFile(messageFile, fileType);
			}
		}

	}

	// Reads a freshly downloaded message file and shows it if its date lies in the selected range
	public static void readDownloadedMessage(UniversalMessageDayOnlyViewerActivity activity, String messageFile, String fileType) throws IOException {
		String send_date = null;
		for (String typeName : AppConstants.messageTypeNames) {
		}
		for (String typeLabel : AppConstants.messageTypeLabels) {
		}
		// The file is picked by role, using the same paths as downloadFile.
		File file;
		if (AppConstants.userRole.equals("r_parent")) {
			StringBuilder my_path = new StringBuilder();
			my_path.append(Environment.getExternalStorageDirectory()).append("/school_data/").append(activity.str_sch_id).append("/").append(fileType).append("/")
					.append(activity.str_class_id).append("/").append(activity.str_section).append("/").append(messageFile);
			file = new File(my_path.toString());
		} else if (AppConstants.userRole.equals("r_admin")) {
			file = new File(Environment.getExternalStorageDirectory() + "/temp/" + messageFile);
		} else {
			file = null;
		}
		// A missing file makes FileInputStream throw an IOException, which reaches the success
		// handler in downloadFile.
		FileInputStream fis = new FileInputStream(file);
		InputStreamReader inputStreamReader = new InputStreamReader(fis, StandardCharsets.UTF_8);
		JsonReader reader = new JsonReader(inputStreamReader);
		String event_date = null, sender_id = null, send_to = null, message = null, send_by = null;
		long no_of_attachment = 0, message_type = 0;
		// Reads one flat JSON object; fields the card does not need are still consumed with
		// nextString or nextLong to move the reader on, unknown keys are skipped, and closing the
		// reader in finally also closes the stream.
		try {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("event_date")) {
				event_date = reader.nextString();
			} else if (name.equals("message")) {
				message = reader.nextString();
			} else if (name.equals("message_type")) {
				message_type = reader.nextLong();
			} else if (name.equals("no_of_attachment")) {
				no_of_attachment = reader.nextLong();
			} else if (name.equals("resend_flag")) {
				reader.nextLong();
			} else if (name.equals("resend_msg_id")) {
				reader.nextString();
			} else if (name.equals("send_date")) {
				send_date = reader.nextString();
			} else if (name.equals("send_time")) {
				reader.nextString();
			} else if (name.equals("send_to")) {
				send_to = reader.nextString();
			} else if (name.equals("send_to_class")) {
				reader.nextString();
			} else if (name.equals("send_to_section")) {
				reader.nextString();
			} else if (name.equals("sender")) {
				send_by = reader.nextString();
			} else if (name.equals("sender_id")) {
				sender_id = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		} finally {
			reader.close();
		}

		// Admin always uses the selected day for both ends: year*10000 + month*100 + day, so month
		// 7 and day 3 give year*10000 + 703.
		if (AppConstants.userRole.equals("r_admin")) {
			AppConstants.messageRangeStart = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + activity.selected_day;
			AppConstants.messageRangeEnd = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + activity.selected_day;
		}

		// A parent coming from the calendar gets the single day; otherwise the range runs from day
		// 1 to maxDaysInMonth, so month 4 gives year*10000 + 401 through year*10000 + 430. Any
		// other role keeps whatever range AppConstants already holds.
		if (AppConstants.userRole.equals("r_parent")) {
			if (AppState.openedFromCalendar) {
				AppConstants.messageRangeStart = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + activity.selected_day;
				AppConstants.messageRangeEnd = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + activity.selected_day;
			}
			else {
				AppConstants.messageRangeStart = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + 1;
				AppConstants.messageRangeEnd = (activity.selected_year * 10000) + (ProgressUtils.monthNumber(activity.monthID) * 100) + activity.maxDaysInMonth;
			}
		}

		// File names start with the message date as yyyyMMdd
		int file_name_date = Integer.parseInt(messageFile.substring(0, 8));
		// Both bounds are inclusive, and the file name must start with eight digits; a file
		// outside the range stays on disk but gets no card.
		if (file_name_date >= AppConstants.messageRangeStart && file_name_date <= AppConstants.messageRangeEnd) {
			// The icon is picked by the message_type stored in the JSON, not by the folder; an
			// unknown type still gets a card.
			switch ((int) message_type) {
				case 50:
					if (activity.getBaseContext() != null) {
						activity.img_announcement.setVisibility(View.VISIBLE);
					}
					break;
				case 51:
					if (activity.getBaseContext() != null) {
						activity.img_class_work.setVisibility(View.VISIBLE);
					}
					break;
				case 52:
					if (activity.getBaseContext() != null) {
						activity.img_class_test.setVisibility(View.VISIBLE);
					}
					break;
				case 53:
					if (activity.getBaseContext() != null) {
						activity.img_exam_notice.setVisibility(View.VISIBLE);
					}
					break;
				case 54:
					if (activity.getBaseContext() != null) {
						activity.img_upload_result.setVisibility(View.VISIBLE);
					}
					break;
				case 55:
					if (activity.getBaseContext() != null) {
						activity.img_upload_answersheet.setVisibility(View.VISIBLE);
					}
					break;
				default:
					break;
			}

			// Argument 0 marks a downloaded message, so addMessageView hides the spinner and
			// loading text at once.
			if (activity.getBaseContext() != null) {
				activity.addMessageView(send_date, event_date, message, send_by, sender_id, no_of_attachment, send_to, String.valueOf(file), 0);
			}
		}
		else if (activity.getBaseContext() != null) {
			ProgressUtils.hideProgress(activity.loadingProgress, activity);
			activity.loadingText.setVisibility(View.GONE);
		}
	}

	/**
	 * Creates the path, with any missing parents, relative to the external storage root; the
	 * boolean returned by mkdirs is not checked.
	 */
	public final void createDirectory(String path) {
		File username_directory = new File(Environment.getExternalStorageDirectory().getPath(), path);
		if (!username_directory.exists()) {
			username_directory.mkdirs();
		}
	}

	/**
	 * Builds one card from nested layouts holding a date row, the message text, a sender row with
	 * attachment icon and count, and, for non-parents, the recipient. It then appends the card and
	 * a hidden path view to my_linear_holder. i selects progress handling: 1 for cached files
	 * counted against jsonFileList, 0 for a download, and any other value leaves progress alone.
	 */
	public final void addMessageView(final String send_date, final String event_date, final String message, final String send_by,
								final String sender_id, final long no_of_attach, final String send_to, final String bas_str_file_path,
								final int i) {

		LinearLayout my_sub_linear_holder = new LinearLayout(this);
		LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// All margins and paddings in this method are raw pixel values, not dp.
		vp.setMargins(16, 16, 16, 4);
		my_sub_linear_holder.setLayoutParams(vp);
		my_sub_linear_holder.setOrientation(LinearLayout.VERTICAL);
		my_sub_linear_holder.setBackgroundResource(R.color.white_t);

		LinearLayout my_ll_send_date = new LinearLayout(this);
		DatabaseHelper.setupLinearLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, my_ll_send_date, LinearLayout.HORIZONTAL, 2131034322);
		my_ll_send_date.setPadding(4,4,4,0);

		LinearLayout my_ll_holder_event = new LinearLayout(this);

		DatabaseHelper.setupWeightedLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1.0f, my_ll_holder_event, LinearLayout.VERTICAL);
		my_ll_holder_event.setBackgroundResource(2131034309);
		my_ll_holder_event.setPadding(4,4,4,4);
		TextView text_id_lv = new TextView(this);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT

		);
		ll.setMargins(0,0,0,0);
		text_id_lv.setPadding(4,4,4,4);
		text_id_lv.setLayoutParams(ll);
		// Labels are built by concatenation, so a field missing from the JSON appears as "null".
		text_id_lv.setText("Date :"+ send_date);
		text_id_lv.setTextColor(ContextCompat.getColor(UniversalMessageDayOnlyViewerActivity.this, R.color.white_t));
		LinearLayout my_ll_holder_set = new LinearLayout(this);
		DatabaseHelper.setupWeightedLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 1.0f, my_ll_holder_set, LinearLayout.VERTICAL);
		my_ll_holder_set.setBackgroundResource(2131034309);
		my_ll_holder_set.setPadding(0,0,0,0);
		TextView text_id_event_date = new TextView(this);

		text_id_event_date.setText("Event Date :"+ event_date);
		LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT

		);
		ll2.setMargins(0,0,0,0);
		text_id_event_date.setPadding(4,4,4,4);
		text_id_event_date.setLayoutParams(ll2);
		text_id_event_date.setTextColor(ContextCompat.getColor(UniversalMessageDayOnlyViewerActivity.this, R.color.white_t));

		//## For Message section here
		LinearLayout my_ll_holder_type = new LinearLayout(this);
		LinearLayout.LayoutParams v = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT

		);
		my_ll_holder_type.setLayoutParams(v);
		v.setMargins(4,16,4,16);
		my_ll_holder_type.setOrientation(LinearLayout.VERTICAL);
		my_ll_holder_type.setBackgroundResource(R.color.white_t);
		TextView text_id_message_msg = new TextView(this);
		text_id_message_msg.setText(message);

		LinearLayout my_ll_holder_post_by = new LinearLayout(this);
		my_ll_holder_post_by.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		my_ll_holder_post_by.setOrientation(LinearLayout.HORIZONTAL);
		my_ll_holder_post_by.setBackgroundResource(2131034322);
		LinearLayout my_ll_holder_post_by_parent = new LinearLayout(this);
		DatabaseHelper.setupWeightedLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f, my_ll_holder_post_by_parent, LinearLayout.VERTICAL);
		my_ll_holder_post_by_parent.setBackgroundResource(2131034193);
		LinearLayout my_ll_holder_post_by_layout = new LinearLayout(this);
		DatabaseHelper.setupWeightedLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, 8.0f, my_ll_holder_post_by_layout, LinearLayout.VERTICAL);
		my_ll_holder_post_by_layout.setBackgroundResource(2131034322);
		RelativeLayout my_rel_holder_img_view_id = new RelativeLayout(this);

		my_rel_holder_img_view_id.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		my_rel_holder_img_view_id.setBackgroundResource(2131034193);

		TextView text_id_post_by = new TextView(this);

		DatabaseHelper.applyLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, text_id_post_by, v).setMargins(4, 4, 4, 4);

		text_id_post_by.setPadding(4, 4, 4, 4);
		// A parent sees only the sender name; admin, matched ignoring case, also sees the sender
		// id in parentheses; for other roles the sender text stays empty.
		if (AppConstants.userRole.equals("r_parent")) {
			text_id_post_by.setText("Send By:" + "\n" + send_by);
		}
		if (AppConstants.userRole.equalsIgnoreCase("r_admin")){
			text_id_post_by.setText("Send By:" + "\n" + send_by + "(" + sender_id + ")");
		}
		text_id_post_by.setTextColor(ContextCompat.getColor(UniversalMessageDayOnlyViewerActivity.this, R.color.white_t));

		ImageView image_id_lay_vw = new ImageView(this);
		image_id_lay_vw.setBackgroundResource(R.drawable.hyperlink);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
		);
		image_id_lay_vw.setLayoutParams(p);
		p.setMargins(4, 4, 4, 4);
		image_id_lay_vw.setPadding(4, 4, 4, 4);
		final TextView text_id_lv_no_of_attach_id = new TextView(this);
		text_id_lv_no_of_attach_id.setTextColor(ContextCompat.getColor(UniversalMessageDayOnlyViewerActivity.this, R.color.white_t));

		// The count text also acts as a flag for the click listener: it is empty when there are no
		// attachments and holds the number otherwise.
		if (no_of_attach == 0) {

			image_id_lay_vw.setVisibility(View.INVISIBLE);
			text_id_lv_no_of_attach_id.setText("");

		} else {
			image_id_lay_vw.setVisibility(View.VISIBLE);
			text_id_lv_no_of_attach_id.setText(String.valueOf(no_of_attach));
		}


		LinearLayout my_ll_holder_send_to_id = new LinearLayout(this);
		my_ll_holder_send_to_id.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		my_ll_holder_send_to_id.setOrientation(LinearLayout.VERTICAL);
		my_ll_holder_send_to_id.setBackgroundResource(2131034322);
		TextView text_id_send_to = new TextView(this);

		DatabaseHelper.applyLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, text_id_send_to, v).setMargins(4, 4, 4, 4);

		text_id_lv_no_of_attach_id.setPadding(4, 4, 4, 4);
		text_id_send_to.setText(send_to);

		my_ll_holder_event.addView(text_id_lv);
		DatabaseHelper.addDateViews(my_ll_holder_set, text_id_event_date, my_ll_send_date, my_ll_holder_event, my_ll_holder_set);
		my_sub_linear_holder.addView(my_ll_send_date);
		my_ll_holder_type.addView(text_id_message_msg);
		my_sub_linear_holder.addView(my_ll_holder_type);
		my_ll_holder_post_by_parent.addView(text_id_post_by);
		my_rel_holder_img_view_id.addView(image_id_lay_vw);
		my_rel_holder_img_view_id.addView(text_id_lv_no_of_attach_id);
		my_ll_holder_post_by_layout.addView(my_rel_holder_img_view_id);
		my_ll_holder_post_by.addView(my_ll_holder_post_by_parent);
		my_ll_holder_post_by.addView(my_ll_holder_post_by_layout);
		my_sub_linear_holder.addView(my_ll_holder_post_by);
		my_ll_holder_send_to_id.addView(text_id_send_to);

		// The recipient row is added for every role except parent.
		if (!AppConstants.userRole.equals("r_parent")) {
			my_sub_linear_holder.addView(my_ll_holder_send_to_id);
		}

		my_linear_holder.addView(my_sub_linear_holder);
		// The hidden TextView that follows each card holds the message file path, which the click
		// listener reads back.
		final TextView text_file_path_id = new TextView(this);
		text_file_path_id.setText(bas_str_file_path);
		text_file_path_id.setVisibility(View.GONE);
		my_linear_holder.addView(text_file_path_id);

		my_sub_linear_holder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The empty check comes before parseInt; only cards with at least one attachment
				// set imageViewMode to 1, put the file path in AppState.sourceName and open
				// ImageViewActivity.
				if (!text_id_lv_no_of_attach_id.getText().toString().equals("") && Integer.parseInt(text_id_lv_no_of_attach_id.getText().toString()) > 0) {
					AppState.imageViewMode = 1;

					AppState.sourceName = (String) text_file_path_id.getText().toString();
					Intent intent = new Intent(UniversalMessageDayOnlyViewerActivity.this, ImageViewActivity.class);
					startActivity(intent);
				}
			}
		});

		// For a category with three cached files, x12 goes 1, 2, 3; at 3 it equals
		// jsonFileList.size(), is reset to 0 and the spinner is hidden.
		if (i == 1){
			x12++;
			if (jsonFileList.size()==x12){

				if(getBaseContext() != null) {
					x12 = 0;
					ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
				}
			}
		}

		else if (i == 0){
			if (getBaseContext() != null){
				loadingText.setVisibility(View.GONE);
				ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			}
		}
	}

	/**
	 * Deletes depth-first and returns false at the first child that cannot be removed, leaving the
	 * rest in place; a plain file or an empty directory is deleted directly.
	 */
	public static boolean deleteRecursive(File file) {
		if (file.isDirectory())
			for (String child : file.list())
				if (!deleteRecursive(new File(file, child)))
					return false;
		return file.delete();
	}

	/**
	 * Collects the in-range cached files of one category into jsonFileList, shows the spinner only
	 * if there is at least one, and reads each by name; an IOException on one file is printed and
	 * the loop goes on with the next.
	 */
	public final void loadCategory(String type) {
		String mClass = str_class_id;
		String mSection = str_section;
		File EXTERNAL_DIRECTORY;
		String all_path;
		String path = Environment.getExternalStorageDirectory().getPath();
		StringBuilder my_path = new StringBuilder();
		my_path.append("/school_data/").append(str_sch_id).append("/").append(type).append("/")
				.append(mClass).append("/").append(mSection);
		all_path = my_path.toString();
		EXTERNAL_DIRECTORY = new File(path, all_path);
		// Must be set before loadMessageFile runs, because the addMessageView call it makes reads
		// this list's size.
		jsonFileList = listJsonFiles(EXTERNAL_DIRECTORY);
		if (jsonFileList.size() >0){
			if(getBaseContext() != null) {
				ProgressUtils.showProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			}
		}
		else{

			if(getBaseContext() != null) {
				ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			}
		}
		for (int j = 0; j < jsonFileList.size(); j++) {
			try {
				loadMessageFile(type, String.valueOf(jsonFileList.get(j).getName()));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Downloads unionChapel/<type>/<name> from remote storage to a local path chosen by role as in
	 * fetchIfMissing. On success readDownloadedMessage parses and shows the file; on failure
	 * progress is hidden and a toast shows "Fail" with the error message.
	 */
	public final void downloadFile(final String fileName, final String fileType) {
		StorageReference storageRoot = StorageProvider.getInstance().getReference();
		StorageReference imageRef = storageRoot.child("unionChapel").child(fileType).child(fileName);
		final File localFile;
		if (AppConstants.userRole.equals("r_parent")) {
			StringBuilder my_path = new StringBuilder();
			my_path.append(Environment.getExternalStorageDirectory()).append("/school_data/").append(str_sch_id).append("/").append(fileType).append("/")
					.append(str_class_id).append("/").append(str_section).append("/").append(fileName);
			localFile = new File(my_path.toString());
		} else if (AppConstants.userRole.equals("r_admin")) {
			localFile = new File(Environment.getExternalStorageDirectory() + "/temp/" + fileName);
		} else {
			localFile = null;
		}
		if (localFile != null) {
			FileDownloadTask downloadTask = imageRef.getFile(localFile);
			downloadTask.addOnSuccessListener(new OnSuccessListener<Object>() {
				@Override
				public void onSuccess(Object result) {
					try {
						readDownloadedMessage(UniversalMessageDayOnlyViewerActivity.this, fileName, fileType);
					} catch (IOException e) {
						e.printStackTrace();
						// Removing the local copy means fetchIfMissing finds no file next time and
						// requests the download again.
						localFile.delete();
						if (getBaseContext() != null) {
							ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
							loadingText.setVisibility(View.GONE);
						}
					}
				}
			});
			downloadTask.addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(Exception e) {
					if (getBaseContext() != null) {
						ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
						loadingText.setVisibility(View.GONE);
					}
					Toast.makeText(UniversalMessageDayOnlyViewerActivity.this, "Fail" + e.getMessage(), Toast.LENGTH_LONG).show();
				}
			});
		} else if (getBaseContext() != null) {
			ProgressUtils.hideProgress(loadingProgress, UniversalMessageDayOnlyViewerActivity.this);
			loadingText.setVisibility(View.GONE);
			Toast.makeText(getApplicationContext(), getString(2131624226), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Walks the directory tree and keeps .json files whose leading yyyyMMdd number lies in the
	 * current range; a missing directory or a plain file makes listFiles return null, which gives
	 * an empty list.
	 */
	public final List<File> listJsonFiles (File directory) {
		List<File> jsonFileList = new ArrayList<>();
		File[] files = directory.listFiles();
		if (files == null) return jsonFileList;
		for (File file : files) {


			if (file.isDirectory()) {
				jsonFileList.addAll(listJsonFiles(file));
			} else {
				if (file.getName().endsWith(".json")) {

					// Each .json file writes the range into AppConstants as a side effect: one day
					// when opened from the calendar, otherwise day 1 to maxDaysInMonth.
					if(AppState.openedFromCalendar){
						AppConstants.messageRangeStart = (selected_year * 10000) + (ProgressUtils.monthNumber(monthID)*100)+selected_day;
						AppConstants.messageRangeEnd = (selected_year * 10000) + (ProgressUtils.monthNumber(monthID)*100)+selected_day;
					}
					else {
						AppConstants.messageRangeStart = (selected_year * 10000) + (ProgressUtils.monthNumber(monthID)*100)+1;
						AppConstants.messageRangeEnd = (selected_year * 10000) + (ProgressUtils.monthNumber(monthID)*100)+maxDaysInMonth;
					}

					// The first eight characters of the name must be digits; for year y, month 3
					// and day 9 they read y*10000 + 309.
					int file_name_date = Integer.parseInt(String.valueOf(file.getName()).substring(0,8));

					if (file_name_date>=AppConstants.messageRangeStart && file_name_date<=AppConstants.messageRangeEnd){
						jsonFileList.add(file);
					}

				}
			}
		}
		return jsonFileList;
	}

	/**
	 * Rebuilds the path from school, type, class, section and the bare file name, so it reads
	 * files directly inside the category directory; fields are parsed like in
	 * readDownloadedMessage and the card is added with i set to 1.
	 */
	public final void loadMessageFile(String fileType, String messageFile) throws IOException {
		String mClass = str_class_id;
		String mSection = str_section;

		StringBuilder my_path = new StringBuilder();
		my_path.append(Environment.getExternalStorageDirectory()).append("/school_data/").append(str_sch_id).append("/").append(fileType).append("/")
				.append(mClass).append("/").append(mSection).append("/").append(messageFile);
		final File file = new File(my_path.toString());
		FileInputStream fis = new FileInputStream(file);
		InputStreamReader inputStreamReader = new InputStreamReader(fis, StandardCharsets.UTF_8);

		String event_date = null, send_by=null,sender_id=null,send_to=null, message = null;
		long message_type = 0, no_of_attachment = 0,resend_flag=0;
		String resend_msg_id=null;
		String send_date=null;
		String send_time=null;
		String send_to_regular_class=null;
		String send_to_section=null;


		JsonReader reader = new JsonReader(inputStreamReader);
		try {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("event_date")) {
				event_date = reader.nextString();
			} else if (name.equals("message")) {
				message = reader.nextString();
			} else if (name.equals("message_type")) {
				message_type = reader.nextLong();
			} else if (name.equals("no_of_attachment")) {
				no_of_attachment = reader.nextLong();
			} else if (name.equals("resend_flag")) {
				resend_flag = reader.nextLong();
			} else if (name.equals("resend_msg_id")) {
				resend_msg_id = reader.nextString();
			} else if (name.equals("send_date")) {
				send_date = reader.nextString();
			} else if (name.equals("send_time")) {
				send_time = reader.nextString();
			} else if (name.equals("send_to")) {
				send_to = reader.nextString();
			} else if (name.equals("send_to_class")) {
				send_to_regular_class = reader.nextString();
			} else if (name.equals("send_to_section")) {
				send_to_section = reader.nextString();
			} else if (name.equals("sender")) {
				send_by = reader.nextString();
			} else if (name.equals("sender_id")) {
				sender_id = reader.nextString();
			}
			else {
				reader.skipValue();
			}
		}
		reader.endObject();
		} finally {
			reader.close();
		}

		if (getBaseContext() != null) {
			// The names in pathList all differ, so at most one of these checks turns an icon on.
			if (fileType.equals(pathList.get(0))) {
				img_announcement.setVisibility(View.VISIBLE);
			}
			if (fileType.equals(pathList.get(1))) {
				img_class_work.setVisibility(View.VISIBLE);
			}
			if (fileType.equals(pathList.get(2))) {
				img_class_test.setVisibility(View.VISIBLE);
			}
			if (fileType.equals(pathList.get(3))) {
				img_exam_notice.setVisibility(View.VISIBLE);
			}
			if (fileType.equals(pathList.get(4))) {
				img_upload_result.setVisibility(View.VISIBLE);
			}
			if (fileType.equals(pathList.get(5))) {
				img_upload_answersheet.setVisibility(View.VISIBLE);
			}
			addMessageView(send_date, event_date, message, send_by, sender_id, no_of_attachment, send_to, String.valueOf(file), 1);
		}

	}
}
