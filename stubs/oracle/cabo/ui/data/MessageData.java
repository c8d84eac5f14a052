/*
 * Stand-in for the UI framework's message data (the maker's library, not fetched): the error messages
 * gathered while a page's input is checked, each under a key, for the next page to show.
 */
package oracle.cabo.ui.data;

public class MessageData
{
  private ListDataObjectList m_messages = new ListDataObjectList();

  public void addError(String key, String message, String description)
  {
    DictionaryData data = new DictionaryData();
    data.put("key", key);
    data.put("messageType", "error");
    data.put("message", message);
    data.put("description", description);
    m_messages.addItem(data);
  }

  /**
   * The messages as a data object: "messages" selects the list, "messageType" is "error" when
   * there is one.
   */
  public DataObject toDataProvider()
  {
    DictionaryData data = new DictionaryData();
    data.put("messages", m_messages);
    if (m_messages.getLength() > 0)
      data.put("messageType", "error");
    return data;
  }
}
