/*
 * Table UI wrapper over an OTMethDataSource that reports every column as visible and inherits all
 * other behaviour.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OTMethUIDataSource extends SimpleTableUIDataSource
{
  // Constructor
  OTMethUIDataSource(OTMethDataSource methDataSource)
  {
    super(methDataSource);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }
}
