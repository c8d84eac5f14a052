package oracle.sysman.eml.ecm.util;

import java.util.ListResourceBundle;

/**
 * Messages of the configuration management pages, which the database home page hands to its view as a bundle.
 */
public class EcmResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents = {};

  public Object[][] getContents()
  {
    return contents;
  }
}
