package oracle.sysman.emo.adm.schema.objtype.tabletype;

import oracle.sysman.emo.adm.schema.objtype.BaseObjectTypeAttributes;

/**
 * The values of a nested table type: its element type.
 */
public class TableTypeAttributes extends BaseObjectTypeAttributes
{
  public String typeLength;
  public String typeName;
  public String typePrecision;
  public String typeRef;
  public String typeSchema;
  public boolean userType;
}
