package oracle.sysman.emo.adm.schema.mview;

/**
 * One capability of a materialized view, as DBMS_MVIEW.EXPLAIN_MVIEW reports it: whether the
 * view has it (the table shows m_disabled under the ENABLED header), and why.
 */
public class ExplainMV
{
  public Boolean m_disabled;
  public String m_capability;
  public String m_relatedInfo;
  public String m_explanation;

  public ExplainMV(Boolean enabled, String capability, String relatedInfo, String explanation)
  {
    m_disabled = enabled;
    m_capability = capability;
    m_relatedInfo = relatedInfo;
    m_explanation = explanation;
  }
}
