/*
 * Holds one materialized view child of a refresh group as display strings: owner schema, name,
 * status, next refresh date and job id. equals compares schema and name only, while clone copies
 * all five fields.
 */
package oracle.sysman.emo.adm.schema.refgroup;

public class MViewInfo
{
  public String m_schema = null;
  public String m_name = null;
  public String m_status = null;
  public String m_nextDate = null;
  public String m_jobID = null;

  public MViewInfo(String schema, String name, String status,
    String next_date, String job_id)
  {
    m_schema = schema;
    m_name = name;
    m_status = status;
    m_nextDate = next_date;
    m_jobID = job_id;
  }
  
  public MViewInfo(String schema, String name)
  {
    m_schema = schema;
    m_name = name;
  }
  
  public boolean equals(MViewInfo that)
  {
    return m_schema.equals(that.m_schema) &&
	   m_name.equals(that.m_name);
  }
  
  public Object clone()
  {
    MViewInfo clone = new MViewInfo(m_schema, m_name, m_status, m_nextDate, 
				    m_jobID);
    return clone;
  }
}
