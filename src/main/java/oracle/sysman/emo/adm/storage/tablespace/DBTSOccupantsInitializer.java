/*
 * Fills the occupant list of the SYSAUX tablespace on version 10 and later databases, and does
 * nothing for any other tablespace or older version. Each occupant from v$sysaux_occupants with
 * positive space usage is added, and its size is summed. The used space of the tablespace's
 * datafile list, which must already be filled, is then summed in MB, and any surplus over the
 * occupants is shown as an extra "Other" occupant.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTSOccupantsInitializer extends EMObjectInitializer
{

  /**
   * Lazily created shared instance; it holds no other state.
   */
  private static DBTSOccupantsInitializer s_instance = null;

  public static DBTSOccupantsInitializer getInstance()
  {
     if (s_instance == null)
     {
        s_instance = new DBTSOccupantsInitializer();
     }

     return s_instance;
  }

  public void initialize(Attributes attribute, oracle.sysman.util.jdbc.EMConnection conn)
    throws AdminObjectException
  {
    TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attribute;
    if (!conn.isVersionEqualOrHigher("10.0") || !(tablespaceAttr.name.equalsIgnoreCase("SYSAUX")))
    {
      // Only valid for 10g DBs and only for the SYSAUX tablespace.
      return;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      double totalSizeMB = 0.0;

      // Block size in MB
      double blockSizeMB = tablespaceAttr.m_tsStorageAttr.m_blockSize;
      switch(tablespaceAttr.m_tsStorageAttr.m_blockSizeUnit) 
      {
      case 1:        
        // Convert from bytes to MB
        blockSizeMB /= (1024.0 * 1024.0);
        break;
      case 2:
        // Convert from KB to MB
        blockSizeMB /= 1024.0;
        break;
      default: // MB
        // no-op
       }

      stmt = conn.prepareStatement(
          "SELECT occupant_name, "
          + "occupant_desc, "
          + "schema_name, "
          + "move_procedure, "
          + "move_procedure_desc, "
          + "space_usage_kbytes "
          + "FROM v$sysaux_occupants");
      result = stmt.executeQuery();

      // The list is rebuilt only after the query has succeeded.
      tablespaceAttr.m_tsOccupantsAttr.m_occupantList.removeAllElements();

      while(result.next())
      {
        OneTSOccupantAttributes occAtt = new OneTSOccupantAttributes();
        occAtt.m_occupantName = result.getString(1);
        occAtt.m_occupantDesc = result.getString(2);
        occAtt.m_schemaName = result.getString(3);
        occAtt.m_moveProcedure = result.getString(4);
        occAtt.m_moveProcedureDesc = result.getString(5);
        // KB is read as an integer, so 2048 gives 2.0 MB; a null usage reads as 0 and that
        // occupant is dropped below.
        occAtt.m_spaceUsageMB = result.getInt(6) / 1024.0;
        // Null text columns become empty strings, except move_procedure, which stays null when
        // absent.
        if (occAtt.m_occupantName == null)
          occAtt.m_occupantName = "";
        if (occAtt.m_occupantDesc == null)
          occAtt.m_occupantDesc = "";
        if (occAtt.m_schemaName == null)
          occAtt.m_schemaName = "";
        if (occAtt.m_moveProcedureDesc == null)
          occAtt.m_moveProcedureDesc = "";
        // Occupants using no space are left out of both the list and the total.
        if (occAtt.m_spaceUsageMB > 0.0)
        {
          tablespaceAttr.m_tsOccupantsAttr.m_occupantList.addElement(occAtt);
          totalSizeMB += occAtt.m_spaceUsageMB;
        }
      }
      
      // Now account for the size of SYSAUX used
      OneTSDatafileAttributes dfAttr;
      Vector dfList = tablespaceAttr.m_tsDatafilesAttr.m_datafileList;
      double tsUsed = 0.0;
      // Converts each file's used value to MB by its unit: 1 bytes, 2 KB, 3 MB; any other unit
      // adds nothing. A KB file with used 2048 adds 2.0.
      for(int i=0; i<dfList.size(); i++) 
      {
        dfAttr = (OneTSDatafileAttributes)dfList.elementAt(i);
        switch (dfAttr.m_sizeUnit) 
        {
          case 1:
            tsUsed += (dfAttr.m_used /(1024.0f * 1024.0f));
            break;
          case 2:
            tsUsed += (dfAttr.m_used / (1024.0f));
            break;
          case 3:
            tsUsed += (dfAttr.m_used);
            break;
        }  
      }

      // Now calculate any extra space used by undiscovered consumers of SYSAUX
      double extraSpace = tsUsed - totalSizeMB;
      // For example, 500 MB used against 450 MB of listed occupants adds Other with 50 MB; if the
      // occupants cover all the space or the datafile list is empty, nothing is added.
      if (extraSpace > 0)
      {
        // add an "Other" occupant to show the extra space
        OneTSOccupantAttributes occAtt = new OneTSOccupantAttributes();
        occAtt.m_occupantName = "Other";
        occAtt.m_occupantDesc = "Other";
        occAtt.m_schemaName = "";
        occAtt.m_moveProcedure = null;
        occAtt.m_moveProcedureDesc = "";
        occAtt.m_spaceUsageMB = extraSpace;
        tablespaceAttr.m_tsOccupantsAttr.m_occupantList.addElement(occAtt);
      }
    }
    catch (java.sql.SQLException e)
    {
       // Only the SQL error message is carried over; the statement and result are closed in
       // finally either way.
       throw new AdminObjectException(e.getMessage());
    }
    finally
    {
        JDBCUtil.close(stmt, result);
    }
  }
}
