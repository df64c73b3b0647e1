/*
 * Contract for an object placed on a sheet. It reports its sheet, format, validation, lock and
 * hidden state, and writes itself out as records.
 */
package unnamed;

public interface SheetObject {

   SheetData getSheet();

   void write(RecordOutput out);

   boolean isHidden();

   void setRange(int row, int column, int count);

   ValidationData getValidation();

   boolean isLocked();

   void setWorkbook(WorkbookData workbook);

   FormatData getFormat();

   void writeAdditional(RecordOutput out);

   String getName();
}
