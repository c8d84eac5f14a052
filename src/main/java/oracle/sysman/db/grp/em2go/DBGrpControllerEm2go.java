/*
 * Adapts the database group controller for handheld pages. It runs the parent's event handling
 * first, then rewrites the page's file name to its em2go path and puts a logo URL on the request
 * before returning the parent's forward unchanged.
 */
package oracle.sysman.db.grp.em2go;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.grp.DBGrpController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;

import org.apache.log4j.Category;

public class DBGrpControllerEm2go extends DBGrpController
{
  private static final Category m_log;

  protected PageForward handleEvent(final PageInfo pageInfo)
    throws ServletException, IOException
    {
      final PageForward pageFwd = super.handleEvent(pageInfo);

      final String fileName = pageInfo.getFileName();

      // The rewrite happens after super.handleEvent, so the parent's handling still sees the
      // unconverted file name.
      pageInfo.setFileName(Em2goUtil.getEm2goPathForLink(fileName));

      // Set the path to the Oracle logo
      final HttpServletRequest request = pageInfo.getServletRequest();
      // For a context path of "/em" the attribute becomes "/em/images/em2go/pdaOracle.gif".
      request.setAttribute("oraclelogo", new StringBuffer().append(request.getContextPath()).append("/images/em2go/pdaOracle.gif").toString());

      return pageFwd;
    }

  static
  {
    // The logger is keyed by this class.
    m_log = Category.getInstance(DBGrpControllerEm2go.class);
  }

}
