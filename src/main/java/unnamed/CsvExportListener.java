/*
 * Builds CSV text across several database reads, one student record per callback, and writes it to
 * a file once the expected number of rows has arrived. The fragment holds the shared state: the
 * accumulated text, the number of rows so far and the expected total. Each record's id is split on
 * underscores into three columns, followed by the name and a fixed "no" column.
 */
package unnamed;

import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Listener for exporting a csv of the user id's
 */

public class CsvExportListener implements ValueListener {

    public final NotesFragment fragment;

    public CsvExportListener(NotesFragment yesCsvActivity) {
        this.fragment = yesCsvActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {

            String studentID = (String) dataSnapshot.child("StudentID").getValue();
            String name = (String) dataSnapshot.child("name").getValue();

            //convert to break id into the seperate parts seperated by the underscore
            if (studentID != null) {
                String afterFirst = TextHelper.substringAfter(studentID, '_', 1);
                // firstPart is afterFirst up to its first underscore; the same pattern gives
                // secondPart from afterSecond.
                String firstPart = afterFirst.substring(0, afterFirst.indexOf('_'));
                String afterSecond = TextHelper.substringAfter(afterFirst, '_', 1);
                String secondPart = afterSecond.substring(0, afterSecond.indexOf('_'));
                String lastPart = TextHelper.substringAfter(afterSecond, '_', 1);
                StringBuilder builder = new StringBuilder();
                TextHelper.appendAll(builder, fragment.csvText, firstPart, secondPart, ",");
                // The new text replaces the fragment's csvText, so the next callback appends to
                // it, while csv keeps the full text for writing.
                String csv = fragment.csvText = builder.append(lastPart).append(",").append(name).append(",no\n").toString();
                // The shared count is incremented and the new value is kept for the comparison
                // below.
                long count = fragment.rowCount += 1L;
                // the file is written once the last row has been added
                if (fragment.totalRows == count) {
                    try {
                        // The file goes into a Notes folder at the root of external storage, and
                        // the folder is created when it is missing.
                        File dir = new File(Environment.getExternalStorageDirectory(), "Notes");
                        if (!dir.exists()) {
                            dir.mkdir();
                        }
                        File file = new File(dir, "help.csv");
                        // FileWriter overwrites any earlier help.csv, and the finally block closes
                        // it even when append or flush throws.
                        FileWriter writer = new FileWriter(file);
                        try {
                            writer.append(csv);
                            writer.flush();
                        } finally {
                            writer.close();
                        }
                        Toast.makeText(fragment.getContext(), "CSV Saved", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(fragment.getContext(), "CSV export failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

}
