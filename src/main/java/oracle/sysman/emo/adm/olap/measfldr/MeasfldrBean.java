package oracle.sysman.emo.adm.olap.measfldr;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;

/**
 * The data bean of the measure folder pages: the folder's general properties and its measures
 * as loaded (original) and as edited, the measures dropped from it, and the measures found by
 * the add measures search. State -1 is a folder being created.
 */
public class MeasfldrBean extends DBObject
{
  private static final int MODE_GENERAL_PROPERTY = 0;
  private static final int MODE_ADD_MEASURE = 1;

  private ResourceBundle m_rb = null;
  private int m_state = 0;
  private int m_mode = MODE_GENERAL_PROPERTY;
  private String m_breadcrumb = "";
  private int m_selectedIndex = 0;
  private int m_startIndex = 1;
  private int m_itemIndex = -1;
  private Vector m_sqlList = null;

  private MeasureFolder m_generalProperty = new MeasureFolder("", "", "", "");
  private MeasureFolder m_generalPropertyOriginal = new MeasureFolder("", "", "", "");
  private ArrayList m_measureFolderData = new ArrayList();
  private ArrayList m_measureDropList = new ArrayList();
  /** MeasureFolderItem found by the search, with the rows chosen in m_searchSelected */
  private ArrayList m_searchResult = new ArrayList();
  private ArrayList m_searchSelected = new ArrayList();

  public MeasfldrBean()
  {
    setCurrentAttributes(new MeasureFolderAttributes());
    setOriginalAttributes(new MeasureFolderAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return DBMeasureFolderInitializer.getInstance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return MeasureFolderSQLGenerator.getInstance();
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }

  /**
   * An existing folder is read from the database by its name.
   */
  public void initialize() throws AdminObjectException
  {
    boolean load = isEditing() && !isInitialized();
    super.initialize();
    if (load)
      load(getName(), false);
  }

  private void load(String folderName, boolean asNew) throws AdminObjectException
  {
    MeasureFolder folder = MeasureFolderDataSource.getMeasureFolder(getEMConnection(), folderName);
    m_measureFolderData = new ArrayList();
    m_measureDropList = new ArrayList();
    if (folder == null)
      return;
    ArrayList items = MeasureFolderDataSource.getMeasureFolderItem(getEMConnection(), folder.getCatalogID());
    if (items != null)
      m_measureFolderData = items;
    if (asNew)
    {
      m_generalProperty = new MeasureFolder("", "", folder.getParentCatalogID(), folder.getDescription());
      for (int i = 0; i < m_measureFolderData.size(); i++)
        ((MeasureFolderItem)m_measureFolderData.get(i)).setState(3);
    }
    else
      m_generalProperty = folder;
    m_generalPropertyOriginal = (MeasureFolder)m_generalProperty.clone();
  }

  /** A new folder that takes the parent, description and measures of the folder of this name. */
  public void setCreateLike(String folderName)
  {
    try
    {
      load(folderName, true);
    }
    catch (AdminObjectException e) {} // an empty folder is created then
  }

  public void setState(int state)
  {
    m_state = state;
    setCreating(state == -1);
  }

  public int getState()
  {
    return m_state;
  }

  public void setResourceBundle(ResourceBundle rb)
  {
    m_rb = rb;
  }

  public String getString(String key)
  {
    if (m_rb == null)
      m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.olap.MeasfldrMsg", getLocale());
    return m_rb.getString(key);
  }

  public MeasureFolder getGeneralProperty()
  {
    return m_generalProperty;
  }

  public MeasureFolder getGeneralPropertyOriginal()
  {
    return m_generalPropertyOriginal;
  }

  public ArrayList getMeasureFolderData()
  {
    return m_measureFolderData;
  }

  public ArrayList getMeasureDropList()
  {
    return m_measureDropList;
  }

  public ArrayList getSearchResult()
  {
    return m_searchResult;
  }

  public void setSQLList(Vector sqlList)
  {
    m_sqlList = sqlList;
  }

  public Vector getSQLList()
  {
    return m_sqlList;
  }

  public void setModeGeneralProperty()
  {
    m_mode = MODE_GENERAL_PROPERTY;
  }

  public void setModeAddMeasure()
  {
    m_mode = MODE_ADD_MEASURE;
    m_searchResult = new ArrayList();
    m_searchSelected = new ArrayList();
  }

  public boolean isModeAddMeasure()
  {
    return m_mode == MODE_ADD_MEASURE;
  }

  public void setBreadcrumb(String key)
  {
    m_breadcrumb = key;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  /** The first row (1-based) of the page of the measures table that is shown. */
  public void makeSelectIndex(int startIndex)
  {
    m_startIndex = (startIndex < 1) ? 1 : startIndex;
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  /** After a delete: the row at index, else the last row, is selected. */
  public void showSelectIndex(int index)
  {
    int size = m_measureFolderData.size();
    m_selectedIndex = (index >= size) ? size - 1 : index;
    if (m_selectedIndex < 0)
      m_selectedIndex = 0;
  }

  /** Makes the measure at index the current one; null when there is none. */
  public MeasureFolderItem getItem(int index)
  {
    if (index < 0 || index >= m_measureFolderData.size())
    {
      m_itemIndex = -1;
      return null;
    }
    m_itemIndex = index;
    return (MeasureFolderItem)m_measureFolderData.get(index);
  }

  /** Whether the current measure was added on the page and is not yet in the folder. */
  public boolean isNewItem()
  {
    return m_itemIndex >= 0 && ((MeasureFolderItem)m_measureFolderData.get(m_itemIndex)).getState() == 3;
  }

  /** Takes the measure out of the folder; one that the folder held is dropped on apply. */
  public void deleteItem(int index)
  {
    if (index < 0 || index >= m_measureFolderData.size())
      return;
    MeasureFolderItem item = (MeasureFolderItem)m_measureFolderData.remove(index);
    if (item.getState() != 3)
      m_measureDropList.add(item);
    m_itemIndex = -1;
  }

  /**
   * Takes the general properties from the page (catalogName, description, parentCatalogID).
   * Returns true, with an error message set, when the name is missing or a new folder's name
   * is taken.
   */
  public boolean saveData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getParameter("catalogName") != null && isCreating())
      m_generalProperty.setCatalogName(request.getParameter("catalogName").trim());
    if (request.getParameter("description") != null)
      m_generalProperty.setDescription(request.getParameter("description"));
    if (request.getParameter("parentCatalogID") != null)
      m_generalProperty.setParentCatalogID(request.getParameter("parentCatalogID"));

    Hashtable errors = new Hashtable();
    String name = m_generalProperty.getCatalogName();
    if (!util.isValidString(name))
      errors.put("catalogName", getString("ERR_GENERAL"));
    else if (isCreating() && MeasureFolderDataSource.isExistingMeasureFolder(getEMConnection(), name,
                                                                          m_generalProperty.getParentCatalogID()))
      errors.put("catalogName", getString("ERR_GENERAL"));
    if (errors.isEmpty())
      return false;
    Message.setMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors,
                       getString("MESSAGE_TYPE_VALIDATION_ERROR"), Message.MESSAGE_TYPE_ERROR);
    return true;
  }

  /**
   * Finds the cube measures whose owner, cube and name match the page's searchSchema,
   * searchCube and searchMeasure (blank matches all).
   */
  public void onSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_searchSelected = new ArrayList();
    try
    {
      m_searchResult = MeasureFolderDataSource.getMeasureItemList(getEMConnection(),
        likePattern(request.getParameter("searchSchema")), likePattern(request.getParameter("searchCube")),
        likePattern(request.getParameter("searchMeasure")));
    }
    catch (AdminObjectException e)
    {
      Message.setSQLErrorMessage(pageInfo, e.getMessage());
    }
    if (m_searchResult == null)
      m_searchResult = new ArrayList();
  }

  private static String likePattern(String text)
  {
    return util.isValidString(text) ? util.stringToSearchString(text) + "%" : "%";
  }

  /**
   * Keeps the rows of the search result that the page selected ("UITable:selected", relative
   * to startIndex).
   */
  public void saveSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String[] selected = request.getParameterValues("UITable:selected");
    int start = util.stringToInt(request.getParameter("startIndex"), 1);
    for (int i = 0; selected != null && i < selected.length; i++)
    {
      int row = util.stringToInt(selected[i], -1);
      if (row < 0 || row + start - 1 >= m_searchResult.size())
        continue;
      Object item = m_searchResult.get(row + start - 1);
      if (!m_searchSelected.contains(item))
        m_searchSelected.add(item);
    }
  }

  /** Adds the selected measures that the folder does not hold yet, and goes back to it. */
  public void addMeasureSelection(PageInfo pageInfo)
  {
    saveSelection(pageInfo);
    for (int i = 0; i < m_searchSelected.size(); i++)
    {
      MeasureFolderItem item = (MeasureFolderItem)m_searchSelected.get(i);
      boolean held = false;
      for (int j = 0; j < m_measureFolderData.size() && !held; j++)
        held = item.isSameMeasure((MeasureFolderItem)m_measureFolderData.get(j));
      if (held)
        continue;
      for (int j = 0; j < m_measureDropList.size(); j++)
      {
        if (item.isSameMeasure((MeasureFolderItem)m_measureDropList.get(j)))
        {
          // a measure dropped on the page and added again stays as it is
          m_measureDropList.remove(j);
          item.setState(0);
          m_measureFolderData.add(item);
          held = true;
          break;
        }
      }
      if (!held)
      {
        item.setState(3);
        m_measureFolderData.add(item);
      }
    }
    m_searchSelected = new ArrayList();
    setModeGeneralProperty();
  }

  /** Drops the edits: the folder as it was loaded. */
  public void onRevert()
  {
    try
    {
      if (isEditing())
        load(m_generalPropertyOriginal.getCatalogName(), false);
    }
    catch (AdminObjectException e) {} // the edits stay
    setModeGeneralProperty();
  }

  public Link[] getNavigatorPath(PageInfo pageInfo, String header)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
    DBObjectLinkFactory.addMeasfldrLink(pageInfo, links, header);
    if (util.isValidString(m_breadcrumb))
    {
      DBObjectLinkFactory.addPlainLink(links, getString(m_breadcrumb));
      m_breadcrumb = "";
    }
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
