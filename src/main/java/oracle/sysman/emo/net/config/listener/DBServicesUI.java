/*
 * Backs the static database services table of a DBServices object, one row per service with its
 * global database name, Oracle home and SID. populate takes the locale from the owning
 * NetworkObject, retitles the columns and rebuilds every row from DBServices. addService and
 * removeAllElements change the existing rows in place and leave column titles and sort state
 * alone.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

public class DBServicesUI extends CommonDataSource {
    private static final Category s_log = Category.getInstance("emo.net");

    private static String m_columnNameIDs[] = { "GLOBAL_DATABASE_NAME_COL", "ORACLE_HOME_COL", "COL"
    };

    /**
     * Supplies the rows, and its parent admin object must be a NetworkObject for the cast in
     * populate to succeed.
     */
    private DBServices m_dbServices;

    // all columns are strings
    private static final int[] m_columnTypes = {
                      0, 0,
                      0};

    public DBServicesUI(DBServices dbServices)
    {
        super(m_columnTypes);
        m_dbServices = dbServices;
    }

    public void addService(StaticServiceAttributes attributes) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("Added new row for DB Service : "  + attributes.toString());
        }
        // The third value is the SID, shown under the column titled by key COL, and the row is
        // appended without re-sorting.
        m_rows.add(new Object[] {attributes.m_gdbname, attributes.m_oracleHome,
                   attributes.m_sid});
    }

    public void removeAllElements() {
        m_rows.clear();
    }

    public void populate()
    {
        NetworkObject parent = (NetworkObject)m_dbServices.getParentAdminObject();

        // Just map services to CommonDataSource UI
        m_columnNames = new String[m_columnNameIDs.length];

        // get resource bundle and set column titles.
        ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
          .getName(), parent.getLocale());
        for (int i = 0; i < (m_columnNameIDs.length); i++) {
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
        }

        ArrayList list = new ArrayList();

        // getServicesCount and getServiceAt index the same service list, so row i matches service
        // i.
        int count = m_dbServices.getServicesCount();
        if (s_log.isDebugEnabled())
            s_log.debug("Db Services count : " + count );

        for (int i=0; i<count; i++ ) {
            StaticServiceAttributes service = m_dbServices.getServiceAt(i);
            if (s_log.isDebugEnabled())
                s_log.debug("Added row for DB Service At:  " + i + " : " + service.toString() );

            list.add( i, new String[] {service.m_gdbname, service.m_oracleHome,
                      service.m_sid} );
        }
        m_rows = list;

        // initialize sort state
        initializeColumnSortStatus();

        setColumnComparators();

    }

}
