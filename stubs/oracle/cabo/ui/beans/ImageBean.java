/*
 * Stand-in for the UI framework's image bean (the maker's library, not fetched): renders as
 * an HTML img element with its attributes and children.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class ImageBean extends BaseMutableUINode
{
  public ImageBean()
  {
    super(null, "img");
  }

  public ImageBean(String source)
  {
    super(null, "img");
    setText("source", source);
  }

  public ImageBean(String source, String shortDesc)
  {
    super(null, "img");
    setText("source", source);
    setText("shortDesc", shortDesc);
  }

  public void setSource(String source)
  {
    setText("source", source);
  }

  public void setShortDesc(String shortDesc)
  {
    setText("shortDesc", shortDesc);
  }

  /**
   * Destination is stored but never rendered, so this stub's image links nowhere, unlike the
   * framework's bean, which makes it a link.
   */
  public void setDestination(String destination)
  {
    setText("destination", destination);
  }

  public void setHeight(String height)
  {
    setText("height", height);
  }

  public void setWidth(String width)
  {
    setText("width", width);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "src", "source") + htmlAttribute(context, "alt", "shortDesc") + htmlAttribute(context, "height", "height") + htmlAttribute(context, "width", "width");
  }
}
