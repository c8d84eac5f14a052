/*
 * Table UI wrapper over an OTMethParameterDataSource that keeps the owning ObjectType, shows every
 * column, and gives a form value name only to the parameter type column.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class OTMethParameterUIDataSource extends SimpleTableUIDataSource
{
  ObjectType m_theObjectTypeBean = null;

  // Constructor
  OTMethParameterUIDataSource(OTMethParameterDataSource methDataSource, ObjectType theBean)
  {
    super(methDataSource);
    m_theObjectTypeBean = theBean;
  }


  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  // only the parameter type column has a form value name
  public String getFormValueName(int columnIndex)
  {
    if (columnIndex==1)
      return "Object";
    else
      return "";
  }


}
