/*
 * Models a sortable, localized table of tablespaces whose rows come from the ReorgUIDS base class.
 * Columns 0–6 hold name, type, extent management, autoextend, size, used and used percent. Columns
 * 7–13 repeat columns 0–6, and getDataAt redirects them there. Column 6 is drawn as six pieces:
 * four bar images, a spacer and the percentage text. The image, width and height methods each
 * rebuild bar data from the row's size and used values through Cigar. The HTTP request supplies
 * both the locale for column headers and the context path for the spacer image.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.util.reorg.ReorgUIDS;
import oracle.sysman.emo.util.reorg.ReorgUIDSComparatorString;

public class TSSelectTbspcUIDS extends ReorgUIDS
{
    /**
     * Column types handed to the base class, one per column; the 14 entries must stay in step with
     * the 14 headers set in setColumnNames.
     */
    private static final int columnTypes[] = new int[]
            {
                0, 0, 0, 0,  // first four columns: Tablespace, Type, Ext. Mgmt, Autoextend
                1, 1,        // size, used
                103,         // Used (%)
                105, 105, 105, 105,
                105, 105, 105,
            };
    /**
     * Only the length of this array matters, because setColumnNames replaces every entry with a
     * localized label or an empty string.
     */
    private static final String columnNames[] = new String[]
            {
                "Tablespace", "TYPE", "EXTENT_MANAGEMENT", "Autoextensible", "SIZE_WITH_MB", "USED_WITH_MB", "Used (%)", "", "", "", "", "", "", ""
            };

    private int[] sortingStatus = new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
    private String m_selectionType = null;

    HttpServletRequest m_request;
    /**
     * Item types for the composite column 6, indexed by itemIndex; getItemCount reports 6 for that
     * column, so valid indexes are 0–5, and the last item (the text) has a different type from the
     * five image items.
     */
    private int itemTypes[] = new int[]
            {
                101, 101, 101, 101,
                101, 1
            };

    public TSSelectTbspcUIDS(String selectionType, HttpServletRequest request)
    {
        super(columnTypes);
        // The request must be set before setColumnNames, because the header lookup takes its
        // locale from m_request through getLocale.
        setRequest(request);
        setColumnNames(columnNames);
        m_selectionType = selectionType;

        indexOfFirstVisibleRow = 0;

        // Every column, the numeric ones included, starts with sorting status 1 and a string
        // comparator keyed by its own index.
        for (int i = 0; i < columnNames.length; i++)
        {
            setColumnSortingStatus(i, 1);
            setComparator(i, new ReorgUIDSComparatorString(i));
        }
    }

    /**
     * Ignores the passed labels and uses only the array length, which must be at least 14 since
     * indexes 0–13 are assigned; the name and used-percent headers come from DBObjectMsg, the rest
     * from TablespaceMsg, and columns 7–13 get empty headers.
     */
    public void setColumnNames(String columnNames[])
    {
        ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
        ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

        // Localize column name.
        String tempColName[] = new String[columnNames.length];
        tempColName[0] = dbRb.getString("TABLESPACE");
        tempColName[1] = rb.getString("TYPE");
        tempColName[2] = rb.getString("EXTENT_MANAGEMENT");
        tempColName[3] = rb.getString("AUTOEXTENSIBLE");
        tempColName[4] = rb.getString("SIZE_WITH_MB");
        tempColName[5] = rb.getString("USED_WITH_MB");
        tempColName[6] = dbRb.getString("USED_PERCENT");
        tempColName[7] = "";
        tempColName[8] = "";
        tempColName[9] = "";
        tempColName[10] = "";
        tempColName[11] = "";
        tempColName[12] = "";
        tempColName[13] = "";

        super.setColumnNames(tempColName);
    }

    public void setRequest(HttpServletRequest request)
    {
        m_request = request;
    }

    /**
     * Returns null when no request has been set.
     */
    public Locale getLocale()
    {
        if (m_request != null)
        {
            return m_request.getLocale();
        }

        return null;
    }

    /**
     * Columns 8–13 are remapped to 1–6 and read from the base class, so column 12 returns the raw
     * used-MB value of column 5. Column 7 returns the column 0 name passed through
     * BeanUtils.prepForDisplay in both selection modes. All other indexes pass through unchanged.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {

        if (columnIndex == 7)
        {
            // m_selectionType must be non-null whenever column 7 is read, or this comparison
            // throws.
            if (m_selectionType.equals("selectTablespace"))
            {
                columnIndex = 0;
                String tbspc = (String) super.getDataAt(rowIndex, columnIndex);
                return BeanUtils.prepForDisplay(tbspc);
            }
            else
            {
                columnIndex = 0;
                String tablespace = (String) super.getDataAt(rowIndex, columnIndex);
                columnIndex = 1;
                String extentmgmt = (String) super.getDataAt(rowIndex, columnIndex);

                return BeanUtils.prepForDisplay(tablespace);
            }
        }
        else if (columnIndex == 8)
        {
            columnIndex = 1;
        }
        else if (columnIndex == 9)
        {
            columnIndex = 2;
        }
        else if (columnIndex == 10)
        {
            columnIndex = 3;
        }
        else if (columnIndex == 11)
        {
            columnIndex = 4;
        }
        else if (columnIndex == 12)
        {
            columnIndex = 5;
        }
        else if (columnIndex == 13)
        {
            columnIndex = 6;
        }

        return super.getDataAt(rowIndex, columnIndex);
    }

    /**
     * Column 8 (mirror of extent management) posts as "ExtentMgmt"; every other column posts as
     * "Tablespace".
     */
    public String getFormValueName(int columnIndex)
    {
        if (columnIndex == 8)
        {
            return "ExtentMgmt";
        }

        return "Tablespace";
    }

    public void sort(int columnIndex, boolean b)
    {
        super.sort(columnIndex, b);
    }

    /**
     * The column argument is ignored; only item 5 of the usage column carries text, the used
     * percent from column 6, and the image items get null.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        String usedPct = (String) getDataAt(rowIndex, 6);

        // Only the last item of the usage column carries text
        if (itemIndex == 5)
        {
            return usedPct;
        }
        return null;
    }

    /**
     * Cigar fills a fresh table from this row's used and size strings on every call. Items 0–3
     * take their image paths from that table, item 4 is a spacer image under the request's context
     * path, and any other index yields null.
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        String sizeMB = (String) getDataAt(rowIndex, 4);
        String usedMB = (String) getDataAt(rowIndex, 5);

        Hashtable data = new Hashtable();
        Cigar.getCigarData(m_request, data, usedMB, sizeMB);

        switch (itemIndex)
        {
            case 0:
                return (String) data.get("img0Src");
            case 1:
                return (String) data.get("img1Src");
            case 2:
                return (String) data.get("img2Src");
            case 3:
                return (String) data.get("img3Src");
            case 4:
                return m_request.getContextPath() + "/cabo/images/t.gif";
            default:
                break;
        }
        return null;
    }


    /**
     * Width data comes from the same per-call Cigar table, except that the spacer (item 4) is
     * fixed at "10".
     */
    public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
    {
        String sizeMB = (String) getDataAt(rowIndex, 4);
        String usedMB = (String) getDataAt(rowIndex, 5);

        Hashtable data = new Hashtable();
        Cigar.getCigarData(m_request, data, usedMB, sizeMB);

        switch (itemIndex)
        {
            case 0:
                return (String) data.get("img0Width");
            case 1:
                return (String) data.get("img1Width");
            case 2:
                return (String) data.get("img2Width");
            case 3:
                return (String) data.get("img3Width");
            case 4:
                return "10";
            default:
                break;
        }
        return null;
    }

    /**
     * The spacer (item 4) reuses the first bar image's height so that all pieces line up in one
     * row.
     */
    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
    {
        String sizeMB = (String) getDataAt(rowIndex, 4);
        String usedMB = (String) getDataAt(rowIndex, 5);

        Hashtable data = new Hashtable();
        Cigar.getCigarData(m_request, data, usedMB, sizeMB);

        switch (itemIndex)
        {
            case 0:
                return (String) data.get("img0Height");
            case 1:
                return (String) data.get("img1Height");
            case 2:
                return (String) data.get("img2Height");
            case 3:
                return (String) data.get("img3Height");
            case 4:
                return (String) data.get("img0Height");
            default:
                break;
        }
        return null;
    }


    /**
     * The usage column has six items: four bar images, a spacer and the percentage text, matching
     * the length of itemTypes.
     */
    public int getItemCount(int columnIndex)
    {
        if (columnIndex == 6)
        {
            return 6;
        }
        return super.getItemCount(columnIndex);
    }

    /**
     * Zero spacing lets the bar pieces abut with no gaps.
     */
    public int getItemSpacing(int columnIndex)
    {
        return 0;
    }

    public int getItemType(int columnIndex, int itemIndex)
    {
        if (columnIndex == 6)
        {
            return itemTypes[itemIndex];
        }
        return super.getItemType(columnIndex, itemIndex);
    }

    public int getColumnAlignment(int columnIndex)
    {
        if (columnIndex == 6)
        {
            return 201;
        }
        return super.getColumnAlignment(columnIndex);
    }

}
