package oracle.sysman.emo.util.shrinkAdv;

import java.sql.SQLException;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A caller of the segment advisor that ShrinkAdvThread runs in the background: it runs the advisor
 * and is told how the call ended (2 failed, 3 done).
 */
public interface ShrinkAdvListener
{
  public void callAdvisor(PageInfo pageInfo) throws SQLException;

  public void callComplete(int status, Exception e);
}
