package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Writes the cells, columns to a row, into an Excel sheet named fileName in the app's external
 * files directory (the internal one when there is none) and reports where it went.
 */
public class ExcelExporter {
    public final File file;

    public ExcelExporter(Context context, List<String> cells, int columns, String fileName) {
        File dir = context.getExternalFilesDir(null);
        file = new File(dir != null ? dir : context.getFilesDir(), fileName);
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(file);
            WritableSheet sheet = workbook.createSheet("Attendance", 0);
            for (int i = 0; i < cells.size(); i++) {
                sheet.addCell(new Label(i % columns, i / columns, cells.get(i)));
            }
            workbook.write();
            workbook.close();
            workbook = null;
            Toast.makeText(context, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception ignored) {
                }
            }
            Toast.makeText(context, "Export failed", Toast.LENGTH_SHORT).show();
        }
    }
}
