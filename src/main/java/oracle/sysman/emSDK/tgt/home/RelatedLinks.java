/*
 * Keeps related links in the order added: addRelatedLink wraps each name, text and destination in
 * one Link, and getRelatedLinks returns that same list, not a copy.
 */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.nav.Link;

/**
 * The "Related Links" section of a target's home page.
 */
public class RelatedLinks
{
  private final List links = new ArrayList();

  public void addRelatedLink(String name, String text, String destination)
  {
    Link link = new Link();
    link.setName(name);
    link.setText(text);
    link.setDestination(destination);
    links.add(link);
  }

  public List getRelatedLinks()
  {
    return links;
  }
}
