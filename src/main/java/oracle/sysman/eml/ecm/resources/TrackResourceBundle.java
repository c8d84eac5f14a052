package oracle.sysman.eml.ecm.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the configuration change tracking pages, which the database home page hands to its view as a bundle.
 */
public class TrackResourceBundle extends ListResourceBundle
{
  private static final Object[][] contents = {};

  public Object[][] getContents()
  {
    return contents;
  }
}
