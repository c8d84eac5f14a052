package oracle.sysman.emSDK.img;

import java.awt.image.BufferedImage;

/**
 * An image drawn for a request.
 */
public class DynamicImage
{
  private BufferedImage m_image;

  public DynamicImage(BufferedImage image)
  {
    m_image = image;
  }

  public BufferedImage getImage()
  {
    return m_image;
  }
}
