package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;

public class TSExtentMgmtSQLGenerator extends EMObjectSQLGenerator
{
  private static TSExtentMgmtSQLGenerator s_instance = null;
  
  /**
   * The single shared instance is created lazily on first request.
   */
  public static TSExtentMgmtSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new TSExtentMgmtSQLGenerator();
    }
    return s_instance;
  }
  
  //---------------------------------------------------------------------
  // getCreateSQL(BaseAdminObject object)
  //
  // Description: extent and segment space mgmt clauses, depending on
  //   the database version
  //---------------------------------------------------------------------
  public String getCreateSQL(BaseAdminObject object)
  {
    TSExtentMgmt tsExtentMgmt = (TSExtentMgmt) object;
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes) tsExtentMgmt.getCurrentAttributes();
    String sql = "";
    Tablespace tablespace = (Tablespace)tsExtentMgmt.getParentAdminObject();
    
    // The extent clause is added from 8.1 and the segment clause from 8.2, in that order. Below
    // 8.1 the result is an empty string.
    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
        sql += getExtentMgmtClause(current, tsExtentMgmt);
    }
    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.2"))
    {
        sql += getSegmentSpaceMgmtClause(current, tsExtentMgmt);
    }
    return sql;
  }
  
  public String getEditSQL(BaseAdminObject object)
  { 
      return null;
  }

  //---------------------------------------------------------------------
  // getExtentMgmtClause(TSExtentMgmtAttributes current, TSExtentMgmt tsExtentMgmt)
  //
  // Description: extent mgmt clause
  //
  // Parameter:
  //   current: the tsExtent
  //---------------------------------------------------------------------
  protected String getExtentMgmtClause(TSExtentMgmtAttributes current, TSExtentMgmt tsExtentMgmt)
  {
    String clause = "";
    if (current.m_bLocal) 
    {
      if (!tsExtentMgmt.getTablespaceAttributes().m_bUndo)  // not emitted for UNDO tablespaces
        clause = " EXTENT MANAGEMENT LOCAL";
      // Only allocation 1 appends UNIFORM; codes 0 and 2 add nothing after LOCAL. Example:
      // allocation 1, size 1, unit 3 gives " EXTENT MANAGEMENT LOCAL UNIFORM SIZE " followed by
      // sizeClause(1, 3).
      if (current.m_allocation == 1)
      {
        clause += " UNIFORM";
        //
        // uniAllocSize of -1 means the default size is used, so no SIZE is added.
        if (current.m_uniAllocSize != -1) 
            clause += " SIZE " +StorageClauseSQLGeneratorNLS.sizeClause(current.m_uniAllocSize, current.m_uniAllocSizeUnit);
      }
    }
    else
    {
      clause = " EXTENT MANAGEMENT DICTIONARY";
    }
    return clause;
  }

  //---------------------------------------------------------------------
  // getSegmentSpaceMgmtClause(TSExtentMgmtAttributes current, TSExtentMgmt tsExtentMgmt)
  //
  // Description: segment space mgmt clause
  //
  // Parameter:
  //   current: the tsExtent
  //---------------------------------------------------------------------
  protected String getSegmentSpaceMgmtClause(TSExtentMgmtAttributes current, TSExtentMgmt tsExtentMgmt)
  {
        String clause = "";
        // Temporary and UNDO tablespaces get no clause. Otherwise the output is " SEGMENT SPACE
        // MANAGEMENT  AUTO " or " SEGMENT SPACE MANAGEMENT  MANUAL ", with two spaces before the
        // keyword.
        if (current.m_bLocal &&        // Space mgmt auto/manual could be specified only for local managed 
            (!tsExtentMgmt.getTablespaceAttributes().m_bTemp) && 
            (!tsExtentMgmt.getTablespaceAttributes().m_bUndo))
        {
            clause = " SEGMENT SPACE MANAGEMENT ";
            if (current.m_bAutoSegmentMgmt)
                clause +=  " AUTO ";
            else
                clause +=  " MANUAL ";
       }
        return clause;
  }

} // end TSExtentMgmtSQLGenerator
