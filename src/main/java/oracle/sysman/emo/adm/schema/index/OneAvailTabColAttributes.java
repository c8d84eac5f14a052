package oracle.sysman.emo.adm.schema.index;

/**
 * One column of the table being indexed, as the index pages offer it: name, data type, whether
 * it sorts descending, the position chosen for it in the index (0 for none) and whether it is
 * selected.
 */
public class OneAvailTabColAttributes
{
  public String m_name;
  public String m_datatype;
  public boolean m_bDesc = false;
  public int m_position = 0;
  public boolean m_selected = false;
}
