/*
 * Supplies the rows of a listener table, building each row only when it is first needed.
 * setListeners must be called first: it loads localized column names and stores the listener
 * source. It then calls populate, which records the locale and fills m_rows with one null
 * placeholder per listener. getDataAt builds a placeholder's row on first read, and
 * initializeBeforeSorting builds every row still missing. addListener, updateListener and
 * deleteListener keep the rows in step with later changes. getUrlAt links the name column to an
 * edit page and the target column to the listener's target page.
 */
package oracle.sysman.emo.net.config.listener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.sysman.db.rsc.net.common.CommonMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.net.common.CommonDataSource;
import oracle.sysman.emo.net.common.TargetInfo;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

public class ListenersTableUI extends CommonDataSource
{

  /**
   * Every debug call is guarded by isDebugEnabled, so the message strings are only concatenated
   * when debug output is on.
   */
  private static final Category s_log = Category.getInstance("emo.net");

  /**
   * Source of listener data, assigned in setListeners; getDataAt and initializeBeforeSorting fetch
   * listeners from it by row index.
   */
  protected Listeners m_listeners;

  private ServletContext m_servletContext;

  private HttpServletRequest m_request;

  /**
   * Set by populate and read by constructRow, so no row can be built before populate has run.
   */
  private Locale m_locale;

  /**
   * Resource keys for the column headings, in the same order as the column index constants below.
   */
  private static final String[] m_columnNameIDs = { "LISTENERS_NAME_COL", "LISTENERS_ADDRESS_COL", "LISTENER_STATUS_COL",
      "LISTENER_ISTARGET_COL" };

  private String m_header;

  private String m_defaultControllerURL = null;

  private String m_targetType;

  /**
   * Column indexes into the Object array that constructRow builds for each row.
   */
  public static final int LISTENER_NAME = 0;

  public static final int LISTENER_PROT_ADDR = 1;

  public static final int LISTENER_STATUS = 2;

  public static final int LISTENER_IS_TARGET = 3;

  /**
   * Passed to setBlockSize in the constructor.
   */
  public static final int DEFBLOCKSIZE = 5;

  /**
   * One type code per column, handed to the CommonDataSource constructor.
   */
  private static final int[] m_columnTypes = { 100, 108, 0, 100 };

  public ListenersTableUI()
  {
    super(m_columnTypes);
    setBlockSize(DEFBLOCKSIZE);
  }

  /**
   * Base URL that getUrlAt uses for the edit link on the name column.
   */
  public void setDefaultControllerURL(String _defaultControllerURL)
  {
    m_defaultControllerURL = _defaultControllerURL;
    if (s_log.isDebugEnabled())
    {
      s_log.debug("defaultControllerURL : " + _defaultControllerURL);
    }
  }

  /**
   * These three values are passed to TargetUtil.getTargetDest when getUrlAt builds a link for the
   * target column.
   */
  public void setHomeURLContext(ServletContext _servletCOntext, HttpServletRequest _request, String _targetType)
  {
    m_servletContext = _servletCOntext;
    m_request = _request;
    m_targetType = _targetType;
  }

  public ListenersTableUI getlistenersUI()
  {
    return this;
  }

  /**
   * A null entry is a placeholder left by populate, so the row is built from the listener at the
   * same index. If that lookup throws or returns null, the row stays unbuilt, and the superclass
   * read is made anyway.
   */
  public Object getDataAt(int row, int column)
  {
    if (m_rows.get(row) == null)
    {
      ListenerBean obj = null;
      try
      {
        obj = m_listeners.getListenerAt(row);
      }
      catch (Exception ex)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenersTableUI: Error while trying to get listener at  " + row);
      }
      if (obj != null)
      {
        m_rows.set(row, constructRow(obj));
      }
    }
    return super.getDataAt(row, column);
  }

  /**
   * Builds every row that has not been loaded yet, so that a column sort
   * sees all listeners.
   */
  public void initializeBeforeSorting(int columnIndex)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("ListenersTableUI: initializeBeforeSorting : IN by columnIndex " + columnIndex);
      s_log.debug("The row size is " + getRowCount());
    }
    // Uses the same lazy build as getDataAt for each null entry; a listener whose lookup fails
    // keeps a null row.
    for (int i = 0; i < m_rows.size(); i++)
    {
      if (m_rows.get(i) == null)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("The row at " + i + " is null ");
        }
        ListenerBean obj = null;
        try
        {
          obj = m_listeners.getListenerAt(i);
        }
        catch (Exception ex)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("ListenersTableUI: Error while trying to get listener at  " + i);
        }
        if (obj != null)
        {
          m_rows.set(i, constructRow(obj));
          if (s_log.isDebugEnabled())
          {
            s_log.debug("The new listener bean has been set At " + i);
            s_log.debug("The row count now is " + getRowCount());
          }
        }
      }
    }
    if (s_log.isDebugEnabled())
      s_log.debug("ListenersTableUI:initializeBeforeSorting: OUT The total row count is " + getRowCount());
  }

  public void setListeners(Listeners listeners, Locale locale)
  {
    // The headings are rebuilt from the ListenerMsg bundle on every call, so a later call with
    // another locale relabels the columns.
    m_columnNames = new String[m_columnNameIDs.length];
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), locale);
    for (int i = 0; i < m_columnNameIDs.length; i++)
    {
      m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }
    m_listeners = listeners;
    // Must follow the assignment above, because populate reads the listener count from
    // m_listeners.
    populate(locale);
    // The header template takes one argument, the TNS admin path, or an empty string when there is
    // none.
    MessageFormat msgFmt = new MessageFormat(rb.getString("LISTENERS_HDR"));
    String[] argArray = new String[1];
    String tnsAdminPath = listeners.getTNSAdmin();
    if (tnsAdminPath != null)
      argArray[0] = tnsAdminPath;
    else
      argArray[0] = "";
    m_header = msgFmt.format(argArray);
  }

  /**
   * Matches the name column without regard to case, looking only at rows already built. It removes
   * the first match and stops; when nothing matches, the table is left unchanged.
   */
  public void deleteListener(String listenerName)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      Object row[] = null;
      String listener = null;
      if (m_rows.get(i) != null)
      {
        row = (Object[]) m_rows.get(i);
        listener = (String) row[LISTENER_NAME];
        if (listener.equalsIgnoreCase(listenerName))
        {
          removeItemAt(i);
          if (s_log.isDebugEnabled())
            s_log.debug("ListenersUI : Listener " + listenerName + " removed from UI");
          return;
        }
      }
    }
  }

  /**
   * Rebuilds the first built row whose name matches, without regard to case, from a fresh
   * getListener lookup. If that lookup returns null or throws, the old row stays as it was.
   */
  public void updateListener(String listenerName)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      Object row[] = null;
      String listener = null;
      if (m_rows.get(i) != null)
      {
        row = (Object[]) m_rows.get(i);
        listener = (String) row[LISTENER_NAME];
        if (listener.equalsIgnoreCase(listenerName))
        {
          ListenerBean obj = null;
          try
          {
            obj = m_listeners.getListener(listenerName);
            if (obj != null)
            {
              m_rows.set(i, constructRow(obj));
              if (s_log.isDebugEnabled())
                s_log.debug("Selectively updating the listener " + listenerName);
              return;
            }
            return;
          }
          catch (Exception ex)
          {
            if (s_log.isDebugEnabled())
              s_log.debug("ListenersTableUI: Error while trying to get listener " + listenerName);
            return;
          }
        }
      }
    }
  }

  /**
   * Appends a fully built row at the end; populate must already have set m_locale.
   */
  public void addListener(ListenerBean listenerBean)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("Adding row for listener " + listenerBean.getName());
    m_rows.add(constructRow(listenerBean));
  }

  /**
   * Builds the four cells in column order. For example, a started listener with no target gives
   * its name, the address node, the LISTENER_STATUS_STARTED text and the NO_LSN_TARGET text.
   */
  private Object[] constructRow(ListenerBean listenerBean)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), m_locale);
    Vector addres = listenerBean.getAddresses();
    UINode uinode = getAddressUINodes(addres, m_locale);
    TargetInfo tgtInfo = listenerBean.getTargetInfo();
    return new Object[]
    { listenerBean.getName(),
        uinode,
        listenerBean.getState() ? rb.getString("LISTENER_STATUS_STARTED") : rb.getString("LISTENER_STATUS_STOPPED"),
        tgtInfo != null ? tgtInfo.m_targetName : rb.getString("NO_LSN_TARGET") };
  }

  /**
   * On the name column the result is the controller URL plus "?id=", the name and "&event=edit";
   * with base "ctl" and name "LISTENER" this gives "ctl?id=LISTENER&event=edit". On the target
   * column the listener is looked up again by its name, and a link comes back only when it has
   * TargetInfo. Every other case returns null.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {

    if (columnIndex == LISTENER_NAME)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Edit URL= " + m_defaultControllerURL + "?id=" + getDataAt(rowIndex, columnIndex));
      }
      return m_defaultControllerURL + "?id=" + getDataAt(rowIndex, columnIndex) + "&event=" + "edit";

    }
    else if (columnIndex == LISTENER_IS_TARGET)
    {
      ListenerBean obj = null;
      try
      {
        String listenerName = (String) getDataAt(rowIndex, 0);
        obj = m_listeners.getListener(listenerName);
      }
      catch (Exception ex)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ListenersTableUI: Error while trying to get listener at  " + rowIndex);
      }
      if (obj != null)
      {
        TargetInfo tgtInfo = obj.getTargetInfo();
        if (tgtInfo != null)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Target listener");

          return TargetUtil.getTargetDest(m_servletContext, m_request, null, tgtInfo.m_targetName, m_targetType, null);

        }
        else
        {
          if (s_log.isDebugEnabled())
            s_log.debug("NOT A Target listener");
        }

      }

    }
    return null;
  }

  public void populate(Locale _locale)
  {
    m_locale = _locale;
    int listenerCount = m_listeners.getListenersCount();
    if (s_log.isDebugEnabled())
      s_log.debug("listener count : " + listenerCount);
    // The list is filled with nulls so that its size equals the listener count, which lets
    // getDataAt and initializeBeforeSorting call set(i) for any listener index.
    m_rows = new ArrayList<Object[]>(listenerCount);
    for (int i = 0; i < listenerCount; i++)
      m_rows.add(null);
    // all columns are sortable (except column index 1)
    initializeColumnSortStatus();

    // column index 1 (Protocol Addresses) is not sortable
    setNotSortableColumns(new int[]{LISTENER_PROT_ADDR});
    setColumnComparators();
  }

  /**
   * Stacks one flow layout per address vertically. Each holds label/value pairs: the protocol
   * first, then one pair for each address parameter.
   */
  private UINode getAddressUINodes(Vector addres, Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(CommonMsg.class.getName(), locale);
    UINode[] addrList = new UINode[1];

    StackLayoutBean addressesStackLayoutBean = new StackLayoutBean();

    for (int j = 0; j < addres.size(); j++)
    {
      ProtocolAddress protAddr = (ProtocolAddress) addres.elementAt(j);
      FlowLayoutBean flowlayoutBean = new FlowLayoutBean();

      // A spacer goes before every address except the first, to separate consecutive entries.
      if (j > 0)
      {
        flowlayoutBean.addIndexedChild(new SpacerBean(0, 4));
      }
      LabeledFieldLayoutBean labeledFieldLayoutBean = new LabeledFieldLayoutBean();

      labeledFieldLayoutBean.setLabelWidth("25%");
      labeledFieldLayoutBean.setFieldWidth("80%");
      labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(rb.getString("PROTOCOL"), "OraPromptText"));
      labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(protAddr.getProtocolString(), "OraDataText"));
      String[] addrParams = protAddr.getParams();
      String[] addrParamIDs = protAddr.getParamIDs();
      // Params and paramIDs are paired by index, so getParamIDs must return at least as many
      // entries as getParams or the loop throws.
      for (int i = 0; i < addrParams.length; i++)
      {
        labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(rb.getString(addrParamIDs[i]), "OraPromptText"));
        labeledFieldLayoutBean.addIndexedChild(new StyledTextBean(protAddr.getParam(addrParams[i]), "OraDataText"));
      }

      flowlayoutBean.addIndexedChild(labeledFieldLayoutBean);
      addressesStackLayoutBean.addIndexedChild(flowlayoutBean);
    }
    return addressesStackLayoutBean;
  }

  /**
   * Formats the header into the SDKUIMsg TITLE template. That bundle is loaded for the default
   * locale, not for the locale given to setListeners.
   */
  public String getTitle()
  {
    String[] titleArgs = new String[1];
    titleArgs[0] = getHeader();

    ResourceBundle bundle = ResourceBundle.getBundle(SDKUIMsg.class.getName());

    String browserTitleTemplate = bundle.getString("TITLE");

    return MessageFormat.format(browserTitleTemplate, titleArgs);
  }

  public String getHeader()
  {
    return m_header;
  }
}
