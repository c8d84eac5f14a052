package oracle.sysman.db.rprt;

import oracle.sysman.emSDK.nav.Link;

/**
 * Custom LinkComparator uses to sort links during runtime.
 */
public class LinkComparator extends BaseComparator{

    /**
     * Constructor for LinkComparator
     * Passing a column index of column to compare
     * and boolean to determine the order
     */
    public LinkComparator(int pColumnIndex,boolean pIsAscending) {
        super(pColumnIndex,pIsAscending);
    }

    public LinkComparator(int pColumnIndex) {
        super( pColumnIndex);
    }

    public int compare (Object pObj1, Object pObj2){
        Link[] link1 = (Link[])pObj1;
        Link[] link2 = (Link[])pObj2;
        String str1 = "";
        String str2 = "";
        // If either row is null, both texts stay empty and the rows compare equal.
        if(link1!=null && link2!=null){
            str1 = link1[columnIndex].getText();
            str2 = link2[columnIndex].getText();
        }
        // Blank text or the literal word "null" counts as empty, so such cells sort first
        // ascending and last descending.
        if(str1 == null || str1.trim().length() == 0 || str1.trim().equals("null")) str1 = "";
        if(str2 == null || str2.trim().length() == 0 || str2.trim().equals("null")) str2 = "";


        if (ascending)
            return str1.compareTo(str2);
        else
            return str2.compareTo(str1);

    }
}
