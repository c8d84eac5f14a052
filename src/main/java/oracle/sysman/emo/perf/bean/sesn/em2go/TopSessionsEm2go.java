/*
 * Em2go top sessions table that opens on the CPU view with the USER statistic category from the
 * first row, and links only the session cell to the em2go session details page.
 */
package oracle.sysman.emo.perf.bean.sesn.em2go;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.perf.bean.sesn.TopSessions;

import org.apache.log4j.Category;

public class TopSessionsEm2go extends TopSessions
{
  
  private static final Category m_log = Category.getInstance("em.db.perf.session.em2go");

  public TopSessionsEm2go()
  {  
 
    m_viewBy = getBundle().getString("TS_CPU");
    m_selectedStatCategory = getBundle().getString("USER");
    setIndexOfFirstVisibleRow(0);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // The session cell is column 1 when the instance name column is shown, else column 0; every
    // other cell returns null.
    if ((showInstName() && columnIndex == 1) || (!showInstName() && columnIndex == 0))
    {
      String contextPath = getContextPath();
      String controllerPath = "/console/database/em2go/instance/sessionDetails";
      String event = "doLoad";
      String target = getTargetName();
      String type = getTargetType();
      String sid = (String)getDataAt(rowIndex, 0);
      String source = "topSessions";
      String pageNum = "1";
      return LinkingUtil.getSessionDetailsURL(contextPath, controllerPath, event, target, type, sid,
          source, pageNum);
    }
    return null;
  }


}
