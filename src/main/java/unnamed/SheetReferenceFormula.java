/*
 * Formula operand for a cell on a named sheet: the constructor parses text such as 'Sheet 2'!B3
 * into a sheet index from the SheetRegistry plus a row and column, both marked relative; getBytes
 * packs these into a 7-byte token, and getString writes the reference back through
 * CellReferenceUtils.
 */
package unnamed;

import jxl.biff.formula.FormulaException;

public class SheetReferenceFormula extends FormulaOperand {
    public SheetTable sheetTable;
    public int sheetIndex;

    public int cellColumn;

    public int cellRow;

    public boolean columnRelative;

    public boolean rowRelative;

    public SheetReferenceFormula(String n, SheetTable st)
                    throws FormulaException
            {
                sheetTable = st;
                rowRelative = true;
                columnRelative = true;

                // n must contain '!': with none, pling is -1, the row and column are read from the
                // whole text, and substring(0, -1) then throws StringIndexOutOfBoundsException; an
                // empty sheet name such as "!A1" fails at charAt(0).
                int pling = n.indexOf('!');
                String rn = n.substring(pling + 1);
                cellRow = CellReferenceUtils.getRow(rn);
                cellColumn = CellReferenceUtils.getColumn(rn);
                String sn = n.substring(0, pling);

                // strip any quotes
                if (sn.charAt(0) == '\'' && sn.charAt(sn.length() - 1) == '\'')
                {
                    sn = sn.substring(1, sn.length() - 1);
                }

                sheetIndex = ((SheetRegistry)st).getSheetIndex(sn);
                if (sheetIndex < 0)
                {
                    throw new FormulaException(FormulaException.h, sn);
                }
            }
        /**
         * Gets the binary representation of this formula
         *
         * @return the binary data making up the formula
         */
        @Override
        public byte[] getBytes()
        {
            // The opcode goes at 0, the sheet index at 1, the column at 3 and the row with its
            // flags at 5; row 2 with both relative flags set is written as 0xC002.
            byte[] data = new byte[7];
            data[0] = OperatorType.SHEET_REFERENCE.getCode();
            ViewUtils.putShort(sheetIndex, data, 1);
            ViewUtils.putShort(cellColumn, data, 3);
            int row = cellRow;
            if (columnRelative)
            {
                row |= 0x8000;
            }
            if (rowRelative)
            {
                row |= 0x4000;
            }
            ViewUtils.putShort(row, data, 5);

            return data;
        }

        /**
         * Gets the string represenation of this formula
         *
         * @param buf the formula as a string
         */
        @Override
        public void getString(StringBuffer buf)
        {
            // appendReference takes absolute flags, so the stored relative flags are negated here.
            CellReferenceUtils.appendReference(sheetIndex, cellRow, 
                    !rowRelative, cellColumn, 
                    !columnRelative, sheetTable, buf);
        }

    static {
        ClassInitLogger.getLogger(SheetReferenceFormula.class);
    }
}
