/*
 * Builds link URLs for cells of the datafile search results table. A column 0 cell links to this
 * descriptor's edit page for the datafile named there. A column 1 cell links to the tablespace
 * edit page for the tablespace named there and marks the request as coming from a datafile. When
 * the request comes from the em2go application, column 1 uses that application's cancel URL and
 * descriptor set. Other columns defer to the base descriptor.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.HashMap;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;

public class DatafileDescriptor extends DBObjectDescriptor
{
  public DatafileDescriptor(String id, String internalName, int internalId, String className, String url, String[] operationIds, DBObjectCommandHandler commandHandler, DBObjectsMCWInfo mcw, int nameColumnIndex, int schemaColumnIndex)
  {
    super(id, internalName, internalId, className, url, operationIds, commandHandler, mcw, nameColumnIndex, schemaColumnIndex);
  }

  /**
   * Returns a matrix 2D URL
   *
   * @param rowIndex The row index.
   * @param colIndex The column index.
   * @param uiDataSource The datasource associated with the 2DMatrix list view
   * @return The target URL
   */
  public String getUrlAt(int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
  {
    HashMap props = new HashMap();
    String url = "";
    if (colIndex == 0)
    {
      // The clicked cell's value is passed as the object name to edit.
      props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
      props.put("event", "edit");
      props.put("otype", getId());
      props.put("cancelURL", "/console/database/databaseObjectsSearch?event=redisplay");
      url = getUrl();
    }
    else if (colIndex == 1)
    {
      props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
      props.put("event", "edit");
      props.put("otype", "TABLESPACE");
      // Tells the tablespace page the request came from the datafile list.
      props.put("fromDatafile", "fromDatafile");
      // Both the cancel URL and the tablespace descriptor follow the same em2go test on the
      // request behind the table's data source.
      if(EMServletUtil.isEm2goApp(((DBObjectsDataSource)uiDataSource.getTwoDDataSource()).getPageInfo().getServletRequest()))
      {
        props.put("cancelURL", "/em/console/database/em2go/databaseObjectsSearch?event=redisplay");
      }
      else
      {
        props.put("cancelURL", "/em/console/database/databaseObjectsSearch?event=redisplay");
      }
      if(EMServletUtil.isEm2goApp(((DBObjectsDataSource)uiDataSource.getTwoDDataSource()).getPageInfo().getServletRequest()))
      {
        url = (DBObjectDescriptorsEm2go.getDescriptor("TABLESPACE")).getUrl();
      }
      else
      {
        url = (DBObjectDescriptors.getDescriptor("TABLESPACE")).getUrl();
      }
    }
    else
    {
      return super.getUrlAt(rowIndex, colIndex, uiDataSource);
    }
    // The chosen page URL is combined with the collected properties to form the link.
    return URLUtil.getURL(url,props);
  }
}
