/*
 * Abstract table data source for a list of services, kept as a list of Object arrays, one per
 * service, whose cells start as null and are filled on demand. populate sizes the rows from the
 * service count and loads localized column headings. getDataAt then calls the subclass's updateAt
 * for a row the first time one of its cells reads null. Before a sort on column 0, every row's
 * name is loaded. Subclasses supply the column types, heading keys and row filling, choosing them
 * by the search object's format type.
 */
package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 *  Base data source for the services table
 */
public abstract class ServicesUI extends CommonDataSource
{
        private static final Category s_log =
                Category.getInstance("emo.net.config.srvc");
    // input data
    protected Services m_services;
    /**
     * Format type taken from the search object, which subclasses read to pick their columns; it
     * stays 0 when no Services object is given.
     */
    protected int m_displayFormat;
    private String m_defaultControllerURL = null;
    protected Locale m_locale;
    // control parameters
    protected boolean m_namesLoaded;
    // display constants
    public static final int SERVICE_NAME = 0;

        /**
         * Key in the NetMsg bundle for the text shown when the table has no rows; searchDone
         * switches it to the no-results message.
         */
        private String m_alterTextID;

    /**
     * Takes the locale from the Services object when one is given; the private constructor falls
     * back to the default locale.
     */
    protected ServicesUI(Services services, int[] columnTypes)
    {
        this(services,columnTypes,services != null ? services.getLocale() : null);
    }

    private ServicesUI(Services services, int[] columnTypes, Locale locale)
    {
        super(columnTypes);
        m_services = services;
        if (m_services!=null)
        {
                // Must be set before getColumnNameIDs is called below, because subclasses choose
                // their heading keys from this format.
                m_displayFormat = m_services.getSearchObject().getFormatType();
        }

        m_namesLoaded = false;
                m_alterTextID="NO_SEARCH_CONDUCTED";

        String[] columnNameIDs = getColumnNameIDs();

        m_columnNames = new String[columnNameIDs.length];

        m_locale = (locale != null) ? locale : Locale.getDefault();

        final String msgBndlName = ServiceMsg.class.getName();
        ResourceBundle rb = ResourceBundle.getBundle(msgBndlName,m_locale);

        for (int i = 0; i < columnNameIDs.length; ++i)
        {
            // Each heading key must exist in the ServiceMsg bundle, otherwise getString throws
            // MissingResourceException and construction fails.
            m_columnNames[i] = rb.getString(columnNameIDs[i]);
        }

        initializeColumnSortStatus();
    }

    protected ServicesUI(int[] columnTypes, Locale locale)
    {
        this(null, columnTypes, locale);
    }

    public abstract int[] getColumnTypes();

    public void setDefaultControllerURL(String defaultControllerURL)
    {
        m_defaultControllerURL = defaultControllerURL;
    }

    /**
     * Builds the edit link for a cell as the default controller URL followed by ?id=<cell
     * value>&event=edit; reading the cell can trigger lazy filling of its row.
     */
    public String getUrlAt(int x, int y)
    {
        StringBuffer controllerURL = new StringBuffer();
        controllerURL.append(m_defaultControllerURL).append("?").append("id").append("=").append(getDataAt(x, y)).append(
            "&event=").append("edit");
        return controllerURL.toString();
    }

    protected abstract String[] getColumnNameIDs();

    /**
     * Set alternat text
     */
        public void searchDone()
        {
                m_alterTextID="NO_SEARCH_RES";
        }
    /**
     * Populate the columns and rows
     */
    public void populate(Locale locale) throws DataStoreException
    {
        // Rebuilds the table for a new search. It refreshes the format, column types and headings
        // for the given locale, replaces all rows with empty arrays, clears the names-loaded flag,
        // and resets the sort state and selection, so all previously filled data is dropped.
        if (m_services != null)
        {
            m_displayFormat = m_services.getSearchObject().getFormatType();
        }
        // The column types are read again because the format may have changed since construction.
        m_columnTypes = getColumnTypes();
        String[] columnNameIDs = getColumnNameIDs();
        m_columnNames = new String[columnNameIDs.length];

        final String msgBndlName = ServiceMsg.class.getName();
        ResourceBundle rb = ResourceBundle.getBundle(msgBndlName,locale);
        for (int i = 0; i < columnNameIDs.length; ++i)
        {

            m_columnNames[i] = rb.getString(columnNameIDs[i]);
        }
        m_locale = locale;
        int count = ((m_services != null) ? m_services.getServicesCount() : 0);
        m_rows = new ArrayList(count);
        m_namesLoaded = false;

        if (s_log.isDebugEnabled())
        {

            s_log.debug("net Services count : " + count+" row size="+m_rows.size());
                }

        if (s_log.isDebugEnabled())
        {

            s_log.debug("Adding dummy rows");
                }
        /*
         * Adding the dummy Columns iniitialized to null
         */
        final int columnSize=columnNameIDs.length;
        // Each placeholder row has one null cell per heading, so the first read of any cell goes
        // through updateAt.
        for (int i = 0; i < count; i++)
        {
                Object[] al = new Object[columnSize];
                m_rows.add(al);
        }
        if (s_log.isDebugEnabled())
        {

            s_log.debug("Adding dummy rows DONW!!");
                }
        initializeColumnSortStatus();
        setColumnComparators();
        setSelectedIndex(0);
    }
    /**
     * CallBack when an item is added
     */
    public void itemAdded()
    {

        // The new row is empty and is filled from the Services object at the same index when it is
        // first read.
        m_rows.add(new Object[getColumnCount()]);
    }

    /**
     * Callback when the service details are changed for a particular
     * service.
     *
     * @param index
     * @throws java.lang.Exception
     */
    public void itemChangedAt(int index) throws Exception
    {
        // Refills the row at index from the current service data through updateAt, overwriting its
        // cells in place.
        changeDataAt(index);
    }

    /**
     * Load the names
     */
    private void loadNames()
    {
        // Fills only column 0 of each row and leaves the other cells null, so sorting by name
        // works without building full rows. Rows that already hold a name are skipped, and missing
        // row arrays are created.
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ServicesUI.addName IN");
        }
                if (m_services==null)
                {
            return;
                }
        int count = m_rows.size();
        for (int i = 0; i < count; i++)
        {
            Object[] al = (Object[])m_rows.get(i);
                        if (al==null)
                        {
                                al = new Object[getColumnCount()];
                                m_rows.set(i,al);
                        }

            if (al[0] == null)
                        {
	                        String name = m_services.getNameAt(i);
	                        al[0] = name;
                        }
        }
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ServicesUI.addName OUT");
        }
        m_namesLoaded = true;
    }

        protected void addRow(int index) throws Exception
        {
                // Shifts the later rows down by one, so each row past index moves to the next
                // index.
                m_rows.add(index, new Object [getColumnCount()]);
        }

        private void changeDataAt(int index) throws Exception
        {

        if (s_log.isDebugEnabled())
        {
            s_log.debug("ServicesUI.changeDataAt IN: index=" + index);
                }

                if (s_log.isDebugEnabled())
                {
                        s_log.debug("Update service at ["+index+ "]");
                        }

        // ArrayList.get throws IndexOutOfBoundsException for an index outside the row list; the
        // row array is passed by reference, so updateAt edits it in place.
        Object[] rowData = (Object[]) m_rows.get(index);
                updateAt(index,rowData);
        if (s_log.isDebugEnabled())
        {
            s_log.debug("ServicesUI.itemAdded OUT");
        }

        }

        /**
         * Update row
         *
         * @param rowData
         * @param nRowIndex
         */
        protected abstract void updateAt(int nRowIndex, Object [] rowData);

        // Rows are filled lazily the first time an empty cell is requested
        public Object getDataAt(int x, int y)
        {
                // x is the row index and y the column index. A null cell triggers a refill of the
                // whole row, and if that fails or leaves the cell null, null is returned and the
                // next read tries again.
                Object [] row=(Object[])m_rows.get(x);
                Object retObj = row[y];
                if (retObj == null)
                {
                        if (s_log.isDebugEnabled())
                        {
                                s_log.debug("Found Null retObj, will change the item for rowIndex=" + x +" columnIndex=" + y);
                                                        }
                        try
                        {
                                itemChangedAt(x);
                        }
                        catch (Exception e)
                        {
                                // ignored; the cell value is read again below
                        }
                        // The row is fetched again by index after the refill instead of reusing
                        // the earlier reference.
                        row=(Object[])m_rows.get(x);
                        retObj = row[y];
                        if (s_log.isDebugEnabled())
                        {
                                s_log.debug("returning retObj=" + retObj);
                                                        }
                }
                return retObj;
        }


        /**
         * Runs before a sort. Only column 0 needs preloading, and it is done once per populate
         * because loadNames sets m_namesLoaded.
         */
        public void initializeBeforeSorting(int columnNumber)
        {
                /*
                 * Name of the service.
                 */
                if (columnNumber == 0)
                {
                        if (!m_namesLoaded)
                        {
                                loadNames();
                        }
                }
        }

    public String getAlternateText()
        {
                final String msgBndlName = NetMsg.class.getName();

                // The text is looked up at call time in m_locale, so it follows the locale of the
                // last populate.
                ResourceBundle rb = ResourceBundle.getBundle(msgBndlName,m_locale);
                return  rb.getString(m_alterTextID);

        }

}
