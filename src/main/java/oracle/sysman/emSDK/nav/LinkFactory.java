package oracle.sysman.emSDK.nav;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Builds the navigation path (the locator) that leads to a selected link. Each factory has a
 * name; LinkFactoryManager finds the factory of a link by that name.
 */
public interface LinkFactory
{
  String getName();

  Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link selectedLink);
}
