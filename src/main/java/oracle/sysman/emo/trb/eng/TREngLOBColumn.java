package oracle.sysman.emo.trb.eng;

/*  ==============================================  *
 *  Class TREngLOBColumn                            *
 *  ==============================================  *
 *  A LOB column of a table or partition whose      *
 *  segment storage is to be set.                   */

public class TREngLOBColumn extends TREngSubobject
{
  public TREngLOBColumn(String cName)
  {
    super(cName);
  }

  public String getColumnName()
  {
    return m_soName;
  }
}
