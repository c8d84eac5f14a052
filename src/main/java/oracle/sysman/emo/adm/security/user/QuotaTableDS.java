/*
 * Serves one user's tablespace quotas as a four-column table of name, quota kind, number and unit,
 * in either a read-only view mode or an editable mode. The constructor loads the quotas through
 * initQuota. In edit mode it also keeps a copy as the baseline, which apply refreshes and revert
 * restores, and it sets up per-column sort state and comparators. Cell edits in setDataAt change
 * the list's QuotaItem in place and pass it to the user object at once. Unparsable numbers wait in
 * invalidnames until validate copies them into the caller's error table. setColumnNames must run
 * before labels or enum choices are read, since both arrays start with null entries.
 */
package oracle.sysman.emo.adm.security.user;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class QuotaTableDS  extends AbstractTwoDDataSource
{
  public final static int TABLESPACE_COLUMN_INDEX = 0;
  public final static int QUOTASIZE_COLUMN_INDEX  = 1;
  public final static int VALUE_COLUMN_INDEX      = 2;
  public final static int UNITS_COLUMN_INDEX      = 3;

  /**
   * Each instance has its own. setColumnNames fills it with the labels of its locale.
   */
  private final String quotavalueTypes[] = new String[3];

  /**
   * Set when a typed value fails to parse. validate reports the queued values, then clears this
   * flag along with valsize.
   */
  public boolean       validate = false;
  public Hashtable     invalidnames;
  /**
   * Counts the queued bad values. At 0, the next failure starts a fresh invalidnames table, so
   * entries that were already reported are dropped.
   */
  public int           valsize = 0;

  /**
   * Unit labels, with MBYTES at 0 and KBYTES at 1, filled by setColumnNames.
   */
  private final String quotasizeTypes[] = new String[2];

  private String[] m_columnNames = new String[4];

  private int [] m_columnTypes = { 0, 4, 1, 4 };

  private int[] m_viewColumnTypes = { 0, 4, 1, 4 };
  private User m_user;

  /**
   * Baseline for revert, assigned only outside view mode.
   */
  private QuotaItemList m_originalQuota;
  private QuotaItemList m_currentQuota;

  private QuotaTableUI m_quotaTableUI;

  /**
   * One sort state per column, built only outside view mode.
   */
  protected int[] sortingStatus = null;
  protected BaseComparator [] columnComparator = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;

  private boolean m_isView = false;

  public QuotaTableDS(User user, boolean isView) throws AdminObjectException
  {
    m_user = user;
    m_isView = isView;
    setDefault();
   }

  public boolean isView()
  {
    return m_isView;
  }

  /**
   * The quota-kind column gets the three kind labels, and any other column gets the two unit
   * labels.
   */
  public String[] getEnumValues(int columnIndex)
  {
    if(columnIndex == QuotaTableDS.QUOTASIZE_COLUMN_INDEX)
      return quotavalueTypes;
    else
      return quotasizeTypes;
  }

  /**
   * Every label comes from the UserMsg bundle for the current locale. Calling this again replaces
   * all labels in place.
   */
  public void setColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());

    m_columnNames[TABLESPACE_COLUMN_INDEX] = rb.getString("TABLESPACE_COLUMN_INDEX");
    m_columnNames[QUOTASIZE_COLUMN_INDEX] = rb.getString("QUOTASIZE_COLUMN_INDEX");
    m_columnNames[VALUE_COLUMN_INDEX] = rb.getString("VALUE_COLUMN_INDEX");
    m_columnNames[UNITS_COLUMN_INDEX]= rb.getString("UNITS_COLUMN_INDEX");

    quotavalueTypes[0] =rb.getString("NONE");
    quotavalueTypes[1] =rb.getString("UNLIMITED");
    quotavalueTypes[2] =rb.getString("VALUE");

    quotasizeTypes[0] =rb.getString("MBYTES");
    quotasizeTypes[1] =rb.getString("KBYTES");

   }

  private void initQuota()
    throws AdminObjectException
  {
    // No baseline is stored in view mode, so apply and revert rely on edit mode.
    if (isView())
    {
      m_currentQuota = m_user.getQuotas();

      // in view mode only tablespaces with a non-zero quota are shown
      QuotaItemList templist = new QuotaItemList();
      for(int i=0; i<m_currentQuota.size(); i++)
      {
        if(((QuotaItem)m_currentQuota.elementAt(i)).size != 0)
          templist.add((QuotaItem)m_currentQuota.elementAt(i));
      }
      m_currentQuota = templist;
    }
    else
    {
      m_currentQuota = m_user.getQuotas();
      // The clone copies each entry, so edits made through setDataAt on m_currentQuota leave the
      // baseline untouched.
      m_originalQuota = ((QuotaItemList)(m_currentQuota.clone()));
    }
  }
  

  /**
   * The current entries become the new baseline by copy, so later edits do not change it.
   */
  public void apply() {
    m_originalQuota = ((QuotaItemList)(m_currentQuota.clone()));
  }

  /**
   * The current list is replaced by a fresh copy of the baseline, so the baseline stays usable for
   * another revert.
   */
  public void revert() {
    m_currentQuota = (QuotaItemList)(m_originalQuota.clone());
  }

  public boolean isUserObj()
  {
     return (m_user instanceof User);
  }

  public int getColumnType(int columnIndex) {
    if(isView())
      return m_viewColumnTypes[columnIndex];
    else
      return m_columnTypes[columnIndex];
  }

  public int getColumnCount() {
    return m_columnNames.length;
  }

  public int getRowCount() {
    return m_currentQuota.size();
  }

  public String[] getColumnNames() {
    return m_columnNames;
  }

  /**
   * View mode locks every cell, and edit mode locks only the tablespace name.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if(isView())
      return true;

    return (columnIndex == TABLESPACE_COLUMN_INDEX);
  }

  /**
   * Value cells allow 10 characters, and all other columns allow 25.
   */
  public int getMaximumLength(int columnIndex) {
    if(columnIndex == VALUE_COLUMN_INDEX)
      return 10;
    else
      return 25;
  }

  public void grantQuotaPrivilege(QuotaItem priv)
  {
     m_user.changeUserQuota(priv);
  }

  public void revokePrivilegeFromBackend(Object priv)
  {
  }

  /**
   * The tablespace matching markDefaultTablespace, ignoring case, gets a " (Default)" suffix.
   * Quota kind maps -1 to UNLIMITED, 0 to NONE and any other size to VALUE. The unit column yields
   * null for codes other than 2 or 3.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
    QuotaItem quota = (QuotaItem)m_currentQuota.elementAt(rowIndex);
    String dts = m_user.markDefaultTablespace();
    String data = null;
    switch(columnIndex) {
    case TABLESPACE_COLUMN_INDEX:
      if(quota.tablespace.equalsIgnoreCase(dts))
	data=(quota.tablespace).concat(" (Default)");
      else
	data=(quota.tablespace);
      break;
    case QUOTASIZE_COLUMN_INDEX:
      if (quota.size == -1)
	data = rb.getString("UNLIMITED");
      else if(quota.size == 0)
	data = rb.getString("NONE");
      else
	data = rb.getString("VALUE");
      break;
    case VALUE_COLUMN_INDEX:
      data = String.valueOf(quota.size);
      break;
    case UNITS_COLUMN_INDEX:
      switch (quota.sizeUnit)
      {
	case 3:
	  data = rb.getString("MBYTES");
	  break;

	case 2:
	  data = rb.getString("KBYTES");
	  break;
	
      }
      break;

    default:
      break;
    }

    return data;
  }

  /**
   * Edits work on the list's own QuotaItem, so the change shows in m_currentQuota at once, and
   * each handled column forwards the item to grantQuotaPrivilege. The tablespace column falls to
   * default and changes nothing.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    String data = (String)obj;
    QuotaItem quota = (QuotaItem) m_currentQuota.elementAt(rowIndex);
    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());

    switch (columnIndex)
    {
      case QUOTASIZE_COLUMN_INDEX:

        String sizeString = data;
        // UNLIMITED stores size -1 with unit 2. VALUE matches neither branch, so the size stays as
        // it is and the number comes from the value column.
        if (sizeString.equals(rb.getString("UNLIMITED")))
        {
          quota.size = -1;
          quota.sizeUnit = 2;
        }
        else
          if (sizeString.equals(rb.getString("NONE")))
          {
        	// settozero is raised only when a non-zero quota drops to 0, for example 50 M set to
        	// NONE. Nothing here clears it.
        	if(quota.size != 0)
        	   quota.settozero = true;
            quota.size = 0;
            quota.sizeUnit = 2;
          }
        grantQuotaPrivilege(quota);
        break;

      case VALUE_COLUMN_INDEX:
    	
        try
        {
          // Typed numbers follow the same rule, so going from 50 to "0" sets settozero. Text that
          // is not a number throws before either assignment.
          if(quota.size != 0 && Integer.parseInt(data) == 0)
              quota.settozero = true;
              		
          quota.size = Integer.parseInt(data);
        }
         catch(NumberFormatException nfe)
        {
        	nfe.printStackTrace();
        	// A bad entry keeps the old size and records its text under "column:row", for example
        	// "2:4". The unchanged item is still forwarded below.
        	if(valsize==0)
        		invalidnames = new Hashtable();
        	validate = true;                              
        	invalidnames.put(columnIndex+":"+rowIndex, data );
                valsize++;
        }
        grantQuotaPrivilege(quota);
        break;

      case UNITS_COLUMN_INDEX:
        // Any label other than MBYTES, including KBYTES, stores unit 2.
        if (data.equals(rb.getString("MBYTES")))
          quota.sizeUnit = 3;
        else
          quota.sizeUnit = 2;
        grantQuotaPrivilege(quota);
        break;

      default:
        break;
    }
  }

  /**
   * Each queued bad value goes into errors under "quotaTableUI:" plus its key, for example
   * "quotaTableUI:2:4". The flag and count are then cleared, so the next failure starts a new
   * table.
   */
  public void validate(Hashtable errors)
  {
    Object key=null;
    if(validate)
    {
    	Enumeration enumeration = invalidnames.keys();
    	while(enumeration.hasMoreElements())
    	{
    		 key = enumeration.nextElement();
    		 if(key != null)
    			 errors.put( "quotaTableUI:"+key, invalidnames.get(key) + " is not a valid value" );
    	 }
    	validate = false;
    	valsize = 0;
    }
  }

  /**
   * The UI wrapper is created on first request and reused afterwards.
   */
  public QuotaTableUI getQuotaTableUI()
  {
    if (m_quotaTableUI == null)
    {
      m_quotaTableUI = new QuotaTableUI(this);
    }

    return m_quotaTableUI;
  }

  /**
   * Sort state and comparators exist only in edit mode. In view mode, getColumnSortingStatus
   * returns 0 without touching them.
   */
  private void setDefault()
    throws AdminObjectException
  {
    initQuota();
    if (!isView())
    {
      initializeColumnSortStatus();
      setColumnComparators();
    }
  }

  protected void initializeColumnSortStatus()
  {
    sortingStatus = new int[m_columnNames.length];
    for (int i = 0; i < m_columnNames.length; i++)
    {
      sortingStatus[i] = 1;
    }
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    if (isView())
      return 0;
    else
      return sortingStatus[columnIndex];
  }

  /**
   * Every column, the unit and kind columns included, gets a StringComparator, which orders the
   * columns other than the name by size.
   */
  protected void setColumnComparators()
  {
    columnComparator = new BaseComparator[m_columnNames.length];
    for (int columnIndex = TABLESPACE_COLUMN_INDEX; columnIndex < m_columnNames.length; columnIndex++)
      columnComparator[columnIndex] = new StringComparator(columnIndex);
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
    return(rb.getString("QUOTA_HEADER"));
  }

  public String getTitle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(UserMsg.class.getName(), getLocale());
    return(rb.getString("QUOTA_TITLE"));
  }

  public String getDestination()
  {
    return m_user.resolveURLPrefix("/database/security/user");
  }
  
  /**
   * When columnIndex equals sortedColumnIndex, the same direction returns early and the opposite
   * direction reverses the list. Otherwise the column's comparator takes the new direction and
   * sorts m_currentQuota in place. Afterwards only the sorted column carries a direction state.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (columnIndex == sortedColumnIndex)
    {
      if (sortedColumnAscending == ascending)
        return;
      else
        Collections.reverse(m_currentQuota);
    }
    else
    {
      columnComparator[columnIndex].setAscending(ascending);
      Collections.sort(m_currentQuota, columnComparator[columnIndex]);
    }

    // 1 = unsorted, 2 = ascending, 3 = descending
    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  /**
   * Orders QuotaItem rows for sort. The direction is kept in the base class and set before each
   * full sort.
   */
  class StringComparator extends BaseComparator
  {
    public StringComparator(int columnIndex, boolean ascending)
    {
      super(columnIndex, ascending);
    }

    public StringComparator(int columnIndex)
    {
      super(columnIndex);
    }

    /**
     * The tablespace column compares names. Every other column compares size only, and rows of
     * equal size compare as 0. Direction is applied here, not by reversing the result.
     */
    public int compare(Object o1, Object o2)
    {
      QuotaItem row1 = (QuotaItem) o1;
      QuotaItem row2 = (QuotaItem) o2;
      String value1 = null;
      String value2 = null;

      if(columnIndex==QuotaTableDS.TABLESPACE_COLUMN_INDEX)
      {
	value1 = (row1.tablespace);
        value2 = (row2.tablespace);
        return ascending ? value1.compareTo(value2) : value2.compareTo(value1);
      }
      else
      {
          if(row1.size == row2.size)
            return 0;
          if(ascending)
          {
        	if(row1.size < row2.size)
        	    return -1;
                else
        	    return 1;
            }
          else
          {
                if(row2.size < row1.size)
                    return -1;
                else
                    return 1;
          }

      }
    }
  }//end class StringComparator

  /**
   * Holds the column and direction a comparator uses. The one-argument constructor starts
   * ascending.
   */
  abstract class BaseComparator implements Comparator
  {
    protected int columnIndex;
    protected boolean ascending;
    public BaseComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public BaseComparator(int columnIndex)
    {
      this(columnIndex, true);
    }

    public void setAscending(boolean value)
    {
      ascending = value;
    }

    abstract public int compare(Object o1, Object o2);
  }

}
