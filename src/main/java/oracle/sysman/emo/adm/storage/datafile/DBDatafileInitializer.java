/*
 * Reads one datafile's or tempfile's current settings from the data dictionary into a
 * DatafileAttributes object. initialize first runs checkForTempFiles, which sets m_bTemp and so
 * picks the datafile or the tempfile query. It then copies the tablespace, online flag, status and
 * size from the matching row. The static fix helpers each change and return the same attributes
 * object: fixAutoExtendSizeAndUnit turns block counts into KB or MB. On 10.0 or later,
 * fixDiskGroupName derives an ASM disk group from a '+' name before fixDiskGroupsTemplates loads
 * the group and template choice lists. Errors from initialize's own queries are rethrown, while
 * the helpers only log theirs.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBDatafileInitializer extends EMObjectInitializer
{
  /**
   * Lazily created instance returned by getInstance; the subclass keeps its own separate holder.
   */
  private static DBDatafileInitializer s_instance = null;

  public static DBDatafileInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBDatafileInitializer();
    }

    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    DatafileAttributes current = (DatafileAttributes)attribute;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // A missing connection becomes an SQLException so it reaches the caller through the same
      // AdminObjectException path as query failures.
      if (conn == null)
        throw new SQLException();

      // Cleared so no stale value survives; checkForTempFiles may fill it, and the main query
      // overwrites it only when a row is found.
      current.m_tablespace = "";

      // Must run before the query is chosen, since it sets m_bTemp.
      checkForTempFiles(current, conn);

      String name = current.name;

      if (current.m_bTemp)
        stmt = conn.prepareStatement(getTempfileInitializationSQL());
      else
        stmt = conn.prepareStatement(getDatafileInitializationSQL());

      stmt.setString(1, current.name);
      result = stmt.executeQuery();

      // With no matching row, every other field keeps the value it already had.
      if (result.next())
      {
        current.m_tablespace = result.getString(1);
        // Column 2 is 1 for ONLINE or SYSTEM status, read as true; column 3 is 0, 1 or 2, matching
        // the ONLINE, OFFLINE and RECOVER constants of DatafileAttributes.
        current.m_bOnline = result.getBoolean(2);
        current.m_status = result.getInt(3);
        // Size arrives in KB because the query divides bytes by 1024, which is why the unit below
        // is 2, the KB code fixAutoExtendSizeAndUnit also uses.
        current.m_size = result.getInt(4);
        String incrementStr = result.getString(5);
        String maxExtentStr = result.getString(6);
        current.m_bAutoExtend = result.getBoolean(7);
        current.m_sizeUnit = 2;
        current.m_bReuse = true;
        // Runs after m_tablespace and m_bAutoExtend are set because it reads both; the raw
        // increment and maximum are counts of blocks.
        fixAutoExtendSizeAndUnit(current,incrementStr,maxExtentStr,conn);
        if(conn.isVersionEqualOrHigher("10.0")){
          // The disk group must be derived first, since the template lookup searches for it by
          // name.
          fixDiskGroupName(current,conn,current.name);
          fixDiskGroupsTemplates(current,conn,current.m_diskGroup);          
        }        
      }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException("Failed initialize Datafile object: " + e.getMessage());     
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Lists each mounted ASM disk group as a text/value pair of name and group number, and records
   * the number of the group named by m_diskGroup (or dgName when that is empty). It then lists
   * that group's templates. Returns unchanged without a connection, below 10.0 or with no group
   * name; an SQLException is logged and any lists built so far remain.
   */
  public static DatafileAttributes fixDiskGroupsTemplates(DatafileAttributes current, EMConnection conn, String dgName){
    String pName  =  ((current.m_diskGroup==null ||current.m_diskGroup.length()<=0) ?dgName:current.m_diskGroup);
    if(conn==null || !conn.isVersionEqualOrHigher("10.0") || pName==null || pName.length()<=0) return current;
    PreparedStatement stmt = null;
    ResultSet result = null;
 
    try{
      stmt = conn.prepareStatement("SELECT NAME, GROUP_NUMBER FROM V$ASM_DISKGROUP WHERE STATE!='DISMOUNTED' ORDER BY NAME");
      result = stmt.executeQuery();
      current.m_diskGroups = new GenDataObjectList(false);
      while(result.next()){
        DictionaryData oneItem = new DictionaryData();
        // Names are trimmed before a case-sensitive comparison.
        if(pName.equals(result.getString(1).trim())){
          current.m_diskGroupNumber = result.getString(2);
          oneItem.put("text", result.getString(1));
          oneItem.put("value", current.m_diskGroupNumber);
        }
        else{
          oneItem.put("text", result.getString(1));
          oneItem.put("value", result.getString(2)); 
        }
        oneItem.put("rendered", Boolean.TRUE);
        current.m_diskGroups.addItem(oneItem);
      }
      // Closes the first query before the variables are reused; the finally block then closes only
      // the second.
      JDBCUtil.close(stmt, result);
      stmt = conn.prepareStatement("SELECT NAME FROM V$ASM_TEMPLATE WHERE GROUP_NUMBER=? ORDER BY NAME");
      // If no group matched, whatever number was left from before, possibly null, is bound.
      stmt.setString(1, current.m_diskGroupNumber);
      result = stmt.executeQuery();
      current.m_templates = new GenDataObjectList(false);
      current.m_template = "";
      while(result.next()){
        DictionaryData oneItem = new DictionaryData();
        oneItem.put("text", result.getString(1));
        oneItem.put("value", result.getString(1));
        oneItem.put("rendered", Boolean.TRUE);
        current.m_templates.addItem(oneItem);
      }
    }
    catch(SQLException e){
      logException(e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);      
    }
    return current;
  }
  /**
   * Uses current.name when it starts with '+', else the name argument. For example,
   * '+DATA/orcl/datafile/users.259' gives disk group 'DATA' and type OSM, '+DATA' alone also gives
   * 'DATA', and a name without '+' gives FILESYSTEM with m_diskGroup untouched.
   */
  public static DatafileAttributes fixDiskGroupName(DatafileAttributes current, EMConnection conn, String name){
    String pName  =  ((current.name==null ||current.name.length()<=0 || !current.name.startsWith("+")) ?name:current.name);
    if(conn==null || !conn.isVersionEqualOrHigher("10.0") || pName==null || !pName.startsWith("+") ) {

      current.m_storageType = "FILESYSTEM";
      return current;
    }
    int index = -1;
    current.m_diskGroup = (index=pName.indexOf("/"))>0?
                     pName.substring(1,index):pName.substring(1);
    current.m_storageType = "OSM";
    return current;  
  }

  /**
   * Acts only when autoextend is on. The block size starts at 1024, is replaced by the
   * connection's database block size, and on 9.0 or later by the tablespace's block_size; a query
   * failure is logged and the last value kept. Block counts then become MB with unit 3 when they
   * reach 100 MB, else KB with unit 2. With 8192-byte blocks the cut-off is 104857600/8192 = 12800
   * blocks: 12800 blocks gives 100 MB, and 1280 blocks gives 10240 KB.
   */
  public static DatafileAttributes fixAutoExtendSizeAndUnit(DatafileAttributes current,String incrementStr,String maxExtentStr,EMConnection conn){

    if(current.m_bAutoExtend){
      int blockSize = 1024;
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        if(conn!=null){
          blockSize = conn.getDBBlockSize();
          if(conn.isVersionEqualOrHigher("9.0")){
            stmt = conn.prepareStatement("SELECT block_size FROM sys.dba_tablespaces WHERE tablespace_name = ?");
            stmt.setString(1, current.m_tablespace);
            result = stmt.executeQuery();
            if (result.next())
              blockSize = Integer.parseInt(result.getString(1));
          }
        }
      }
      catch(SQLException e)
      {
        logException(e);
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }

      try{
        // Long.parseLong throws NumberFormatException for null or non-numeric text; it is logged
        // and m_increment stays unchanged.
        long tempLong = Long.parseLong(incrementStr);
        if(tempLong >= (100*1024*1024)/blockSize){
           // For counts of 100*1024*1024 blocks or more, divides before multiplying by the block
           // size to keep the product smaller.
           if(tempLong >= (100*1024*1024))

            current.m_increment = (int)((tempLong/1024/1024)*blockSize) ;
          else 
            current.m_increment = (int)((tempLong)*blockSize/1024/1024) ;
          current.m_incrementUnit = 3;
        }
        else { 
           current.m_increment = (int)((tempLong)*blockSize/1024);
           current.m_incrementUnit = 2;
        }
      }catch(NumberFormatException e){
        logException(e);
      } 

      try{
        // Cleared before parsing, so it is false even when the maximum cannot be parsed.
        current.m_maxSizeUnlimited = false;
        long tempLong = Long.parseLong(maxExtentStr);
        if(tempLong >= (100*1024*1024)/blockSize){
           if(tempLong >= (100*1024*1024))
            current.m_maxSize = (int)((tempLong/1024/1024)*blockSize) ;
          else 
            current.m_maxSize = (int)((tempLong)*blockSize/1024/1024) ;
          current.m_maxSizeUnit = 3;
        }
        else { 
           current.m_maxSize = (int)((tempLong)*blockSize/1024);
           current.m_maxSizeUnit = 2;
        }
      }catch(NumberFormatException e){
        logException(e);
      }   
    }

    return current;  
  }
  /**
   * Column order must match the positional reads in initialize: tablespace, online flag, status
   * code, size in KB, increment and maximum in blocks, then the autoextend flag.
   */
  private String getDatafileInitializationSQL()
  {
    return "SELECT d.tablespace_name, " +
              "decode(v.status, 'ONLINE', 1, 'SYSTEM', 1, 0), " + // True if online or system
              "decode(v.status, 'ONLINE', 0, 'SYSTEM', 0, 'OFFLINE', 1, 'SYSOFF', 1, 2), " +
              " (d.bytes / 1024), " +
              "d.increment_by, " + 
              "d.maxblocks, " + 
              "decode(d.autoextensible, 'YES', 1, 0) " + 
            " FROM sys.dba_data_files d, sys.v_$datafile v " + 
            " WHERE  d.file_name = ? AND d.file_name = v.name";
  }

  private String getTempfileInitializationSQL()
  {
    return "SELECT d.tablespace_name, " +
              "decode(v.status, 'ONLINE', 1, 'SYSTEM', 1, 0), " + // True if online or system
              "decode(v.status, 'ONLINE', 0, 'SYSTEM', 0, 'OFFLINE', 1, 'SYSOFF', 1, 2), " +
              "(d.bytes / 1024), " +
              "d.increment_by, " + 
              "d.maxblocks, " + 
              "decode(d.autoextensible, 'YES', 1, 0) " + 
            " FROM sys.dba_temp_files d, sys.v_$tempfile v " + 
            " WHERE  d.file_name = ? AND d.file_name = v.name";
  }

  /**
   * The second column is a product of two decodes, so it is 1 only for a TEMPORARY tablespace that
   * is also LOCAL extent managed.
   */
  private String getTablespaceInfoSQL()
  {
    return "SELECT f.tsname, " +
              "decode(t.contents, 'TEMPORARY', 1, 0) * " +
              "decode(t.extent_management, 'LOCAL', 1, 0) " +
            " FROM sys.sysfiles f, sys.dba_tablespaces t " +
            " WHERE f.fname = ? and f.tsname = t.tablespace_name";
  }

  /**
   * Unlike the helpers, lets SQLException reach initialize. A file found in sys.sysfiles is temp
   * only when the tablespace test says so, and a file not found there is taken to be a tempfile.
   */
  protected void checkForTempFiles(DatafileAttributes current, EMConnection conn) throws SQLException
  {
    current.m_bTemp = false;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      stmt = conn.prepareStatement(getTablespaceInfoSQL());
      stmt.setString(1, current.name);
      result = stmt.executeQuery();

      if (result.next())
      {
        current.m_tablespace = result.getString(1);
        current.m_bTemp = result.getBoolean(2);
      }
      else
      {
        current.m_bTemp = true;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private static Category logger = Category.getInstance(DBDatafileInitializer.class.getName());

  protected static final void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    logger.error(stack.toString());
  }

}
