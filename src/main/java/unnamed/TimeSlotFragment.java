/*
 * Lets the user choose a weekday and then In Time or Out Time, and fills the start and end labels
 * from the matching entry in the shared AppState.timeSlots list. The day spinner enables and
 * resets the type spinner. The type spinner enables both time buttons and calls updateTimeLabels.
 * Each button parses its label back into an hour and minute to seed a TimePickerDialog. formatTime
 * writes numeric slot values as "h.mm A.M." or "h.mm P.M.", which is the exact text the button
 * handlers take apart.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import in.talbedor.skoolbuddy.kolkata.unionChapel2.R;

public class TimeSlotFragment extends Fragment {

    // Dropdown
    public Spinner daySpinner;
    public Spinner typeSpinner;

    // Time
    public TextView startTimeText;
    public TextView endTimeText;

    // Type
    public TextView typeLabel;

    // Button
    public ImageView startTimeButton;
    public ImageView endTimeButton;

    // Array Adapter
    public ArrayAdapter<String> dayAdapter;
    public ArrayAdapter<String> typeAdapter;

    // General editors
    public int startHour, startMinute;

    /**
     * Each spinner listener ignores its first onItemSelected call, which Android sends for the
     * initial position once the spinner is laid out, and sets its flag so that later selections
     * are handled.
     */
    public boolean daySelectionInitialized = false;
    public boolean typeSelectionInitialized = false;
    /**
     * These stay empty until a real day and type are chosen. With an empty selectedDay,
     * updateTimeLabels matches no slot.
     */
    public String selectedDay = "";
    public String selectedType = "";

    /**
     * Set the time to the selected day using the timeIn and timeOut values for the set day.
     */
    public static void updateTimeLabels(TimeSlotFragment fragment) {
        // Scans every slot without stopping at the first match, so when several slots share a day
        // and type, the last one's times end up in the labels.
        List<HashMap<String, String>> timeSlots = AppState.timeSlots;
        for (HashMap<String, String> timeSlot : timeSlots) {
            String inTime = fragment.selectedType.equals("In Time") ? "1" : "2";

            String day = timeSlot.get("day");
            // A slot missing its "day" or "type" key makes requireNonNull in the check below throw
            // NullPointerException.
            String type = timeSlot.get("type");
            // The type code is "2" only for "Out Time" and "1" for anything else. For example, an
            // empty selectedType still matches type "1" slots.
            String timeIn = fragment.selectedType.equals("Out Time") ? "2" : "1";

            //checks if the current day is selected
            if (Objects.requireNonNull(day).equals(fragment.selectedDay) && Objects.requireNonNull(type).equals(timeIn)) {

                // An empty start or end value shows a toast and leaves the labels unchanged. A
                // missing key throws NullPointerException instead.
                if (Objects.requireNonNull(timeSlot.get("time_start")).isEmpty() || Objects.requireNonNull(timeSlot.get("time_end")).isEmpty()) {
                    if (fragment.getContext() != null)
                        Toast.makeText(fragment.getContext(), "Check your internet connection or restart the app", Toast.LENGTH_SHORT).show();
                } else {
                    // Set the label to selected day's time in and time out
                    if (fragment.getContext() != null) {
                        // formatTime throws NumberFormatException if the stored value does not
                        // parse as a number.
                        fragment.startTimeText.setText(fragment.formatTime(timeSlot.get("time_start")));
                        fragment.endTimeText.setText(fragment.formatTime(timeSlot.get("time_end")));
                    }
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_time_slot, container, false);

        // Dropdown
        daySpinner = view.findViewById(R.id.days_dropdown);
        typeSpinner = view.findViewById(R.id.type_dropdown);

        // Time
        startTimeText = view.findViewById(R.id.start_time);
        endTimeText = view.findViewById(R.id.end_time);

        // Type
        typeLabel = view.findViewById(R.id.type);

        // Button
        startTimeButton = view.findViewById(R.id.start_time_button);
        endTimeButton = view.findViewById(R.id.end_time_button);

        // Init
        typeSpinner.setEnabled(false);
        // The type spinner and both buttons start disabled. The day listener enables the type
        // spinner, and the type listener enables the buttons, which enforces choosing a day, then
        // a type, then a time.
        startTimeButton.setEnabled(false);
        endTimeButton.setEnabled(false);

        // Index 0 is a prompt entry. The day listener compares the selected text with this exact
        // string, so both places must change together.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("---- Select Day ----");
        spinnerArray.add("Sunday");
        spinnerArray.add("Monday");
        spinnerArray.add("Tuesday");
        spinnerArray.add("Wednesday");
        spinnerArray.add("Thursday");
        spinnerArray.add("Friday");
        spinnerArray.add("Saturday");

        // When there is no context, no adapter is set and the spinner stays empty.
        if (getContext() != null) {
            dayAdapter = new ArrayAdapter<>(getContext(), R.layout.sp_spinner_item_layout, spinnerArray);
            dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            daySpinner.setAdapter(dayAdapter);
        }

        List<String> spinnerTypeArray = new ArrayList<>();
        // The type listener compares selections against these three exact strings, and
        // updateTimeLabels checks the "In Time" and "Out Time" strings.
        spinnerTypeArray.add("---- Select Type ----");
        spinnerTypeArray.add("In Time");
        spinnerTypeArray.add("Out Time");

        if (getContext() != null) {
            typeAdapter = new ArrayAdapter<>(getContext(), R.layout.sp_spinner_item_layout, spinnerTypeArray);
            typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            typeSpinner.setAdapter(typeAdapter);
        }

        view.findViewById(R.id.add_method).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        view.findViewById(R.id.cancel_method).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        startTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: "9.50 A.M." has length 9, and cutting the last 5 characters
                // removes " A.M." and leaves "9.50". The dot is at index 1, so the hour is "9" and
                // the minute is "50". Text shorter than 5 characters, or text without a dot (where
                // indexOf gives -1), makes substring throw StringIndexOutOfBoundsException.
                String startTimeTextString = StringUtils.getText(startTimeText);
                if (!startTimeTextString.isEmpty()) {
                    String noSuffixTime = startTimeTextString.substring(0, startTimeTextString.length() - 5);
                    int indexOfDot = noSuffixTime.indexOf(".");
                    String hourString = noSuffixTime.substring(0, indexOfDot);
                    String minuteString = noSuffixTime.substring(indexOfDot + 1);

                    if (!hourString.isEmpty() && !minuteString.isEmpty()) {
                        // The start hour and minute are kept in fields, while the end button below
                        // uses locals.
                        startHour = Integer.parseInt(hourString);
                        startMinute = Integer.parseInt(minuteString);
                        // Converts to a 24-hour value for the picker. "1.30 P.M." becomes 13:30,
                        // and "12.15 P.M." stays 12 because it is not below 12.
                        if (startTimeTextString.endsWith("P.M.") && startHour < 12) {
                            startHour += 12;
                        }

                        // false selects a 12-hour picker; the hour passed is the hour of day.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new StartTimeSetListener(TimeSlotFragment.this), startHour, startMinute, false);
                        timePickerDialog.show();
                    }
                }
            }
        });

        endTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String endTimeTextString = StringUtils.getText(endTimeText);
                if (!endTimeTextString.isEmpty()) {
                    // Uses the same parsing as the start button: drop the 5-character suffix,
                    // split on the dot, and add 12 for P.M. hours below 12.
                    String noSuffixTime = endTimeTextString.substring(0, endTimeTextString.length() - 5);

                    int indexOfDot = noSuffixTime.indexOf(".");
                    String hourString = noSuffixTime.substring(0, indexOfDot);
                    String minuteString = noSuffixTime.substring(indexOfDot + 1);

                    if (!hourString.isEmpty() && !minuteString.isEmpty()) {
                        int endHour = Integer.parseInt(hourString);
                        int endMinute = Integer.parseInt(minuteString);
                        if (endTimeTextString.endsWith("P.M.") && endHour < 12) {
                            endHour += 12;
                        }

                        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerListener(TimeSlotFragment.this), endHour, endMinute, false);
                        timePickerDialog.show();
                    }
                }
            }
        });

        // Dropdown
        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!daySelectionInitialized) {
                    daySelectionInitialized = true;
                    return;
                }

                // Any real day change resets the type spinner to its prompt and disables the
                // buttons, so a type must be chosen again before times can be edited.
                typeSpinner.setSelection(0);

                startTimeButton.setEnabled(false);
                endTimeButton.setEnabled(false);

                String selectedDay = (String) parent.getItemAtPosition(position);
                // Choosing the prompt disables the type spinner but keeps the previous
                // selectedDay.
                if (selectedDay.equals("---- Select Day ----")) {
                    if (getContext() != null) {
                        typeSpinner.setEnabled(false);
                    }
                } else {
                    if (getContext() != null) {
                        typeSpinner.setEnabled(true);
                        TimeSlotFragment.this.selectedDay = selectedDay;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!typeSelectionInitialized) {
                    typeSelectionInitialized = true;
                    return;
                }

                String selectedType = (String) parent.getItemAtPosition(position);
                // Choosing the prompt only disables the buttons. The labels, typeLabel and
                // selectedType keep their previous values.
                if (selectedType.equals("---- Select Type ----")) {
                    if (getContext() != null) {
                        startTimeButton.setEnabled(false);
                        endTimeButton.setEnabled(false);
                    }
                } else if (selectedType.equals("In Time")) {
                    if (getContext() != null) {
                        startTimeButton.setEnabled(true);
                        endTimeButton.setEnabled(true);
                        typeLabel.setText(selectedType);

                        // Set the entries for the selected day
                        TimeSlotFragment.this.selectedType = selectedType;
                        // selectedType is assigned first because updateTimeLabels reads it to
                        // choose the type code.
                        updateTimeLabels(TimeSlotFragment.this);
                    }
                } else if (selectedType.equals("Out Time")) {
                    if (getContext() != null) {
                        startTimeButton.setEnabled(true);
                        endTimeButton.setEnabled(true);
                        typeLabel.setText(selectedType);

                        // Set the entries for the selected day
                        TimeSlotFragment.this.selectedType = selectedType;
                        // The Out Time branch matches the In Time branch. The only difference is
                        // the stored type, which makes updateTimeLabels look for type "2" slots.
                        updateTimeLabels(TimeSlotFragment.this);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }

    /**
     * @param value The time value to be converted.
     * @return Returns new time string in the format hh.mm A.M. or P.M.
     */
    @SuppressLint("DefaultLocale")
    public final String formatTime(String value) {
        // The result is built as the suffix first, then the formatted number is put in front of
        // it.
        String formattedTime = "";
        // value must parse as a decimal "hours.minutes" number, or parseDouble throws. Values
        // from 12 up are P.M.; below 12 are A.M.
        boolean isPM = Double.parseDouble(value) >= 12;

        if (isPM) {
            formattedTime = formattedTime.concat(" P.M.");
            // Values of 13 and above have 12 subtracted, and 12 up to 13 keep their value. For
            // example, "13.5" gives "1.50 P.M." and "12.25" gives "12.25 P.M.". The fraction is
            // printed as two digits, which the button handlers then read as minutes.
            formattedTime = Double.parseDouble(value) >= 13 ? StringUtils.concat(String.format(Locale.US, "%.2f", Double.parseDouble(value) - 12), formattedTime) : StringUtils.concat(String.format(Locale.US, "%.2f", Double.parseDouble(value)), formattedTime);
        } else {
            formattedTime = formattedTime.concat(" A.M.");
            // e.g. "9.5" gives "9.50 A.M.". String.format uses Locale.US, so the decimal mark is
            // always the dot the button handlers split on.
            formattedTime = StringUtils.concat(String.format(Locale.US, "%.2f", Double.parseDouble(value)), formattedTime);
        }

        // The result always ends with the 5-character " A.M." or " P.M." suffix, which is what the
        // button handlers remove with length() - 5.
        return formattedTime;
    }
}
