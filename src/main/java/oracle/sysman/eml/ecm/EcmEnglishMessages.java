package oracle.sysman.eml.ecm;

import java.util.ListResourceBundle;

/**
 * Messages of the configuration management pages, in English, which the database home page hands to its view as a bundle.
 */
public class EcmEnglishMessages extends ListResourceBundle
{
  private static final Object[][] contents = {};

  public Object[][] getContents()
  {
    return contents;
  }
}
