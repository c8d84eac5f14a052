/*
 * Controller for the archive log page. It names the page's default view and help topic, puts the
 * message bundles the UI needs on each request, and builds the navigator path from target,
 * search-result and archive log links.
 */
package oracle.sysman.db.adm.stg;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.ArchivelogMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;

public class ArchivelogController extends DBController
{
	public static final String ARCHIVELOG_CLASS = Archivelog.class.getName();

	protected String getDefaultPage()
	{
		return "database/storage/archivelog/pageView";
	}

	protected void setRequestAttributes( PageInfo pageInfo )
	{
		// The parent's attributes are set first, and the bundle attributes are added on top.
		super.setRequestAttributes( pageInfo );

		HttpServletRequest req = pageInfo.getServletRequest();

		req.setAttribute( "ArchivelogBundle",
			new BundleDataObject( NLSUtil.getBundle( ArchivelogMsg.class.getName(), req ) ) );
		// DBObjectBundle carries only the bundle's class name as a string, while uixDBObjectBundle
		// carries the loaded bundle wrapped for the UI, so pages get both forms.
		req.setAttribute( "DBObjectBundle", DBObjectMsg.class.getName() );
		req.setAttribute( "uixDBObjectBundle",
			new BundleDataObject( NLSUtil.getBundle( DBObjectMsg.class.getName(), req ) ) );
	}

	public Link[] getNavigatorPath( PageInfo pageInfo )
	{

		// The order of the add calls is the order of the links in the path: target links, then the
		// search result, then the archive log page.
		Vector links = new Vector();

		DBObjectLinkFactory.addTargetLinks( pageInfo, links );
		DBObjectLinkFactory.addSearchResultLink( pageInfo, links );
		DBObjectLinkFactory.addArchivelogLink( pageInfo, links );

		// Sizing the array to the vector's size lets copyInto fill it exactly. A smaller array
		// would make copyInto throw.
		Link[] link = new Link[links.size()];
		links.copyInto( link );
		return link;
	}

	protected String getHelpTopic(PageInfo pageInfo) {
	    return "oemdba_consens_archive_logs_page";
	}

}
