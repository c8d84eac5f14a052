/*
 * Holds one rationale of a recommendation: a message and a single attribute, both null when built
 * without arguments.
 */
package oracle.sysman.emo.perf.bean.sqlt;

public class Rationale
{
  String message;
  private String m_attr1;

  Rationale() { }

  public Rationale( String msg, String attr1  )
  {
    message = msg ;		
    m_attr1 = attr1 ;
  }

  public String getMessage()
  {
    return message;
  }

  public String getAttr1()
  {
    return m_attr1;
  }

}
