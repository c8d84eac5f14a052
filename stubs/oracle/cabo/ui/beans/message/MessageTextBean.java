/*
 * Stand-in for the UI framework's message text bean (the maker's library, not fetched): renders as
 * an HTML span element with its attributes and children.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;

public class MessageTextBean extends BaseMutableUINode
{
  public MessageTextBean()
  {
    super(null, "span");
  }

  public void setMessageBinding(String messageBinding)
  {
    setText("messageBinding", messageBinding);
  }

  public void setMessageType(String messageType)
  {
    setText("messageType", messageType);
  }
}
