package oracle.sysman.db.uix;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;

/**
 * The link factory of the database pages, named "database". Like its subclasses it builds no
 * navigator path of its own.
 */
public class DBLinkFactory extends BaseLinkFactory
{
  public DBLinkFactory()
  {
    setName("database");
  }

  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
  {
    return null;
  }
}
