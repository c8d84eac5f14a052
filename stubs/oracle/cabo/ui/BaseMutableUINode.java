/*
 * Stand-in for the UI framework's mutable UI node (the maker's library, not fetched): a node with
 * named attributes and a list of children. It renders as the HTML element that the subclass
 * names (the namespace is not kept), its "text" attribute and its children in order.
 */
package oracle.cabo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class BaseMutableUINode implements UINode
{
  private String m_localName;
  private HashMap m_attributes = new HashMap();
  private ArrayList m_children = new ArrayList();

  public BaseMutableUINode()
  {
    this(null, "span");
  }

  public BaseMutableUINode(String namespace, String localName)
  {
    m_localName = localName;
  }

  public Object getAttributeValue(AttributeKey key)
  {
    return m_attributes.get(key);
  }

  public void setAttributeValue(AttributeKey key, Object value)
  {
    if (value == null)
      m_attributes.remove(key);
    else
      m_attributes.put(key, value);
  }

  /**
   * The attribute's value, a bound value worked out in the context, as text.
   */
  protected String getText(RenderingContext context, String name)
  {
    Object value = getAttributeValue(AttributeKey.getAttributeKey(name));
    if (value instanceof BoundValue)
      value = ((BoundValue) value).getValue(context);
    return (value == null) ? null : value.toString();
  }

  protected void setText(String name, Object value)
  {
    setAttributeValue(AttributeKey.getAttributeKey(name), value);
  }

  public void addIndexedChild(UINode child)
  {
    m_children.add(child);
  }

  public int getIndexedChildCount()
  {
    return m_children.size();
  }

  public UINode getIndexedChild(int index)
  {
    return (UINode) m_children.get(index);
  }

  public void render(RenderingContext context, UINode parent) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeRawText("<" + m_localName + renderAttributes(context) + ">");
    out.writeText(getText(context, "text"));
    renderChildren(context);
    out.writeRawText("</" + m_localName + ">");
  }

  /**
   * The HTML attributes of the element; none here.
   */
  protected String renderAttributes(RenderingContext context)
  {
    return "";
  }

  protected void renderChildren(RenderingContext context) throws IOException
  {
    for (int i = 0; i < m_children.size(); i++)
      getIndexedChild(i).render(context, this);
  }

  /**
   * name="value" for an attribute that is set, escaped; else nothing.
   */
  protected String htmlAttribute(RenderingContext context, String htmlName, String name)
  {
    String value = getText(context, name);
    if (value == null)
      return "";
    StringBuffer b = new StringBuffer(" ").append(htmlName).append("=\"");
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '"')
        b.append("&quot;");
      else if (c == '&')
        b.append("&amp;");
      else if (c == '<')
        b.append("&lt;");
      else
        b.append(c);
    }
    return b.append('"').toString();
  }
}
