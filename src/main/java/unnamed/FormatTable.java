/*
 * Collects cell style records and the custom number formats they use. Each style gets its position
 * as its index, and each new format gets the next free number counting up from 164, capped at 441.
 * Fonts are registered through the font table as styles are added. writeRecords then emits all
 * custom formats, then the styles in the order added, then six fixed style records.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jxl.biff.NumFormatRecordsException;

public class FormatTable {

  public static ClassInitLogger logger = ClassInitLogger.getLogger(FormatTable.class);

  public ArrayList records;

  public HashMap formatIndex;

  public ArrayList formats;

  public FontTable writer;

  /**
   * Next number handed to a new custom format. It starts at 164, and addRecord throws once it
   * passes 441.
   */
  public int nextIndex;

  public FormatTable(FontTable w) {
    records = new ArrayList(10);
    formatIndex = new HashMap(10);
    formats = new ArrayList(10);
    writer = w;
    nextIndex = 164;
  }

  public final void addRecord(CellStyleRecord cf) throws NumFormatRecordsException
  {
      // An uninitialized style is set up and appended. An already initialized one is appended only
      // when its styleIndex is not below the current record count.
      if (!cf.initialized)
      {
          int size = records.size();
          FontTable w = writer;
          // A style's index is its position in records, so the third style added gets 2.
          cf.styleIndex = size;
          cf.formatTable = this;
          // Read-only and built-in styles are only marked initialized, with no font or format
          // work.
          if ((!cf.readOnly) && (!cf.builtIn))
          {
              FontRecord xfr = cf.font;
              if (!xfr.initialized)
                  w.addFont(xfr);
              if (!cf.format.isInitialized())
              {
                  NumberFormatRecord csf = cf.format;
                  if (csf.isInitialized() && csf.getFormatIndex() >= 441)
                  {
                      logger.warn("Format index exceeds Excel maximum - assigning custom number");

                      csf.initialize(nextIndex);
                      nextIndex += 1;
                  }

                  if (!csf.isInitialized())
                  {
                      csf.initialize(nextIndex);
                      nextIndex += 1;
                  }

                  // When the counter passes 441 it is pinned at 441 and the call throws, so this
                  // style is never added to records.
                  if (nextIndex > 441)
                  {
                      nextIndex = 441;
                      throw new NumFormatRecordsException();
                  }

                  // Keeps the counter above any index the format already holds, so later formats
                  // cannot reuse that number.
                  if (csf.getFormatIndex() >= nextIndex)
                      nextIndex = (csf.getFormatIndex() + 1);

                  if (!csf.isBuiltIn())
                  {
                      formats.add(csf);
                      formatIndex.put(new Integer(csf.getFormatIndex()), csf);
                  }
              }

              cf.fontIndex = cf.font.fontIndex;
              cf.formatIndex = cf.format.getFormatIndex();
              cf.initialized = true;
          }
          else
          {
              cf.initialized = true;
          }

          records.add(cf);
      }
      else if (cf.styleIndex >= records.size())
          records.add(cf);
  }

  public void writeRecords(RecordOutput out) {
    for (Iterator i = formats.iterator(); i.hasNext(); ) {
      FormatRecordBase fr = (FormatRecordBase) i.next();
      out.write(fr);
    }

    for (Iterator i = records.iterator(); i.hasNext(); ) {
      CellStyleRecord cf = (CellStyleRecord) i.next();
      out.write(cf);
    }

    StyleRecord style;

    style = new StyleRecord(16, 3);
    out.write(style);
    style = new StyleRecord(17, 6);
    out.write(style);
    style = new StyleRecord(18, 4);
    out.write(style);
    style = new StyleRecord(19, 7);
    out.write(style);
    style = new StyleRecord(0, 0);
    out.write(style);
    style = new StyleRecord(20, 5);
    out.write(style);
  }

}
