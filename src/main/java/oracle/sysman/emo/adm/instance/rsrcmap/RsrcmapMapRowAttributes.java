/*
 * Stores one map row as two strings, the consumer group and the matched value, and exposes them by
 * column index so generic table code can read, write and sort rows. getColumnComparator supplies a
 * StringComparator for each column. equals treats two rows as equal when both strings match, with
 * null matching only null.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 * This class is for data storage only.
 * It provides concrete implementation for the map row
 * information.
 */
public class RsrcmapMapRowAttributes extends ComponentAttributes implements ColumnComparison
{
    /**
     * These column indices are used by getColumnObject, setColumnObject and getColumnComparator,
     * and NUM_COLUMNS counts them.
     */
    public  static final int CONSUMER_GROUP  = 0;
    public  static final int VALUE  = 1;
    public  static final int NUM_COLUMNS  = 2;
    /**
     * Both fields start as empty strings rather than null, but the two-argument constructor and
     * setColumnObject can store null.
     */
    public  String consumer_group = "";
    public  String value = "";

    public RsrcmapMapRowAttributes()
    {
    }

    public RsrcmapMapRowAttributes(String consumer_group, String value)
    {
        this.consumer_group = consumer_group;
        this.value = value;
    }

    public void resetDefaults()
    {

    }

    public Object getColumnObject(int columnIndex)
    {
        Object columnObject = null;
        // Indices other than 0 and 1 return null.
        switch(columnIndex )
        {
        case CONSUMER_GROUP:
            columnObject = this.consumer_group;
            break;
        case VALUE:
            columnObject = this.value;
            break;
        default:
            break;
        }
        return columnObject;
    }

    public void setColumnObject(int columnIndex, Object columnObject)
    {
        // Other indices are ignored, and a non-String value throws ClassCastException.
        switch(columnIndex )
        {
        case CONSUMER_GROUP:
            consumer_group = (String)columnObject;
            break;
        case VALUE:
            value = (String)columnObject;
            break;
        default:
            break;
        }
    }


    public static BaseComparator getColumnComparator(int columnIndex)
    {
        BaseComparator comparator =  null;
        // Both columns sort as strings; any other index returns null.
        switch(columnIndex)
        {
        case CONSUMER_GROUP:
            comparator = new StringComparator(columnIndex);
            break;
        case VALUE:
            comparator = new StringComparator(columnIndex);
            break;
        default:
            break;
        }
        return comparator;
    }


    /**
     * clone method for ComponentAttributes.
     */
    public Object clone()
    {
        RsrcmapMapRowAttributes obj = null;
        obj = (RsrcmapMapRowAttributes)super.clone();
        return obj;
    }


    /**
     * equals method for ComponentAttributes.
     */
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        else if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof RsrcmapMapRowAttributes))
        {
            return false;
        }
        RsrcmapMapRowAttributes that = (RsrcmapMapRowAttributes)obj; 
        if (!stringRefEquals(this.consumer_group, that.consumer_group))
        {
            return false;
        }
        if (!stringRefEquals(this.value, that.value))
        {
            return false;
        }                                             
        return true;
    }


    /**
     * Two nulls are equal, a single null is not, and otherwise String.equals decides; for example,
     * (null, "a") gives false.
     */
    private boolean stringRefEquals(String s1, String s2)
    {
        boolean result = false;
        if (null == s1 && null == s2)
        {
            result = true;
        }
        else if (null == s1 || null == s2)
        {
            result = false;
        }
        else
        {
            result = s1.equals(s2);
        }
        return result;
    }
}
