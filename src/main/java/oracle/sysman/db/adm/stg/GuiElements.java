/*
 * Supplies fixed navigation elements for a storage console page: global header tabs, page tabs,
 * global buttons, breadcrumbs and a tablespace link. Each is built from literal labels and paths
 * through createLink or Link setters. The selected-index methods return constants that point into
 * the lists built by the matching getters, so changing a list's order means changing its index
 * too.
 */
package oracle.sysman.db.adm.stg;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;

public class GuiElements 
{
  ServletContext servletContext;
  HttpServletRequest request;

  /**
   * The third argument is stored as the link's name, not as an image.
   */
  Link createLink (String linkName, String linkUrl, String linkIcon)
  {
    Link l = new Link ();
    l.setText (linkName);
    l.setDestination (linkUrl);
    l.setName (linkIcon);
    return l;
  }

  GuiElements (ServletContext sc, HttpServletRequest request)
  {
    servletContext = sc;
    this.request = request;
  }

/**
 @return the global tabs
 */
  public Vector getGlobalHeaderLinks ()
  {
    Vector g = new Vector ();
    g.addElement (createLink ("All Targets", "/console/targets", "a"));
    g.addElement (createLink ("Applications", "/console/applications", "b"));
    g.addElement (createLink ("Databases", "/console/databases", "c"));
    return g;
  }

/**
 Index into the array returned by getGlobalHeaderLinks
 */
  public int getGlobalHeaderSelectedIndex ()
  {
    return 2;
  }

/**
 @return the page tabs
 */
  public Link [] getTabBarLinks ()
  {
    Link[] links = new Link[2];
    links[0] = createLink ("Targets", "/console/targets", "d");
    links[1] = createLink ("Events", "/console/events", "e");
    return links;
  }

/**
 @return the index of the current page.
 */
  public int getTabBarSelectedIndex ()
  {
    // Returns 0, which selects "Targets", the first entry of getTabBarLinks.
    return 0;
  }

/**
 @return the link for each global button.
 */
  public Link[] getGlobalButtonBarLinks ()
  {
    // These buttons carry images and no name, unlike the links built by createLink.
    Link[] links = new Link[3];
    links[0] = new Link ();
    links[0].setText ("Administration");
    links[0].setDestination ("http://www.vendor.example");
    links[0].setImage ("images/globaladmin.gif");

    // Provide a link for Preference
    links[1] = new Link ();
    links[1].setText ("Preference");
    links[1].setDestination ("http://www.vendor.example");
    links[1].setImage ("images/globalprefs.gif");

    // Provide a link for Help
    links[2] = new Link ();
    links[2].setText ("Help");
    links[2].setDestination ("http://www.vendor.example");
    links[2].setImage ("images/globalhelp.gif");
    return links;
  }

/**
@return the bread crumbs
*/
  public Vector getBreadCrumbsLinks ()
  {
    Vector v = new Vector ();
    v.addElement (createLink ("Storage", "/servlet/StorageController", "f"));
    v.addElement ( createLink ("Datafiles", "/servlet/DatafilesController", "g"));
    // The last crumb has an empty destination because it stands for the current page.
    v.addElement ( createLink ("Create Datafile", "", "h"));
    return v;
  }

  /**
   * Always points at the SYSTEM tablespace.
   */
  public Link getTablespaceLink ()
  {
    String tablespace = "SYSTEM";
    return createLink (tablespace, getTablespaceUrl ("tablespace", tablespace), "i");
  }

  /**
   * Only the id goes into the URL: "SYSTEM" gives "/servlet/TablespaceController?id=SYSTEM".
   */
  private String getTablespaceUrl (String type, String id)
  {
    return "/servlet/TablespaceController?id="+id;
  }
}
