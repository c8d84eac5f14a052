package oracle.sysman.emSDK.nav;

import oracle.sysman.emSDK.intg.URLGenerator;

/**
 * A link whose destination a URLGenerator makes for the page that shows it (such as a related
 * link of a metric details page); its text comes from the properties "bundleClass" and
 * "textKey".
 */
public class DynamicLink extends Link
{
  private URLGenerator urlGenerator;

  public DynamicLink(URLGenerator urlGenerator)
  {
    this.urlGenerator = urlGenerator;
  }

  public URLGenerator getURLGenerator()
  {
    return urlGenerator;
  }
}
