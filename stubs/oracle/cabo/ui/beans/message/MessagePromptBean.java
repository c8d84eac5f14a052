/*
 * Stand-in for the UI framework's message prompt bean (the maker's library, not fetched): renders as
 * an HTML label element with its attributes and children.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;

public class MessagePromptBean extends BaseMutableUINode
{
  public MessagePromptBean()
  {
    super(null, "label");
  }

  public void setLabeledNodeID(String labeledNodeID)
  {
    setText("labeledNodeID", labeledNodeID);
  }

  /**
   * The prompt is the text of the key in the named resource bundle.
   */
  public void setTranslatablePrompt(String bundleName, String key)
  {
    setText("text", java.util.ResourceBundle.getBundle(bundleName).getString(key));
  }

  public void setRequired(String required)
  {
    setText("required", required);
  }

  protected String renderAttributes(RenderingContext context)
  {
    return htmlAttribute(context, "for", "labeledNodeID");
  }
}
