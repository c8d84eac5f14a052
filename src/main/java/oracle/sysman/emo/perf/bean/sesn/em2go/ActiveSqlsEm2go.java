/*
 * Supplies link URLs for cells of the em2go active SQL table: the session cell links to the em2go
 * session details page, the first two cells link to SQL details for that row's statement, and all
 * other cells get null.
 */
package oracle.sysman.emo.perf.bean.sesn.em2go;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emo.perf.bean.sesn.ActiveSqls;
import oracle.sysman.emo.rep.sql.SqlEntity;

public class ActiveSqlsEm2go extends ActiveSqls
{
  private static final String CONTROL_PATH_SESSION_DETAIL = "/console/database/em2go/instance/sessionDetails";
  private static final String SOURCE_NAME = "activeSqls";		

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    if (columnIndex == 2)
    {
      // Column 2 holds the session id as an Integer, which is passed on as the sid with source
      // activeSqls and page 1.
      String sid = ((Integer) getDataAt(rowIndex, 2)).toString();
      value = LinkingUtil.getSessionDetailsURL(getContextPath(), CONTROL_PATH_SESSION_DETAIL,
          "doLoad", getTargetName(), getTargetType(), sid, SOURCE_NAME, "1");
    }
    else if (columnIndex == 1 || columnIndex == 0)
    {
      // m_sqlList is read at the table's row index, so the two must stay aligned; the row index is
      // also passed into the link.
      SqlDataObject sqlData = (SqlDataObject)m_sqlList.get(rowIndex);
      SqlEntity sqlEntity = sqlData.getSql();
      value = 
        LinkingUtilEm2go.getSQLDetailsURL(
            getContextPath(), 
            getTargetName(),
            getTargetType(), 
            sqlEntity.getParsingUser(),
           sqlEntity.getHashValue(),
            sqlEntity.getAddress(), sqlEntity.getChildNumber()+"", rowIndex+"", 
          "activeSqlsBean");    
    }
    else if (columnIndex == 7 || columnIndex == 6)
    {
      return null;
    }
    return value;
  }
}
