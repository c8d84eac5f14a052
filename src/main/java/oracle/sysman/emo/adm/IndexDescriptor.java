/*
 * Builds row links for an index search result so that the table-name column points to the page of
 * the table the index belongs to. The row's owner, table name and table type are read by column
 * index, and the type picks the target descriptor. All other columns fall back to the parent's
 * link logic.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

public class IndexDescriptor extends DBObjectDescriptor
{
  private static Category s_log = Category.getInstance("Console.DB");

  /**
   * Column positions within the result rows, read only by getUrlAt; -1 until the constructor sets
   * them.
   */
  private int m_tableOwnerIndex = -1;
  private int m_tableNameIndex = -1;
  private int m_tableTypeIndex = -1;

  public IndexDescriptor(String id, String internalName, int internalId,
      String className, String url, String[] operationIds,
      DBObjectCommandHandler commandHandler,
      DBObjectsMCWInfo mcw, int nameColumnIndex, int schemaColumnIndex,
      int tableOwnerIndex, int tableNameIndex, int tableTypeIndex)
  {
    super(id, internalName, internalId, className, url, operationIds,
        commandHandler, mcw, nameColumnIndex, schemaColumnIndex);

    m_tableOwnerIndex = tableOwnerIndex;
    m_tableNameIndex = tableNameIndex;
    m_tableTypeIndex = tableTypeIndex;
  }

  public String getUrlAt(int rowIndex, int colIndex,
      DBObjectsTwoDUIDataSource uiDataSource)
  {
    if(colIndex == m_tableNameIndex)
    {
      HashMap props = new HashMap();

      String sname =
          (String) uiDataSource.getDataAt(rowIndex, m_tableOwnerIndex);
      String oname = (String) uiDataSource.getDataAt(rowIndex, colIndex);
      String otype = (String) uiDataSource.getDataAt(rowIndex, m_tableTypeIndex);

      props.put("sname", sname);
      props.put("oname", oname);
      props.put("otype", otype);
      props.put("event", "edit");
      props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");

      // Example: a row with owner A, table T and type TABLE gives the TABLE descriptor's base URL,
      // passed to URLUtil.getURL with sname=A, oname=T, otype=TABLE, event=edit and the cancel
      // URL.
      return URLUtil.getURL(DBObjectDescriptors.getDescriptor(otype).getUrl(),
          props);
    }
    else
    {
      return super.getUrlAt(rowIndex, colIndex, uiDataSource);
    }
  }
}
