package oracle.sysman.emo.adm.schema.mview;

/**
 * A master table of a materialized view: owner, name and type.
 */
public class MasterInfo
{
  public String m_owner;
  public String m_table;
  public String m_type;

  public MasterInfo(String owner, String table, String type)
  {
    m_owner = owner;
    m_table = table;
    m_type = type;
  }
}
