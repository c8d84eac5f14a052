package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * One column (or column expression) of an index: name, data type, whether it sorts descending,
 * and its position in the index.
 */
public class OneIndexColumnAttributes extends ComponentAttributes
{
  public String m_name;
  public String m_datatype;
  public boolean m_bDesc = false;
  public int m_position;
}
