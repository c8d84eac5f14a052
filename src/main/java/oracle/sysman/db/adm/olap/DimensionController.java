/*
 * Drives the dimension create, edit and view pages by turning each request's event, apply, goto,
 * sort or revert into the path of the next page to render. onEvent dispatches on the event name,
 * and most branches first run onSubmitForm, which copies request values into the cached
 * DimensionBean and then validates and updates the model for the page named by the "pageName"
 * parameter. The get*UIBean methods create the table data sources from the bean's current
 * DimensionAttributes and keep them in the controller cache, while resetBean and onRevert drop
 * them so the next access rebuilds them. Deletes take two requests: the first shows a confirmation
 * page, and the second, posted from that page, removes the row.
 */
package oracle.sysman.db.adm.olap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.dimension.DBDimensionInitializer;
import oracle.sysman.emo.adm.olap.dimension.DimAttribute;
import oracle.sysman.emo.adm.olap.dimension.DimAttributesDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimColumn;
import oracle.sysman.emo.adm.olap.dimension.DimHelper;
import oracle.sysman.emo.adm.olap.dimension.DimHierLevelsDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimHierarchiesDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimHierarchy;
import oracle.sysman.emo.adm.olap.dimension.DimJoinKeysDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimLevel;
import oracle.sysman.emo.adm.olap.dimension.DimLevelJoinKeysDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimLevelsDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimOLAPOptionsDataSource;
import oracle.sysman.emo.adm.olap.dimension.DimensionAttributes;
import oracle.sysman.emo.adm.olap.dimension.DimensionBean;
import oracle.sysman.emo.adm.olap.dimension.LevelAttribute;
import oracle.sysman.emo.adm.olap.dimension.LevelAttributeColumn;
import oracle.sysman.emo.adm.olap.dimension.LevelAttributeName;
import oracle.sysman.emo.adm.olap.util;

import org.apache.log4j.Category;

/**
 * Controller for Dimensions Object Page
 *
 */
public class DimensionController extends DBController
{

  /**
  * the dimension bean class
  */
  public static final String DIMENSION_CLASS =DimensionBean.class.getName();

  // the base URL for this object type
  private static final String baseURL = "/database/olap/dimension";
  /**
   * Each page path is returned as the next page to render and is also compared with the submitted
   * "pageName" parameter to decide which form was posted, so the values must stay distinct.
   */
  private static final String GEN_PAGE = baseURL + "/dimensionGeneral";
  private static final String LEVELS_PAGE = baseURL + "/dimensionLevels";
  private static final String ADD_LEVEL_PAGE = baseURL + "/dimAddLevel";
  private static final String HIERS_PAGE = baseURL + "/dimensionHierarchies";
  private static final String ADD_HIER_PAGE = baseURL + "/dimAddHierarchy";
  private static final String MOD_HIER_LEVELS_PAGE = baseURL + "/dimModHierLevels";
  private static final String ATTRS_PAGE = baseURL + "/dimensionAttributes";
  private static final String ADD_ATTR_PAGE = baseURL + "/dimAddAttribute";
  private static final String NON_OLAP_ATTRS_PAGE = baseURL + "/dimensionNonOlapAttributes";
  private static final String ADD_NON_OLAP_ATTR_PAGE = baseURL + "/dimNonOlapAddAttribute";
  private static final String OLAP_OPTS_PAGE = baseURL + "/dimensionOLAPOptions";
  private static final String JOIN_KEYS_PAGE = baseURL + "/dimensionJoinKeys";
  private static final String ADD_JOIN_KEYS_PAGE = baseURL + "/dimAddJoinKeys";
  private static final String VIEW_PAGE = baseURL + "/dimensionView";
  /**
   * Unlike the other paths, this one is not built from baseURL.
   */
  private static final String SELECT_SCHEMA_PAGE = "/database/selectSchema";
  private static final String SELECT_TABLE_PAGE = baseURL + "/selectTable";
  private static final String DELETE_CONFIRMATION_PAGE = baseURL + "/deleteConfirmation";

  /**
   * Keys used both as controller cache keys and as request attribute names, so the pages read each
   * data source under the same name the controller caches it.
   */
  private static final String DIM_BEAN = "dimensionBean";
  private static final String DIM_LEVELS_UI = "dimLevelsUI";
  private static final String DIM_LEVELS_UI_BEAN = "dimLevelsUIBean";
  /**
   * Request parameter that holds the selected row's offset within the visible page of the levels
   * table; handlers add getIndexOfFirstVisibleRow to get the absolute row, so offset 2 on a page
   * starting at row 10 gives row 12.
   */
  private static final String DIM_LEVEL_SELECTED = DIM_LEVELS_UI + ":selected";
  private static final String DIM_ATTRIBS_UI = "dimAttributesUI";
  private static final String DIM_ATTRIBS_UI_BEAN = "dimAttributesUIBean";
  private static final String DIM_ATTRIB_SELECTED = DIM_ATTRIBS_UI + ":selected";
  private static final String DIM_HIERS_UI = "dimHierarchiesUI";
  private static final String DIM_HIERS_UI_BEAN = "dimHierarchiesUIBean";
  private static final String DIM_HIER_SELECTED = DIM_HIERS_UI + ":selected";
  private static final String DIM_HIER_LEVELS_UI = "dimHierLevelsUI";
  private static final String DIM_HIER_LEVELS_UI_BEAN = "dimHierLevelsUIBean";
  private static final String DIM_LEVEL_JOIN_KEYS_UI = "dimLevelJoinKeysUI";
  private static final String DIM_LEVEL_JOIN_KEYS_UI_BEAN = "dimLevelJoinKeysUIBean";
  private static final String DIM_JOIN_KEYS_UI = "dimJoinKeysUI";
  private static final String DIM_JOIN_KEYS_UI_BEAN = "dimJoinKeysUIBean";
  /**
   * Request parameter read by the join keys table's row selection.
   */
  private static final String DIM_JOIN_KEY_SELECTED = DIM_JOIN_KEYS_UI + ":selected";
  private static final String DIM_OLAP_OPTS_UI = "dimOLAPOptionsUI";
  private static final String DIM_OLAP_OPTS_UI_BEAN = "dimOLAPOptionsUIBean";
  private static final String DIM_OLAP_OPTS_SELECTED = DIM_OLAP_OPTS_UI + ":selected";

  private static final String DIM_BUNDLE = "dimensionBundle";
  private static final String DB_OBJ_BUNDLE = "DBObjectBundle";
  /**
   * Cache key handleApply checks after super.handleApply; a null entry counts as a successful
   * apply.
   */
  private static final String SQL_ERR = "sqlError";
  private static final String ERRS = "errors";

  /**
   * Event names sent by the tab bar; onEvent matches them directly against the event parameter.
   */
  private static final String GEN_TAB = "generalTab";
  private static final String LEVELS_TAB = "levelsTab";
  private static final String HIERS_TAB = "hierarchiesTab";
  private static final String ATTRS_TAB = "attributesTab";
  private static final String OLAP_OPTS_TAB = "olapOptionsTab";
  private static final String JOIN_KEYS_TAB = "joinKeysTab";

  /**
   * Column 0 of a data source row, read as the level name from the levels source and as the
   * hierarchy name from the hierarchies source.
   */
  private static final int LEVEL_NAME = 0;

  /**
   * Loaded lazily in onEvent using the client locale of the first request that reaches it; after
   * that every request and every controller instance reuses the same bundles.
   */
  protected static ResourceBundle s_rbDim = null;
  protected static ResourceBundle s_rbDBObj = null;

  private static final Category s_log = Category.getInstance(
          "oracle.sysman.emo.adm.olap.dimension.DimensionController");

  /**
   * Maps one named event to the next page path and returns null for a null or unknown event.
   * Branches that submit a form call onSubmitForm; when it reports errors they store them as the
   * "errors" request attribute and return the submitted pageName, so the same page is shown again
   * with the messages.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    String pageName;
    Hashtable errors = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    pageName = request.getParameter("pageName");

    // Set object page resource bundle
    if (s_rbDim == null )
    {
        s_rbDim = ResourceBundle.getBundle(
            DimensionMsg.class.getName(),
            NLSUtil.getClientLocale(request) );
    }
    if (s_rbDBObj == null )
    {
        s_rbDBObj = ResourceBundle.getBundle(
        DBObjectMsg.class.getName(),
            NLSUtil.getClientLocale(request) );
    }

    // The null check comes after the bundles are loaded, so they are ready for every later
    // handler.
    if( event == null) return null;

    if( event.equals("create") )
    {
      // Any failure while probing the connection leaves this false, so create falls back to the
      // non-OLAP attribute pages instead of failing.
      boolean bOlapServerInstalled = false;
      try
      {
        bOlapServerInstalled = DBDimensionInitializer._olapServerInstalled(
          this.getEMConnection(pageInfo)
        );
      }
      catch(Exception e )
      {
        // ignore
      }
      // The flag is stored on the bean's current attributes, where the attribute, delete and tab
      // branches read it to choose between OLAP and non-OLAP pages.
      DimensionBean dim = getDimensionBean(pageInfo);
      ((DimensionAttributes)dim.getCurrentAttributes()).m_olapServerInstalled = bOlapServerInstalled;

      // Create makes both OLAP options and join keys editable; createLike and edit keep join keys
      // read-only, and view makes both read-only.
      DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,true);
      ooDS.setUpdateable(true);
      DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);
      jkDS.setUpdateable(true);
      return getDefaultPage();
    }
    else if( event.equals("createLike") || event.equals("edit") )
    {
      DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,true);
      ooDS.setUpdateable(true);
      DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);
      jkDS.setUpdateable(false);
      return getDefaultPage();
    }
    else if( event.equals("view") )
    {
      // The editable argument only matters when the options source is rebuilt, so setUpdateable is
      // still called explicitly on the instance returned.
      DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,false);
      ooDS.setUpdateable(false);
      DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);
      jkDS.setUpdateable(false);
      return VIEW_PAGE;
    }
    else if( event.equals("selectSchema") || event.equals("changeSchemaSearchCriteria") )
    {
      // Go to Select Schema page
      SelectSchemaObject bean = getSelectSchemaBean(pageInfo);
      // Unquoted input is trimmed and uppercased, while input containing a double quote is kept as
      // typed; " scott " becomes "SCOTT" and "\"Mixed\"" stays unchanged.
      String s = util.stringToString(request.getParameter("schemaSearchCriteria"));
      if (s.indexOf("\"") < 0)
        s = s.trim().toUpperCase();
      bean.setSchemaSearchCriteria(s);
      // Refreshing the names, resetting the data source and moving to row 0 make the new search
      // results start on their first page.
      bean.getSchemaNames(true);//update

      // We need reset schema's datasource
      bean.resetSchemaDataSource();

      bean.getSchemaDataSource().setIndexOfFirstVisibleRow(0);
      return onSelectSchemaEvent(pageInfo); //avoid onEvent method call again
    }
    else if( event.equals("addLevel"))
    {
      // Clears every level-editing field. A selectedIndex of -1 later makes the Add Level submit
      // in onSubmitForm create a new level instead of editing a row.
      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setNewLevel("");
      dim.setSelLevelType("");
      dim.setSelLevelTable("");
      dim.setSelTableColumns(new Vector(1));
      dim.setPageTitle(s_rbDim.getString("ADD_LEVEL"));
      dim.setIsNewItem(true);
      dim.setSelectedIndex(-1);
      dim.setState(-1);
      return ADD_LEVEL_PAGE;
    }
    else if(event.equals("returnToLevelsTab"))
      return LEVELS_PAGE;
    else if( event.equals("editDimLevel"))
    {
      DimLevelsDataSource levelDS = getDimLevelsUIBean(pageInfo);
      // Absolute row = posted offset (default 0) + first visible row of the levels table.
      int selectedIndex = util.stringToInt(request.getParameter(DIM_LEVEL_SELECTED), 0)
              + levelDS.getDimLevelsUI().getIndexOfFirstVisibleRow();

      DimLevel dimLevel = levelDS.getItem(selectedIndex);
      DimensionBean dim = getDimensionBean(pageInfo);
      Vector vSelectedColumn = new Vector();

      String tableName = "";
      if(dimLevel != null)
      {
        // The level's table is taken from its first column, and all of its column names are
        // collected in order to fill the shuttle's selected side.
        DimColumn[] dimColumn = dimLevel.levelColumns;
        if(dimColumn.length > 0)
        {
          tableName = dimColumn[0].tableName;
        }
        for(int i=0;i<dimColumn.length;i++)
        {
          vSelectedColumn.add(dimColumn[i].columnName);
        }
      }

      dim.setSelectedIndex(selectedIndex);
      // The same absolute index goes to both the bean and the data source, so the Add Level submit
      // edits this row.
      levelDS.setSelectedIndex(selectedIndex);
      dim.setNewLevel(dimLevel.levelName);
      dim.setSelLevelType(""+dimLevel.type);
      dim.setSelLevelTable(tableName);
      dim.setSelTableColumns(vSelectedColumn);

      // A negative id is handled as a new item with state -1; an id of 0 or above gives state 0
      // and the edit-level help topic.
      dim.setIsNewItem(dimLevel.id < 0);
      dim.setState(dimLevel.id < 0 ? -1 : 0);
      dim.setPageTitle(s_rbDim.getString("EDIT_LEVEL"));
      return ADD_LEVEL_PAGE;
    }
    else if( event.equals("deleteLevel"))
    {
      // Run On-submit form
      errors = onSubmitForm(pageInfo);

      DimLevelsDataSource levelDS = getDimLevelsUIBean(pageInfo);

      // The first request comes from the levels table and uses its page-relative selection. The
      // request posted back from the confirmation page carries the absolute index it was given in
      // "selectedIndex".
      boolean bExecuteDelete = isExecuteDelete(pageName);
      int selectedIndex = bExecuteDelete ? util.stringToInt(request.getParameter("selectedIndex")) :
                  util.stringToInt(request.getParameter(DIM_LEVEL_SELECTED), 0)
                          + levelDS.getDimLevelsUI().getIndexOfFirstVisibleRow();

      DimLevel dimLevel = levelDS.getItem(selectedIndex);
      // Only a level with an id of 0 or above needs confirmation; a null or negative-id level is
      // deleted on the first request.
      if ( !bExecuteDelete && dimLevel !=null && dimLevel.id >=0 ) {
          DimensionBean dim = getDimensionBean(pageInfo);
          MessageFormat msgFmt = new MessageFormat(s_rbDim.getString("MSG_DELETE_CONFIRMATION_LEVEL_QUESTION" ));
          // Arguments fill the question's placeholders in order: level name, level type label, and
          // the table of the first column.
          Object[] arg = { dimLevel.levelName, dim.getLevelType(dimLevel.type), dimLevel.levelColumns[0].tableName };
          return processDeleteConfirmation(pageInfo, event, selectedIndex,
                  s_rbDim.getString("TITLE_DELETE_LEVEL"),
                  s_rbDim.getString("MSG_DELETE_CONFIRMATION_LEVEL_BODY" ),
                  msgFmt.format(arg));
      }

      //Check if the Level is is used in Hierarchies of that dimension
      boolean bLevelIsInHier = false;
      // The name is read before removeRowAt, because afterwards this index points to another row.
      String levelName = (String)levelDS.getDataAt(selectedIndex,LEVEL_NAME);
      DimensionBean dim = getDimensionBean(pageInfo);
      DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();

      // remove all hierarchies whose rollup uses this level
      Vector hiers = dimAttrs.m_hierarchies;
      // i is advanced only when nothing was removed, because Vector.remove shifts the next
      // hierarchy into slot i. For [A uses L, B, C uses L] with L deleted: A is removed, B stays
      // at 0, and C at 1 is removed, leaving [B].
      for(int i=0;i < hiers.size();)
      {
        bLevelIsInHier = false;
        DimHierarchy hier = (DimHierarchy)hiers.elementAt(i);
        String[] levelRollup = hier.levelRollup;
        for (int j=0; j<levelRollup.length; j++)
        {
          if(levelRollup[j].equals(levelName))
          {
            hiers.remove(i);
            bLevelIsInHier = true;
            break;
          }
        }
        if(!bLevelIsInHier)
          i++;
      }  // end for hierarchies

      // If the removed row was the last one, the selection steps back one row: with 5 rows,
      // deleting index 4 leaves 4 rows and index 3. Deleting the only row leaves -1.
      levelDS.removeRowAt(selectedIndex);
      // if was delete last row then we need to re-position to new last row
      if (levelDS.getRowCount() <= selectedIndex) selectedIndex--;
      // set dataSource selectedIndex to new page selectedIndex
      levelDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      levelDS.getDimLevelsUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));

      // Unlike the hierarchy and attribute deletes, OLAP options are rebuilt here only when the
      // OLAP server flag is set.
      if(dimAttrs.m_olapServerInstalled)
          getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions(dimAttrs);

      // Errors from the earlier submit do not stop the delete. They only decide whether the levels
      // page or the submitted page is shown next.
      if (errors == null || errors.isEmpty() ) {
          return LEVELS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals("selectTable"))
    {
      // Start index 1 makes the table search open on its first page.
      getDimensionBean(pageInfo).setStartIndex(1);
      return onSelectTableEvent(pageInfo); //avoid onEvent method call again
    }
    else if( event.equals("displayColumnsForTable"))
    {
      errors = new Hashtable();
      DimensionBean dim = getDimensionBean(pageInfo);
      // Shuttle selections are kept only when the posted table is still the level's table;
      // switching to another table clears the selected columns.
      if(dim.getSelLevelTable().equals(request.getParameter("tableName")))
      {
        dim.setSelTableColumns(getShuttleItems(request, "Columns:trailing"));
        dim.setAvailTableColumns(getShuttleItems(request, "Columns:leading"));
      }
      else
      {
        dim.setSelTableColumns(new Vector(1));
      }

      dim.setPageTitle(request.getParameter("pageTitle"));
      dim.setSelectedIndex(util.stringToInt(request.getParameter("selectedIndex")));

      //Set given properties for Dimension Bean
      BeanUtils.setPropertiesFromRequest(dim,request,errors);
      dim.setSelLevelTable(dim.getSelLevelTable());

      if (errors == null || errors.isEmpty() ) {
          return ADD_LEVEL_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals("addHierarchy"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setPageTitle(s_rbDim.getString("ADD_HIER"));
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
      // Switches the hierarchies source to adding mode and clears the name before the Add
      // Hierarchy page opens.
      hierDS.setAddMode();

      dim.setNewHier("");

      // The page the button was pressed on is validated; on errors the user stays there and does
      // not reach Add Hierarchy.
      errors = onSubmitForm(pageInfo);  // run onSubmitForm
      if (errors == null || errors.isEmpty() ) {
          return ADD_HIER_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals("deleteHierarchy"))
    {
      // Run On-submit form
      errors = onSubmitForm(pageInfo);

      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);

      boolean bExecuteDelete = isExecuteDelete(pageName);
      int selectedIndex = bExecuteDelete ? util.stringToInt(request.getParameter("selectedIndex")) :
                  util.stringToInt(request.getParameter(DIM_HIER_SELECTED), 0)
                          + hierDS.getDimHierarchiesUI().getIndexOfFirstVisibleRow();

      DimHierarchy dimHier = hierDS.getItem(selectedIndex);
      if ( !bExecuteDelete && dimHier !=null && dimHier.id >=0  ) {
          MessageFormat msgFmt = new MessageFormat(s_rbDim.getString("MSG_DELETE_CONFIRMATION_HIERARCHY_QUESTION" ));
          Object[] arg = { dimHier.hierarchyName, ""+dimHier.levelRollup.length };
          return processDeleteConfirmation(pageInfo, event, selectedIndex,
                  s_rbDim.getString("TITLE_DELETE_HIERARCHY"),
                  s_rbDim.getString("MSG_DELETE_CONFIRMATION_HIERARCHY_BODY" ),
                  msgFmt.format(arg));
      }

      hierDS.removeRowAt(selectedIndex);
      // if was delete last row then we need to re-position to new last row
      if (hierDS.getRowCount() <= selectedIndex) selectedIndex--;
      // set dataSource selectedIndex to new page selectedIndex
      hierDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      hierDS.getDimHierarchiesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));

      getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions(
          (DimensionAttributes)getDimensionBean(pageInfo).getCurrentAttributes());
      if (errors == null || errors.isEmpty() ) {
          return HIERS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(event.equals("modifyLevels")){

      getDimensionBean(pageInfo).setPageTitle(s_rbDim.getString("MODIFY_LEVELS"));
      // Integer.parseInt throws NumberFormatException when this parameter is missing or not
      // numeric. The value is used as the row index without adding a first visible row.
      int selectedIndex = Integer.parseInt(request.getParameter(DIM_HIER_SELECTED));
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
      hierDS.setSelectedIndex(selectedIndex);
      // Switches the hierarchies source out of adding mode, so the Modify Levels submit updates
      // the selected hierarchy.
      hierDS.clearAddMode();

      // validate the submitted page unless coming from the hierarchies tab
      if (pageName != null && ! pageName.equals(HIERS_PAGE))
      {
        errors = onSubmitForm(pageInfo);
        if (errors == null || errors.isEmpty() ) {
            return MOD_HIER_LEVELS_PAGE;
        } else {
            request.setAttribute("errors", errors);
            return request.getParameter("pageName");
        }
      }
      return MOD_HIER_LEVELS_PAGE;
    }
    else if( event.equals("displayHierLevels"))
    {
      // The selected hierarchy row is stored on the data source and cached again so that later
      // requests see it.
      int selectedIndex = Integer.parseInt(request.getParameter(DIM_HIER_SELECTED));
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
      hierDS.setSelectedIndex(selectedIndex);
      //Need to resync the hierarchies bean
      setCachedObject(pageInfo, DIM_HIERS_UI_BEAN,hierDS);

      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return HIERS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(event.equals("returnToHierarchiesTab"))
      return HIERS_PAGE;
    else if( event.equals("editAttribute"))
    {
      // helper vector to populate shuttle on attrbutes correctly
      Vector vSelectedAttrLevels = new Vector();
      DimensionBean dim = getDimensionBean(pageInfo);
      DimAttributesDataSource attrDS = getDimAttributesUIBean(pageInfo);
      // Absolute row of the chosen attribute: posted page offset + first visible row.
      int selectedIndex = util.stringToInt(request.getParameter(DIM_ATTRIB_SELECTED), 0) +
        attrDS.getDimAttributesUI().getIndexOfFirstVisibleRow();

      dim.setSelectedIndex(selectedIndex);

      // Positions the non-OLAP level attribute column for the same row before the OLAP server flag
      // picks the page.
      dim.setCurrentLevelAttributeColumn(selectedIndex);

      dim.setStartIndex(1);
      dim.setPageTitle(s_rbDim.getString("EDIT_ATTR"));

      // Without the OLAP server, the non-OLAP page is shown and none of the OLAP shuttle fields
      // are filled.
      if (!((DimensionAttributes)dim.getCurrentAttributes()).m_olapServerInstalled)
      {
        return ADD_NON_OLAP_ATTR_PAGE;
      }
      else
      {
        DimAttribute dimAttribute = attrDS.getItem(selectedIndex);
        // A missing row yields a blank attribute with a single empty level name entry, so the
        // shuttle still has one value.
        if (dimAttribute == null)
        {
          dimAttribute = new DimAttribute();
          vSelectedAttrLevels.add("");
        }
        else
        {
          LevelAttributeName[] saSelectedAttrLevels = dimAttribute.levelAttributeNames;
          // The shuttle's selected side is filled with the level name of each level this attribute
          // already maps.
          for(int i=0;i<saSelectedAttrLevels.length;i++)
          {
            vSelectedAttrLevels.add(saSelectedAttrLevels[i].levelName);
          }
        }
        dim.resetAvailableAttributeLevel();
        dim.setCurrentDimAttribute(dimAttribute);
        dim.setNewAttr(dimAttribute.attributeName);
        dim.setSelAttrType(dimAttribute.type+"");
        dim.setSelAttrLevels(vSelectedAttrLevels);
        return ADD_ATTR_PAGE;
      }
    }
    else if( event.equals("setNewLevel"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setPageTitle(s_rbDim.getString("ADD_ATTR"));
      dim.setStartIndex(1);
      dim.setSelectedIndex(-1);
      // Opens the non-OLAP add page for the posted level; selectedIndex -1 marks it as an add.
      dim.setAddAttribute(request.getParameter("levelName"));
      return ADD_NON_OLAP_ATTR_PAGE;
    }
    else if( event.equals("saveLevelAttribute"))
    {
      // -1 (the default when the parameter is missing) means a new level attribute column is
      // added; 0 or more edits that row.
      int selectedIndex = util.stringToInt(request.getParameter("selectedIndex"), -1);
      // Number of check-box rows the non-OLAP page posted.
      int selectedLength = util.stringToInt(request.getParameter("selAttrLevels:length"));

      DimensionBean dim = getDimensionBean(pageInfo);
      if (selectedIndex < 0) { // Add level attribute column
          dim.setAddAttribute(request.getParameter("levelName"));
          dim.addCurrentLevelAttributeColumn();
      } else { // Edit level attribute column
          dim.setCurrentLevelAttributeColumn(selectedIndex);
      }
      ArrayList alAttributeColumn = new ArrayList();
      ArrayList alLevelAttributes = dim.getLevelAttributes();
      LevelAttributeColumn levelAttributeColumn = dim.getCurrentLevelAttributeColumn();
      // Form row i maps to entry i of the bean's level attributes, and the rows are read only when
      // the list has at least that many entries. With length 3 and rows 0 and 2 checked, entries 0
      // and 2 are kept.
      if (alLevelAttributes != null && alLevelAttributes.size() >= selectedLength) {
          for(int i=0; i<selectedLength; i++)
          if(util.isValidString(request.getParameter("selAttrLevels:selected:"+i)))
          {
              alAttributeColumn.add(alLevelAttributes.get(i));
          }
      }
      // State 3 marks an added column and state 1 an edited one.
      levelAttributeColumn.setState(selectedIndex < 0 ? 3 : 1);
      levelAttributeColumn.setAttributeColumn(alAttributeColumn);
      return NON_OLAP_ATTRS_PAGE;
    }
    else if( event.equals("addAttribute"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setPageTitle(s_rbDim.getString("ADD_ATTR"));
      dim.setStartIndex(1);
      dim.setSelectedIndex(-1);
      // The non-OLAP path prepares the add through setAddAttribute(); the OLAP path starts a fresh
      // DimAttribute with a cleared name, type and level list.
      if (!((DimensionAttributes)dim.getCurrentAttributes()).m_olapServerInstalled)
      {
        dim.setAddAttribute();
        return ADD_NON_OLAP_ATTR_PAGE;
      }
      else
      {
        dim.resetAvailableAttributeLevel();
        dim.setCurrentDimAttribute(new DimAttribute());
        dim.setNewAttr("");
        dim.setSelAttrType("");
        dim.setSelAttrLevels(new Vector(1));
        return ADD_ATTR_PAGE;
      }
    }
    else if(event.equals("returnToAttributesTab"))
      return ATTRS_PAGE;
    else if( event.equals("deleteAttribute"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);

      // Run On-submit form
      errors = onSubmitForm(pageInfo);

      DimAttributesDataSource attrDS = getDimAttributesUIBean(pageInfo);

      boolean bExecuteDelete = isExecuteDelete(pageName);
      // Same two-request pattern as deleteLevel: a table selection first, then the absolute index
      // posted back from the confirmation page.
      int selectedIndex = bExecuteDelete ? util.stringToInt(request.getParameter("selectedIndex")) :
                  util.stringToInt(request.getParameter(DIM_ATTRIB_SELECTED), 0)
                          + attrDS.getDimAttributesUI().getIndexOfFirstVisibleRow();

      DimAttribute dimAttr = attrDS.getItem(selectedIndex);
      // Only attributes with an id of 0 or above get a confirmation; the message shows the name
      // and the type label.
      if ( !bExecuteDelete && dimAttr !=null && dimAttr.id >=0 ) {
          MessageFormat msgFmt = new MessageFormat(s_rbDim.getString("MSG_DELETE_CONFIRMATION_ATTRIBUTE_QUESTION" ));
          Object[] arg = { dimAttr.attributeName, dim.getAttributeType(dimAttr.type) };
          return processDeleteConfirmation(pageInfo, event, selectedIndex,
                  s_rbDim.getString("TITLE_DELETE_ATTRIBUTE"),
                  s_rbDim.getString("MSG_DELETE_CONFIRMATION_ATTRIBUTE_BODY" ),
                  msgFmt.format(arg));
      }

      attrDS.removeRowAt(selectedIndex);
      // if was delete last row then we need to re-position to new last row
      if (attrDS.getRowCount() <= selectedIndex) selectedIndex--;
      // set dataSource selectedIndex to new page selectedIndex
      attrDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      attrDS.getDimAttributesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));

      // OLAP options are rebuilt here whatever the OLAP server flag is.
      getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions((DimensionAttributes)dim.getCurrentAttributes());

      // Errors are checked first. After a successful delete the OLAP server flag picks the page,
      // and the non-OLAP list is moved back to start index 0.
      if (errors != null && !errors.isEmpty() ) {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
      else
      if (((DimensionAttributes)dim.getCurrentAttributes()).m_olapServerInstalled)
      {
        return ATTRS_PAGE;
      }
      else
      {
        dim.setStartIndex(0);
        return NON_OLAP_ATTRS_PAGE;
      }
    }
    else if( event.equals("cancelAttribute"))
    {
      // A non-negative index moves the attributes table back to the page of the row being edited
      // before returning to the list.
      int selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
      if (selectedIndex >= 0) {
          DimAttributesDataSource attrDS = getDimAttributesUIBean(pageInfo);
          // Set dataSource selectedIndex to local selectedIndex
          attrDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
          // reset indexOfFirstVisibleRow
          attrDS.getDimAttributesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
      }

      if (((DimensionAttributes)getDimensionBean(pageInfo).getCurrentAttributes()).m_olapServerInstalled)
      {
        return ATTRS_PAGE;
      }
      else
      {
        return NON_OLAP_ATTRS_PAGE;
      }
    }
    else if( event.equals("displayJoinKeys"))
    {
      // Validation runs before the cached level join keys source is replaced, so a failed submit
      // shows the page again with the old source.
      errors = onSubmitForm(pageInfo);

      if (errors != null && !errors.isEmpty() ) {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
      DimensionBean dim = getDimensionBean(pageInfo);
      DimensionAttributes attr = (DimensionAttributes)dim.getCurrentAttributes();
      this.removeCachedObject(pageInfo, DIM_LEVEL_JOIN_KEYS_UI_BEAN);
      // The new source is built for the bean's currently selected hierarchy.
      DimLevelJoinKeysDataSource ljkDS = new DimLevelJoinKeysDataSource(dim.getSelHier(), attr);
      setCachedObject(pageInfo, DIM_LEVEL_JOIN_KEYS_UI_BEAN, ljkDS);

      return JOIN_KEYS_PAGE;
    }
    else if(event.equals("modifyJoinKeys"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      DimensionAttributes attr = (DimensionAttributes)dim.getCurrentAttributes();

      dim.setPageTitle(s_rbDim.getString("MODIFY_JKS"));
      // Here the form is submitted before the join keys source is rebuilt; displayJoins rebuilds
      // it first and submits afterwards.
      errors = onSubmitForm(pageInfo);

      // The join keys source is rebuilt even when validation failed, so the page shown next reads
      // fresh data.
      this.removeCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN);
      DimJoinKeysDataSource jkDS = new DimJoinKeysDataSource(dim, attr);
      setCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN, jkDS);
      if (errors == null || errors.isEmpty() ) {
          return ADD_JOIN_KEYS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(event.equals("returnToJoinKeysTab"))
      return JOIN_KEYS_PAGE;
    else if( event.equals("displayJoins"))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      DimensionAttributes attr = (DimensionAttributes)dim.getCurrentAttributes();

      this.removeCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN);
      DimJoinKeysDataSource jkDS = new DimJoinKeysDataSource(dim, attr);
      setCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN, jkDS);

      // The submit runs against the newly cached source, because onSubmitForm reads it through
      // getDimJoinKeysUIBean.
      errors = onSubmitForm(pageInfo);

      if (errors == null || errors.isEmpty() ) {
          return ADD_JOIN_KEYS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals(GEN_TAB))
    {
      DimensionBean dimensionBean = getDimensionBean(pageInfo);
      // Each tab switch stores the bean as a request attribute, validates the page being left, and
      // moves to the tab only when there are no errors.
      request.setAttribute("dimensionBean",dimensionBean);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
        return getDefaultPage();
      } else {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
    }
    else if( event.equals(LEVELS_TAB))
    {
      DimensionBean dimensionBean = getDimensionBean(pageInfo);
      request.setAttribute("dimensionBean",dimensionBean);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
        return LEVELS_PAGE;
      } else {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
    }
    else if( event.equals(HIERS_TAB))
    {
      DimensionBean dimensionBean = getDimensionBean(pageInfo);
      request.setAttribute("dimensionBean",dimensionBean);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
        return HIERS_PAGE;
      } else {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
    }
    else if( event.equals(ATTRS_TAB))
    {
      DimensionBean dim = getDimensionBean(pageInfo);
      request.setAttribute(DIM_BEAN,dim);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          // The OLAP server flag picks between the OLAP and non-OLAP attribute lists.
          if (((DimensionAttributes)dim.getCurrentAttributes()).m_olapServerInstalled)
          {
            return ATTRS_PAGE;
          }
          else
          {
            return NON_OLAP_ATTRS_PAGE;
          }
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals(OLAP_OPTS_TAB))
    {

      DimensionBean dimensionBean = getDimensionBean(pageInfo);
      request.setAttribute("dimensionBean",dimensionBean);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return OLAP_OPTS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( event.equals(JOIN_KEYS_TAB))
    {
      DimensionBean dimensionBean = getDimensionBean(pageInfo);
      request.setAttribute("dimensionBean",dimensionBean);
      DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);
      // The join keys source is made read-only before validation, whatever the outcome.
      jkDS.setUpdateable(false);
      errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return JOIN_KEYS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(event.equals("searchEventTable"))
    {
      // Called for the request attribute it sets; its returned page is ignored.
      onSelectTableEvent(pageInfo);

      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setStartIndex(1);
      dim.setSearchFilterSchema(request.getParameter("filterSchema"));
      dim.setSearchFilterTable(request.getParameter("filterName"));
      // After setting page 1 and the schema and name filters, the table list is refreshed and the
      // same page is shown again.
      dim.getTableValues();
      return request.getParameter("pageName");
    }

    // An event not matched above gives null.
    return null;

  } // end onEvent method

  /**
   * Sorts through the superclass and then shows the posted page again.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    super.handleSort(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("pageName");
  }

  /**
   * Sub-pages that collect input for the bean skip super.handleApply; each one only submits its
   * form and returns to its parent tab. Every other page runs the full apply and then chooses the
   * page to show.
   */
  protected String handleApply(PageInfo pageInfo)throws ServletException, IOException
  {

    DimensionBean dim;


    HttpServletRequest request = pageInfo.getServletRequest();
    String currPage = request.getParameter("pageName");
    //the following pages are handled individually below
    if (!currPage.equals(ADD_HIER_PAGE) &&
        !currPage.equals(MOD_HIER_LEVELS_PAGE) &&
        !currPage.equals(ADD_JOIN_KEYS_PAGE) &&
        !currPage.equals(ADD_LEVEL_PAGE) &&
        !currPage.equals(ADD_ATTR_PAGE) &&
        !currPage.equals(ADD_NON_OLAP_ATTR_PAGE))
    {
      super.handleApply(pageInfo);
      //clear the addNewHierarchies vector in order to avoid creating
      //already created hierarchy upon next apply actions
      //only on success if SQL err then we can keep addNewHierarchies for
      //creation upon next apply actions
      if (getCachedObject(pageInfo, SQL_ERR) == null)
      {
        //Success: clear out addNewHierarchies
        dim = getDimensionBean(pageInfo);
        // New hierarchies are cleared only on success, so after an SQL error they are still there
        // to be created on the next apply.
        dim.clearNewHierarchies();
      }

    }

    //success page handling
    if(currPage.equals(OLAP_OPTS_PAGE)){
      // After apply the OLAP options table is shown read-only on the same page.
      DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,true);
      ooDS.setUpdateable(false);
      return currPage;
    }
    else if( currPage.equals(ADD_HIER_PAGE) ){
      Hashtable errors = onSubmitForm(pageInfo);
      dim = getDimensionBean(pageInfo);
      // The new hierarchy is recorded before the error check, so it is added whatever the outcome.
      // A later successful top-level apply clears the list.
      dim.addNewHierarchy(dim.getNewHier());
      if (errors == null || errors.isEmpty() ) {
          return HIERS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( currPage.equals(MOD_HIER_LEVELS_PAGE)){
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return HIERS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if( currPage.equals(ADD_JOIN_KEYS_PAGE)){
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return JOIN_KEYS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(currPage.equals(ADD_LEVEL_PAGE)){
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return LEVELS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(currPage.equals(ADD_ATTR_PAGE)){
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return ATTRS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else if(currPage.equals(ADD_NON_OLAP_ATTR_PAGE)){
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors == null || errors.isEmpty() ) {
          return NON_OLAP_ATTRS_PAGE;
      } else {
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
      }
    }
    else
      return currPage;
  } // end handleApply method

  /**
   * Handles table paging. "source" names the table being paged, and "value" is its new absolute
   * start row, which is turned into a page-relative selection and the first visible row.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");

    super.handleGoto(pageInfo);

    // With no source there is nothing to reposition, so the posted page is shown again.
    if( source == null ) return pageName;

    int selectedIndex = util.stringToInt(request.getParameter("value"), 0);
    if( source.equals("schemaDataSource") )
      {
        return SELECT_SCHEMA_PAGE; //avoid onEvent method call again
      }
    else if ( SELECT_TABLE_PAGE.equals(pageName) || source.equals("searchResultTable")) {
        getDimensionBean(pageInfo).setStartIndex(selectedIndex);
        return SELECT_TABLE_PAGE;
    }

    if ( source.equals(DIM_LEVELS_UI) )
    {
      DimLevelsDataSource levelDS = getDimLevelsUIBean(pageInfo);
      // set dataSource selectedIndex to local selectedIndex
      levelDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      levelDS.getDimLevelsUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
    }
    else if ( source.equals(DIM_HIERS_UI) )
    {
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
      // set dataSource selectedIndex to local selectedIndex
      hierDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      hierDS.getDimHierarchiesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
    }
    else if ( source.equals(DIM_ATTRIBS_UI) )
    {
      DimAttributesDataSource attrDS = getDimAttributesUIBean(pageInfo);
      // set dataSource selectedIndex to local selectedIndex
      attrDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      attrDS.getDimAttributesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
    }
    else if ( source.equals(DIM_OLAP_OPTS_UI) )
    {
      DimOLAPOptionsDataSource dimOptionDS = getDimOLAPOptsUIBean(pageInfo,false);
      // set dataSource selectedIndex to local selectedIndex
      dimOptionDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
      // reset indexOfFirstVisibleRow
      dimOptionDS.getDimOLAPOptionsUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
    }
    // The view page sets the "viewmode" attribute and keeps OLAP options and join keys read-only
    // on every page turn.
    if (pageName.equals(VIEW_PAGE))
    {
      request.setAttribute("viewmode", "true");
      DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,false);
      ooDS.setUpdateable(false);
      DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);
      jkDS.setUpdateable(false);
      return VIEW_PAGE;
    }

    // This runs after the per-table positioning above, so any goto on the levels page resets its
    // selection to 0.
    if ( pageName.equals(LEVELS_PAGE) )
    {
      DimLevelsDataSource levelDS = getDimLevelsUIBean(pageInfo);
      levelDS.setSelectedIndex(0);
    }

    return pageName;

  }

  /**
   * Copies the request into the DimensionBean, then validates and updates the model for the page
   * in "pageName". It returns the error table, which is empty on success, or null when there is no
   * bean. Pages not handled here go to the superclass. A non-empty result also gets title and main
   * text and is set as the "errors" request attribute.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    //Gather errors for this page
    Hashtable errors = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    /*Retrieve the user event from the pageInfo object
      and store for use in one of the if/then/else blocks below*/
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");

    errors = new Hashtable();

    DimensionBean dim = this.getDimensionBean(pageInfo);

    // Callers treat null the same as an empty table, that is, as success.
    if( dim == null )  return null;

    //Set given properties for Dimension Bean
    BeanUtils.setPropertiesFromRequest(dim,request,errors);

    // if on General tab
    if ( pageName != null && pageName.equals(getDefaultPage()) )
    {
      // This instance is used for the long description; the short description gets a new instance
      // so the two are never the same object.
      DimAttribute attr = new DimAttribute();
      DimensionAttributes attrs = (DimensionAttributes)dim.getCurrentAttributes();

      //if we are creating then set display names if not supplied
      if( dim.isCreating() && dim.getDimName() != null && dim.getDimName().length() != 0)
        {
          dim.setSearchFilterSchema(dim.getSchemaName());
          try{
            // long descr attr
            if(DimHelper.findDimAttribute(attrs.m_attributes,
                "Long_Description") == null)
            {
              attr.attributeName = "Long_Description";
              attr.displayName = "Long_Description";
              attr.type = 3;
              dim.addDimAttribute(attr);
            }
            // short descr
            if(DimHelper.findDimAttribute(attrs.m_attributes,
                "Short_Description") == null){
              attr = new DimAttribute();
              attr.attributeName = "Short_Description";
              attr.displayName = "Short_Description";
              attr.type = 4;
              dim.addDimAttribute(attr);
            }
            dim.setDisplayName(dim.getDimName());
            dim.setPluralName(dim.getDimName());
          }
          catch (AdminObjectException aoe){
            errors.put(s_rbDBObj.getString("DIMENSION"), s_rbDim.getString("ERR_GENERAL"));
          }
        }
      // Validation runs after the defaults so that they count toward it.
      dim.validateGeneral(errors);
    }
    // if on Levels tab
    else if ( pageName != null && pageName.equals(LEVELS_PAGE) )
    {
      dim.validateLevels(errors);
    }
    // if on Hierarchies tab
    else if ( pageName != null && pageName.equals(HIERS_PAGE) )
    {
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);

      // The hierarchies data source also gets the request values, along with the bean.
      BeanUtils.setPropertiesFromRequest(hierDS,request,errors);

      DimensionAttributes attrs = (DimensionAttributes)dim.getCurrentAttributes();
      Vector hiers = attrs.m_hierarchies;
      int numHiers = hiers.size();

      //if we are creating then set display names if not supplied
      if( dim.isCreating())
      {
        DimHierarchy hier = null;
        // While creating, each hierarchy without a display name takes its hierarchy name.
        for(int i=0; i<numHiers; i++)
        {
          hier  = (DimHierarchy)hiers.elementAt(i);
          if(hier.displayName == null || hier.displayName.length() == 0)
            hier.displayName = hier.hierarchyName;
        }

        try{
          // An empty default display hierarchy becomes the first hierarchy's name, or "" when
          // there are no hierarchies.
          if(dim.getDefaultDisplayHierarchy() == null ||
             dim.getDefaultDisplayHierarchy().length() == 0){
                if (numHiers > 0)
                  dim.setDefaultDisplayHierarchy( ((DimHierarchy)hiers.elementAt(0)).hierarchyName );
                else
                  dim.setDefaultDisplayHierarchy("");
          }
        }catch(AdminObjectException aoe){
          errors.put(s_rbDBObj.getString("DIMENSION"), s_rbDim.getString("ERR_GENERAL"));
        }
      }

      dim.validateHierarchies(errors);
    }
    // if on Add Level page
    else if( pageName != null && pageName.equals(ADD_LEVEL_PAGE) )
    {
      DimensionAttributes currAttrs = (DimensionAttributes)dim.getCurrentAttributes();
      DimLevelsDataSource levelDS = getDimLevelsUIBean(pageInfo);
      // -1 (the default) means the level is being added; 0 or more is the absolute row being
      // edited.
      int selectedIndex = util.stringToInt(request.getParameter("selectedIndex"), -1);

      // The "Normal" state returns an empty result before the shuttle values are read or anything
      // is validated.
      if ("Normal".equals(request.getParameter("currentState"))) {
        return errors;
      }

      dim.setSelTableColumns(getShuttleItems(request, "Columns:trailing"));
      dim.setAvailTableColumns(getShuttleItems(request, "Columns:leading"));
      // need to check for unique level name
      if (!util.isValidString(dim.getNewLevel())){
          errors.put(s_rbDBObj.getString("NAME"),
                     s_rbDim.getString("ERR_NO_LEVEL_NAME"));
      }
      else
      {
        int validateIndex;
        // A match on the row being edited is allowed. Editing row 2 named X finds index 2 ==
        // selectedIndex and passes, while adding a new X finds 2 != -1 and reports
        // ERR_LEVEL_EXISTS.
        if ((validateIndex = levelDS.getDimLevelIndex(dim.getNewLevel())) >= 0 &&
             validateIndex != selectedIndex){
            errors.put(s_rbDBObj.getString("NAME"),
                       s_rbDim.getString("ERR_LEVEL_EXISTS"));
        }
      }
      // need to check for at least one selected column
      if (dim.getSelTableColumns().size() == 0)
      {
          errors.put(s_rbDim.getString("SELECTED_COLUMNS"), s_rbDim.getString("ERR_AT_LEAST_ONE_COLUMN_FOR_EACH_LEVEL"));
      }
      if (errors.isEmpty())
      {
          // A new level comes from createDimLevel; an existing one is changed in place in the data
          // source.
          DimLevel level = (selectedIndex < 0) ?
        	  DimensionAttributes.createDimLevel():levelDS.getItem(selectedIndex);
          // a renamed level is renamed in attributes and hierarchies too
          if(selectedIndex >=0 && !level.levelName.equalsIgnoreCase(dim.getNewLevel()))
          {
              getDimAttributesUIBean(pageInfo).modifyLevelName(level.levelName,dim.getNewLevel());
              getDimHierarchiesUIBean(pageInfo).renameLevel(level.levelName,dim.getNewLevel());
          }
          // A missing or unparsable type becomes -1.
          level.type = util.stringToInt(request.getParameter("selLevelType"), -1);
          level.levelName = dim.getNewLevel();
          level.displayName = level.levelName;
          // The table name goes through util.stringToSearchString, while each column name is only
          // trimmed.
          String levelTableName = util.stringToSearchString(dim.getSelLevelTable());
          Vector levelCols = dim.getSelTableColumns();
          // create the level's column(s) and the levelAttr associated for each column
          level.addColumns(levelCols.size());
          for (int i=0; i< levelCols.size(); i++)
          {
              level.levelColumns[i].tableName = levelTableName;
              String  colName = (String)levelCols.get(i);
              level.levelColumns[i].columnName = colName.trim();
          }

          //to set the Attribute Name
          String levelColName = (String)levelCols.elementAt(0);


          // this code sets the Long_Description and the Short_Description
          // for the Level according to the first Column that was added
          LevelAttribute la = null;
          // Only a level with no attribute columns gets this default: one attribute from its first
          // column, also linked into Long_Description and Short_Description when those attributes
          // exist. Editing a level that already has attribute columns leaves them as they are even
          // if its columns change.
          if(level.attrColumns.length <= 0)
          {
             la = new LevelAttribute();
             DimColumn col = new DimColumn();
             col.tableName = levelTableName;
             col.columnName = levelColName;

             la.attrColumn = col;
             la.attributeName = levelColName;
             la.displayName = levelColName;
             level.attrColumns = DimensionAttributes.appendAttribute(level.attrColumns,la);

             DimAttribute longAttr = DimHelper.findDimAttribute(currAttrs.m_attributes,
                  "Long_Description");
             if(longAttr != null)
             {
                 LevelAttributeName longlan = new LevelAttributeName();
                 longlan.levelName = level.levelName;
                 longlan.levelAttributeName = levelColName;
                 longAttr.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(longAttr.levelAttributeNames,longlan);
             }
             DimAttribute shortAttr = DimHelper.findDimAttribute(currAttrs.m_attributes,
                 "Short_Description");
             if(shortAttr != null)
             {
                 LevelAttributeName shortlan = new LevelAttributeName();
                 shortlan.levelName = level.levelName;
                 shortlan.levelAttributeName = levelColName;
                 shortAttr.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(shortAttr.levelAttributeNames,shortlan);
             }
           }

          try{
              if(selectedIndex < 0)
              {
                  dim.addLevel(level);
                  // The newly added level is taken to be the last row: with 4 rows afterwards,
                  // index 3 is selected.
                  selectedIndex = levelDS.getRowCount() - 1;
              }
              levelDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
              levelDS.getDimLevelsUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));

              // OLAP options are rebuilt after both adding and editing a level.
              getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions(currAttrs);
          }catch(AdminObjectException aoe){
              errors.put(s_rbDBObj.getString("DIMENSION"), s_rbDim.getString("ERR_GENERAL"));
          }
      }
    }
    // if on Add/Modify Hierarchy page
    else if( pageName != null && (pageName.equals(ADD_HIER_PAGE) || pageName.equals(MOD_HIER_LEVELS_PAGE)))
    {
       DimensionAttributes attr = (DimensionAttributes)dim.getCurrentAttributes();
       DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
       // The shuttle's selected side becomes the hierarchy's level list and the leading side the
       // remaining levels.
       hierDS.setSelLevels(getShuttleItems(request, "Levels:trailing"));
       hierDS.setAvailLevels(getShuttleItems(request, "Levels:leading"));

       // The name checks apply only when adding; Modify Levels keeps the existing name.
       if (pageName.equals(ADD_HIER_PAGE)) { // we are adding a new hierarchy
           //need to check for unique hier name
           if (!util.isValidString(dim.getNewHier())){
               errors.put(s_rbDBObj.getString("NAME"),s_rbDim.getString("ERR_NO_HIER_NAME"));
           }else{
               if (hierDS.getDimHierarchy(dim.getNewHier()) != null){
                   errors.put(s_rbDBObj.getString("NAME"),s_rbDim.getString("ERR_HIERARCHY_EXISTS"));
               }
           }
       }
       try {
        //need to check for min of 2 selected levels
        if (hierDS.getSelLevels().size() < 2){
            errors.put(s_rbDim.getString("SELECTED_LEVELS"), s_rbDim.getString("ERR_HIERARCHY_MIN_LEVEL"));
        }
       }catch(AdminObjectException aoe){
         errors.put(s_rbDBObj.getString("DIMENSION"),s_rbDim.getString("ERR_GENERAL"));
       }

       if (errors.isEmpty())
       {
           // we are adding a new hierarchy
           if(pageName.equals(ADD_HIER_PAGE))
           {
              DimHierarchy hier = DimensionAttributes.createDimHierarchy();
              hier.hierarchyName = dim.getNewHier();
              try{
                  dim.addHierarchy(hier);
                  // The hierarchy just added is selected as the last entry of the bean's hierarchy
                  // list.
                  hierDS.setSelectedIndex(dim.getHierarchies().length - 1);
                  getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions(attr);
              }catch(AdminObjectException aoe){
                  errors.put(s_rbDBObj.getString("DIMENSION"),s_rbDim.getString("ERR_GENERAL"));
              }
           }
           // update selected hierarchy's level/rollup with selected levels list
           DimHierarchy hier = null;
           // When adding, the hierarchy is found by its new name; when modifying, by the name in
           // column 0 of the selected hierarchy row.
           if(pageName.equals(ADD_HIER_PAGE))
           {
             hier = DimHelper.findHierarchy(attr.m_hierarchies,dim.getNewHier());
           }
           else
           {
            hier = DimHelper.findHierarchy(attr.m_hierarchies,
                (String)hierDS.getDataAt(hierDS.getSelectedIndex(),LEVEL_NAME));
           }
           // first blank out the current rollup
           hier.levelRollup = new String[0];
           Vector newRollup =null;
           try{
               newRollup = hierDS.getSelLevels();
           }catch(AdminObjectException aoe){
               errors.put(s_rbDBObj.getString("DIMENSION"),s_rbDim.getString("ERR_GENERAL"));
           }
          int numInRollup = newRollup.size();
          // add in new levels in increasing position
          for(int i=0; i<numInRollup; i++)
            hier.levelRollup = DimensionAttributes.appendLevelRollup(hier.levelRollup,(String)newRollup.elementAt(i));
       }
        //set dimension bean properties
        BeanUtils.setPropertiesFromRequest(dim,request,errors);
    }
    // if on Attributes tab
    else if( pageName != null && pageName.equals(ATTRS_PAGE) )
    {
      // nothing to submit on the Attributes tab
    }
    // if on Add Attribute page
    else if( pageName != null && pageName.equals(ADD_ATTR_PAGE) )
    {
      DimAttributesDataSource attrDS = getDimAttributesUIBean(pageInfo);

      // The posted start row is 1-based and is made 0-based; with startIndex 11, form row i maps
      // to available level 10+i.
      int startIndex = util.stringToInt(request.getParameter("startIndex"), 1) - 1;
      int selectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
      int selectedLength = util.stringToInt(request.getParameter("selAttrLevels:length"));
      int attributeType = util.stringToInt(dim.getSelAttrType(), 0);

      boolean bNewItem = selectedIndex < 0;
      // Only the "apply" event (case-insensitive) commits the attribute. Other submits, such as
      // paging, just store level selections and source columns.
      boolean bApply = event != null && event.equalsIgnoreCase("apply");

      // Iterate over all available Levels
      for (int i=0; i<selectedLength; i++)
      {
          DimLevel dimLevel;
          if((dimLevel = dim.getItemAvailableAttrLevels(startIndex + i)) != null)
          {
              dimLevel.setSelected(util.isValidString(request.getParameter("selAttrLevels:selected:"+i)));
              dimLevel.setAttributeSourceColumn(util.stringToString(request.getParameter("selAttrLevels:attributeSourceColumn:"+i)));
              // With the OLAP server, every checked level needs a source column, and the error is
              // keyed by the level name.
              if(dim.getOlapServerInstalled() && dimLevel.isSelected() && (!util.isValidString(dimLevel.getAttributeSourceColumn())))
              {
                  errors.put(dimLevel.levelName, s_rbDim.getString("ERR_NO_ATTRIBUTE_SOURCE_COLUMN"));
              }
          }
      }
      dim.setSelectedIndex(selectedIndex);

      // Name checks apply only to new attributes: an empty name gives ERR_NO_ATTR_NAME, and a name
      // already in the data source gives ERR_ATTRIBUTE_EXISTS.
      if( bNewItem && ( dim.getNewAttr() == null || dim.getNewAttr().equals("") ) ) {
          errors.put(s_rbDBObj.getString("NAME"),s_rbDim.getString("ERR_NO_ATTR_NAME"));
      } else if( bNewItem &&  ( dim.getNewAttr() == null || attrDS.isNameExist(dim.getNewAttr()) ) ) {
            errors.put(s_rbDBObj.getString("NAME"),s_rbDim.getString("ERR_ATTRIBUTE_EXISTS"));
        }

       int validateIndex;
       // only one long (type 3) and one short (type 4) description attribute
       if (attributeType == 3 &&
          (validateIndex = attrDS.getIndexLongDescription()) >= 0 &&
          selectedIndex != validateIndex){
                errors.put(s_rbDim.getString("TYPE"), s_rbDim.getString("MSG_DIMENSION_ATTRIBUTE_ONE_LONG"));
       }
       else if (attributeType == 4 &&
          (validateIndex = attrDS.getIndexShortDescription()) >= 0 &&
          selectedIndex != validateIndex){
                errors.put(s_rbDim.getString("TYPE"), s_rbDim.getString("MSG_DIMENSION_ATTRIBUTE_ONE_SHORT"));
       }

       if( !bApply){
          // Keep visual navigation
          dim.setStartIndex( errors.isEmpty() ? util.stringToInt(request.getParameter("value"), 1) : startIndex + 1 );
          // Set title page
          dim.setPageTitle(
            ( util.stringToInt(request.getParameter("selectedIndex")) < 0 ) ? s_rbDim.getString("ADD_ATTR"):
              (s_rbDim.getString("EDIT_ATTR"))
          );
      }
      // Update current Attribute
      if( errors.isEmpty() && bApply) {
        DimensionAttributes attrs = (DimensionAttributes)dim.getCurrentAttributes();

       //Create display names by default when not supplied explicitly
        if( dim.isCreating()){
            Vector dattrs = attrs.m_attributes;
            int numAttrs = dattrs.size();
            DimAttribute dattr = null;
            for(int i=0; i<numAttrs; i++){
                dattr = (DimAttribute)dattrs.elementAt(i);
                if(dattr.displayName == null || dattr.displayName.length() == 0)
                    dattr.displayName = dattr.attributeName;
            }
        }

        // Name, display name and type are set only for a new attribute or one with a negative id;
        // an attribute with an id of 0 or above keeps them and only its level mappings are
        // replaced.
        DimAttribute dimAttr = (bNewItem)? DimensionAttributes.createDimAttribute():attrDS.getItem(selectedIndex);
        if(bNewItem || dimAttr.id < 0)
        {
            dimAttr.attributeName = dim.getNewAttr();
            dimAttr.displayName = dim.getNewAttr();
            dimAttr.type = attributeType;
        }
        ArrayList alLevelAttributeNames = new ArrayList();
        Vector vAvailableAttrLevels = dim.getAllAvailableAttrLevels();
        // Every checked available level becomes one level name and source column pair, in list
        // order; if none are checked an empty array is stored.
        if(vAvailableAttrLevels != null)
        {
            for(int i = 0; i < vAvailableAttrLevels.size(); i++)
            {
                DimLevel dimLevel;
                if(((dimLevel = (DimLevel) vAvailableAttrLevels.get(i)) != null) &&
                    dimLevel.isSelected())
                {
                    LevelAttributeName levelAttributeName =
                      new LevelAttributeName();
                    levelAttributeName.levelName = dimLevel.levelName;
                    levelAttributeName.levelAttributeName = 
                      dimLevel.getAttributeSourceColumn();
                    alLevelAttributeNames.add(levelAttributeName);
                }
            }
        }
        dimAttr.levelAttributeNames = alLevelAttributeNames.isEmpty() ?
          new LevelAttributeName[]{} : (LevelAttributeName[])
          alLevelAttributeNames.toArray(new LevelAttributeName[
          alLevelAttributeNames.size()]);

        //reset
        dim.resetAvailableAttributeLevel();

        try{
          if( bNewItem )
          {
              dim.addDimAttribute( dimAttr );
              // A newly added attribute is taken to be the last row, and only adds rebuild the
              // OLAP options.
              selectedIndex = attrDS.getRowCount() - 1;

              getDimOLAPOptsUIBean(pageInfo,true).buildOlapOptions(attrs);
          }
          attrDS.setSelectedIndex(Definition.getPageSelectedIndex(selectedIndex));
          attrDS.getDimAttributesUI().setIndexOfFirstVisibleRow(Definition.getPageStartIndex(selectedIndex));
        }
        catch(AdminObjectException aoe){
          errors.put(s_rbDBObj.getString("DIMENSION"),s_rbDim.getString("ERR_GENERAL"));
        }

      }

    }
    else if( pageName != null && pageName.equals(NON_OLAP_ATTRS_PAGE))
    {
        // clear the attribute columns of each of the levels
        DimensionAttributes attrs = (DimensionAttributes)dim.getCurrentAttributes();
        // Submitting the non-OLAP list replaces every level's attribute columns with an empty
        // array.
        Vector levels = attrs.m_levels;
        DimLevel level = null;
        LevelAttribute la = null;
        DimColumn dc = null;
        for(int i = 0 ; i < levels.size() ; i++)
        {
            level = (DimLevel )levels.elementAt(i);
            level.attrColumns = new LevelAttribute[0];
            for (int j =0; j<0 ; j++)
            {
                dc = new DimColumn();
                dc.tableName ="X";
                dc.columnName = "X";
                la = new LevelAttribute();
                la.attrColumn = dc;
                level.attrColumns[j] = la;
            }
        }
    }
    else if( pageName != null && pageName.equals(ADD_NON_OLAP_ATTR_PAGE))
    {
      // nothing to submit on the non OLAP Add Attribute page
    }
    else if( pageName != null && pageName.equals(OLAP_OPTS_PAGE))
    {
        // Request values go straight into the OLAP options data source.
        DimOLAPOptionsDataSource ooDS = getDimOLAPOptsUIBean(pageInfo,true);
        //set OLAP options properties
        BeanUtils.setPropertiesFromRequest(ooDS,request,errors);
    }
    else if( pageName != null && pageName.equals(JOIN_KEYS_PAGE))
    {
        // The selected level pair is cleared, and request values go into the level join keys
        // source, which its getter rebuilds on every call.
        getDimensionBean(pageInfo).setSelLevelPair("");
        DimLevelJoinKeysDataSource ljkDS = getDimLevelJoinKeysUIBean(pageInfo);

        BeanUtils.setPropertiesFromRequest(ljkDS,request,errors);
    }
    else if( pageName != null && pageName.equals(ADD_JOIN_KEYS_PAGE))
    {
        DimensionAttributes attr = (DimensionAttributes)dim.getCurrentAttributes();
        DimJoinKeysDataSource jkDS = getDimJoinKeysUIBean(pageInfo);

        // After the join keys source takes the request values, its hierarchies replace the
        // attributes' hierarchy list.
        BeanUtils.setPropertiesFromRequest(jkDS,request,errors);
        attr.m_hierarchies = jkDS.getHierarchies();
    }
    // user is on another page so just run the super method
    else
    {
        // Any other page uses the superclass's submit and result.
        errors = super.onSubmitForm(pageInfo);
    }

    if( errors != null && !errors.isEmpty() ) {
      // The title and main text go into the same table as the field errors, so the page finds them
      // under the "errors" attribute.
      errors.put("titleText", s_rbDBObj.getString("VALIDATION_ERROR"));
      errors.put("mainText", s_rbDBObj.getString("CORRECT_ERROR"));
      request.setAttribute ("errors", errors);
    }

    return errors;

  } // end onSubmitForm method

  private Vector getShuttleItems( HttpServletRequest request, String parameter )
  {
    String list = request.getParameter( parameter+":items" );
    Vector items = new Vector();
    if( list != null )
    {
      StringTokenizer tokenizer = new StringTokenizer( list, ";" );
      while( tokenizer.hasMoreTokens() )
        items.addElement( tokenizer.nextToken() );
    }
    return items;

  } // end getShuttleItems method

  /**
   * Prepares the schema picker: its bean plus a destination script that writes the chosen value
   * into the schemaName field of the opener window's dbObjectsList form.
   */
  private String onSelectSchemaEvent(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectSchemaBean", getSelectSchemaBean(pageInfo));
    request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.dbObjectsList.schemaName)");
    return SELECT_SCHEMA_PAGE;
  }


  /**
   * Sets the destination script that writes the chosen table into the opener window's
   * dimensionForm tableName field, and names the select table page.
   */
  private String onSelectTableEvent(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("selectValueDestination",
                         "javascript:lovSelect(window.opener.document.dimensionForm.tableName)");
    return SELECT_TABLE_PAGE; //avoid onEvent method call again
  }

  /**
   * Created through AdminObjectFactory on first use, given the connection and a destination under
   * baseURL, then cached. When the factory throws, null is returned and the next call tries again.
   */
  private SelectSchemaObject getSelectSchemaBean(PageInfo pageInfo) {
    SelectSchemaObject bean = (SelectSchemaObject) getCachedObject(pageInfo,
      "selectSchemaBean");
    if( bean == null ){
        try{
          bean = (SelectSchemaObject)AdminObjectFactory.getObjectForCreate(
          "oracle.sysman.emo.adm.SelectSchemaObject");

          bean.setEMConnection(this.getEMConnection(pageInfo));
          bean.setDestination(
          this.resolveURLPrefix( pageInfo, baseURL));

          this.setCachedObject(pageInfo, "selectSchemaBean", bean);
        }catch(AdminObjectException aoe){}
    }
    return bean;
  }

  /**
   * Picks the object the framework binds request data to, from "pageName" and then "source". A
   * missing pageName, or a source that matches no table, gives the DimensionBean.
   */
  protected Object getBean( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    String sourceName = request.getParameter("source");
    String event = request.getParameter("event");

    //Default to Dimension details page
    if( pageName == null)
      return getDimensionBean(pageInfo);
    //Dimension General page
    else if( pageName.equals(GEN_PAGE) )
      return getDimensionBean(pageInfo);
    //Dimension Levels page
    else if( pageName.equals(LEVELS_PAGE) )
      return getDimLevelsUIBean(pageInfo);
    //Dimension Hierarchies page
    else if ( pageName.equals(HIERS_PAGE) ){
      if(sourceName.equals(DIM_HIERS_UI))
        return getDimHierarchiesUIBean(pageInfo);
      else if(sourceName.equals(DIM_LEVEL_JOIN_KEYS_UI))
        return getDimLevelJoinKeysUIBean(pageInfo);
      else if(sourceName.equals(DIM_JOIN_KEYS_UI))
        return getDimJoinKeysUIBean(pageInfo);
      else
        return getDimensionBean(pageInfo);
    }
    // Dimension Add Hierarchy page
    else if ( pageName.equals(ADD_HIER_PAGE) || pageName.equals(ADD_HIER_PAGE) ){
      return getDimensionBean(pageInfo);
    }
    //Dimension Attributes page
    else if( pageName.equals(ATTRS_PAGE))
    {
      if(sourceName.equals(DIM_ATTRIBS_UI))
        return getDimAttributesUIBean(pageInfo);
      else
        return getDimensionBean(pageInfo);
    }
    else if( pageName.equals(NON_OLAP_ATTRS_PAGE)){
      return getDimensionBean(pageInfo);
    }
    //Dimension OLAP Options page
    else if ( pageName.equals(OLAP_OPTS_PAGE) )
    {
      if(sourceName.equals(DIM_OLAP_OPTS_UI))
        return getDimOLAPOptsUIBean(pageInfo, true);
      else
        return getDimensionBean(pageInfo);
    }
    //Dimension Join Keys page
    else if ( pageName.equals(JOIN_KEYS_PAGE) )
    {
      if(sourceName.equals(DIM_LEVEL_JOIN_KEYS_UI))
        return getDimLevelJoinKeysUIBean(pageInfo);
      else
        return getDimensionBean(pageInfo);
    }
    //Dimension View page
    else if ( pageName.equals(VIEW_PAGE) )
    {
      if(sourceName.equals(DIM_HIER_LEVELS_UI))
        return getDimHierLevelsUIBean(pageInfo);
      else
        return getDimensionBean(pageInfo);
    }
    else if(event.equals("goto"))
    {
      //onEvent handles all the prep work for these pages, so do it here as well
      if (pageName.equals( SELECT_SCHEMA_PAGE )) {
        onSelectSchemaEvent(pageInfo);
        return getSelectSchemaBean(pageInfo);
      }
      else if (pageName.equals( SELECT_TABLE_PAGE )) {
        onSelectTableEvent(pageInfo);
      }
    }

    return getDimensionBean(pageInfo);
  }

  /**
   * Returns the cached bean, or asks the superclass for one and sets up its search schema,
   * database version flag and client locale. The result is cached again on every call, null
   * included.
   */
  private DimensionBean getDimensionBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimensionBean dimensionBean = (DimensionBean) getCachedObject(pageInfo,DIM_BEAN);
    if (dimensionBean == null){

      dimensionBean = (DimensionBean)super.getBean(pageInfo);
      if( dimensionBean != null ) {
        dimensionBean.setSearchFilterSchema(dimensionBean.getSchemaName());
        dimensionBean.setISDBVersion10();
        // Without a client locale the bean keeps its own and a debug message is logged.
        if(NLSUtil.getClientLocale(request) != null)
        {
           dimensionBean.setLocale(NLSUtil.getClientLocale(request));
        }
        else{
           if(s_log.isDebugEnabled()) {
                s_log.debug(s_rbDim.getString("ERR_CLIENT_LOCALE"));
            }
        }
      }
    }
    setCachedObject(pageInfo, DIM_BEAN, dimensionBean);
    return dimensionBean;
  }

  /**
   * Created from the bean's current attributes the first time it is needed and reused until
   * resetBean or onRevert removes it; the other data source getters below follow the same pattern.
   */
  private DimLevelsDataSource getDimLevelsUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimLevelsDataSource levelDS =
            (DimLevelsDataSource) getCachedObject(pageInfo, DIM_LEVELS_UI_BEAN);
    if (levelDS == null) {
      DimensionBean dim = getDimensionBean(pageInfo);
      dim.setSearchFilterSchema(dim.getSchemaName());
      levelDS =
      new DimLevelsDataSource((DimensionAttributes)dim.getCurrentAttributes());
      levelDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_LEVELS_UI_BEAN, levelDS);
    }
    return levelDS;
  }

  private DimAttributesDataSource getDimAttributesUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimAttributesDataSource attrDS =
            (DimAttributesDataSource) getCachedObject(pageInfo,
                                             DIM_ATTRIBS_UI_BEAN);
    if (attrDS == null) {
      DimensionBean dim = getDimensionBean(pageInfo);
      attrDS =
      new DimAttributesDataSource((DimensionAttributes)dim.getCurrentAttributes());
      attrDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_ATTRIBS_UI_BEAN, attrDS);
    }
    return attrDS;
  }

  private DimHierarchiesDataSource getDimHierarchiesUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimHierarchiesDataSource hierDS =
            (DimHierarchiesDataSource) getCachedObject(pageInfo,
                                              DIM_HIERS_UI_BEAN);
    if (hierDS == null) {
      DimensionBean dim = getDimensionBean(pageInfo);
      hierDS =
      new DimHierarchiesDataSource((DimensionAttributes)dim.getCurrentAttributes());
      hierDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_HIERS_UI_BEAN, hierDS);
    }
    return hierDS;
  }

  private DimHierLevelsDataSource getDimHierLevelsUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimHierLevelsDataSource hierLevelDS =
            (DimHierLevelsDataSource) getCachedObject(pageInfo,
                                              DIM_HIER_LEVELS_UI_BEAN);
    if (hierLevelDS == null) {
      DimensionBean dim = getDimensionBean(pageInfo);
      hierLevelDS = new DimHierLevelsDataSource((DimensionAttributes)dim.getCurrentAttributes());
      hierLevelDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_HIER_LEVELS_UI_BEAN, hierLevelDS);
    }
    return hierLevelDS;
  }

  /**
   * Whatever is cached, this builds a new source from the bean's selected hierarchy and caches it,
   * so every caller gets the current hierarchy's join keys.
   */
  private DimLevelJoinKeysDataSource getDimLevelJoinKeysUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimLevelJoinKeysDataSource ljkDS =
              (DimLevelJoinKeysDataSource) getCachedObject(pageInfo,
                                              DIM_LEVEL_JOIN_KEYS_UI_BEAN);
    // always rebuilt for the currently selected hierarchy
      DimensionBean dim = getDimensionBean(pageInfo);
      ljkDS = new DimLevelJoinKeysDataSource(dim.getSelHier(), (DimensionAttributes)dim.getCurrentAttributes());
      ljkDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_LEVEL_JOIN_KEYS_UI_BEAN, ljkDS);
    return ljkDS;
  }

  /**
   * Creating this source also creates and caches the hierarchies data source, through
   * getDimHierarchiesUIBean.
   */
  private DimJoinKeysDataSource getDimJoinKeysUIBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimJoinKeysDataSource jkDS =
              (DimJoinKeysDataSource) getCachedObject(pageInfo,
                                              DIM_JOIN_KEYS_UI_BEAN);
    if (jkDS == null) {
      DimensionBean dim = getDimensionBean(pageInfo);
      DimHierarchiesDataSource hierDS = getDimHierarchiesUIBean(pageInfo);
      String selHierName = (String)hierDS.getDataAt(hierDS.getSelectedIndex(),LEVEL_NAME);
      jkDS = new DimJoinKeysDataSource(dim, (DimensionAttributes)dim.getCurrentAttributes());
      jkDS.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN, jkDS);
    }
    return jkDS;
  }

  /**
   * Rebuilt when missing or when the bean reports isModified(). The editable flag is applied only
   * on a rebuild; a cached instance keeps its previous setting, so callers set it explicitly.
   */
  private DimOLAPOptionsDataSource getDimOLAPOptsUIBean(PageInfo pageInfo,boolean editable) {
    HttpServletRequest request = pageInfo.getServletRequest();

    DimOLAPOptionsDataSource olapOptDS =
            (DimOLAPOptionsDataSource) getCachedObject(pageInfo,
                                              DIM_OLAP_OPTS_UI_BEAN);
    DimensionBean dim = getDimensionBean(pageInfo);
    if ((olapOptDS == null) || dim.isModified())
    {
      olapOptDS =
      new DimOLAPOptionsDataSource((DimensionAttributes)dim.getCurrentAttributes());
      olapOptDS.setLocale(NLSUtil.getClientLocale(request));
      if(editable)
      olapOptDS.setUpdateable(true);
    else
      olapOptDS.setUpdateable(false);
      setCachedObject(pageInfo, DIM_OLAP_OPTS_UI_BEAN, olapOptDS);
    }
    return olapOptDS;
  }

  /**
   * The header is built from the localized "DIMENSION" label and the bean's name.
   */
  public Link[] getNavigatorPath( PageInfo pageInfo )
  {
    DimensionBean bean = this.getDimensionBean( pageInfo );
    String otype = this.getString("DIMENSION",pageInfo);
    return bean.getNavigatorPath(pageInfo,getHeader(pageInfo,otype,bean.getName()));
  }

  /**
   * Publishes the bean under three names and every data source. Calling the getters here creates
   * any source that is missing and rebuilds the level join keys source on every request.
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(DIM_BEAN,getDimensionBean(pageInfo));
    request.setAttribute("mainEmoBean",getDimensionBean(pageInfo));
    request.setAttribute("objectBean",getDimensionBean(pageInfo));
    request.setAttribute(DIM_LEVELS_UI_BEAN, getDimLevelsUIBean(pageInfo));
    request.setAttribute(DIM_HIERS_UI_BEAN, getDimHierarchiesUIBean(pageInfo));
    request.setAttribute(DIM_HIER_LEVELS_UI_BEAN, getDimHierLevelsUIBean(pageInfo));
    request.setAttribute(DIM_LEVEL_JOIN_KEYS_UI_BEAN, getDimLevelJoinKeysUIBean(pageInfo));
    request.setAttribute(DIM_JOIN_KEYS_UI_BEAN, getDimJoinKeysUIBean(pageInfo));
    request.setAttribute(DIM_ATTRIBS_UI_BEAN, getDimAttributesUIBean(pageInfo));
    String event = request.getParameter("event");
    String pageName = request.getParameter("pageName");
    if(event != null)
    {
      // OLAP options are read-only for the view event or a goto to the view page; with no event
      // this attribute is not set.
      if(event.equals("view") || (event.equals("goto") && pageName.equals(VIEW_PAGE)))
        request.setAttribute(DIM_OLAP_OPTS_UI_BEAN, getDimOLAPOptsUIBean(pageInfo,false));
      else
        request.setAttribute(DIM_OLAP_OPTS_UI_BEAN, getDimOLAPOptsUIBean(pageInfo,true));
    }

    // The table search picker is set up on Add Level, and the schema picker when there is no event
    // or page name or the page is General.
    if ( event != null && pageName != null &&
        !pageName.equals( GEN_PAGE ) )
    {
      if ( event.equals("addLevel") || pageName.equals(ADD_LEVEL_PAGE)  ){
        setModalLOVDest(pageInfo, "searchTable",
                        baseURL, "selectTable", "", null, "callBackLov");
      }
    }
    else
    {
      setModalLOVDest(pageInfo, "searchSchema",baseURL, "selectSchema", "", null, "callBackLov");
    }

    request.setAttribute(DIM_BUNDLE, new BundleDataObject(NLSUtil.getBundle(DimensionMsg.class.getName(),request)));

    request.setAttribute(DB_OBJ_BUNDLE, DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)) );

    // The schema picker page also needs its bean and destination script as request attributes.
    if (pageName != null && pageName.equals(SELECT_SCHEMA_PAGE)){
      request.setAttribute("selectSchemaBean", getSelectSchemaBean(pageInfo));
      request.setAttribute("selectSchemaDestination","javascript:lovSelect(window.opener.document.dbObjectsList.schemaName)");
    }

  }

  /**
   * Clears the bean and every data source, so the next access rebuilds all of them from scratch.
   */
  protected void resetBean(PageInfo pageInfo) {
    super.resetBean(pageInfo);

    removeCachedObject(pageInfo, DIM_BEAN);
    removeCachedObject(pageInfo, "objectBean"); //just to ensure
    removeCachedObject(pageInfo, DIM_HIERS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_HIER_LEVELS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_LEVEL_JOIN_KEYS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_LEVELS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_ATTRIBS_UI_BEAN);
    removeCachedObject(pageInfo, DIM_OLAP_OPTS_UI_BEAN);
  }

  protected String getDefaultPage()
  {
    return GEN_PAGE;
  }


  /**
   * After the superclass revert the posted page is shown again, except that the join keys page
   * goes back to General.
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException{
    super.handleRevert(pageInfo);
    String dest;
    HttpServletRequest request = pageInfo.getServletRequest();

    dest = request.getParameter("pageName");
    if (JOIN_KEYS_PAGE.equals(dest))
      dest = GEN_PAGE;

    return dest;
  }

  /**
   * The bean and its level selections are reverted first, then every data source is dropped so the
   * getters rebuild them from the reverted attributes.
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException,
                                                     IOException {
    DimensionBean dimBean = getDimensionBean(pageInfo);
    dimBean.revert();
    dimBean.revertLevelSelectedAttributes();

    this.removeCachedObject(pageInfo, DIM_HIERS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_HIER_LEVELS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_LEVEL_JOIN_KEYS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_JOIN_KEYS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_LEVELS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_ATTRIBS_UI_BEAN);
    this.removeCachedObject(pageInfo, DIM_OLAP_OPTS_UI_BEAN);
  }

  /**
   * Stores the event, absolute row index and texts on the bean for the confirmation page. The
   * delete branches expect that page to post the same event back with pageName set to this page
   * and selectedIndex set to this index.
   */
  private String processDeleteConfirmation(PageInfo pageInfo, String event, int selectedIndex
      , String pageTitle, String confirmBodyMessage, String confirmDeleteMessage)
  {
    DimensionBean dim = getDimensionBean(pageInfo);
    dim.setEventName(event);
    dim.setSelectedIndex(selectedIndex);
    dim.setPageTitle(pageTitle);
    dim.setConfirmBodyMessage(confirmBodyMessage);
    dim.setConfirmDeleteMessage(confirmDeleteMessage);
    dim.setConfirmPageName(DELETE_CONFIRMATION_PAGE);
    return DELETE_CONFIRMATION_PAGE;
  }

  /**
   * True only when the request came from the delete confirmation page.
   */
  private boolean isExecuteDelete(String pageName)
  {
    return DELETE_CONFIRMATION_PAGE.equals(pageName) ;
  }

  /**
   * Reads the page name from the controller cache rather than the request and picks a create or
   * edit topic from the bean's creating flag. Add Level uses the new-item flag, Add Attribute uses
   * getIsNewDimAttribute, and any other page gives null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    DimensionBean bean = getDimensionBean(pageInfo);
    boolean bIsCreating = bean.getCreating();

    if(pageName == null)
    {
      helpTopic = null;
    }
    else if(GEN_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_general" : "oracle_olap_cs_dimed_general";
    }
    else if(LEVELS_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_levels" : "oracle_olap_cs_dimed_levels";
    }
    else if(HIERS_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_hierarchies" : "oracle_olap_cs_dimed_hierarchies";
    }
    else if(ATTRS_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_attributes" : "oracle_olap_cs_dimed_attributes";
    }
    else if(OLAP_OPTS_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_options" : "oracle_olap_cs_dimed_options";
    }
    else if(JOIN_KEYS_PAGE.equals(pageName))
    {
      helpTopic = bIsCreating ? "oracle_olap_cs_dimcr_joinkeys" : "oracle_olap_cs_dimed_joinkeys";
    }
    else if(VIEW_PAGE.equals(pageName))
    {
      helpTopic = "oracle_olap_cs_dimview";
    }
    else if(ADD_LEVEL_PAGE.equals(pageName))
    {
      helpTopic = bean.getIsNewItem() ? "oracle_olap_cs_dim_add_level" : "oracle_olap_cs_dim_edit_level";
    }
    else if(ADD_HIER_PAGE.equals(pageName))
    {
      helpTopic = "oracle_olap_cs_dim_add_hierarchy";
    }
    else if(ADD_ATTR_PAGE.equals(pageName))
    {
      helpTopic = bean.getIsNewDimAttribute() ? "oracle_olap_cs_dim_add_attribute" : "oracle_olap_cs_dim_edit_attribute";
    }
    else if(MOD_HIER_LEVELS_PAGE.equals(pageName))
    {
      helpTopic = "oracle_olap_cs_dim_edit_hierarchy";
    }
    return helpTopic;
  } // end getHelpTopic

} // end DimensionController class
