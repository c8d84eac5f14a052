package oracle.sysman.emo.perf.comm.sql.coll;

/**
 * A feature of the SQL collection that depends on the database version (see
 * VersionAssessor.vetoFeature) or can be turned off by the caller.
 */
public class VetoableFeature
{
  /** Reading the plan of a cached cursor from v$sql_plan instead of explaining its text. */
  public static final VetoableFeature CACHEDCURSORPLAN = new VetoableFeature(6);

  private VetoableFeature(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  private final int m_id;
}
