/*
 * Builds a table model of tablespaces read from sys.dba_tablespaces for the reorganization wizard,
 * keeping for each row both the current storage settings and a copy of the values as loaded. The
 * constructor sets up headers, comparators and hidden columns, then calls populate, which reruns
 * the query with the text held in m_searchCriteria. setSelectedTablespace fixes a row index and
 * caches the name, type and extent management. The isSelected getters,
 * updateSelectedTablespaceAttr and setTbspcReorgProperties then work on the row at that index, and
 * canReorgTablespace on the cached name. Edits touch only the current columns, so
 * setTbspcReorgProperties can send just the differences from the loaded columns.
 */
package oracle.sysman.emo.util.reorg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.eng.TREngTablespaceReorg;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * Tablespaces table data structure.
 */

public class ReorgTablespacesTable extends ReorgUIDS
{
  /**
   * Supplies locale, connection, search mode, database version and the edited form values; the
   * constructor dereferences it at once, so it must not be null.
   */
  private ReorgBean m_reorgBean;
  /**
   * Column types
   */
  private static int[]    m_colTypes = 
    {100, 0,
     0, 0,
     0, 0,
     0, 0,
     0, 0,
     0};
  /**
   * Header labels: the first five come from the ReorgMsg bundle for the bean's locale, the other
   * six are fixed English text for hidden columns.
   */
  private String[]        m_colNames = null;

  /**
   * Column indexes
   */
  protected static final int TABLESPACES_NAME                 = 0;
  /**
   * Columns 3, 5 and 6 are overwritten by updateSelectedTablespaceAttr, while 7 to 10 are written
   * only in populate and keep the values as loaded, which setTbspcReorgProperties compares
   * against.
   */
  protected static final int TABLESPACES_TYPE                 = 1;
  protected static final int TABLESPACES_EXT_MGMT             = 2;
  protected static final int TABLESPACES_SEG_MGMT             = 3;
  protected static final int TABLESPACES_MODIFIED             = 4;
  protected static final int TABLESPACES_EXT_ALLOC_TYPE       = 5;
  protected static final int TABLESPACES_EXT_ALLOC_SIZE       = 6;
  protected static final int TABLESPACES_EXT_MGMT_ORIG        = 7;
  protected static final int TABLESPACES_SEG_MGMT_ORIG        = 8;
  protected static final int TABLESPACES_EXT_ALLOC_TYPE_ORIG  = 9;
  protected static final int TABLESPACES_EXT_ALLOC_SIZE_ORIG  = 10;

  /**
   * Index of selected tablespace
   */
  protected int m_selectedIndexDS    = 0; // index of selected tablespace - data structure
  /**
   * m_selectedIndexDS is a row index in the full data; m_selectedIndexUI is derived from it and is
   * the row passed to setIsSelected.
   */
  protected int m_selectedIndexUI    = 0; // index of selected tablespace	- UI
  
  /**
   * Info of selected tablespace
   */
  protected String m_tablespaceName  = "";
  /**
   * Cached from the row chosen by setSelectedTablespace(int); resetSelected leaves these values as
   * they are.
   */
  protected String m_tablespaceType  = "";
  protected String m_tablespaceMgmt  = ""; 

  /**
   * Null or empty means match every name, and populate then binds '%'.
   */
  private String   m_searchCriteria  = null;


  /**
   * Constructor of the Tablespaces Table Data Structure
   */
  public ReorgTablespacesTable(ReorgBean reorgBean)
  {
    // set up the columns
    super(m_colTypes);
    // The bundle lookup below needs the bean's locale, so the bean is stored before anything else.
    m_reorgBean  = reorgBean;
    ResourceBundle rb = 
      ResourceBundle.getBundle(ReorgMsg.class.getName(), m_reorgBean.getLocale());
    m_colNames = new String[m_colTypes.length];
    m_colNames[TABLESPACES_NAME]                = rb.getString("COL_NAME");
    m_colNames[TABLESPACES_TYPE]                = rb.getString("COL_TYPE");
    m_colNames[TABLESPACES_EXT_MGMT]            = rb.getString("COL_EXTENT_MGMT");
    m_colNames[TABLESPACES_SEG_MGMT]            = rb.getString("COL_SEGMENT_MGMT");
    m_colNames[TABLESPACES_MODIFIED]            = rb.getString("COL_MODIFIED");
    m_colNames[TABLESPACES_EXT_ALLOC_TYPE]      = "Extent Allocation Type";
    m_colNames[TABLESPACES_EXT_ALLOC_SIZE]      = "Extent Allocation Size (KB)";
    m_colNames[TABLESPACES_EXT_MGMT_ORIG]       = "Extent Management Orig";
    m_colNames[TABLESPACES_SEG_MGMT_ORIG]       = "Segment Space Management Orig";
    m_colNames[TABLESPACES_EXT_ALLOC_TYPE_ORIG] = "Extent Allocation Type Orig";
    m_colNames[TABLESPACES_EXT_ALLOC_SIZE_ORIG] = "Extent Allocation Size (KB) Orig";
    setColumnNames(m_colNames);

    // set column sorting status and comparators
    for(int col = 0; col < m_colNames.length; col++)
    {
      // Each column starts with sorting status 1 and a comparator keyed by its own index; populate
      // later sets the name column to status 2 after it sorts.
      setColumnSortingStatus(col, 1);
      setComparator(col, new ReorgUIDSComparatorString(col)); // add comparator
    }
    setIndexOfFirstVisibleRow(0);
    // set columns hidden
    setColumnHidden(TABLESPACES_MODIFIED, true);
    // Only name, type, extent and segment management stay visible; the other seven columns carry
    // data the wizard reads and compares.
    setColumnHidden(TABLESPACES_EXT_ALLOC_TYPE, true);
    setColumnHidden(TABLESPACES_EXT_ALLOC_SIZE, true);
    setColumnHidden(TABLESPACES_EXT_MGMT_ORIG, true);
    setColumnHidden(TABLESPACES_SEG_MGMT_ORIG, true);
    setColumnHidden(TABLESPACES_EXT_ALLOC_TYPE_ORIG, true);
    setColumnHidden(TABLESPACES_EXT_ALLOC_SIZE_ORIG, true);
        
    // initialize the data
    populate();
  }
  
  /**
   * set the string to be used for searching
   */
  public void setSearchCriteria(String searchCrit)
  {
    // Takes effect only at the next populate call; the rows already loaded are not refiltered.
    m_searchCriteria = searchCrit;
  }

  public String getSearchCriteria()
  {
    return m_searchCriteria;
  }
  
  /**
   * Loads the tablespaces matching the search criteria from the database.
   */
  public void populate()
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    
    try 
    {
      if (m_reorgBean.isSearchExact())
      {
        // The four queries differ only in '=' versus LIKE and in segment management: when
        // getVersion90OrLater is false, the literal 'MANUAL' is selected for both the current and
        // original segment columns. The fifth column is always the literal 'No' for the hidden
        // modified column.
        if (m_reorgBean.getVersion90OrLater()) 
          stmt = m_reorgBean.getEMConnection().prepareStatement("select tablespace_name," +
                                                                " contents," +
                                                                " extent_management," +
                                                                " segment_space_management," +
                                                                " 'No'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024," +
                                                                " extent_management," +
                                                                " segment_space_management," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024" +
                                                                " from sys.dba_tablespaces" +
                                                                " where tablespace_name = ?");
        else
          stmt = m_reorgBean.getEMConnection().prepareStatement("select tablespace_name," +
                                                                " contents," +
                                                                " extent_management," +
                                                                " 'MANUAL'," +
                                                                " 'No'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024," +
                                                                " extent_management," +
                                                                " 'MANUAL'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024" +
                                                                " from sys.dba_tablespaces" +
                                                                " where tablespace_name = ?");
      }
      else
      {
        if (m_reorgBean.getVersion90OrLater()) 
          stmt = m_reorgBean.getEMConnection().prepareStatement("select tablespace_name," +
                                                                " contents," +
                                                                " extent_management," +
                                                                " segment_space_management," +
                                                                " 'No'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024," +
                                                                " extent_management," +
                                                                " segment_space_management," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024" +
                                                                " from sys.dba_tablespaces" +
                                                                " where tablespace_name like ?");
        else
          stmt = m_reorgBean.getEMConnection().prepareStatement("select tablespace_name," +
                                                                " contents," +
                                                                " extent_management," +
                                                                " 'MANUAL'," +
                                                                " 'No'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024," +
                                                                " extent_management," +
                                                                " 'MANUAL'," +
                                                                " allocation_type," +
                                                                " NVL(min_extlen, 0)/1024" +
                                                                " from sys.dba_tablespaces" +
                                                                " where tablespace_name like ?");
      }

      // Null or empty criteria bind '%'; otherwise exact mode binds the text as given and pattern
      // mode passes it through SearchKeyUtils.convertSearchKey first.
      if (m_searchCriteria == null || m_searchCriteria.equals(""))
        stmt.setString(1, "%");
      else
      {
        if (m_reorgBean.isSearchExact())
          stmt.setString(1, m_searchCriteria);
        else
          stmt.setString(1, SearchKeyUtils.convertSearchKey(m_searchCriteria));
      }

      // Rows are cleared only after the query succeeds, so a failing query leaves the previous
      // rows in place, and an error while reading keeps the rows added so far.
      rset = stmt.executeQuery();
      removeAllRows();
      
      int row = -1;
      while (rset.next())
      {
        String name       = rset.getString(1);
        String extMgmt    = rset.getString(3);
        String extAllocType = rset.getString(6);
        // A locally managed tablespace whose allocation_type is anything but UNIFORM is stored as
        // AUTOMATIC, the value setTbspcReorgProperties tests for; other rows keep the raw value.
        // The rewritten value goes into both the current and original columns, so it never counts
        // as a change by itself.
        if (extMgmt != null && extAllocType != null && extMgmt.equals("LOCAL") && (!extAllocType.equals("UNIFORM"))) extAllocType = "AUTOMATIC";
        
        row++;
        // The model grows by one row before any cell is written, so row always indexes the new
        // last row.
        addRows(1);
        setDataAt(row, TABLESPACES_NAME,     name);
        setDataAt(row, TABLESPACES_TYPE,     rset.getString(2));
        setDataAt(row, TABLESPACES_EXT_MGMT, extMgmt);           
        setDataAt(row, TABLESPACES_SEG_MGMT, rset.getString(4));
        setDataAt(row, TABLESPACES_MODIFIED, rset.getString(5));
        setDataAt(row, TABLESPACES_EXT_ALLOC_TYPE,   extAllocType);
        // Sizes come from the query as kilobytes, e.g. min_extlen 1048576 gives 1024, and a null
        // min_extlen gives 0.
        setDataAt(row, TABLESPACES_EXT_ALLOC_SIZE,   rset.getString(7));
        setDataAt(row, TABLESPACES_EXT_MGMT_ORIG,    extMgmt);           
        setDataAt(row, TABLESPACES_SEG_MGMT_ORIG,    rset.getString(9));
        setDataAt(row, TABLESPACES_EXT_ALLOC_TYPE_ORIG,   extAllocType);
        setDataAt(row, TABLESPACES_EXT_ALLOC_SIZE_ORIG,   rset.getString(11));
        
        // link on the tablespace name to edit its attributes
        String url = m_reorgBean.getURLPath()+ 
          "/database/reorg/reorg" +
          "?event=setTablespaceAttributes"                +
          "&name="                           + name +
          "&target="                         + m_reorgBean.getTargetDBName() +
          "&type="                           + m_reorgBean.getTargetType() +
          "&pageName=/database/reorg/wizSelectTablespaceStep";
        // The name cell links to the setTablespaceAttributes event, with the tablespace name,
        // target database name and target type appended as query parameters.
        setUrlAt(url, row, TABLESPACES_NAME);

        if (extMgmt.equals("DICTIONARY"))
        {
        }
      } // end while loop

      // Sorting runs after all rows are loaded, so the row numbers used in the loop no longer
      // match positions; selection indexes must be set after populate.
      sort(TABLESPACES_NAME, true);
      setColumnSortingStatus(TABLESPACES_NAME, 2);
    }
    catch (SQLException sqle)
    {
      // The error is only logged, and only at debug level, and is not rethrown; callers just see
      // an empty, partial or unchanged table.
      if (ReorgBean.s_log.isEnabledFor(Priority.DEBUG))
        ReorgBean.s_log.debug("SQL Exception with tablespaces query: " + sqle.getMessage());
    }
    finally
    {
      // Runs on success and failure alike, so the statement and result set are released on both
      // paths.
      JDBCUtil.close(stmt, rset);
    }
  }
  /**
   * Set the selected tablespace based on selection index.
   */
  public void setSelectedTablespace(int indexDS)
  {
    m_selectedIndexDS = indexDS; // set the new data structure selected index
       
    setIsSelected(m_selectedIndexUI, false); // turn off the old highlight  
    // Example: data index 23 gives UI row 3. The old UI row is unhighlighted first, so only one
    // row stays highlighted.
    m_selectedIndexUI = m_selectedIndexDS%10; 	// calculate new UI highlighted row
    setIsSelected(m_selectedIndexUI, true); // turn on the new highlight row
        
    // set the new info    	
    m_tablespaceName = (String)getDataAt(indexDS, TABLESPACES_NAME);
    m_tablespaceType = (String)getDataAt(indexDS, TABLESPACES_TYPE);
    m_tablespaceMgmt = (String)getDataAt(indexDS, TABLESPACES_EXT_MGMT);                
  }

  public void setSelectedTablespace(String tablespace)
  {
    // Every matching row triggers selection, so with duplicate names the last one wins, and no
    // match leaves the selection as it was. The argument must not be null.
    for (int i=0; i<getRowCount(); i++)
    {
      String tablespaceName = (String)getDataAt(i, TABLESPACES_NAME);
      if (tablespace.equals(tablespaceName)) setSelectedTablespace(i);
    }
  }

  public void resetSelected()
  {
    // Moves only the highlight back to UI row 0; m_selectedIndexDS and the cached name, type and
    // management keep their old values.
    setIsSelected(m_selectedIndexUI, false);
    m_selectedIndexUI = 0;
    setIsSelected(m_selectedIndexUI, true);
  }

  /**
   * Return true if currently selected tablespace is dictionary managed, otherwise return false
   */
  public boolean isSelectedDictionaryManaged()
  {
    // Read from the row at m_selectedIndexDS rather than the cached m_tablespaceMgmt; a null cell
    // gives false.
    String mgmt = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_MGMT);
    if (mgmt != null && mgmt.equals("DICTIONARY")) return true;
    return false;
  }

  /**
   * Return true if currently selected tablespace is automatic segment space managed, otherwise return false
   */
  public boolean isSelectedAutoSegmentSpaceManaged()
  {
    // When getVersion90OrLater is false this cell holds 'MANUAL' from the query, unless
    // updateSelectedTablespaceAttr has since set 'AUTO'.
    String mgmt = (String)getDataAt(m_selectedIndexDS, TABLESPACES_SEG_MGMT);
    if (mgmt != null && mgmt.equals("AUTO")) return true;
    return false;
  }

  /**
   * Return true if currently selected tablespace is uniform allocation type, otherwise return false
   */
  public boolean isSelectedUniformExtentAllocation()
  {
    // Only an explicit UNIFORM counts, since populate rewrites other locally managed types to
    // AUTOMATIC.
    String mgmt = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_TYPE);
    if (mgmt != null && mgmt.equals("UNIFORM")) return true;
    return false;
  }

  /**
   * Return currently selected tablespace uniform allocation type size
   */
  public String getSelectedUniformExtentSize()
  {
    String size = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_SIZE);
    // A missing size becomes the empty string, so callers always get a non-null value.
    if (size == null) size = "";
    return size;
  }
  
  /**
   * Set the selected tablespace attributes
   */
  public void updateSelectedTablespaceAttr(Hashtable errors)
  {
    // The values come from the bean's edited form, not from the table, and only the UNIFORM branch
    // checks a size.
    String extAllocType    = m_reorgBean.getLocalExtentMgmtType();
    if (extAllocType.equals("UNIFORM"))
    {
      String extAllocSize    = m_reorgBean.getUniAllocSize();
      String err = null;

      int ivalDbBlockSize     = 0;
      int ivalExtAllocSize    = 0;
      int dbBlockSizeMultiplier = 2;
      // The minimum uniform size is the block size times 2, or times 6 when automatic segment
      // space management is requested.
      if (m_reorgBean.getAutoSegmentSpaceMgmt().equals("true")) dbBlockSizeMultiplier = 6;

      try
      {
        ivalDbBlockSize  = Integer.parseInt(m_reorgBean.getDbBlockSize());
        ivalExtAllocSize = Integer.parseInt(extAllocSize);

        // Example: block size 8 with automatic segment management gives a minimum of 48, so 32 is
        // zeroed and rejected while 64 passes. A size that fails to parse also stays 0; if the
        // block size fails first, neither is parsed and the message reports a minimum of 0.
        if (ivalExtAllocSize < ivalDbBlockSize*dbBlockSizeMultiplier) ivalExtAllocSize = 0;
      }
      catch (NumberFormatException nfe) { }
      // On error the message goes into the caller's table under the SIZE label and the row is left
      // untouched, including its type and segment management.
      if (ivalExtAllocSize == 0)
      {
        MessageFormat mf = new MessageFormat(m_reorgBean.getMessage("MSG_INV_UNIFORM_EXT_SIZE"));
        Object args[] = { new Integer(ivalDbBlockSize*dbBlockSizeMultiplier) };
        errors.put(m_reorgBean.getMessage("SIZE"), mf.format(args));
        return;
      }

      // ok, set the uniform size value
      setDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_SIZE, extAllocSize); 
    }
    // ok, set the rest of the info now
    setDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_TYPE, extAllocType);  
    // Segment management is rewritten on every successful call, so the row's segment cell always
    // ends up AUTO or MANUAL even when unchanged.
    if (m_reorgBean.getAutoSegmentSpaceMgmt().equals("true"))
      setDataAt(m_selectedIndexDS, TABLESPACES_SEG_MGMT, "AUTO");
    else
      setDataAt(m_selectedIndexDS, TABLESPACES_SEG_MGMT, "MANUAL");

    return;
  }

  /**
   * Set the tablespace reorg object with the selected tablespace reorg properties
   */
  public void setTbspcReorgProperties(TREngTablespaceReorg reorgTbspc) throws CMUtilAssertionException
  {
    // The name comes from the cached m_tablespaceName and the attributes from the row at
    // m_selectedIndexDS; setSelectedTablespace(int) sets both together.
    reorgTbspc.setTargetTablespace(m_tablespaceName);

    // The current type and segment cells must be non-null, since equals is called on them.
    String currExtAllocType = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_TYPE);
    String origExtAllocType = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_TYPE_ORIG);
    String currExtAllocSize = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_SIZE);
    String origExtAllocSize = (String)getDataAt(m_selectedIndexDS, TABLESPACES_EXT_ALLOC_SIZE_ORIG);
    String currSegMgmt      = (String)getDataAt(m_selectedIndexDS, TABLESPACES_SEG_MGMT);
    String origSegMgmt      = (String)getDataAt(m_selectedIndexDS, TABLESPACES_SEG_MGMT_ORIG);

    // Figure out if original extent allocation type changed     
    if (currExtAllocType.equals(origExtAllocType) &&
        currExtAllocType.equals("UNIFORM") &&
        !currExtAllocSize.equals(origExtAllocSize))
    {
      // uniform type and different sizes
      reorgTbspc.setLocalExtentManagementType(2);
      // The size is read as decimal, as updateSelectedTablespaceAttr checks it, so "010" gives 10;
      // a non-integer string throws NumberFormatException.
      int size = Integer.parseInt(currExtAllocSize);
      // Example: loaded as UNIFORM 64 and edited to UNIFORM 128 sends type 2, size 128 and unit 2;
      // the same type with the same size sends no extent calls at all.
      reorgTbspc.setUniformExtentSize(size);
      reorgTbspc.setUniformExtentUnit(2);
    }
    else               
    if (!currExtAllocType.equals(origExtAllocType))
    {
      // different types
      // If we are changing to autoallocate
      if (currExtAllocType.equals("AUTOMATIC"))
        reorgTbspc.setLocalExtentManagementType(1);    
      // if we are changing to uniform
      else
      {
        // Reached when the type changed to anything other than AUTOMATIC; e.g. AUTOMATIC edited to
        // UNIFORM 256 sends type 2, size 256 and unit 2.
        reorgTbspc.setLocalExtentManagementType(2);
        int size = Integer.parseInt(currExtAllocSize);
        reorgTbspc.setUniformExtentSize(size);
        reorgTbspc.setUniformExtentUnit(2);
      }
    }

    // Only a changed segment setting is sent: AUTO maps to 2 and any other value to 1.
    if (!currSegMgmt.equals(origSegMgmt))
    {
      // Segment space management type changed
      if (currSegMgmt.equals("AUTO"))
        reorgTbspc.setSegmentManagementType(2);
      else
        reorgTbspc.setSegmentManagementType(1);        
    }    
  }  

  /**
   * Check if selected tablespace is reorg'able. Never allow reorg on the SYSTEM tablespace, nor on SYSAUX
   * for 10g and later. Only online, permanent tablespaces can be reorganized.
   */
  public boolean canReorgTablespace() throws SQLException
  {
    // These checks use only the cached name, so a row must have been selected first for the answer
    // to describe it.
    if (m_tablespaceName.equals("SYSTEM")) return false;
    if (m_reorgBean.getVersion10OrLater() &&
        m_tablespaceName.equals("SYSAUX")) return false;

    // Get the tablespace status
    String sql = "select status, contents from sys.dba_tablespaces where tablespace_name = ?";
    String bindings[] = new String[1];
    bindings[0] = m_tablespaceName;
    
    // The rows come back as String arrays; no matching tablespace under that name gives false.
    List row = m_reorgBean.getEMConnection().executeQuery(sql, bindings, 2);
    if (row == null || row.size() == 0) return false;

    // Get the first row and column        
    String[] resultRow = (String[])row.get(0);
    String   status	= resultRow[0];
    String   content   = resultRow[1];
    // The status must be exactly ONLINE and the contents exactly PERMANENT, so offline, read-only,
    // UNDO or TEMPORARY tablespaces are refused.
    if (!status.equals("ONLINE")) return false;
    if (!content.equals("PERMANENT")) return false;

    return true;
  }
}
