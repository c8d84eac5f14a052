package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;
import oracle.sysman.emo.net.config.NetworkObject;

import org.apache.log4j.Category;

/**
 * This is a data source object which provides data about the addresses to be displayed
 * in the addresses table.
 */

public class AddressesUI extends CommonDataSource
{

    private static final Category s_log = Category.getInstance("emo.net.config.srvc");

    // The various names for the columns in the addresses table.
    private static String[] m_columnNameIDs = {"LISTENERS_PROTOCOL_COL","DETAILS"};

    // the addresses it represents
    private Addresses m_addresses;

    // the types of the columns in the addresses table.
    private static final int[] m_columnTypes = {0, 108};

    /** 
     * The constructor for the AddressesUI class.
     * @param addresses the addresses object whose data is represented by 
     * this AddressesUI object.
     */
    public AddressesUI(Addresses addresses)
    {
        // The column types must line up index for index with m_columnNameIDs. Each row built in
        // changeDataAt holds the protocol string first and the details node second, in that order.
        super(m_columnTypes);
        m_addresses = addresses;
    }

    public TwoDDataSource getDataSource()
    {
        return this;
    }

    
    /** Populates the 'table' with the addresses information.
     */
    public void populate()
    {

        // The cast assumes the parent admin object is a NetworkObject. Its locale picks the
        // language of the column headings.
        NetworkObject parent = (NetworkObject)m_addresses.getParentAdminObject();

        // Populate the column names.
        m_columnNames = new String[m_columnNameIDs.length];

    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(),
                                                         parent.getLocale());

    // Load the column names.
        for (int i = 0; i < m_columnNameIDs.length; i++)
            m_columnNames[i] = rb.getString(m_columnNameIDs[i]);

        // The rows are rebuilt from scratch, so calling populate again does not duplicate them.
        m_rows = new ArrayList();

        // Populate the table.
        int count = m_addresses.getAddressesCount();

        if(s_log.isDebugEnabled()) {
                s_log.debug("Adresses count : " + count);
        }

        // Row i is inserted at index i, which equals the current list size here, so rows keep the
        // order of the addresses.
        for (int i=0; i<count; i++)
            changeDataAt(i,true);

        // Initialize the column sort status.
        initializeColumnSortStatus();
        // set the default comparators
        setColumnComparators();
        // This runs after the rows exist, so index 0 refers to the first address row.
        setSelectedIndex(0);
    }

    
    /** Rebuilds the rows of the 'table' from the addresses information.
     */
    public void refreshRows()
    {

        // Unlike populate, this keeps the existing sort status, comparators and selection.
        m_rows = new ArrayList();

        int count = m_addresses.getAddressesCount();

        if(s_log.isDebugEnabled()) {
                s_log.debug("Adresses count : " + count);
        }

        for (int i=0; i<count; i++)
            changeDataAt(i,true);
    }

    /** 
     * Called whenever an address is added to the addresses
     * object this AddressesUI object represents.
     */
    public void itemAdded()
    {
            // The new address Name added will be added at the end.
            int count = m_addresses.getAddressesCount();
            // The new address is taken to be the last one. For example, a count of 3 puts its row
            // at index 2.
            changeDataAt(count-1,true);
    }

    /**
     * Called whenever an address is modified in the addresses 
     * object this AddressesUI object represents.
     */
    public void itemChangedAt(int index)
    {
            // This replaces the row in place, so index must already exist in m_rows.
            changeDataAt(index,false);
    }

    /**
     * Called within the itemChangedAt() and itemAdded() 
     * method to perform the task of retrieving the changed item
     * and updating the data model.
     * @param index the index of the changed or added item.
     */
    private void changeDataAt(int index, boolean bAdd)
    {
            if(s_log.isDebugEnabled()){ 
                   s_log.debug("AddressesUI.itemAdded IN");
            }

            ProtocolAddress addr  = m_addresses.getAddressAt(index).m_address; 

            if(s_log.isDebugEnabled()){ 
                   s_log.debug("Address At:  " + index + " : " + addr.toString());
            }

            NetworkObject parent = (NetworkObject)m_addresses.getParentAdminObject();

            // Load the address information into a label/value layout.
            UINode uinode = getAddressUINodes(addr,parent.getLocale());

            // Load a new row.
            Object[] obj = {addr.getProtocolString(), uinode};

            // Adding inserts the row and shifts later rows down by one. Changing overwrites the
            // row at index.
            if (bAdd)
                m_rows.add(index,obj);
            else
                    m_rows.set(index, obj);

            if(s_log.isDebugEnabled()) {
                         s_log.debug("AddressesUI.itemAdded OUT");
            }
    }

    /**
     * Constructs and returns a label/value layout representing the specified address. 
     * @param addr The address for which the layout is to be constructed.
     * @return the newly constructed uinode.
     */
    private UINode getAddressUINodes(ProtocolAddress  addr, Locale locale)
    {

    // params and paramIDs are read as parallel arrays. Each paramIDs[i] is a key in the common
    // bundle that labels params[i].
    ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class.getName(),locale);

                UINode uinodes[]= new UINode[1];
                BaseMutableUINode layoutBean = getLabelValueLayoutUINode();

                String[] params = addr.getParams();
                String[] paramIDs = addr.getParamIDs();

                for(int i = 0; i < params.length; i++)
                {
                    addLabelValue(layoutBean, rb.getString(paramIDs[i]),addr.getParam(params[i]));
                }
            return layoutBean;
    }

}
