package oracle.sysman.eml.host;

import java.util.ListResourceBundle;

/**
 * Messages of the host pages, which the database home page hands to its view as a bundle.
 */
public class HostResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents = {};

  public Object[][] getContents()
  {
    return contents;
  }
}
