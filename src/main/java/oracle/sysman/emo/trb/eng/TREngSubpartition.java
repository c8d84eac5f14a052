/*
 * Names one subpartition by the name stored in TREngSubobject; TREngWorkItem uses that name to
 * find the matching subpartition adapter for its storage.
 */
package oracle.sysman.emo.trb.eng;

/*  ==============================================  *
 *  Class TREngSubpartition                         *
 *  ==============================================  *
 *  An existing subpartition to be moved.           */

public class TREngSubpartition extends TREngSubobject
{
  public TREngSubpartition(String spName)
  {
    super(spName);
  }

  public String getSubpartitionName()
  {
    return m_soName;
  }
}
