package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

/**
 *  NetServicesImportUI
 *
 */
public class NetServicesImportUI extends ServicesUI
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc");

  /**
   * The order of these IDs must match LOCAL_NAME and NAME_IN_LDAP, because each row is an Object[]
   * of {local name, LDAP name}.
   */
  private static String[] m_columnNameIDs = { "LOCAL_NAME", "NAME_IN_LDAP" };

  public static final int LOCAL_NAME = 0;
  public static final int NAME_IN_LDAP = 1;

  private HashMap m_currNames;
  private List m_selectionList;

  private String m_header, m_desc;

  private static final int[] m_columnTypes =
  {
    0,
    0
  };

  public NetServicesImportUI(Services services)
  {
    super(services,m_columnTypes);
  }

  /**
   * There is no Services object in this mode. Rows come only from addNetService, so loadNames is
   * never needed.
   */
  public NetServicesImportUI(Locale locale)
  {
    super(m_columnTypes,locale);
    m_namesLoaded=true; // always loaded
  }

  public TwoDDataSource getNetServicesImportUI()
  {
    return getDataSource();
  }

  /**
   * Returns the column types of the table
   *
   * @return int[] column types
   */
  public int[] getColumnTypes()
  {
    return m_columnTypes;
  }

  /**
   * Returns the resource IDs of the column names.
   *
   * @return String[] column name IDs to use in headers
   */
  public String[] getColumnNameIDs()
  {
    return m_columnNameIDs;
  }

  /**
   * Used to perform any actions on the populated values from the underlying Services object.  
   * Called after populate and before sorting 
   *
   * @param int    columnIndex - column to sort results by. 0 based.
   */
  public void initializeBeforeSorting(int columnIndex)
  {
    if (!m_namesLoaded)
    {
      loadNames();
    }
  }

  /**
   * Used to iterate through available Objects and populate the table data.
   *
   * @param Locale locale - locale to use in finding Object
   */
  public void populate(Locale locale) throws DataStoreException
  {
    super.populate(locale);
    // The name map is rebuilt on every populate, so names added earlier no longer block
    // duplicates. The selection list holds one false per row, and only when services exist.
    m_currNames=new HashMap(getRowCount());

    if (m_services!=null)
    {
      m_selectionList=new ArrayList(getRowCount());
      int count=m_rows.size();

      for (int i=0; i< count; i++)
        m_selectionList.add(new Boolean(false));
    }
  }

  /**
   * Only rows whose local name is still null are filled, so entries that are already set stay
   * untouched. The LDAP name is the part before the first dot: "orcl.world" gives "orcl". A name
   * without a dot is used whole.
   */
  private void loadNames()
  {
    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesImportUI.loadNames IN");

    if (m_services==null) return;

    String name,bareEntry;
    int beginDomain;
    Object[] row = null;
    int count=m_rows.size();

    for (int i=0; i<count; i++)
    {
      row =(Object[]) m_rows.get(i);

      if (row==null)
      {
        // A missing row is created and stored back so that later reads see the same array.
        row = new Object[getColumnCount()];
        m_rows.set(i,row);
      }

      if (row[0]==null)
      {
        name = m_services.getNameAt(i);
        beginDomain=name.indexOf('.');

        if (beginDomain ==-1)
          beginDomain=name.length();

        bareEntry=name.substring(0,beginDomain);
        m_currNames.put(name,name);
        row[0]=name;
        row[NAME_IN_LDAP]=bareEntry;
      }
    }

    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesImportUI.loadNames OUT");

    m_namesLoaded=true;
  }

  /**
   * Unlike loadNames, this always recomputes the LDAP name from the local name, which replaces any
   * edited value.
   */
  protected void updateAt(int index,Object[] row)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesUI.updateAt OUT");

    if (row==null || m_services==null) return;

    String name,bareEntry;
    int beginDomain;

    if (row[0]==null)
    {
      name = m_services.getNameAt(index);
      row[0]=name;
    }
    else
      name=(String) row[0];

    beginDomain=name.indexOf('.');

    if (beginDomain ==-1)
      beginDomain=name.length();

    bareEntry=name.substring(0,beginDomain);
    m_currNames.put(name,name);

    row[NAME_IN_LDAP]=bareEntry;

    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesUI.updateAt OUT");
  }

  /**
   * Checks if the value for a given cell is read only.
   *
   * @param int rowIndex - row number (0 based)
   * @param columnIndex - column number (0 based)
   * @return boolean value - true if read only (not editable). False otherwise.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Only the LDAP column of a table without services is editable.
    if (m_services == null && columnIndex == NAME_IN_LDAP)
      return false;

    return true; // only the LDAP name column of views without services is editable
  }

  /** Adds a row with the given local name and LDAP name, unless the local name is already present
   *
   * @param name local net service name
   * @param nameInLdap name to use in LDAP
   **/
  public void addNetService(String name,String nameInLdap)
  {
    // Names are unique by local name, so adding the same local name again does nothing. The
    // selection entry is added in step with the row so the two lists keep the same indexes.
    if (m_currNames.get(name) == null)
    {
      m_rows.add(new Object[]
      {
        name,
        nameInLdap
      });

      if (m_selectionList!=null)
        m_selectionList.add(new Boolean(false));

      m_currNames.put(name,name);
    }
  }

  /** Adds a row for the given name, using the name without its domain as LDAP name
   *
   * @param netService local net service name
   **/
  public void addNetService(String netService)
  {
    if (m_currNames.get(netService)==null)
    {
      String name=netService;
      int beginDomain=name.indexOf('.');

      if (beginDomain ==-1)
        beginDomain=name.length();

      String bareEntry=name.substring(0,beginDomain);
      addNetService(netService, bareEntry);
    }
  }

  /** Remove the row at a particular index
   *
   * @param index row's index to be removed
   */
  public void removeNetService(int index)
  {
    // An out-of-range index throws before anything is removed, and the exception is swallowed, so
    // the call does nothing.
    try
    {
      Object[] r = (Object[]) m_rows.get(index);

      if (r!=null)
      {
        m_currNames.remove(r[0]);

        if (m_selectionList!=null)
        m_selectionList.remove(index);
      }
      
      m_rows.remove(index);

    }
    catch (Exception ex)
    {
    }
  }

  /**
   * Returns if the rows have been selected for operations
   *
   * @return ArrayList the rows that have been selected
   */
  public List getSelection()
  {
    final String SELECTED="selected";
    ArrayList selected=new ArrayList();
    HashMap hm;

    if (m_selectionList!=null)
    {
      // This returns one map per visible row, at most 25, each holding a Boolean under "selected".
      // For example, 60 rows with the first visible at 50 give 10 maps.
      int index=getIndexOfFirstVisibleRow(), len; 
      
      if ((getRowCount()-index)>25)
      {
        for (int i=0; i<25; i++)
        {
          hm = new HashMap();
          hm.put(SELECTED,m_selectionList.get(index+i));
          selected.add(hm);
        }
      }
      else
      { 
        len = getRowCount()-index;
  
        for (int i=0; i<len; i++)
        {
          hm = new HashMap();
          hm.put(SELECTED,m_selectionList.get(index+i));
          selected.add(hm);
        }
      }
    }

    return selected;
  }

  /**
   * Updates the selection of the visible rows from the request parameters
   */
  public void setSelectedRows(HttpServletRequest request, String source)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesImportUI.setSelectedRows IN m_selectionList="+m_selectionList);

    if (m_selectionList==null) return;

    final String SELECTED="selected";
    
    // The "length" parameter counts the rows shown, and adding the first visible row turns it into
    // an absolute end index. Without the parameter the length is 0, so no row is cleared.
    String lengthParam= request.getParameter(source+":length");
    int length=0;
        
    if (lengthParam != null)
    {
       length = Integer.parseInt(lengthParam)+getIndexOfFirstVisibleRow();
    }
    
    // Build initial list of deselected rows    
    Vector offRows = new Vector(); 
  
    // Every shown row starts out as deselected. Each "source:selected" value is a page-relative
    // index that selects its row. With the first visible row at 25 and length 10, a value of 3
    // selects row 28, and the other rows from 25 to 34 are set to false.
    for (int i = getIndexOfFirstVisibleRow(); i < length; i++)
    {
       offRows.addElement(Integer.toString(i));
    }
    
    Enumeration parameterNames = request.getParameterNames();
    String name, index = null; 
    int idx;
    
    while(parameterNames.hasMoreElements())
    {
      name = (String)parameterNames.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      // Search for desired query parameter   
      if(source.equals(tokenizer.nextToken()) && SELECTED.equals(tokenizer.nextToken()))
      {
        index = request.getParameter(name);
        idx = Integer.parseInt(index)+getIndexOfFirstVisibleRow();
        offRows.remove(Integer.toString(idx));
        m_selectionList.set(idx,new Boolean(true));
      }
    }
    
    // Unset any deselected rows
    parameterNames = offRows.elements();
  
    while(parameterNames.hasMoreElements())
    {
       index=(String) parameterNames.nextElement();
       m_selectionList.set(Integer.parseInt(index),new Boolean(false));
    }


     if (s_log.isDebugEnabled())
         s_log.debug("NetServicesImportUI.setSelectedRows OUT");
  }


  /**
   * Only selected rows are checked, or every row when there is no selection list, and only within
   * the visible range. An LDAP name containing a dot is invalid. A repeated local name is a
   * duplicate. Each kind adds one error, however many rows fail.
   */
  public void validate(HttpServletRequest request, String source, Hashtable errors,Locale locale)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesImportUI.validate IN");

    ResourceBundle rb = ResourceBundle.getBundle(
                                                 ServiceMsg.class.getName(), locale);

    String lengthParam= request.getParameter(source+":length");

    if (s_log.isDebugEnabled())
      s_log.debug("lengthParam="+lengthParam);
    
    int count=0;

    String name,nameInLdap;

    Vector invalidNames=new Vector();

    HashMap duplicateNames=new HashMap(); // Stores the duplicates as key

    HashMap namesMap=new HashMap(); // Stores the names seen so far as key

    if (lengthParam != null)
    {
       count = Integer.parseInt(lengthParam)+getIndexOfFirstVisibleRow();
    }

    if (s_log.isDebugEnabled())
      s_log.debug("count="+count);


    Object[] row=null;
    
    for (int i=getIndexOfFirstVisibleRow(); i<count; i++)
    {
      if (m_selectionList==null || ((Boolean)m_selectionList.get(i)).booleanValue())
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Row ="+i);

        row =(Object[]) m_rows.get(i);
        name=(String) row[LOCAL_NAME];

        if (s_log.isDebugEnabled())
          s_log.debug("Col="+LOCAL_NAME+"name="+name);

        nameInLdap=(String) row[NAME_IN_LDAP];

        if (s_log.isDebugEnabled())
          s_log.debug("Col="+NAME_IN_LDAP+"nameInLdap="+nameInLdap);

        if (nameInLdap.indexOf('.') != -1)
          invalidNames.add(nameInLdap);

        if (namesMap.get(name) == null)
        {
          namesMap.put(name, name);
        }
        else
        {
          duplicateNames.put(name,name);
        }
      }
    }

    if (s_log.isDebugEnabled())
      s_log.debug("invalidNames.size()="+invalidNames.size());

    if (s_log.isDebugEnabled())
      s_log.debug("duplicateNames.size()="+duplicateNames.size());


    if (invalidNames.size() > 0)
    {
      errors.put("INVALID_NAME_FOR_LDAP_KEY", rb.getString("INVALID_NAME_FOR_LDAP"));
    }

    if (duplicateNames.size() > 0)
    {    
      errors.put("DUPLICATE_NAMES_KEY", rb.getString("DUPLICATE_NAMES_KEY"));
    }    

    if (s_log.isDebugEnabled())
      s_log.debug("NetServicesImportUI.validate OUT: errors.isEmpty()=" +
                  errors.isEmpty());
  }

  /**
   * Selected rows from another table are copied by reading its private lists directly. Local names
   * that already exist here are skipped.
   */
  public void addSelectedSrvcs(NetServicesImportUI importUI)
  {
    int count=importUI.getRowCount();
    Object[] row=null;

    for (int i=0; i<count; i++)
    {
      if (importUI.m_selectionList==null || ((Boolean)importUI.m_selectionList.get(i)).booleanValue())
      {
        row=(Object[]) importUI.m_rows.get(i);
        addNetService((String) row[LOCAL_NAME], (String) row[NAME_IN_LDAP]);
      }
    }
  }

  public String getTitle()
  {
    String[] args = new String[1]; 
    args[0] = getHeader(); 
    // The header fills {0} of the TITLE pattern. The bundle is looked up with the default locale,
    // not the table's locale.
    return MessageFormat.format(
      ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"),args); 
  }

  public void setHeader(String header)
  {
    m_header=header;
  }

  public String getHeader()
  {
    return m_header;
  }

  public void setDescription(String value)
  {
    m_desc=value;
  }

  public String getDescription()
  {
    return m_desc;
  }

}
