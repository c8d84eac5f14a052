package oracle.sysman.db.adm.stg.em2go;

import java.util.Vector;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.ArchivelogController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The em2go archived log page, extended from ArchivelogController in oracle.sysman.db.adm.stg:
 * the archived log's view, under the em2go target and search result links.
 */
public class ArchivelogControllerEm2go extends ArchivelogController
{
  private static final String EM2GO_VIEW_PAGE = "/database/em2go/storage/archivelog/pageView";

  protected String getDefaultPage()
  {
    return EM2GO_VIEW_PAGE;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Adding order fixes the breadcrumb order: target, search results, then the archived log.
    Vector links = new Vector();
    DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addEm2GoSearchResultLink(pageInfo, links);
    DBObjectLinkFactory.addArchivelogLink(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
