/*
 * Shows a listener's protocol addresses as a two-column table: a localized protocol string and a
 * nested label/value component holding that address's parameters. setAddresses has to run before
 * populate, because it sets both the column titles and the address vector that populate reads.
 * populate then rebuilds every row, resets sorting and makes the detail column unsortable.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

public class AddressesUI extends CommonDataSource {

    private static final Category s_log = Category.getInstance("emo.net");

    private static String m_columnNameIDs[] = {"LISTENERS_PROTOCOL_COL", "DETAILS" };

    protected Vector m_addresses;

    // column types: string, component
    private static final int[] m_columnTypes = {
                    0, 108
    };
    /**
     * Indices into each row array. PROTOCOL_DETAIL_COL goes to setNotSortableColumns because its
     * cell holds a UI component, not a string.
     */
    private static int PROTOCOL_COL = 0;
    private static int PROTOCOL_DETAIL_COL = 1;

    public AddressesUI() {
      super(m_columnTypes);
    }

    public AddressesUI getAddressesUI() {
        return this;
    }

    public void setAddresses(Vector addresses, Locale locale ) {

        // Just map address to CommonDataSource UI
        m_columnNames = new String[m_columnNameIDs.length];

        // get resource bundle and set column titles.
        ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class
          .getName(), locale);
        // Titles come from ListenerMsg in the given locale, and each ID must exist in that bundle
        // or getString throws MissingResourceException.
        for (int i=0; i < (m_columnNameIDs.length); i++) {
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
        }

        m_addresses = addresses;
        populate(locale);
    }

    // columnName ,UINode
    public void populate(Locale locale ) {

        ArrayList list = new ArrayList();

        // Throws NullPointerException if no address vector has been set yet, while an empty vector
        // gives an empty table.
        int count = m_addresses.size();
        if (s_log.isDebugEnabled()) {
            s_log.debug("address count : " + count );
        }

        for (int i=0; i<count; i++ ) {
            ProtocolAddress addr = (ProtocolAddress)m_addresses.elementAt(i);
            if (s_log.isDebugEnabled()) {
                s_log.debug("Added row for addresses At:  " + i + " : " + addr.getProtocolString() );
            }

            // get the details
            UINode uinode = getAddressUINodes(addr, locale);
            // Row i holds the address at vector index i, which is the index getAddressAt reads.
            list.add( i, new Object[] {addr.getProtocolString(), uinode });
        }

        // The rows are replaced as a whole, so the sort state is reset for the new list before the
        // comparators are set.
        m_rows = list;
        // initialize sort state
        initializeColumnSortStatus();
        // not sortable
        setNotSortableColumns(new int[] { PROTOCOL_DETAIL_COL});

        setColumnComparators();
    }

    private UINode getAddressUINodes( ProtocolAddress addr, Locale locale ) {

        ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class
          .getName(), locale);

        UINode[] addrList = new UINode[1];
        BaseMutableUINode layoutBean = getLabelValueLayoutUINode();

        String[] params = addr.getParams(); // real vaules
        String[] paramIDs = addr.getParamIDs(); // resource keys for the labels

        // Labels come from CommonMsg, not ListenerMsg, and paramIDs[i] is the label key for
        // params[i], so paramIDs must be at least as long as params.
        for (int i=0; i < params.length; i++) {
            addLabelValue( layoutBean, rb.getString(paramIDs[i]), addr.getParam(params[i]) );
        }

        return layoutBean;
    }

    public ProtocolAddress getAddressAt(int i) {
        return (ProtocolAddress)m_addresses.elementAt(i);
    }


}
