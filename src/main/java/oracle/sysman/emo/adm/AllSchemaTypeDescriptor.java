/*
 * Builds the link for one row of a database object search table. getUrlAt reads the schema, name
 * and type cells of the row. It strips the spaces from the type label in the column right after
 * the name column and lowercases it to form a path under /console/database/schema/. It then adds a
 * view event and a cancel URL that redisplays the search.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;

public class AllSchemaTypeDescriptor extends DBObjectDescriptor
{
  /**
   * Fixed column index whose cell is sent as the otype parameter, independent of the configured
   * name and schema columns.
   */
  private static int OBJECT_TYPE_INDEX = 2;
  private static String  WHITE_SPACE = " ";


  public AllSchemaTypeDescriptor(String id, String internalName, int objectTypeAttrIndex,
                                 String objectList, String urlPrefix,
                                 String[] dbas, DBObjectCommandHandler commandHandler,
                                 DBObjectsMCWInfo mcwInfo,
                                 int nameIndex, int schemaIndex)
  {
    super( id, internalName, objectTypeAttrIndex, objectList, urlPrefix, dbas, commandHandler,
           mcwInfo, nameIndex, schemaIndex);
  }

  /**
   * Computes the url that takes you to the dbo page. It assumes the object types in the
   * "All Authorized Objects" are named same as the names used in the url to invoke dbo page for
   * those objects.
   */
    
  public String getUrlAt(int index, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
  {
    HashMap props = new HashMap();

    props.put("sname", uiDataSource.getDataAt(index, getSchemaColumnIndex()));
    props.put("oname", uiDataSource.getDataAt(index, getNameColumnIndex()));
    props.put("event", "view");
    props.put("otype", uiDataSource.getDataAt(index, OBJECT_TYPE_INDEX));
    // The path segment comes from the cell right after the name column, which need not be the
    // column at OBJECT_TYPE_INDEX; for example "MATERIALIZED VIEW" becomes "MATERIALIZEDVIEW" and
    // then "materializedview".
    String objectType = (String) uiDataSource.getDataAt(index, getNameColumnIndex() + 1);
    objectType = trimSpaces(objectType);

    String url = "/console/database/schema/" + objectType.toLowerCase();
    props.put("cancelURL", "/console/database/databaseObjectsSearch?event=redisplay");

    return URLUtil.getURL(url, props);
  }

  /**
   * Removes every plain space character, but not tabs or other whitespace, by repeatedly cutting
   * at the next space; "A B C" builds "A", then "AB", then "ABC". Empty or space-free input is
   * returned as the same object.
   */
  protected String trimSpaces(final String origStr)
  {
      int len = origStr.length();

      if(len == 0)
      {
	  return origStr;
      }

      String newStr = "";
      String restStr = origStr;
      int spaceIndex = origStr.indexOf(WHITE_SPACE);

      if(spaceIndex == -1)
      {
	  return origStr;
      }

      while (spaceIndex != -1)
      {
	  newStr = newStr + restStr.substring(0, spaceIndex);
	  restStr = restStr.substring(spaceIndex + 1);
	  spaceIndex = restStr.indexOf(WHITE_SPACE);
      }

      newStr = newStr + restStr;

      return newStr;
  }
}
