package oracle.sysman.db.adm.util;

import java.awt.image.BufferedImage;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;

/**
 * Serves an image that a page drew beforehand, such as a chart with an image map: the page
 * keeps the image in the session under a key, and the image request names the key ("img").
 */
public class PrerenderedImageFactory implements ImageFactory
{
  public String getName()
  {
    return "database/util/prerend";
  }

  /** The image kept under the key, or null when the session holds none. */
  public DynamicImage getImage(DynamicImageContext imageCtx, Properties props)
  {
    String key = props.getProperty("img");
    HttpSession session = imageCtx.getHttpServletRequest().getSession(false);
    if (key == null || session == null)
      return null;
    Object image = session.getAttribute(key);
    if (image instanceof DynamicImage)
      return (DynamicImage) image;
    if (image instanceof BufferedImage)
      return new DynamicImage((BufferedImage) image);
    return null;
  }
}
