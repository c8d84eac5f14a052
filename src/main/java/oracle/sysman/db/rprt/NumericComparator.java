package oracle.sysman.db.rprt;

import java.math.BigDecimal;

public class NumericComparator extends BaseComparator {

    public NumericComparator(int pColumnIndex, boolean pIsAscending) {
        super(pColumnIndex, pIsAscending);
    }

    public NumericComparator(int pColumnIndex) {
        super( pColumnIndex);
    }

    public int compare (Object pObj1, Object pObj2){
        String[] obj1 = (String[])pObj1;
        String[] obj2 = (String[])pObj2;
        String str1 = obj1[columnIndex];
        String str2 = obj2[columnIndex];
        BigDecimal bd1 = null;
        BigDecimal bd2 = null;
        // Each cell is parsed on its own; a cell that cannot be parsed leaves its value null.
        try{
            bd1 = new BigDecimal(str1.trim());
        }
        catch(NumberFormatException e){}
        try{
            bd2 = new BigDecimal(str2.trim());
        }
        catch(NumberFormatException e){}
        if (bd1 == null && bd2 == null){
            return 0;
        }
        if (ascending){
            // In ascending order an unparseable cell always sorts first; when both are null the
            // result is 0.
            if (bd1 == null || bd2 == null){
                return ((bd1 == null) ? -1 : 1);
            }
            else {
                return bd1.compareTo(bd2);
            }
        }
        else{
            if (bd2 == null || bd1 == null){
                  return ((bd2 == null) ? -1 : 1);
            }
            else{
                return bd2.compareTo(bd1);
            }
         }
    }
}
