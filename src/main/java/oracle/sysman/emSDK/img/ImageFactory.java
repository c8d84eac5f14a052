package oracle.sysman.emSDK.img;

import java.util.Properties;

/**
 * Draws the images of one name, e.g. "database/instance/charts", from the properties of the
 * request for an image. A factory may write the image to the response itself and return null.
 */
public interface ImageFactory
{
  public String getName();

  public DynamicImage getImage(DynamicImageContext imageContext, Properties imageProperties);
}
