package oracle.sysman.emSDK.img;

import java.util.HashMap;

import javax.servlet.ServletContext;

/**
 * The image factories of a web application, by name; one manager per servlet context, kept
 * as a context attribute.
 */
public class ImageFactoryManager
{
  private static final String ATTRIBUTE = ImageFactoryManager.class.getName();

  private HashMap m_factories = new HashMap();

  public static synchronized ImageFactoryManager getInstance(ServletContext context)
  {
    ImageFactoryManager manager = (ImageFactoryManager) context.getAttribute(ATTRIBUTE);
    if (manager == null)
    {
      manager = new ImageFactoryManager();
      context.setAttribute(ATTRIBUTE, manager);
    }
    return manager;
  }

  public synchronized void addImageFactory(String name, ImageFactory factory)
  {
    m_factories.put(name, factory);
  }

  /**
   * Under the factory's own name.
   */
  public void addImageFactory(ImageFactory factory)
  {
    addImageFactory(factory.getName(), factory);
  }

  public synchronized ImageFactory getImageFactory(String name)
  {
    return (ImageFactory) m_factories.get(name);
  }
}
