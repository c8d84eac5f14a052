package oracle.sysman.emo.adm.schema.objtype;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values shared by user-defined types: the compile errors (TypeError) of the type.
 */
public class BaseObjectTypeAttributes extends SchemaAttributes
{
  public Vector typeErrors = new Vector();

  public Object clone()
  {
    BaseObjectTypeAttributes copy = (BaseObjectTypeAttributes)super.clone();
    copy.typeErrors = (Vector)typeErrors.clone();
    return copy;
  }
}
