/*
 * Loads the datafiles or tempfiles of one tablespace into its TablespaceAttributes, replacing the
 * existing datafile list. initialize picks one of two queries, depending on whether the tablespace
 * is both locally managed and temporary, and binds the tablespace name. It turns each row into a
 * OneTSDatafileAttributes through initializeDatafileAttributes, which normalises sizes and hands
 * the autoextend columns to fixAutoExtent. After all rows, the fixAllDFAutoextentAttributes hook
 * runs; the query methods and hooks are protected so subclasses can replace them.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.storage.datafile.DBDatafileInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTSDatafilesInitializer extends EMObjectInitializer
{
  /**
   * Single shared instance, created lazily by getInstance; the datafile ID counter lives on it, so
   * IDs keep rising across calls.
   */
  private static DBTSDatafilesInitializer s_instance = null;

  public static DBTSDatafilesInitializer getInstance()
  {
     if (s_instance == null)
     {
        s_instance = new DBTSDatafilesInitializer();
     }

     return s_instance;
  }

  public void initialize(Attributes attribute, oracle.sysman.util.jdbc.EMConnection conn)
    throws AdminObjectException
  {
    TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attribute;
    OneTSDatafileAttributes dfAttr;
    int datafileId;
    // Locally managed temporary tablespaces hold tempfiles rather than datafiles, so they use the
    // tempfile query; initializeDatafileAttributes repeats the same test.
    boolean bLocalTemp = ((tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal == true) &&
                           (tablespaceAttr.m_bTemp == true));

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      if (bLocalTemp)
        stmt = conn.prepareStatement(getTempfilesInitializationSQL());
 
      else
        stmt = conn.prepareStatement(getDatafilesInitializationSQL());
      
      // The tablespace name is passed as a bind parameter
      stmt.setString(1, tablespaceAttr.name);

      // The datafile query uses the name twice, once inside the free-space subquery and once in
      // the outer filter, while the tempfile query has only one placeholder.
      if (!bLocalTemp)
        stmt.setString(2, tablespaceAttr.name);

      result = stmt.executeQuery();

      // Cleared only after the query has run, so a failing query leaves the old list untouched;
      // rows are then appended in result order.
      tablespaceAttr.m_tsDatafilesAttr.m_datafileList.removeAllElements();

         while(result.next())
         {
             datafileId = generateNextDatafileID();

             dfAttr = initializeDatafileAttributes(result, 
                                                   datafileId,
                                                   tablespaceAttr,
                                                   conn);
             tablespaceAttr.m_tsDatafilesAttr.m_datafileList.addElement(dfAttr);
         }
       // Runs once after every row is added, so an override sees the complete list.
       fixAllDFAutoextentAttributes(tablespaceAttr, conn);
    }
    catch (java.sql.SQLException e)
    {
       throw new AdminObjectException(e.getMessage());
    }
    finally
    {
        JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Columns are read by position: 1 name, 2 size in MB, 3 used in MB, 4 file ID (datafiles only),
   * 5 autoextensible flag, 6 increment, 7 max blocks; both queries must keep this order.
   */
  private OneTSDatafileAttributes initializeDatafileAttributes(
                                  ResultSet result,
                                  int id,
                                  TablespaceAttributes tablespaceAttr,
                                  oracle.sysman.util.jdbc.EMConnection conn)
    throws java.sql.SQLException
  {
    OneTSDatafileAttributes dfAttr = new OneTSDatafileAttributes();
    String datafileName = result.getString(1);
    String used = result.getString(3);
    String incrementStr, maxExtentStr, autoextend;
    String size;

    dfAttr.m_id                   = id;
    dfAttr.m_bCreating            = false;
    dfAttr.m_tablespace           = tablespaceAttr.name;
    dfAttr.name                   = datafileName;
    boolean bLocalTemp = ((tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal == true) &&
                           (tablespaceAttr.m_bTemp== true));

    // A null or empty used value counts as zero; otherwise the MB string is scaled to KB, so
    // "1.500" gives 1536.
    if(used==null||used.equals(""))
      dfAttr.m_used = 0;
    else
      dfAttr.m_used = (Float.valueOf(result.getString(3)) * 1024.0f)  ;

    // The tempfile query returns null in column 4, so file_id is read only for datafiles.
    if (!bLocalTemp)
      dfAttr.file_id = result.getInt(4);
    dfAttr.m_bTemp = bLocalTemp;
       
    size = result.getString(2);
    if(size==null||size.equals(""))
      dfAttr.m_size = 0;
    else
      dfAttr.m_size                 = (int)( Float.valueOf(size) * 1024.0f );

    dfAttr.m_sizeUnit             = 2; // KB
    dfAttr.m_bReuse              = true;

    // Sizes that are whole megabytes switch to MB: "100.000" gives 102400 KB, which divides
    // evenly, so size becomes 100 and used is divided by 1024 as well. "0.500" gives 512 KB and
    // stays in KB, and a zero size ends up as 0 MB.
    if (dfAttr.m_size - dfAttr.m_size/1024*1024 == 0)
    {
      dfAttr.m_size   /= 1024l;
      dfAttr.m_used /= 1024.0f;
      dfAttr.m_sizeUnit = 3; // MB
    }
    
    incrementStr = null;
    maxExtentStr = null;
    
    autoextend = result.getString(5);
    // With no autoextensible value, the increment and max columns are not read and fixAutoExtent
    // is skipped; any value, even NO, passes them on.
    if(autoextend==null||autoextend.equals(""))
    {
      dfAttr.m_bAutoExtend = false;
    }
    else
    {
      dfAttr.m_bAutoExtend = (autoextend.equalsIgnoreCase("YES"))?true:false;
      incrementStr = result.getString(6);
      maxExtentStr = result.getString(7);
      dfAttr = fixAutoExtent(dfAttr,incrementStr,maxExtentStr,conn);
    }
    
    return dfAttr;
  }
  
  /** Fix autoextend size and unit from INCREMENT _BY and MAXBLOCKS which is returned
    * from db
    */
  protected OneTSDatafileAttributes fixAutoExtent(OneTSDatafileAttributes dfAttr,String incrementStr,
                                                  String maxExtentStr,oracle.sysman.util.jdbc.EMConnection conn)
  {
    // The result is cast back, so the helper must return the same attributes type it was given.
    dfAttr = (OneTSDatafileAttributes)DBDatafileInitializer.fixAutoExtendSizeAndUnit(dfAttr,incrementStr,
                                                               maxExtentStr,conn);
    return dfAttr;
  }
  /** Hook for subclasses; does nothing here.
    */
  protected void fixAllDFAutoextentAttributes(TablespaceAttributes tablespaceAttr,
                                              oracle.sysman.util.jdbc.EMConnection conn)
  {
  }
  /** 
    * @return SQL for the temp files initialization.
    * <p>
    */
  protected String getTempfilesInitializationSQL()
  {
    // Tempfile used space is the cached bytes from v$temp_extent_pool; the outer join plus NVL
    // gives 0 when the pool has no row for the file. Column 4 is a null so positions match the
    // datafile query.
    return
        "SELECT d.file_name, "                                      //1
       +"TO_CHAR((d.bytes / 1024 / 1024), "                         //2
       +"'99999990.000'), "                                         //size
       +"TO_CHAR(NVL(t.bytes_cached, 0) / 1024 / 1024, "            //used
       +"'99999990.000'),"                                          //3
       +"null, "                                                    //file_id
       +"d.autoextensible, "                                        //5
       +"d.increment_by, "                                          //6
       +"d.maxblocks "                                              //7
       +"FROM sys.dba_temp_files d, "                               
       +"v$temp_extent_pool t, "                                    
       +"v$tempfile v "                                            
       +"WHERE (t.file_id (+)= d.file_id) "                         
       +"AND (d.tablespace_name = ?) "                             
       +"AND (d.file_id = v.file#)";                                
  }  

  /** 
    * @return SQL for the data files initialization.
    * <p>
    */
  protected String getDatafilesInitializationSQL()
  {
    // Used space is file size minus summed free space; a file with no free-space rows gets null
    // from the outer join, and NVL then reports its full size as used.
    return
        "SELECT d.file_name, TO_CHAR((d.bytes / 1024 / 1024), "
       +"'99999990.000'), "                                         //2
       +"NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024),"          //used
       +" '99999990.000'),"                                         //3
       +" TO_CHAR((d.bytes / 1024 / 1024), "                 
       +"'99999990.000')), "                               
       +"d.file_id, "                                               //4
       +"d.autoextensible, "                                        //5
       +"d.increment_by, "                                          //6
       +"d.maxblocks "                                              //7
       +"FROM sys.dba_data_files d, "
       +" (SELECT file_id, SUM(bytes) bytes "                              
       +" FROM sys.dba_free_space "                                 
       +" WHERE tablespace_name = ? "                                
       +" GROUP BY file_id) s "
       +"WHERE (s.file_id (+)= d.file_id) "     
       +"AND (d.tablespace_name = ?)";                                
  }  

  // Counter for generated datafile IDs
  private int _datafileID;

 /**
  * Generates ID of the next datafile
  *
  * @return     Unique integer ID for a datafile
  */
  protected synchronized int generateNextDatafileID()
  {
    // Wraps to 0 instead of overflowing into negative values; the first call returns 1, and
    // synchronization guards the counter on the shared instance.
    if (_datafileID == Integer.MAX_VALUE)
       _datafileID = 0;
    else
       _datafileID ++;

    return _datafileID;
  }

}
