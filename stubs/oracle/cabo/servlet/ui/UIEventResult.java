/*
 * Stand-in for the UI framework's UI event result (the maker's library, not fetched): an event result
 * that also hands data to the next page's view.
 */
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.ui.data.DataObject;

public class UIEventResult extends EventResult
{
  private DataObject m_dataProvider;

  public UIEventResult(Page page)
  {
    super(page);
  }

  public void setDataProvider(DataObject dataProvider)
  {
    m_dataProvider = dataProvider;
  }

  public DataObject getDataProvider()
  {
    return m_dataProvider;
  }
}
