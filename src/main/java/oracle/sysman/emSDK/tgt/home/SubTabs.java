package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The sub tabs of a target's home page, in order; sub tab i shows page i of the home page.
 */
public class SubTabs
{
  private final List tabs = new ArrayList();

  public SubTabs(PageInfo pageInfo)
  {
  }

  public void addSubTab(String text, String destination)
  {
    Link link = new Link();
    link.setText(text);
    link.setDestination(destination);
    tabs.add(link);
  }

  public List getSubTabs()
  {
    return tabs;
  }
}
