package oracle.sysman.emo.adm.schema.objtype.arraytype;

import oracle.sysman.emo.adm.schema.objtype.BaseObjectTypeAttributes;

/**
 * The values of a varray type: its size and element type.
 */
public class ArrayTypeAttributes extends BaseObjectTypeAttributes
{
  public String size;
  public String typeLength;
  public String typeName;
  public String typePrecision;
  public boolean typeRef;
  public String typeSchema;
  public boolean userType;
}
