/*
 * Manages the datafile rows of a tablespace, keeping no list of its own: the current and original
 * attribute accessors read and write the m_tsDatafilesAttr holders on the parent Tablespace's
 * current and original TablespaceAttributes. Rows are matched between the two lists by position,
 * so a row at an index below the original list's size is an existing datafile and a row at or
 * beyond it was added in this session; deletion, the new-row test and status loading all depend on
 * that. Status, the SYSTEM datafile directory and ASM disk-group defaults are read through the
 * parent's EMConnection. The accessors dereference m_datafileList with no null check, so
 * setCurrentAndOriginal must have created the holders first.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.storage.datafile.DBDatafileInitializer;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds a list of datafile of the tablespace being created. 
 */

public class TSDatafiles extends ComponentDBObject
{
  ///////////////////////////////////////////////////////////////////////////////////
  // Private Member Variables
  ///////////////////////////////////////////////////////////////////////////////////
  private TSDatafilesSQLGenerator    m_tsDatafilesSQLGenerator = null;
  /**
   * Static, so it is shared by every instance: it holds the last Datafile built by
   * getDatafileObjectAt, or the one lazily made by createDatafileObject.
   */
  private static Datafile            m_datafile;
  /**
   * Created on first call to getDatafilesUIDataSource and reused after that, so the UI always
   * reads this same TSDatafiles.
   */
  private TSDatafilesDataSource      m_datafilesUIDS           = null;

  ///////////////////////////////////////////////////////////////////////////////////
  // Public Interface Methods
  ///////////////////////////////////////////////////////////////////////////////////

  public void initDatafilesForEditing()
  {
    // Clears the creating flag on every row of both the current and original lists, so the rows
    // are treated as existing datafiles; getRowCount is the current list size, so the first loop
    // covers each current row.
    Vector datafileList = getDatafileList();

    for (int i = 0; i < getRowCount(); i++)
    {
      OneTSDatafileAttributes datafile =
                (OneTSDatafileAttributes) datafileList.elementAt(i);
      datafile.m_bCreating = false;
    }

    // The original copies get the same flag so both lists agree on each row.
    TSDatafilesAttributes orig =  (TSDatafilesAttributes)getOriginalAttributes();
    Vector origList =  orig.m_datafileList;
    for (int i = 0; i < origList.size(); i++)
    {
      OneTSDatafileAttributes datafile =
                (OneTSDatafileAttributes) origList.elementAt(i);
      
      datafile.m_bCreating = false;
      
    }
    
  }

  public Vector getDatafileList()
  {
    TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
    
    return current.m_datafileList;
  }
  
  
  /**
   * Loads the database status of one row into both its current and original copies, so the two
   * start equal. It skips rows already loaded and rows with no original counterpart, since new
   * rows have nothing to look up in v$datafile.
   */
  public void initializeStatusforDatafileAt(int index, Tablespace tbs)
  {
    TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
    if( index < current.m_datafileList.size())
    {
      OneTSDatafileAttributes curr = (OneTSDatafileAttributes) 
                                       current.m_datafileList.elementAt(index);
      if (curr.m_bStatusInitialized)
        return; // already done so break out.
       
      TSDatafilesAttributes original = (TSDatafilesAttributes)getOriginalAttributes();
      if (index>=original.m_datafileList.size())
        return;
      
      OneTSDatafileAttributes orig = (OneTSDatafileAttributes) 
                                       original.m_datafileList.elementAt(index);
      // If status of the datafile is either of the following
      //   1. offline
      //   2. online
      //   3. recover
      // then make it so.
      
      PreparedStatement stmt = null;
      ResultSet result = null;
      // The query runs on the parent tablespace's connection, matched by the datafile's full name.
      EMConnection conn = tbs.getEMConnection();
      
      try {
    
        String query = "SELECT status from v$datafile where name = ?";
        stmt = conn.prepareStatement(query);
        stmt.setString(1, curr.name);
        result = stmt.executeQuery();
        // If no row matches, the status fields are left as they were; if several match, the last
        // one wins.
        while (result.next())
        {
          String status = result.getString(1);
          // m_bOnline is true only for ONLINE or SYSTEM; m_status becomes 0, 1 or 2 for the listed
          // values, and any other status leaves m_status unchanged while m_bOnline turns false.
          orig.m_bOnline = curr.m_bOnline = 
             status.equals("ONLINE") || status.equals("SYSTEM")?true:false;
          if(status.equals("ONLINE") || status.equals("SYSTEM"))
            { curr.m_status= 0; orig.m_status= 0; }
          else if (status.equals("OFFLINE") || status.equals("SYSOFF") ) { curr.m_status= 1; orig.m_status= 1;}
          else if (status.equals("RECOVER")) { curr.m_status= 2; orig.m_status= 2; }
          
        }
      
        // initialized to avoid any subsequent calls
        curr.m_bStatusInitialized = true;
        // These flags are set only when the query finishes without an SQLException, so a failed
        // lookup leaves the row to be tried again on a later call.
        orig.m_bStatusInitialized = true;
      }
      catch(SQLException e)
      {
      }
      finally 
      {
          // close statement and result objects
          JDBCUtil.close ( stmt, result );
      }
      

    }
    
    
  }
  
  
  /** 
   *  returns the number of rows in the table 
   */
  public int getDatafileCount()
  {
        // Counts the current list, which matches getRowCount.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
 
        return current.m_datafileList.size();
  }
  
  /**
  * Returns Datafile object created from the array of attributes
  */
  public Datafile getDatafileObjectAt(int index)
  {
        // Builds a fresh Datafile for the row: it is given the list element as its original
        // attributes and a clone of that as its current attributes, then it is initialized. It is
        // stored in the static m_datafile, so createDatafileObject returns it afterwards. An index
        // past the end gives null; only the upper bound is checked.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        TSDatafilesAttributes original = (TSDatafilesAttributes) getOriginalAttributes();
        if( index >= current.m_datafileList.size())
          return null;
          
        OneTSDatafileAttributes curr = (OneTSDatafileAttributes) current.m_datafileList.elementAt(index);
        
        Datafile datafile = new Datafile();
        datafile.setOriginalAttributes(((OneTSDatafileAttributes)current.m_datafileList.elementAt(index)));
        datafile.setCurrentAttributes((OneTSDatafileAttributes)datafile.getOriginalAttributes().clone());
        datafile.initializedWithAttributes();
        m_datafile = datafile;
      
        return datafile;
      
  }
  
  /**
  * Returns Datafile attribute object from the vector
  */
  public OneTSDatafileAttributes getDatafileAt(int index)
  {
        // Returns the live element of the current list, not a copy, so changes made through it
        // change the row itself; an index past the end gives null.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        TSDatafilesAttributes original = (TSDatafilesAttributes) getOriginalAttributes();
        if( index >= current.m_datafileList.size())
          return null;
          
        OneTSDatafileAttributes curr = (OneTSDatafileAttributes) current.m_datafileList.elementAt(index);
        
        return curr;
      
  }
  
  /**
  * Removes the datafile entry from the array
  */
  public void removeDatafileAt(int index, Hashtable errors)
  {
        // The bundle is loaded before the index check.
        ResourceBundle rb= ResourceBundle.getBundle(
                        TablespaceMsg.class.getName(),
                        (( Tablespace )getParentAdminObject()).getLocale()
                        );                                
  
        
        // While the tablespace is being created, any row may be removed. While editing, only rows
        // at or beyond the original count may go: with 3 original and 5 current rows, index 1 puts
        // an error under "datafilesTable" and index 3 is removed. Removing only rows past the
        // original count keeps the first rows lined up by position with the original list.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        
        
        if( index >= current.m_datafileList.size()) 
          return;
          
        OneTSDatafileAttributes curr = (OneTSDatafileAttributes) current.m_datafileList.elementAt(index);
        boolean bTablespaceCreating = (( Tablespace )getParentAdminObject()).isCreating();
        
        if(bTablespaceCreating)
          {current.m_datafileList.remove(index); return; }
        
        // Original number of datafiles.
        int origSize = ((TSDatafilesAttributes) getOriginalAttributes()).
                          m_datafileList.size();
                          
        // Can delete only new instances added after Tablespace Creation
        if ((index < origSize))
        { 
          errors.put("datafilesTable" , rb.getString("ERROR_CANNOT_DELETE_EXISTING_DATAFILE"));
          return; 
        }
        else
        {
          current.m_datafileList.remove(index);
          return;        
        }
          
  }

  /**
   * Returns true if the given row is created new
   */
  public boolean isNewDatafile(int index)
  {
        // Uses the same rule as removeDatafileAt: every row is new during creation; while editing,
        // only rows at or beyond the original list size are new.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        if( index >= current.m_datafileList.size()) 
          return false;
          
        OneTSDatafileAttributes curr = (OneTSDatafileAttributes) current.m_datafileList.elementAt(index);
        boolean bTablespaceCreating = (( Tablespace )getParentAdminObject()).isCreating();
        
        if(bTablespaceCreating)
          return true;
        
        // Original number of datafiles.
        int origSize = ((TSDatafilesAttributes) getOriginalAttributes()).m_datafileList.size();
                          
        // Rows beyond the original datafiles were added after Tablespace Creation
        if ((index >= origSize))
        {
          return true;
        }
        else
          return false;
          
  }
  
  
  /**
  * Removes all elements in the vector
  */
  public void removeAllElements()
  {
        // Clears only the current list; the original list is left as it was.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        current.m_datafileList.removeAllElements();
  }
  /**
  * add an element to the vector
  */
  public void addDatafile(OneTSDatafileAttributes dfAttr)
  {
        // Appends the given object as it is, with no id, path or tablespace name filled in.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        current.m_datafileList.addElement(dfAttr); 
  }
  
  /**
  * add an element to the vector
  */
  public void addDatafile()
  { 
        // Creates a row with the default directory as its name, the parent tablespace's name and
        // an id from the tablespace-datafiles initializer.
        TSDatafilesAttributes current = (TSDatafilesAttributes)getCurrentAttributes();
        OneTSDatafileAttributes dfAttr = new OneTSDatafileAttributes();
        dfAttr.name = getDefaultDatafilePath((Tablespace)getParentAdminObject());
        dfAttr.m_tablespace = ((Tablespace)getParentAdminObject()).getName();

        // Set a unique ID                
        dfAttr.m_id = ((DBTSDatafilesInitializer)getInitializer()).generateNextDatafileID();
        // The row is appended before the disk-group calls, so anything those calls set on dfAttr
        // shows up in the list entry.
        current.m_datafileList.addElement(dfAttr);
        
        // Preselect the ASM disk group and templates based on the
        // system datafile path
        Tablespace       tbsp       = ( Tablespace )getParentAdminObject();
        EMConnection     conn       = tbsp.getEMConnection();
        DBDatafileInitializer ini = DBDatafileInitializer.getInstance();
        ini.fixDiskGroupName(dfAttr, conn, getSystemDatafilePath(tbsp));
        // Reads the disk group that the previous call may have set, so the two calls must stay in
        // this order.
        ini.fixDiskGroupsTemplates(dfAttr, conn, dfAttr.m_diskGroup);
  }
  
  public EMObjectInitializer getInitializer()
  {
        // Initialization type 0 gets the shared DBTSDatafilesInitializer; any other type gets
        // null.
        int iniType = ((DBObject)getParentAdminObject()).getInitializationType();
        if(iniType == 0)
          return DBTSDatafilesInitializer.getInstance();
        else
          return null;
  }
  
  
  public EMObjectSQLGenerator getSQLGenerator()
  {
       // The generator singleton is fetched once and cached in the field.
       if(m_tsDatafilesSQLGenerator == null)
            m_tsDatafilesSQLGenerator = TSDatafilesSQLGenerator.getInstance();
        return m_tsDatafilesSQLGenerator;
      
  }

  
  
  /**
   * Set tablespacename in all child objects
   */
  public void setTablespaceName(String tablespaceName)
  {
    // Writes the name into every row of both lists, so the current and original copies carry the
    // same tablespace name.
    TSDatafilesAttributes current = (TSDatafilesAttributes) getCurrentAttributes();
    //
    // Set tablespace name in the current attributes
    //
    for (int i = 0; i < current.m_datafileList.size(); i++)
    {
        OneTSDatafileAttributes oneDatafileAttributes =
            (OneTSDatafileAttributes) current.m_datafileList.elementAt(i);
        oneDatafileAttributes.m_tablespace = tablespaceName;
    }

    TSDatafilesAttributes original = (TSDatafilesAttributes) getOriginalAttributes();
    //
    // Also set tablespace name in the original attributes
    // 
    for (int i = 0; i < original.m_datafileList.size(); i++)
    {
        OneTSDatafileAttributes oneDatafileAttributes =
            (OneTSDatafileAttributes) original.m_datafileList.elementAt(i);
        oneDatafileAttributes.m_tablespace = tablespaceName;
    }
  }

  /**
   * Generate a default path for datafiles
   */
  protected String getDefaultDatafilePath(Tablespace tablespace)
  {

    // if tablespace is being created update the path with the system path
    boolean creating = tablespace.isCreating();
    // A new tablespace has no datafiles of its own yet, so new rows default to the SYSTEM datafile
    // directory.
    if(creating)
    {
        return getSystemDatafilePath(tablespace);
    }
    
    // While editing, the default is the directory of the last original datafile; the original list
    // must have at least one row here, or elementAt(-1) throws.
    TSDatafilesAttributes original  = (TSDatafilesAttributes) getOriginalAttributes();
    
    OneTSDatafileAttributes lastDatafileAttr =
        (OneTSDatafileAttributes) original.m_datafileList.elementAt(original.m_datafileList.size() - 1);
    String lastDatafilePath = "";
                
    String datafileName = lastDatafileAttr.name;
    if (datafileName != null)
    {
        String fileSeparator = "";
        if (datafileName.length() > 0 && datafileName.indexOf("/") != -1)
        {
            fileSeparator = "/";
        }
        else
        {
            fileSeparator = "\\";
        }
        int index = datafileName.lastIndexOf(fileSeparator);
        if (index >= 0)
        {
            lastDatafilePath = datafileName.substring(0, index + 1);
        }
        else
        {
            lastDatafilePath = "";
        }
    }
    
    // A name with no separator or a null name yields an empty path, and the SYSTEM directory is
    // used instead.
    if (lastDatafilePath == null || lastDatafilePath.equals("") )
    {
        lastDatafilePath = getSystemDatafilePath(tablespace);
     }

    return lastDatafilePath;
  }
  
  /**
   * Returns the directory of the first datafile the query returns for the SYSTEM tablespace, with
   * its trailing separator, or an empty string when there is no row or an SQLException occurs.
   */
  private String getSystemDatafilePath(Tablespace tablespace)
  {
         String      defaultPath   = "";
         String      dataFile      = "";
         PreparedStatement stmt    = null;
         ResultSet         result  = null;
         EMConnection      conn    = tablespace.getEMConnection();
         try
         {
            //get the datafilepath of the system tablespace
            String sysDataFile = "";
            String sql = "SELECT file_name FROM dba_data_files WHERE tablespace_name like 'SYSTEM'";
            stmt = conn.prepareStatement ( sql );
            result = stmt.executeQuery ( );
            if ( result.next ( ) )
                sysDataFile = result.getString ( 1 );
                
            dataFile = sysDataFile;
            
            //now strip of the datafile
            
            String fileSeparator = "";
            // Unlike getDefaultDatafilePath, '/' is chosen only when the name starts with it; any
            // other name is split on a backslash, e.g. "C:\app\system01.dbf" gives "C:\app\".
            if (dataFile.length() > 0 && dataFile.charAt(0) == '/')
            {
                fileSeparator = "/";
            }
            else
            {
                fileSeparator = "\\";
            }
            //asm default path needs to be in UNIX path separator.
            if(dataFile != null && dataFile.startsWith("+"))
            {
              // ASM names start with '+', so "+DATA/orcl/datafile/system.dbf" is split on '/' and
              // gives "+DATA/orcl/datafile/".
              fileSeparator = "/";
            }
            
            int index = dataFile.lastIndexOf(fileSeparator);
            if (index >= 0)
            {
                defaultPath = dataFile.substring(0, index + 1);
            }
        }
        catch(SQLException e)
        {
            defaultPath = "";
            return defaultPath;
        }
        finally
        {
            // close statement and result objects
            JDBCUtil.close ( stmt, result );
        }
        return defaultPath;
  }

  
  /**
   * Returns the shared static Datafile and creates it only if none exists, so every caller gets
   * the same object until getDatafileObjectAt replaces it.
   */
  static Datafile createDatafileObject()
  {
        if(m_datafile == null)
            m_datafile = new Datafile();
        return m_datafile;
  
  }

  /**
   * Row count of the current list, used for the loop in initDatafilesForEditing and by the UI data
   * source.
   */
  public int getRowCount()
  {
        return getDatafileList().size();
  }
  
  
  
  /**
   * Creates empty holders on the parent's current and original attributes when they are absent;
   * existing holders are kept.
   */
  protected void setCurrentAndOriginal(){
    
    
    Tablespace tablespace = (Tablespace)getParentAdminObject();
    
    TablespaceAttributes curTablespaceAttr = (TablespaceAttributes) tablespace.getCurrentAttributes();
    if(curTablespaceAttr.m_tsDatafilesAttr == null)
        curTablespaceAttr.m_tsDatafilesAttr = new TSDatafilesAttributes();
    
    TablespaceAttributes oriTablespaceAttr = (TablespaceAttributes) tablespace.getOriginalAttributes();
    if(oriTablespaceAttr.m_tsDatafilesAttr == null)
        oriTablespaceAttr.m_tsDatafilesAttr = new TSDatafilesAttributes();
    
  }
  
  /**
   * Redirects to the parent's current attributes, so this object and the Tablespace always see the
   * same list.
   */
  public ComponentAttributes getCurrentAttributes()
  {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        return ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsDatafilesAttr;
  
  }
  
  public ComponentAttributes getOriginalAttributes()
  {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        return ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsDatafilesAttr;
  }
  
  /**
   * Replaces the holder on the parent's current attributes; the object must be a
   * TSDatafilesAttributes, or the cast throws.
   */
  public void setCurrentAttributes(ComponentAttributes obj)
  {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        ((TablespaceAttributes)tablespace.getCurrentAttributes()).m_tsDatafilesAttr = (TSDatafilesAttributes)obj;

  }
  
  public void setOriginalAttributes(ComponentAttributes obj)
  {
        Tablespace tablespace = (Tablespace)getParentAdminObject();
        ((TablespaceAttributes)tablespace.getOriginalAttributes()).m_tsDatafilesAttr = (TSDatafilesAttributes)obj;
  }


 /**
  * The data source is created once with this object as its backing and reused after that.
  */
 public TSDatafilesDataSource getDatafilesUIDataSource()
 {
        if( m_datafilesUIDS == null)
            m_datafilesUIDS = new TSDatafilesDataSource(this);
        return m_datafilesUIDS;
 }
 
  /**
   * Returns true when there are zero or one rows, and false otherwise.
   */
  public boolean getDisableDelete()
  {
        if( getRowCount() <= 1)
            return true;
        else
            return false;
  }

}
