package oracle.sysman.emSDK.intg;

import javax.servlet.ServletContext;

/**
 * A part of the console that registers its pages, links and URL generators with the managers of
 * a servlet context when the console starts (see the setting console.integrations).
 */
public abstract class Integration
{
  public abstract void init(ServletContext context);

  /** Undoes init when the console stops; most integrations have nothing to undo. */
  public void destroy(ServletContext context)
  {
  }
}
