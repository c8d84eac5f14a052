/*
 * Backs the pages that create, edit and view a database dimension, which is made of levels,
 * hierarchies with level rollups and join keys, and dimension attributes. Page edits change the
 * DimensionAttributes from getCurrentAttributes. saveSelectiveState copies a snapshot into the
 * original attributes, which the isLevelNew, isHierarchyNew and isDimAttributeNew checks compare
 * against. Table, column and attribute pickers query dictionary views over the bean's
 * EMConnection. Many JSP getters act as cursors that advance the shared iRowIndex or iChoiceIndex
 * on each call, so pages must call them in a fixed order. The validate methods put localized
 * messages into a caller's Hashtable.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.cube.CubeDataSource;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 This class is the Data Bean class for dimension.
 */
public class DimensionBean extends SchemaObject
{
  /**
   * Created on the first getSQLGenerator call and reused for the life of the bean.
   */
  private DimensionSQLGenerator m_dimensionSQLGenerator = null;
  /**
   * Rows per page for the paged lists: getAvailableAttrLevels and getSearchResultTable return at
   * most this many entries, starting at the 1-based start index.
   */
  public static final int            blockSize              = 10;
 
  /**
   * Server-side attribute used by the JSP pages. It stores the current state in
   * the iterating state machine. It is a read-only attribute that is used
   * by the CurrentState tag to get the current state. It is not mapped to a
   * JavaBean's property.
   */
  public static final String ATTRIBUTE_STATE                = "currentState";
 
  /**
   * Server-side attributed used by the JSP pages. It contains the UI selected
   * state index. The UI selected state index is an INT which indicates where
   * the current state is within a wizard or folder. All UI selected state
   * indices should be listed as constants.
   */
  public static final String ATTRIBUTE_SELECTED_INDEX       = "selectedIndex";
 
  /**
   * Server-side attribute used by the JSP pages. It contains a localized string
   * for the current page's title. The
   * application should calculate a value and set this attribute accordingly.
   */
  public static final String ATTRIBUTE_PAGE_TITLE           = "pageTitle";
 
  /** Dimension: Server side attribute used by the JSP pages to get selected table name. */
  public static final String ATTRIBUTE_TABLE_NAME           = "tableName";
 
  /** Dimension: Server side attribute used by the JSP pages to get selected level type. */
  public static final String ATTRIBUTE_LEVEL_TYPE           = "selLevelType";
 
  /** Dimension: Server side attribute used by the JSP pages to know whether a level is selected. */
  public static final String ATTRIBUTE_IS_SELECTED          = "isSelectedLevel";
 
  /** Dimension: Server side attribute used by the JSP pages to get selected level name. */
  public static final String ATTRIBUTE_LEVEL_NAME           = "levelName";

  /** Dimension: Server side attribute used by the JSP pages to get length of attribute levels. */
  public static final String ATTRIBUTE_LENGTH               = "length";
 
  /** Dimension: Server side attribute used by the JSP pages to get attribute source column. */
  public static final String ATTRIBUTE_SOURCE_COLUMN        = "attributeSourceColumn";
 
  /** Dimension: Server side attribute used by the JSP pages to get selected start index. */
  public static final String ATTRIBUTE_START_INDEX          = "startIndex";

  /** Dimension: Server side attribute used by the JSP pages to get Level attribute data. */
  public static final String ATTRIBUTE_LEVEL_ATTRIBUTE_DATA = "levelAttributeData";
  
  // Dummy parameter value that is never be matched. 
  private static final String Fake_Paramter_Value = "Fake0987654321123Value";
 
  /**
   * Breadcrumb text set by setPageTitle. getNavigatorPath appends it once as a plain link and then
   * clears it, so the crumb appears only on the next path built.
   */
  private String               sCubeBreadcrumbs        = "";
  /**
   * Base navigation links (targets and search result) built on the first getNavigatorPath call and
   * cached here. Each call works on a clone, so per-page links never pile up in this vector.
   */
  private Vector               linksNavigation         = null;
  /**
   * Rows of the last dba_tables search, held as SchemaTable entries. It is null until the first
   * search and is rebuilt by every getTableValues call.
   */
  private ArrayList            alSearchResultSchemaTable = null;
  /**
   * Row most recently read by getSearchResultSchemaName. The table-name getters read from it, so
   * on each row they must be called after that getter.
   */
  private SchemaTable          currentSchemaTable        = null;
  
  /**
   * Set by _synchronizeOlapAndOracleServer when the snapshot has no dimension attributes but
   * DimHelper finds level attributes. Callers read it through createMetaDataNeeded.
   */
  private boolean      m_createMetaDataNeeded = false;
  private Vector       m_availCols            = new Vector(1);
  private Vector       m_selCols              = new Vector(1);
  private Vector       m_availLevels          = new Vector(1);
  private Vector       m_selLevels            = new Vector(1);
  /**
   * An empty string means nothing is chosen yet, and getSelHier fills in a default on the first
   * read. m_selLevel and m_selLevelPair below work the same way.
   */
  private String       m_selHier              = new String();
  private String       m_selLevel             = new String();
  private String       m_selLevelPair         = new String();
  private String       m_newHier              = new String();
  private String       m_newLevel             = new String();
  private String       m_selLevelType         = new String();
  private String       m_selLevelTable        = new String();
 
  private Vector       m_availTableColumns    = new Vector(1);
  private Vector       m_selTableColumns      = new Vector(1);
 
  private String       m_newAttr              = new String();
  private String       m_selAttrType          = new String();
  private Vector       m_availAttrLevels      = new Vector(1);
  private Vector       m_selAttrLevels        = new Vector(1);
  
  /**
   * Copies of the dimension's levels, each flagged as selected when the current dimension
   * attribute maps to it. Null means getAvailableAttrLevels rebuilds the copies on its next call.
   */
  private Vector    	 vAvailableAttrLevels       = new Vector();
  /**
   * Choice list for the attribute source column dropdown of the current row. The localized NONE
   * entry is always first.
   */
  private Vector        vAttributeSourceColumn     = new Vector();
  /**
   * Level-to-column groupings read from dba_dim_attributes, one LevelAttributeColumn per level,
   * plus any entries added through addCurrentLevelAttributeColumn.
   */
  private ArrayList     alNonOlapAttribute      = null;
  private ArrayList     alLevelAttributes          = null;
  private ArrayList     alNewLevelAttributes       = null;
  /**
   * The level-attribute entry being edited or iterated. It is set by getAttributeLevel,
   * setAddAttribute or setCurrentLevelAttributeColumn.
   */
  private LevelAttributeColumn levelAttributeColumn   = null;
  /**
   * Level of the current row in the attribute-level table. getIsSelectedLevel sets it, and the
   * name, description and source-column getters read it.
   */
  private DimLevel      currentDimLevel            = null;
  private HashMap       hashMapAttrLevels          = new HashMap();
  private String       m_selAttrLevel         = new String();
  private Vector       m_availLevelColumns    = new Vector(1);
  private Vector       m_selLevelColumns      = new Vector(1);
  /**
   * Built from getLocale while the fields initialize. The type tables below read their labels from
   * it, and field initializers run in textual order, so it must stay declared above them.
   */
  private ResourceBundle rb     = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
 
  /**
   * Each row is {localized label, type code}. getLevelTypes offers only the normal type unless the
   * dimension type is 1.
   */
  private final String[][] allNormalLevelTypes = {
    {rb.getString("ATTRIBUTE_NORMAL"), "0"}
  };
  /**
   * Time dimensions add day, month, quarter and year levels with codes 5 to 8. These are the same
   * codes _validateHierarchyLevels checks for repeats.
   */
  private final String[][] allTimeLevelTypes = {
    {rb.getString("ATTRIBUTE_NORMAL"), "0"},
    {rb.getString("TIME_DIMENSION_LEVEL_DAY"), "5"},
    {rb.getString("TIME_DIMENSION_LEVEL_MONTH"), "6"},
    {rb.getString("TIME_DIMENSION_LEVEL_QUARTER"), "7"},
    {rb.getString("TIME_DIMENSION_LEVEL_YEAR"), "8"}
  };
  /**
   * Codes 3 and 4 mark long and short description attributes. Time dimensions add codes 9 and 10
   * in the table below.
   */
  private final String[][] allNormalAttributeTypes = {
    {rb.getString("ATTRIBUTE_NORMAL"), "0"},
    {rb.getString("ATTRIBUTE_LONG_DESCRIPTION"), "3"},
    {rb.getString("ATTRIBUTE_SHORT_DESCRIPTION"), "4"}
  };
  private final String[][] allTimeAttributeTypes = {
    {rb.getString("ATTRIBUTE_NORMAL"), "0"},
    {rb.getString("ATTRIBUTE_LONG_DESCRIPTION"), "3"},
    {rb.getString("ATTRIBUTE_SHORT_DESCRIPTION"), "4"},
    {rb.getString("ATTRIBUTE_TYPE_END_DATE"), "9"},
    {rb.getString("ATTRIBUTE_TYPE_TIME_SPAN"), "10"}
  };
  /**
   * Table last picked by getLevelTypes or getAttrTypes. getAttrTypesValue and getAttrTypesText
   * walk through it with iChoiceIndex.
   */
  private String[][] saChoices = new String[0][0];
 
  private Vector       m_newHierarchies       = new Vector();
  private Vector       m_newLevelsWithDefaults = new Vector();
  private String       pageTitle ="";
  private String       confirmBody ="";
  private String       confirmDelete ="";
  private String       confirmPageName = "";
  private String       eventName = "";
  private String       levelName = "";
  private String       searchFilterSchema = "";
  private String       searchFilterName = "";
  /**
   * 1-based first row of the current page. getAvailableAttrLevels and getSearchResultTable convert
   * it to a 0-based index.
   */
  private int          m_startIndex = 1;
  /**
   * -1 means nothing is selected. The value is exposed both as an int and as a string.
   */
  private int          iSelectedIndex = -1;
  /**
   * Cursor into whichever choice list a page is rendering. The list getters reset it to 0 and the
   * Text getters advance it.
   */
  private int          iChoiceIndex = -1;
  /**
   * Row cursor shared by the attribute-level table, the table search results and the
   * level-attribute list. Each list's getter resets it and the per-row getters advance it, so two
   * of these lists cannot be rendered interleaved.
   */
  private int          iRowIndex = -1;
  /**
   * Wizard state number, which getStateString turns into text through Definition.
   */
  private int          iState = 0;
  private boolean      bDBVersion10 = false;
  private boolean      bIsNewItem = false;
  private DimAttribute dimAttribute = null;


  /**
   * Current and original start as separate, empty DimensionAttributes. saveSelectiveState fills in
   * the original later.
   */
  public DimensionBean() {
    setCurrentAttributes(new DimensionAttributes());
    setOriginalAttributes(new DimensionAttributes());
  }

  public String getDestination() {
    return super.resolveURLPrefix("/database/olap/dimension");
  }

  public String getSearchTable() {
    // Builds a javascript: link that calls launchLov on this bean's destination with
    // event=selectTable; it opens the table picker.
    return "javascript:launchLov('" + getDestination() + "?event=selectTable',700,600)";
  }


  /**
    This method is used to get SQL generator.

    @return EMObjectSQLGenerator The SQL Generator
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_dimensionSQLGenerator == null)  {
      m_dimensionSQLGenerator = DimensionSQLGenerator.getInstance();
    }
    return m_dimensionSQLGenerator;
  }
 
  public String getSQLText()
  {
    String            sql = "";
    Vector       SQLs;

    // Create mode uses getCreateSQLs and every other mode uses getEditSQLs. Each statement is
    // followed by a newline, and a null list gives an empty string.
    if (isCreating()) {
      SQLs = getCreateSQLs();
    } else {
      SQLs = getEditSQLs();
    }

    if (SQLs != null) {
      for (int i=0; i<SQLs.size(); i++) {
        sql = sql + (String)SQLs.elementAt(i) + "\n";
      }
    }
    return sql;
  }

/**
    This method is used to get the EMObjectInitializer object
     @return EMObjectInitializor object
 **/
  public EMObjectInitializer getInitializer(){
              // Only initialization type 0 gets an initializer. The shared DBDimensionInitializer
              // instance receives this bean's locale on every call, and any other type yields
              // null.
              int iniType = this.getInitializationType();
              if(iniType ==0){
                            EMObjectInitializer instance =DBDimensionInitializer.getInstance();
                            instance.setLocale(getLocale());
                            return instance ;
              }
              else
                            return null;
  }


  public String getStateString()
  {
    return Definition.getStateString(iState);
  }

  public int getState()
  {
    return iState;
  }

  public void setState(int state)
  {
    iState = state;
  }

  public boolean getIsNewItem()
  {
    return bIsNewItem;
  }

  public void setIsNewItem(boolean isNewItem)
  {
    bIsNewItem = isNewItem;
  }

  public String getDimName()
  {
    return getName();
  }

  public void setDimName(String dimName)
  {
    setName(dimName);
  }

  public Vector getAvailColNames()
  {
    return m_availCols;
  }

  public void setAvailColNames(Vector availCols)
  {
    m_availCols = availCols;
  }

  public Vector getSelColNames()
  {
    return m_selCols;
  }

  public void setSelColNames(Vector selCols)
  {
    m_selCols = selCols;
  }

  public Vector getAvailLevelNames()
  {
    return m_availLevels;
  }

  public void setAvailLevelNames(Vector availLevels)
  {
    m_availLevels = availLevels;
  }

  public Vector getSelLevelNames()
  {
    return m_selLevels;
  }

  public void setSelLevelNames(Vector selLevels)
  {
    m_selLevels = selLevels;
  }

  public String getSelHier()
  {
    // If m_selHier has not been set yet, default it to the
    // first hierarchy with join keys if there is one.
    if (m_selHier.equals(""))  {
      // Defaults to the first hierarchy that has or needs join keys. If there is none, m_selHier
      // stays empty and the default is tried again on the next read.
      String hiers[] = getHiersWithJKS();
      if (hiers.length != 0)
        m_selHier = hiers[0];
    }
    return m_selHier;
  }

  public void setSelHier(String selHier)
  {
    m_selHier = selHier;
  }

  public String getSelLevel()
  {
    if (m_selLevel.equals(""))  {
      // Defaults to the first level name in the current order. With no levels it stays empty.
      String levels[] = getAllLevels();
      if (levels.length != 0)
        m_selLevel = levels[0];
    }
    return m_selLevel;
  }

  public String[] getAllLevels()
  {
    Vector levels = getLevelValues(); 
    String allLevels[] = new String[levels.size()];

    for (int i=0; i< levels.size(); i++)
      allLevels[i] = (String)levels.elementAt(i);

    return allLevels;
  }

  public void setSelLevel(String selLevel)
  {
    m_selLevel = selLevel;
  }

  public String getSelLevelPair()
  {
    if (m_selLevelPair.equals(""))  {
      // getLevelPairs reads m_selHier directly, so the pair list follows whatever hierarchy is
      // selected at the time of this first read.
      String pairs[] = getLevelPairs();
      if (pairs.length != 0)
        m_selLevelPair = pairs[0];
    }
    return m_selLevelPair;
  }

  public void setSelLevelPair(String selLevelPair)
  {
    m_selLevelPair = selLevelPair;
  }

  public String getNewHier()
  {
    return m_newHier;
  }

  public void setNewHier(String hierName)
  {
    m_newHier = hierName;
  }

  public String getNewLevel()
  {
    return m_newLevel;
  }

  public void setNewLevel(String levelName)
  {
    m_newLevel = levelName;
  }

  public String getNewAttr()
  {
    return m_newAttr;
  }

  public void setNewAttr(String attrName)
  {
    m_newAttr = attrName;
  }

  public Vector getAvailTableColumns()
  {
    Vector allColumns, selColumns;
    Vector availColumns = new Vector(1);
    String col;
    // The selected level table is expected as SCHEMA.TABLE, split at the first dot. For example,
    // "SH.TIMES" queries owner SH and table TIMES, while a name without a dot yields an empty
    // vector.
    String fullTableName =  util.stringToSearchString(getSelLevelTable());
    int dotPos;

    if (fullTableName != null && fullTableName.length() > 0) {
      dotPos = fullTableName.indexOf(".");
      if (dotPos != -1) {
        // getColumnValues also replaces m_availCols as a side effect. Columns already in the
        // selected list are left out, using exact string matching.
        allColumns = getColumnValues(fullTableName.substring(0, dotPos), fullTableName.substring(dotPos+1)); 
        selColumns = getSelTableColumns();
        for (int i=0; i<allColumns.size(); i++)  {
          if (selColumns.indexOf((String)allColumns.elementAt(i)) == -1)
            availColumns.addElement((String)allColumns.elementAt(i));
        }
      }
    }
    return availColumns;
  }

  public void setAvailTableColumns(Vector availCols)
  {
    m_availTableColumns = availCols;
  }

  public Vector getSelTableColumns()
  {
    return m_selTableColumns;
  }

  public void setSelTableColumns(Vector selCols)
  {
    m_selTableColumns = selCols;
  }
  
  public Vector getAvailAttrLevels()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    Vector levels = current.m_levels;
    Vector allLevelNames = new Vector(levels.size());
    DimLevel     level = null;
    Vector  availLevelNames = new Vector();
    Vector  selLevelNames;

    // Get All Levels At First 
    for (int i = 0; i < levels.size(); i++)  {
      level = (DimLevel)levels.elementAt(i);
      allLevelNames.addElement(level.levelName);
    }

    // Names already chosen in m_selAttrLevels are removed; the rest keep the dimension's level
    // order.
    selLevelNames = getSelAttrLevels();
    for (int i=0; i<allLevelNames.size(); i++)  {
      if (selLevelNames.indexOf((String)allLevelNames.elementAt(i)) == -1)
        availLevelNames.addElement((String)allLevelNames.elementAt(i));
    }
    return availLevelNames;
  }

  public void setAvailAttrLevels(Vector availLevels)
  {
    m_availAttrLevels = availLevels;
  }

  public Vector getSelAttrLevels()
  {
    return m_selAttrLevels;
  }
  
  /**
   * Set attribute start row Index.
   * Server-side attribute used by the JSP pages. It contains a start row Index. It
   * a int type read-write attribute that is mapped to a JavaBean's property.
   */ 
  public void setStartIndex(int startIndex) {
   m_startIndex = startIndex ;
  }
  
  /**
   * Get attribute start row Index.
   * Server-side attribute used by the JSP pages. It contains a start row Index. It
   * a int type read-write attribute that is mapped to a JavaBean's property.
   */ 
  public int getStartIndex() {
   return m_startIndex;
  }
  
  /**
   * Get Length of available Attribute level.
   * Server-side attribute used by the JSP pages. It contains a length of available
   * attribute level.
   */ 
  public Integer getLength_2() {
    // Counts the whole copied level list, not just the current page.
    return new Integer((vAvailableAttrLevels == null) ? 0 : vAvailableAttrLevels.size());
  }
  
  /**
   * Get Version information of the database .
   * Server-side attribute used by the JSP pages. It contains a version information of the
   * database.
   */ 
  public boolean getIsDBVersion10() {
    return bDBVersion10 ;
  }
  
  /**
   * Set Version of current database to attribute bDBVersion10..
   * Server-side attribute used by the JSP pages. It contains a version information of the
   * database.
   */ 
  public void setISDBVersion10() {
        // Asks DBObjectsDataSource, over this bean's connection, whether the server version is at
        // least 10.0. getIsDBVersion10 only returns the stored result, so this must run first.
        bDBVersion10 = DBObjectsDataSource.isDBVersionGTE(getEMConnection(), "10.0") ;
  }
  
  /**
   * Reset Available Attribute Level to NULL .
   * Server-side attribute used by the JSP pages. It contains a data for Available
   * attribute level .
   */ 
   public void resetAvailableAttributeLevel() {
      // Makes getAvailableAttrLevels rebuild its copies and selection flags on its next call.
      vAvailableAttrLevels = null ;
      }
   
  /**
   * Get Available Attribute Level data.
   * Server-side attribute used by the JSP pages. It contains a data for Available
   * attribute level .
   */ 
  public Vector getAllAvailableAttrLevels() {
      return vAvailableAttrLevels ;
  }
  
  /**
   * Get Available Attribute Level data.
   * Server-side attribute used by the JSP pages. It contains a data for Available
   * attribute level .
   */ 
  public Vector getAvailableAttrLevels() {
    
    if (vAvailableAttrLevels == null) {
      // getAttrLevels also points vAvailableAttrLevels at the live level vector. Further down,
      // that field is replaced by a new vector of copies.
      Vector       vMasterAttrLevels = getAttrLevels();
      LevelAttributeName []  levelAttrs = getCurrentDimAttribute().levelAttributeNames;
      // -1 when the current attribute has no level mappings; the matching loop is then skipped and
      // no level is marked selected. A current dimension attribute must be set before this call.
      int length = (levelAttrs != null) ? levelAttrs.length : - 1;

      if (vMasterAttrLevels != null) {
             DimLevel dimLevel;
               // Copy each level, marking those used by the current dimension attribute
               int i, j;
               int maxLevelCount = vMasterAttrLevels.size();
               vAvailableAttrLevels = new Vector(maxLevelCount);
               
               for (i = 0; i < maxLevelCount; i++) {
                 currentDimLevel = (DimLevel)vMasterAttrLevels.elementAt(i);
                 // The new DimLevel copies the name, description and column array reference.
                 // Selection flags and source columns set here therefore stay off the dimension's
                 // own levels, though the column array itself is shared.
                 dimLevel = new DimLevel();
                 dimLevel.levelName = currentDimLevel.levelName ; 
                 dimLevel.description = currentDimLevel.description ;
                 dimLevel.levelColumns = currentDimLevel.levelColumns ;
                  for (j = 0; j < length; j++) {
                    // The first mapping whose level name matches wins, and its level attribute
                    // name becomes the preselected source column.
                    if (levelAttrs[j].levelName.equals(currentDimLevel.levelName)) {
                       dimLevel.setSelected(true);
                       dimLevel.setAttributeSourceColumn(levelAttrs[j].levelAttributeName);
                       break ;
                     }
                  }
                  vAvailableAttrLevels.add(dimLevel);
                 }
     }
    }
    Vector vResult = new Vector();
    // Converts the 1-based start index. From here on, getAttributeSourceColumn advances iRowIndex
    // once per row.
    iRowIndex = getStartIndex() - 1;
    
    if (vAvailableAttrLevels != null) {
      // The page covers indexes start-1 up to start-1+blockSize, clipped to the list. With 23
      // levels and startIndex 21, the page holds indexes 20, 21 and 22.
      int iLastIndex = iRowIndex + blockSize;
      if (iLastIndex > vAvailableAttrLevels.size()) {
        iLastIndex = vAvailableAttrLevels.size() ;
      }
      for (int i = iRowIndex; i < iLastIndex; i ++) {
        vResult.add( vAvailableAttrLevels.get(i));
      }
    }

    return vResult; 
  }
  
  /**
   * Get Available Attribute Level data at given index.
   * Server-side attribute used by the JSP pages. It contains a data for Available
   * attribute level .
   */ 
  public DimLevel getItemAvailableAttrLevels(int index) {
      // Returns null for an index past the end; negative indexes are not checked.
      return ((vAvailableAttrLevels != null) && (index < vAvailableAttrLevels.size())) ? (DimLevel)vAvailableAttrLevels.get(index) : null;
  }
  
  private Vector getAttrLevels()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    Vector levels = current.m_levels;
    // Returns the current level vector itself and also stores it in vAvailableAttrLevels. So
    // getDimLevel and the level-attribute getters that call this replace any copied list.
    return vAvailableAttrLevels = levels; 
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains level name. It is
   * a read-only attribute and does not have a JavaBean's property.
   */
  public String getLevelName() {
      return (vAvailableAttrLevels == null || currentDimLevel ==null) ?"" :currentDimLevel.levelName;
  }

  /**
   * Server-side attribute used by the JSP pages. It contains level description. It is
   * a read-only attribute and does not have a JavaBean's property.
   */
  public String getLevelNameDescription() {
      return (vAvailableAttrLevels == null || currentDimLevel == null) ?"" :currentDimLevel.description ;
  }

  /**
   * Server-side attribute used by the JSP pages. It contains selected Level. It is
   * a read-only attribute and does not have a JavaBean's property.
   */
  public boolean getIsSelectedLevel() {
    // Reads the row at iRowIndex and makes it currentDimLevel. For each row it must run before
    // getAttributeSourceColumn, which advances iRowIndex, and before the name and description
    // getters that read currentDimLevel.
    return (vAvailableAttrLevels != null) ?( (currentDimLevel = (DimLevel)vAvailableAttrLevels.elementAt(iRowIndex)).isSelected()):false  ;
  }

  /**
   * Server-side attribute used by the JSP pages. It contains a vector of Available choices of 
   * Attribute Source Column. It is a read-only attribute that is mapped to a JavaBean's property.
   * @return Vector Vector of Available choices of Attribute Source Column.
   */
  public Vector getAttributeSourceColumn() {
    // Starts a new dropdown: resets the choice cursor and moves the row cursor to the next row.
    iChoiceIndex = 0;
    iRowIndex++;

    // Uses the table of the row's first level column, which must be SCHEMA.TABLE with the dot
    // neither first nor last, as in "SH.TIMES". Otherwise only NONE is offered.
    String tableName = (currentDimLevel !=null )? currentDimLevel.levelColumns[0].tableName:"" ;
    int dotPos;
    String  sNone = rb.getString("NONE") ;
    vAttributeSourceColumn = null;

    if (util.isValidString(tableName) && (dotPos = tableName.indexOf(".")) > 0 && dotPos < tableName.length() -1) {
      vAttributeSourceColumn = getColumnValues(tableName.substring(0, dotPos), tableName.substring(dotPos+1));
    }

    if (vAttributeSourceColumn != null) {
      // NONE is inserted at index 0, so a failed query or a table with no columns still gives a
      // one-entry list.
      vAttributeSourceColumn.add(0, sNone);
    } else {
      vAttributeSourceColumn = new Vector();
      vAttributeSourceColumn.addElement(sNone);
    }
    return vAttributeSourceColumn;    
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains the value of the current choice of 
   * Attribute Source Column. It is a read-only attribute.
   */
  public String getChocieValue() {
    // Index 0 is the NONE entry, and its value is an empty string, so choosing it means no source
    // column. Call this before getChocieText, which advances the cursor.
    return (vAttributeSourceColumn != null && iChoiceIndex > 0) ? (String) vAttributeSourceColumn.elementAt(iChoiceIndex) : "" ;
  } 
  
  /**
   * Server-side attribute used by the JSP pages. It contains the text of the current choice of 
   * Attribute Source Column and moves to the next choice. It is a read-only attribute.
   */
  public String getChocieText() {
   // Returns the label at the cursor and then advances it. The page calls this once per choice, up
   // to the list size.
   return (vAttributeSourceColumn != null) ? (String) vAttributeSourceColumn.elementAt(iChoiceIndex++) : "" ;
  } 
  
  /**
   * Server-side attribute used by the JSP pages. It contains the selected attribute source
   * column. It is a read-only attribute and does not have a JavaBean's property.
   */
  public String getSelectedAttributeSourceColumn() {
    return (vAvailableAttrLevels != null && currentDimLevel != null) ? currentDimLevel.getAttributeSourceColumn() :"" ;  
  }
  
  public void setSelAttrLevels(Vector selLevels)
  {
    m_selAttrLevels = selLevels;

  }

  public void clearNewHierarchies()
  {
    m_newHierarchies = new Vector();
  }

  public void addNewHierarchy(String hierName)
  {
    m_newHierarchies.addElement(hierName);
  }

  public boolean getIsNewHierarchy()
  {
    // True when the selected hierarchy was registered through addNewHierarchy since the last
    // clearNewHierarchies. Matching uses equals on m_selHier as stored.
    return (m_newHierarchies.indexOf(m_selHier) != -1);
  }

  public Vector getNewLevelsWithDefaults()
  {
    return m_newLevelsWithDefaults;
  }

  public void setNewLevelsWithDefaults(Vector levels)
  {
    m_newLevelsWithDefaults = levels;
  }


  public String getTitle()
  {
    ResourceBundle rb = null;
    String tmp = null;
    MessageFormat msgFmt = null;
    Object arg[] = null;
    Object[] args = null;
    rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
    // Edit mode formats EDIT_DIM with the dimension name; other modes use CREATE_DIM as it is.
    if(isEditing()){
        msgFmt = new MessageFormat(rb.getString("EDIT_DIM"));
        arg = new Object[1];
        arg[0] = getName();
        tmp = msgFmt.format(arg);
        args = new Object[1];
        args[0] =tmp;
    }else{
        args = new Object[1];
        args[0] = rb.getString("CREATE_DIM");
    }
    // The text is then placed into the generic TITLE pattern from SDKUIMsg. That bundle is loaded
    // without a locale argument, so it follows the default locale.
    MessageFormat fmt = new MessageFormat(ResourceBundle.getBundle (SDKUIMsg.class.getName ()).getString("TITLE"));
    String title = fmt.format(args);
    return title;
  }

  public boolean getCreating()
  {
    return isCreating();
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains a localized string
   * for the current page's title. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public String  getPageTitle()
  {
    return pageTitle;
  }
  
  //Paramenter String pass from the JSP pages.
  public void setPageTitle(String title)
  {
    pageTitle = title;
    // The title also becomes the pending breadcrumb, which the next getNavigatorPath call uses up.
    sCubeBreadcrumbs = pageTitle;
  }
  
    /**
     * Server-side attribute used by the JSP pages. It contains a localized string
     * for the current body message. It is a read-write attribute that is mapped
     * to a JavaBean's property.
     */
  public void  setConfirmBodyMessage(String confirmBodyMessage)
  {
   confirmBody =confirmBodyMessage;
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains a localized string
   * for the current body message. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public String getConfirmBodyMessage()
  {
    return confirmBody;
  }
  
  
  /**
   * Server-side attribute used by the JSP pages. It contains a localized string
   * for the current confirmDelete message. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public void  setConfirmDeleteMessage(String deleteMessage)
  {
   confirmDelete = deleteMessage;
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains a localized string
   * for the current confirmDelete message. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public String getConfirmDeleteMessage()
  {
    return confirmDelete;
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains a string
   * for the current ConfirmPageName. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public void  setConfirmPageName(String pageName)
  {
   confirmPageName = pageName;
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains a string
   * for the current ConfirmPageName. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public  String getConfirmPageName()
  {
    return confirmPageName;
  }
  
  
  /**
   * Server-side attribute used by the JSP pages. It contains a string
   * for the current EventName. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public  void setEventName(String EventName)
  {
   eventName = EventName;
  }
  /**
   * Server-side attribute used by the JSP pages. It contains a string
   * for the current EventName. It is a read-write attribute that is mapped
   * to a JavaBean's property.
   */
  public String getEventName()
  {
    return eventName;
  }


  public String getHeader()
  {
  
   ResourceBundle rb = null;  
   rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
   
   // Gives the same header text as getTitle, without the outer TITLE pattern.
   if(isEditing()){      
          String tmp = null;
          MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_DIM"));
          Object arg[] = {getName()};
          tmp = msgFmt.format(arg);
          return tmp;
  	 }

    return rb.getString("CREATE_DIM");  
  }

  public String getViewTitle()
  {
    ResourceBundle rb = null;
    String tmp = null;
    MessageFormat msgFmt = null;
    Object arg[] = null;
    Object[] args = null;
    rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
        // View pages always use VIEW_DIM with the name, then wrap it in the TITLE pattern the same
        // way getTitle does.
        msgFmt = new MessageFormat(rb.getString("VIEW_DIM"));
        arg = new Object[1];
        arg[0] = getName();
        tmp = msgFmt.format(arg);
        args = new Object[1];
        args[0] =tmp;
    MessageFormat fmt = new MessageFormat(ResourceBundle.getBundle (SDKUIMsg.class.getName ()).getString("TITLE"));
    String title = fmt.format(args);
    return title;
  }

  public String getViewHeader()
  {
    // Uses the bean's rb field, built with the locale current at construction, while the other
    // title getters reload the bundle on each call.
    MessageFormat msgFmt = new MessageFormat(rb.getString("VIEW_DIM"));
    Object arg[] = {getName()};
    return msgFmt.format(arg);
  }

  
  
    /**
     * Gets the current selected dimension attrubute to be edited for dimension form
     */ 
  public DimAttribute getCurrentDimAttribute() {
    return dimAttribute;
  }
  
  public void setCurrentDimAttribute(DimAttribute dimAttribute) {
    this.dimAttribute = dimAttribute;
  }
  
  public boolean getIsNewDimAttribute() {
    // A missing attribute and a negative id both count as new.
    return (dimAttribute == null || dimAttribute.id < 0);
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains item Index. It
   * is a read-only attribute that is mapped to a JavaBean's property.
   */
  public String getItemIndex() {
    return "" + iSelectedIndex;
  }
  
  
  /**
   * Server-side attribute used by the JSP pages. It contains selected Index. It
   * is a read-only attribute that is mapped to a JavaBean's property.
   */
  public int getSelectedIndexInt() {
    return iSelectedIndex;
  }
  
  public String getSelectedIndex() {
    return ""+iSelectedIndex;
  }
  
  public void setSelectedIndex(int selectedIndex) {
    iSelectedIndex = selectedIndex;
  }
  
  /**
   * @exception AdminObjectException Object initialization exception
   */
  public void initializeAll() throws AdminObjectException
  {
    // Only existing dimensions are loaded; in create mode the empty attributes built by the
    // constructor are kept.
    if (!isCreating())
      initialize();
  }

  public void setSchemaName(String schema)
  {
    if (schema != null)  {
      // Keeps the text before the first dot, so "SH.TIMES" becomes "SH". A null or undotted name
      // passes through unchanged.
      int indexOfDot = schema.indexOf(".");
      if (indexOfDot != -1)
        schema = schema.substring(0, indexOfDot);
    }
    super.setSchemaName(schema);
  }

  public boolean getOlapServerInstalled()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_olapServerInstalled;
  }

  /**
   * Server-side attribute used by the JSP pages. It contains SearchResult Table Item. It is
   * a read-only attribute.
   */
  public String getSearchResultTableItem() {
    // Call this after getSearchResultSchemaName on the same row, since that getter moves
    // currentSchemaTable.
    return (currentSchemaTable != null) ? currentSchemaTable.getSchema() + "." + currentSchemaTable.getTable() : "";
   }
  
  /**
   * Server-side attribute used by the JSP pages. It contains SearchResult SchemaName. It is
   * a read-only attribute.
   */
  public String getSearchResultSchemaName() {
    // Reads the row at iRowIndex, makes it the current row and advances the cursor. The table and
    // item getters for that row must follow this call.
    return (alSearchResultSchemaTable != null && (currentSchemaTable = (SchemaTable) alSearchResultSchemaTable.get(iRowIndex++)) !=null) ? currentSchemaTable.getSchema() : "";
    }
  
  /**
   * Server-side attribute used by the JSP pages. It contains SearchResult TableName.It is
   * a read-only attribute.
   */
  public String getSearchResultTableName() {
    return (currentSchemaTable != null) ? currentSchemaTable.getTable() : "";
  }
  
  /**
   * Server-side attribute used by the JSP pages. It contains SearchResult Table Length.It is
   * a read-only attribute.
   */
  public int getSearchResultTableLength() {
      // getSearchResultTable resets the row cursor and runs the search if no results are cached.
      // The length returned is the total row count, not the page size.
      return (getSearchResultTable() != null) ? alSearchResultSchemaTable.size() : 0;
      }
  
  /**
   * Server-side attribute used by the JSP pages. It contains SearchResult Table.It is
   * a read-only attribute.
   */
  public String[] getSearchResultTable() {
    // A start index of 0 or less is treated as 1.
    iRowIndex = (m_startIndex > 0) ? m_startIndex - 1 : 0;
    try {
    // Any exception during the search is swallowed, leaving the results null, so the page shows no
    // rows.
    if (alSearchResultSchemaTable == null)
      getTableValues();
    } catch (Exception e){}
    if (alSearchResultSchemaTable != null) {
      // Only the array's length is used, as a row count for the page loop. With 25 results and
      // startIndex 21 this returns 5 empty slots; the row data comes from the per-row getters.
      int displayBlock = alSearchResultSchemaTable.size() - iRowIndex;
      if (displayBlock > blockSize)
        displayBlock = blockSize;
      return new String[displayBlock];
    }
    return null;
  }
  
  public ArrayList getTableValues() {
    return getTableValues(searchFilterSchema, searchFilterName);
  }
  
  public ArrayList getTableValues(String user) {
    return getTableValues(user, searchFilterName);
  }
  
  public ArrayList getTableValues(String user, String newFilterValue)
  {
    // Each search replaces the cached list, even when the query fails and leaves it empty.
    alSearchResultSchemaTable = new ArrayList();
    // Both filters are LIKE patterns prepared by SearchKeyUtils.convertSearchKey, and results are
    // sorted by owner, then table.
    String sqlSyntax = "SELECT owner, table_name FROM dba_tables WHERE owner like ? AND table_name like ? ORDER BY owner, table_name";
  
    PreparedStatement stmt = null;
    ResultSet         result = null;
    try {
    	EMConnection conn = getEMConnection();
      stmt = conn.prepareStatement(sqlSyntax);
      stmt.setString(1, SearchKeyUtils.convertSearchKey(user));
      // Also stores the effective table filter in searchFilterName, so the next no-argument search
      // repeats it.
      stmt.setString(2, getSearchFilterLike(searchFilterName, newFilterValue));
      result = stmt.executeQuery();
      while (result.next()) {
        alSearchResultSchemaTable.add(new SchemaTable(result.getString(1), result.getString(2)));
      }
    }
    catch (SQLException e) {
    }
    finally {
        // A failed query is ignored and the rows read so far are returned. The statement and
        // result set are closed in both cases.
        JDBCUtil.close(stmt, result);
    }
    return alSearchResultSchemaTable;
  }
  
  public void setSearchFilterSchema(String sSearchFilterSchema) {
     // Stored after passing through util.stringToSearchStringKeepQuote; getTableValues() uses it
     // as the owner filter.
     searchFilterSchema = util.stringToSearchStringKeepQuote( sSearchFilterSchema );
  }
  
  public String getSearchFilterSchema() {
     return searchFilterSchema;
  }
  
  public void setSearchFilterTable(String sSearchFilterTable) {
    searchFilterName = util.stringToSearchStringKeepQuote( sSearchFilterTable );
 }
 
 public String getSearchFilterName() {
    return searchFilterName;
 }
 
 private String getSearchFilterLike(String filterHistory, String newFilterValue) {
   // A non-null new value is trimmed and becomes the remembered filter; null keeps filterHistory.
   // The no-argument search passes the stored name in both places, so it simply re-trims it.
   return SearchKeyUtils.convertSearchKey(
    searchFilterName = (newFilterValue != null) ? newFilterValue.trim() : filterHistory);
 }
 
  public Vector getColumnValues(String user, String table)
  {
    Vector values = new Vector();
    String sqlSyntax = "SELECT column_name FROM all_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name";
 
    PreparedStatement stmt = null;
    ResultSet         result = null;
    try {
		 EMConnection conn = getEMConnection();
      stmt = conn.prepareStatement(sqlSyntax);
      stmt.setString(1, user);
      // Accepts either a bare table or SCHEMA.TABLE, and binds everything after the first dot as
      // the table name. Without a dot, indexOf gives -1 and the whole string is used.
      int period = table.indexOf(".");
      String tbl = table.substring(period + 1);
      stmt.setString(2, tbl);
      result = stmt.executeQuery();
      while (result.next()) {
        values.addElement(result.getString(1));
      }
    }
    catch (SQLException e) {
    } 
    finally {
        JDBCUtil.close(stmt, result);
    }
    
    Object[] colList = values.toArray();
    Vector cols = new Vector(values.size());

    for (int i=0; i<values.size(); i++) 
      cols.addElement(colList[i]);

    // The copy also becomes the available-column list, so any column lookup changes what
    // getAvailColNames returns.
    m_availCols = cols;
    return values;
  }

  public Vector getLevelValues()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    Vector values = new Vector(current.m_levels.size());
    DimLevel level;
   
    for (int i = 0; i < current.m_levels.size(); i++)  {
      level = (DimLevel)current.m_levels.elementAt(i);
      values.addElement(level.levelName);
    }
    Object[] levelList = values.toArray();
    Vector levels = new Vector(values.size());

    for (int i=0; i<values.size(); i++) 
      levels.addElement(levelList[i]);

    // Same side effect for levels: getAvailLevelNames reflects the last call of this method.
    m_availLevels = levels;
    return values;
  }

  protected void saveSelectiveState(int initFlags)
  {
	  DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	  DimensionAttributes original = (DimensionAttributes)getOriginalAttributes();

	  //copy the always load data
	  original.m_valid = current.m_valid;
	  original.m_createdDate = current.m_createdDate;
	  original.m_modifiedDate = current.m_modifiedDate;
	  // For every dimension, the level and hierarchy vectors go through the DimensionAttributes
	  // clone helpers, while scalar fields are copied directly.
	  original.m_levels = DimensionAttributes.cloneLevelVector(current.m_levels);
	  original.m_hierarchies = DimensionAttributes.cloneHierarchyVector(current.m_hierarchies);


	  // When the OLAP server is installed, this block repeats the shared copies and adds display
	  // names, descriptions, sort orders, type, attributes and the existence flags.
	  if(current.m_olapServerInstalled){
		  original.m_valid = current.m_valid;
		  original.m_pluralName = current.m_pluralName;
		  original.m_displayName = current.m_displayName;
		  original.m_description = current.m_description;
		  original.m_short_description = current.m_short_description;
		  original.m_defaultDisplayHierarchy = current.m_defaultDisplayHierarchy;
		  original.m_levels = DimensionAttributes.cloneLevelVector( current.m_levels );
		  original.m_hierarchies = DimensionAttributes.cloneHierarchyVector( current.m_hierarchies );
		  original.m_attributes = DimensionAttributes.cloneDimAttributeVector( current.m_attributes );
		  original.m_type = current.m_type;
		  original.m_primaryDisplaySortOrder = current.m_primaryDisplaySortOrder;
		  original.m_secondaryDisplaySortOrder = current.m_secondaryDisplaySortOrder;
		  original.m_createdDate = current.m_createdDate;
		  original.m_modifiedDate = current.m_modifiedDate;
		  original.m_longDescExists = current.m_longDescExists;
		  original.m_shortDescExists = current.m_shortDescExists;
		  original.m_descExists = current.m_descExists;
		  original.m_endDateExists = current.m_endDateExists;
		  original.m_timeSpanExists = current.m_timeSpanExists;

		  // Must come after the copies above, because it tests the original's freshly copied
		  // attribute vector. It edits only current, so afterwards current and original can
		  // differ.
		  _synchronizeOlapAndOracleServer();
	  }


  }

  public boolean createMetaDataNeeded()
  {
    return m_createMetaDataNeeded;
  }

  public void setCreateMetaDataNeeded(boolean needed)
  {
    m_createMetaDataNeeded = needed;  
  }

  public boolean getHasJoinKeys()
  {
    // True if any hierarchy already has join keys or still lacks a required one.
    return (getCurrentlyHasJoinKeys() || getNeedsJoinKeys()); 
  }

  public boolean getCurrentlyHasJoinKeys()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = null;
    int  numLevels = 0;
    int  numColumns = 0;
    for (int i = 0; i < current.m_hierarchies.size(); i++)  {
      hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      // A single join key on any hierarchy is enough.
      if (hier.joinKeys.length > 0)
        return true;
    }    
    return false;
  }

  public boolean getNeedsJoinKeys()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = null;
    int  numLevels = 0;
    int  numColumns = 0;
    for (int i = 0; i < current.m_hierarchies.size(); i++)  {
      hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      // Walks the rollup, comparing every column of each level with the first-column table of the
      // level above; the first level is compared with itself. Example: for rollup YEAR then MONTH,
      // with YEAR in SH.T_YEAR and a MONTH column in SH.T_MONTH, a join key whose parent level is
      // YEAR is required, and without one this returns true.
      if (hier.levelRollup.length > 0)  {
        numLevels = hier.levelRollup.length;
        DimLevel parentLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[0]);
        String tableName = parentLevel.levelColumns[0].tableName;
        for (int j = 0; j < numLevels; j++) {
          DimLevel childLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[j]);
          numColumns = childLevel.levelColumns.length;
          for (int k = 0; k < numColumns; k++) {
            if (!tableName.equals(childLevel.levelColumns[k].tableName))  {
              if (DimHelper.findJoinKey(hier.joinKeys, parentLevel.levelName) == null)  {
                return true;
              }
            }
          }
          // The child's first-column table becomes the reference for the next step.
          parentLevel = childLevel;
          tableName = parentLevel.levelColumns[0].tableName;
        }
      }  
    }    
    return false;
  }

  public String[] getLevelPairs()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    // Uses m_selHier as stored, without the default that getSelHier would supply.
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, m_selHier);
    int  numHiersWithJK = 0;
    int i = 0;
    String hiers[] = new String[0];
    if (hier != null) {
      int numLevels = hier.levelRollup.length;
      String parentTable;
      String childTable;
      Vector recordsVector = new Vector();
      String pair="";
      int    rowCount = 0;
      if(numLevels > 0) {
        i=0;
        DimLevel parentLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[i]);
        parentTable = parentLevel.levelColumns[0].tableName;
        for (i =0; i < numLevels - 1; i++) {
          DimLevel childLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[i+1]);
          childTable = childLevel.levelColumns[0].tableName;
          // Only the first column of each level decides its table. Example: rollup A, B, C with
          // tables T1, T1, T2 gives the single pair "B - C".
          if (!parentTable.equals(childTable)) {
            pair = new String(parentLevel.levelName + " - " + childLevel.levelName);
            recordsVector.addElement(pair);
          }
          parentLevel = childLevel;
          parentTable = childTable;
        }
        int recordCount = recordsVector.size();
        hiers = new String[recordCount];
        for(int j=0; j < recordCount; j++)
          hiers[j] = (String)recordsVector.elementAt(j);
      }  
    } 
    return hiers;
  }

  public String[] getHiersWithJKS()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = null;
    int  numColumns = 0;
    int  numHiersWithJK = 0;
    String hiers[] = new String[0];
    for (int i = 0; i < current.m_hierarchies.size(); i++)  {
      hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      // A hierarchy is listed if it already has join keys, or if any column of any of its levels
      // lies outside the first level's first-column table.
      if (hier.joinKeys.length > 0) 
        hiers = _appendHierList(hiers, hier.hierarchyName);       
      else if (hier.levelRollup.length > 0)  {
        int numLevels = hier.levelRollup.length;
        DimLevel level;
        DimLevel firstLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[0]);
        String tableName = firstLevel.levelColumns[0].tableName;
        for (int j = 0; j < numLevels; j++) {
          level = DimHelper.findLevel(current.m_levels, hier.levelRollup[j]);
          if (level != null) {
            numColumns = level.levelColumns.length;
            for (int k = 0; k < numColumns; k++) {
              if (!tableName.equals(level.levelColumns[k].tableName))  {
                hiers = _appendHierList(hiers, hier.hierarchyName);
                // Setting both counters to their bounds ends both loops, so the hierarchy is
                // appended only once.
                k = numColumns;
                j = numLevels;
              }
            }
          }
        }
      }  
    }    
    return hiers;
  }

  public String getSelLevelType()
  {
    return m_selLevelType;
  }

  public void setSelLevelType(String type)
  {
    m_selLevelType = type;
  }

  public String getSelAttrType()
  {
    return m_selAttrType;
  }

  public void setSelAttrType(String type)
  {
    m_selAttrType = type;
  }


  public String getSelLevelTable()
  {
    return m_selLevelTable;
  }

  public void setSelLevelTable(String table)
  {
    // Input passes through util.stringToSearchStringKeepQuote here, while setTableName stores its
    // argument unchanged.
    m_selLevelTable = util.stringToSearchStringKeepQuote(table);
  }
  
  public String getTableName() {
     return m_selLevelTable;
  }
  public void setTableName(String table)
  {
    m_selLevelTable = table;
  }
  
  /**
    * Server-side attribute used by the JSP pages. It contains Level Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String[][] getLevelTypes()  {
    iChoiceIndex = 0;
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    // Time dimensions (type 1) get the day, month, quarter and year codes. The call also resets
    // the choice cursor and records the table for getAttrTypesValue and getAttrTypesText.
    return saChoices = (current.m_type == 1) ? allTimeLevelTypes :  allNormalLevelTypes;
    }
  
  /**
    * Server-side attribute used by the JSP pages. It contains Level Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String getLevelType(int levelType) {
      return getLevelType(""+levelType);
  }
  
  /**
    * Server-side attribute used by the JSP pages. It contains Level Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String getLevelType(String levelType) {
      // Looks the code up in the time table, which holds every level code including normal, so
      // labels resolve for either dimension type.
      return getType(allTimeLevelTypes, levelType);
    }
    
  /**
    * Server-side attribute used by the JSP pages. It contains Attribute Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String[][] getAttrTypes() {
    iChoiceIndex = 0;
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return saChoices = (current.m_type == 1) ? allTimeAttributeTypes :  allNormalAttributeTypes;
    }

  public String getAttrTypesValue() {
    // Reads the code at the cursor without moving it, so call it before getAttrTypesText for each
    // choice. Past the end it returns an empty string.
    return (iChoiceIndex < saChoices.length) ? saChoices[iChoiceIndex][1] : "";
    }
  
  public String getAttrTypesText() {
    return (iChoiceIndex < saChoices.length) ? saChoices[iChoiceIndex++][0] : "";
    }

    
  /**
    * Server-side attribute used by the JSP pages. It contains Attribute Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String getAttributeType(int attributeType) {
      return getAttributeType(""+attributeType);
  }
  
  /**
    * Server-side attribute used by the JSP pages. It contains Attribute Types. It is
    * a read-only attribute and does not have a JavaBean's property.
    */
  public String getAttributeType(String attributeType) {
      return getType( allTimeAttributeTypes, attributeType);
    }
    
    private String getType(String[][] saData,  String levelType) {
      // Falls back to the normal label when the code fails util.isValidString or matches no row.
      // For example, "6" gives the month label and "42" the normal label.
      String result = rb.getString("ATTRIBUTE_NORMAL");   
      int length;
      if (util.isValidString(levelType)) {
        length = saData.length;
        for (int i = 0; i < length; i++) {
          if (levelType.equals(saData[i][1]))
            return saData[i][0];
          }
        }
      return  result;
  }  

  public String[] getAllTables()
  {
    // Lists the tables of the dimension's schema as SCHEMA.TABLE, the same form that
    // getAvailTableColumns splits.
    String user = ((DimensionAttributes)getCurrentAttributes()).m_schemaName;
    Vector values = new Vector();
    String sqlSyntax = "SELECT table_name FROM dba_tables WHERE owner = ? ORDER BY table_name";

    PreparedStatement stmt = null;
    ResultSet         result = null;
    try {
		   EMConnection conn = getEMConnection();
       stmt = conn.prepareStatement(sqlSyntax);
       stmt.setString(1, user);
       result = stmt.executeQuery();
       while (result.next()) {
          values.addElement(user + "." + result.getString(1));
       }
    }
    catch (SQLException e) {
    } finally {
        JDBCUtil.close(stmt, result);
    }

    String[] tables =  new String[values.size()];
  
    for (int i=0; i < values.size(); i++)
      tables[i] = (String)values.elementAt(i);
    
    // When no level table is chosen yet, the first table becomes the default so the column list
    // has something to show.
    if (m_selLevelTable.length() == 0 && values.size() > 0) 
      m_selLevelTable = (String)values.elementAt(0);
    return tables;
  }

  private String[] _appendHierList(String hiers[], String hierName)
  {
    // Returns a new array one element longer, with hierName last.
    int oldlen = hiers.length;
    String[] newHiers = new String[oldlen+1];
    System.arraycopy(hiers, 0, newHiers, 0, oldlen);
    newHiers[oldlen] = hierName;
    return newHiers;
  }

  private void _synchronizeOlapAndOracleServer()
  {
    DimensionAttributes original = (DimensionAttributes)getOriginalAttributes();
    // Metadata is derived only when the snapshot has no dimension attributes and DimHelper finds a
    // level attribute; otherwise the flag is cleared.
    if (original.m_attributes.size() == 0 && DimHelper.levelAttributeExists(original)) {
      m_createMetaDataNeeded = true;
      _synchronizeDimension(); 
      _synchronizeLevels(); 
      _synchronizeHierarchies(); 
      _synchronizeDimAttributes(); 
    } else
      m_createMetaDataNeeded = false;
  }

  private void _synchronizeDimension()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    // Display and plural names default to the dimension name, and the default display hierarchy
    // defaults to the first hierarchy when it is unset.
    current.m_displayName = current.name;
    current.m_pluralName = current.name;
    if (current.m_hierarchies.size() > 0)  {
      if (current.m_defaultDisplayHierarchy == null || current.m_defaultDisplayHierarchy.equals(""))  {
        current.m_defaultDisplayHierarchy = ((DimHierarchy)current.m_hierarchies.firstElement()).hierarchyName;
      }
    }
  }
  
  private void _synchronizeLevels()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    int levelCount = current.m_levels.size();
    DimLevel level;
    for (int i = 0; i < levelCount; i++) {
      level = (DimLevel)current.m_levels.elementAt(i);
      // Each level's display name is set to its level name.
      level.displayName = level.levelName;
    }
  }

  private void _synchronizeHierarchies()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    int hierCount = current.m_hierarchies.size();
    DimHierarchy hier;
    for (int i = 0; i < hierCount; i++) {
      hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      // Each hierarchy's display name is set to its hierarchy name.
      hier.displayName = hier.hierarchyName;
    }
  }

  private void _synchronizeDimAttributes()
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    int levelCount = current.m_levels.size();
    // With no levels there is nothing to derive.
    if (levelCount == 0)  
      return;

    current.m_attributes.size();
    DimLevel level;
    for (int i = 0; i < levelCount; i++) {
      level = (DimLevel)current.m_levels.elementAt(i);
      int levelAttrCount = level.attrColumns.length;
      for (int j = 0; j < levelAttrCount; j++) {
        boolean isNewDimAttribute = false;
        LevelAttribute attribute = level.attrColumns[j];
        // Each attribute column becomes a dimension attribute named after the column, and the same
        // column name on several levels maps to one attribute. Example: DESC on levels L1 and L2
        // yields one DESC attribute with two level links.
        attribute.attributeName = attribute.attrColumn.columnName;
        DimAttribute dimAttr = DimHelper.findDimAttribute(current.m_attributes, attribute.attributeName);
        if (dimAttr == null) {
          dimAttr = DimensionAttributes.createDimAttribute();
          dimAttr.attributeName = attribute.attributeName;
          dimAttr.displayName = attribute.attributeName;
          isNewDimAttribute = true;
        }
        LevelAttributeName attrData = DimensionAttributes.createLevelAttributeName();
        attrData.levelName = level.levelName;
        attrData.levelAttributeName = attribute.attributeName;
        dimAttr.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(dimAttr.levelAttributeNames, attrData);
        // Only attributes created in this pass are added to the vector; existing ones were changed
        // in place through the reference that DimHelper returned.
        if (isNewDimAttribute)  
          current.m_attributes.addElement(dimAttr);
      }
    }
  }  

  public void validateGeneral(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
    ResourceBundle dbRb = ResourceBundle.getBundle (DBObjectMsg.class.getName (), getLocale());
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();

    // Errors are keyed by localized field label. Hashtable.put keeps one message per key, so a
    // later message for the same field replaces an earlier one.
    if(getName() == null || getName().equals(""))
        errors.put(dbRb.getString("NAME"), rb.getString("ERR_NO_DIM_NAME"));

    String schemaName = current.m_schemaName;
    if(schemaName != null && !schemaName.equals("")) {
      // A nonblank schema is checked against the database through CubeDataSource; a blank or null
      // one gets the no-schema message instead.
      if(!CubeDataSource.isValidSchemaOwner(getEMConnection(), schemaName)) {
        ResourceBundle rbMsg = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
        errors.put(dbRb.getString("SCHEMA"), rbMsg.getString("ERR_MSG_INVALID_SCHEMA"));
      }
    } else
     errors.put(dbRb.getString("SCHEMA"), dbRb.getString("NO_SCHEMA_ERROR"));
  }

  public void validateLevels(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level;
    int levelCount = current.m_levels.size();

    if(levelCount == 0)
      errors.put(rb.getString("LEVELS"), rb.getString("ERR_INVALID_NUMBER_OF_LEVEL"));

    // A single placeholder level with no name and no columns counts as having no levels.
    if(current.m_levels.size() == 1) {
      level = (DimLevel)current.m_levels.elementAt(0);
      if(level.levelName.equals("") && level.levelColumns.length == 0)
        errors.put(rb.getString("LEVELS"), rb.getString("ERR_INVALID_NUMBER_OF_LEVEL"));
    }

    for (int i = 0; i < levelCount; i++) {
      level = (DimLevel)current.m_levels.elementAt(i);
      // Every level reports under the same COLUMNS key, so at most one such message remains.
      if(level.levelColumns.length == 0) {
        errors.put(rb.getString("COLUMNS"), rb.getString("ERR_AT_LEAST_ONE_COLUMN_FOR_EACH_LEVEL"));
      }
    }
  }

  public void validateHierarchies(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier;
    int hierCount = current.m_hierarchies.size();
    MessageFormat fmt=null;
    String msg=null;

    for (int i = 0; i < hierCount; i++) {
      hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      // A hierarchy needs at least two levels, and only then is it checked for repeated time level
      // types. All hierarchies share the HIERARCHY key, so only the message of the last failing
      // one is kept.
      if (hier.levelRollup.length < 2)   {
        Object args[] = new Object[1];
        args[0] = hier.hierarchyName;
        fmt = new MessageFormat(rb.getString("ERR_INVALID_LEVELS_FOR_HIER"));
        msg = fmt.format(args);
        errors.put(rb.getString("HIERARCHY"), msg); 
      } else  {
        String invalidLevelType= _validateHierarchyLevels(hier);
        if ( invalidLevelType != null) {
          Object args[] = new Object[2];
          args[0] = invalidLevelType;
          args[1] = hier.hierarchyName;
          fmt = new MessageFormat(rb.getString("ERR_MULTI_SAME_TYPE_LEVELS_FOR_HIER"));
          msg = fmt.format(args);
          errors.put(rb.getString("HIERARCHY"), msg); 
        }
      }
    }    
  }

  public void validateJoinKeys(Hashtable errors, String hierName)
  {
    ResourceBundle rb = ResourceBundle.getBundle (DimensionMsg.class.getName (), getLocale());
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier;
    MessageFormat fmt = null;
    String msg = null;

    // hierName must name an existing hierarchy in the current attributes.
    hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    if (!_validateJoinKeys(hier))   {
      Object args[] = new Object[1];
      args[0] = hierName;
      fmt = new MessageFormat(rb.getString("ERR_INVALID_JOINKEYS_FOR_HIER"));
      msg = fmt.format(args);
      errors.put(rb.getString("JOIN_KEYS"), msg);
    }    
  }

  private String _validateHierarchyLevels(DimHierarchy hier)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    // Normal dimensions (type 0) skip the check. Other types allow at most one level each of day,
    // month, quarter and year per hierarchy.
    if (current.m_type == 0)
      return null;

    int levelCount = hier.levelRollup.length;
    DimLevel level;
    DimLevel currLevel = null;

    boolean dayExists = false;
    boolean monthExists = false;
    boolean quarterExists = false;
    boolean yearExists = false;
    // Level types: 5 day, 6 month, 7 quarter, 8 year
    for (int i = 0; i < levelCount; i++) {
      level = DimHelper.findLevel(current.m_levels, hier.levelRollup[i]);
      switch (level.type) {
         case 5:
           // Returns the English type name of the first repeat found. For example, a rollup in
           // which two levels both have type 6 gives "Month".
           if (dayExists)
             return "Day";
           dayExists = true;
           break;
         case 6:
           if (monthExists)
             return "Month";
           monthExists = true;
           break;
         case 7:
           if (quarterExists)
             return "Quarter";
           quarterExists = true;
           break;
         case 8:
           if (yearExists)
             return "Year";
           yearExists = true;
           break;
      }
    }
    return null;
  }


  private boolean _validateJoinKeys(DimHierarchy hier)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    int levelCount = hier.levelRollup.length;
    DimLevel currLevel = null;

    // Each adjacent pair whose first columns lie in different tables needs a join key keyed by the
    // parent level. That key needs at least one child key column, and each such column needs a
    // nonblank table and column name. Pairs in one table need nothing.
    for (int i = 0; i < levelCount - 1; i++) {
      // The parent level is looked up once; after that, each step reuses the previous child.
      if (currLevel == null)
        currLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[i]);
      DimLevel nextLevel = DimHelper.findLevel(current.m_levels, hier.levelRollup[i+1]);
      if (!currLevel.levelColumns[0].tableName.equals(nextLevel.levelColumns[0].tableName))   {
        DimJoinKey joinkey = DimHelper.findJoinKey(hier.joinKeys, currLevel.levelName);
        if (joinkey == null)
          return false;
        int columnCount = joinkey.childKeyColumns.length;
        if (columnCount == 0)
          return false;
        for (int j = 0; j < columnCount; j++)  {
          DimColumn column = joinkey.childKeyColumns[j];
          if (column == null ||
              column.tableName == null || column.tableName.equals("") ||
              column.columnName == null || column.columnName.equals(""))
            return false;
          }
        }
      currLevel = nextLevel;
    }
    return true;
  }

  public void addLevel(DimLevel level, int insertPos) throws AdminObjectException
  {
    // -1 appends; any other value inserts at that index and shifts later levels, within Vector.add
    // bounds.
    if (insertPos == -1)
      addLevel(level);
    else {
      DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
      current.m_levels.add(insertPos, level);
    }
  }

  public void addLevel(DimLevel level) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_levels.addElement(level);
  }

  public void addDimAttribute(DimAttribute attribute, int insertPos) throws AdminObjectException
  {
    // Attributes use the same -1 convention for appending.
    if (insertPos == -1)
      addDimAttribute(attribute);
    else {
      DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
      current.m_attributes.add(insertPos, attribute);
    }
  }

  public void addDimAttribute(DimAttribute attribute) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_attributes.addElement(attribute);
  }

  public DimAttribute[] getDimAttributes() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute[] attributes = new DimAttribute[current.m_attributes.size()];
    // Returns a new array holding the same element references, so changing an element changes the
    // bean's data, but changing the array does not.
    current.m_attributes.copyInto(attributes);
    return attributes;
  }

  public String[] getChildTableCols(String childTable)
  {
    Vector values = new Vector();
    String cols[] = new String[0];
    // Returns the columns of childTable in the bean's own schema, each as "TABLE.COLUMN"; a failed
    // query gives an empty array.
    String sqlSyntax = "SELECT column_name FROM all_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name";

    PreparedStatement stmt = null;
    ResultSet         result = null;
    try {
    	EMConnection conn = getEMConnection();
    	
      stmt = conn.prepareStatement(sqlSyntax);
      stmt.setString(1, getSchemaName());
      stmt.setString(2, childTable);
      result = stmt.executeQuery();
      while (result.next()) {
        values.addElement(childTable + "." + result.getString(1));
      }
    }
    catch (SQLException e) {
    } 
    finally {
      JDBCUtil.close(stmt, result);
    }

    Object[] colList = values.toArray();
    int size = values.size();
    cols = new String[size];

    for (int i=0; i < size; i++) 
      cols[i] = (String)colList[i];

    return cols;
  }

  private Vector getShuttleItems(String list)
  {
    Vector items=new Vector();

    if (list != null)  {
      // Splits on semicolons. StringTokenizer drops empty tokens, so "A;;B" yields A and B, and
      // null yields an empty vector.
      StringTokenizer tokenizer = new StringTokenizer(list, ";");
      while (tokenizer.hasMoreTokens()) {
        items.addElement(tokenizer.nextToken());
      }
    }
    return items;
  }

  public DimLevel[]
    getLevels()
    throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel[] levels = new DimLevel[current.m_levels.size()];
    current.m_levels.copyInto(levels);
    return levels;
  }

  public void removeAllLevels() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_levels.removeAllElements();
  }

  public void removeLevel(String levelName) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    for (int i = 0; i < current.m_levels.size(); i++) {
      DimLevel l = (DimLevel)current.m_levels.elementAt(i);
      // Removes only the first level with that name; hierarchies and attributes that refer to it
      // are left as they are.
      if ( levelName.equals(l.levelName) ) {
        current.m_levels.removeElementAt(i);
        break;
      }
    }
  }

  public void removeAllDimAttributes() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_attributes.removeAllElements();
  }

  public void removeDimAttribute(String attributeName) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    for (int i = 0; i < current.m_attributes.size(); i++) {
      DimAttribute a = (DimAttribute)current.m_attributes.elementAt(i);
      if ( attributeName.equals(a.attributeName) ) {
        current.m_attributes.removeElementAt(i);
        break;
      }
    }
  }

  public void addHierarchy(DimHierarchy hier) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_hierarchies.addElement(hier);
  }

  public DimHierarchy[]
    getHierarchies()
    throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy[] hiers = new DimHierarchy[current.m_hierarchies.size()];
    current.m_hierarchies.copyInto(hiers);
    return hiers;
  }

  public void removeAllHierarchies() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_hierarchies.removeAllElements();
  }

  public void removeHierarchy(String hierName) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    for (int i = 0; i < current.m_hierarchies.size(); i++) {
      DimHierarchy h = (DimHierarchy)current.m_hierarchies.elementAt(i);
      if ( hierName.equals(h.hierarchyName) ) {
        current.m_hierarchies.removeElementAt(i);
        break;
      }
    }
  }

  public boolean isLevelNew(DimLevel level) throws AdminObjectException
  {
    DimensionAttributes original = (DimensionAttributes)getOriginalAttributes();
    // A level counts as new when the snapshot has no level with its id, so a renamed level still
    // counts as existing. Hierarchies and attributes are matched by name instead.
    return (DimHelper.findLevel(original.m_levels, level.id) == null);
  }

  public boolean isHierarchyNew(DimHierarchy hierarchy) throws AdminObjectException
  {
    DimensionAttributes original = (DimensionAttributes)getOriginalAttributes();
    return (DimHelper.findHierarchy(original.m_hierarchies, hierarchy.hierarchyName) == null);
  }

  public boolean isDimAttributeNew(DimAttribute attribute) throws AdminObjectException
  {
    DimensionAttributes original = (DimensionAttributes)getOriginalAttributes();
    return (DimHelper.findDimAttribute(original.m_attributes, attribute.attributeName) == null);
  }

  public int getDimType() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_type;
  }

  public boolean getValid() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_valid;
  }

  public void setDimType(int type) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_type = type;
  }

  public int getPrimaryDisplaySortOrder() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_primaryDisplaySortOrder;
  }

  public void setPrimaryDisplaySortOrder(int primaryOrder) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_primaryDisplaySortOrder = primaryOrder;
  }

  public int getSecondaryDisplaySortOrder() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_secondaryDisplaySortOrder;
  }

  public void setSecondaryDisplaySortOrder(int secondaryOrder) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    current.m_secondaryDisplaySortOrder = secondaryOrder;
  }

  public String getPluralName() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_pluralName;
  }

  public void setPluralName(String name) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_pluralName = name;
  }

  public String getDisplayName() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_displayName;
  }

  public void setDisplayName(String name) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_displayName = name;
  }

  public String getDescription() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_description;
  }

  public void setDescription(String desc) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_description = desc;
  }

  public String getShortDescription() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    return current.m_short_description;
  }

  public void setShortDescription(String desc) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_short_description = desc;
  }

  public String getDefaultDisplayHierarchy() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    String defDispHier = null;
    // Returns the stored default only if it still names a hierarchy; otherwise the first
    // hierarchy, or an empty string when there are none.
    if (DimHelper.findHierarchy(current.m_hierarchies, current.m_defaultDisplayHierarchy) != null)
      defDispHier = current.m_defaultDisplayHierarchy;
    else if (current.m_hierarchies.size() > 0)
      defDispHier = ((DimHierarchy)current.m_hierarchies.elementAt(0)).hierarchyName;
    else 
      defDispHier = "";
    return defDispHier;
  }

  public void setDefaultDisplayHierarchy(String hierarchy) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_defaultDisplayHierarchy = hierarchy;
  }

  public boolean getIsLongDescExists() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	return current.m_longDescExists;
  }

  public void setIsLongDescExists(boolean exists) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_longDescExists = exists;
  }

  public boolean getIsShortDescExists() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	return current.m_shortDescExists;
  }

  public void setIsShortDescExists(boolean exists) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_shortDescExists = exists;
  }

  public boolean getIsEndDateExists() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	return current.m_endDateExists;
  }

  public void setIsEndDateExists(boolean exists) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_endDateExists = exists;
  }

  public boolean getIsTimeSpanExists() throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	return current.m_timeSpanExists;
  }

  public void setIsTimeSpanExists(boolean exists) throws AdminObjectException
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
	current.m_timeSpanExists = exists;
  }

  public void renameLevels(String oldName, String newName)
  {
    // Updates references to a level name in attribute level links, hierarchy rollups and join key
    // parents. The level's own name is changed separately through setLevelName.
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();

    for (int i = 0; i < current.m_attributes.size(); i++) {
      DimAttribute attr = (DimAttribute)current.m_attributes.elementAt(i);
      for (int j = 0; j < attr.levelAttributeNames.length; j++) {
        LevelAttributeName attrData = attr.levelAttributeNames[j];
        if (attrData.levelName.equals(oldName))
          attrData.levelName = newName;
      }
    }

    for (int i = 0; i < current.m_hierarchies.size(); i++) {
      DimHierarchy hier = (DimHierarchy)current.m_hierarchies.elementAt(i);
      for (int j = 0; j < hier.levelRollup.length; j++) {
        if (hier.levelRollup[j].equals(oldName))
          hier.levelRollup[j] = newName;
      }
      for (int j = 0; j < hier.joinKeys.length; j++) {
        if (hier.joinKeys[j].parentLevelName.equals(oldName))
          hier.joinKeys[j].parentLevelName = newName;
      }
    }

  }

  public void setLevelName(String name, int id)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, id);
    if (level != null)
      level.levelName = name;
  }

  public void setLevelDName(String dname, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    if (level != null)
      level.displayName = dname;
  }
  
  public void addLevelColumn(DimColumn column, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    // Adds the column only if DimHelper finds no equal column on the level, and ignores an unknown
    // level name. The add and remove helpers below follow the same pattern.
    if (level != null && DimHelper.findColumn(level.levelColumns, column) == null)
      level.levelColumns = DimensionAttributes.appendColumn(level.levelColumns, column);
  }

  public void removeLevelColumn(DimColumn column, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    if (level != null && DimHelper.findColumn(level.levelColumns, column) != null)
      level.levelColumns = DimensionAttributes.removeColumn(level.levelColumns, column);
  }

  public void setLevelType(int type, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    if (level != null)
      level.type = type;
  }
  
  public void addLevelAttribute(LevelAttribute attribute, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    // Duplicates are detected by the attribute's column name.
    if (level != null && DimHelper.findAttribute(level, attribute.attrColumn.columnName) == null)
      level.attrColumns = DimensionAttributes.appendAttribute(level.attrColumns, attribute);
  }

  public void removeLevelAttribute(LevelAttribute attribute, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    if (level != null && DimHelper.findAttribute(level, attribute.attrColumn.columnName) != null)
      level.attrColumns = DimensionAttributes.removeAttribute(level.attrColumns, attribute);
  }

  public void setLevelDesc(String desc, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimLevel level = DimHelper.findLevel(current.m_levels, levelName);
    if (level != null)
      level.description = desc;
  }

  public void setHierName(String name, int id)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, id);
    if (hier != null)
      hier.hierarchyName = name;
  }

  public void setHierDName(String dname, String hierName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    if (hier != null)
      hier.displayName = dname;
  }

  public void insertLevelRollup(String level, String hierName, int at)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    // A level already in the rollup is not inserted again; at is passed to
    // DimensionAttributes.insertLevelRollup as the position.
    if (hier != null && DimHelper.findString(hier.levelRollup, level) == -1)
      hier.levelRollup = DimensionAttributes.insertLevelRollup(hier.levelRollup, level, at);
  }
  
  public void removeLevelRollup(String level, String hierName) 
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    if (hier != null && DimHelper.findString(hier.levelRollup, level) != -1)
      hier.levelRollup = DimensionAttributes.removeLevelRollup(hier.levelRollup, level);
  }

  public void addHierJoinkey(DimJoinKey joinkey, String hierName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    // Unlike the other add helpers, join keys are appended without a duplicate check.
    if (hier != null)
      hier.joinKeys = DimensionAttributes.appendJoinKey(hier.joinKeys, joinkey);
  }

  public void removeHierJoinkey(DimJoinKey joinkey, String hierName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    // Removal goes ahead only if a join key with the same parent level name exists.
    if (hier != null && DimHelper.findJoinKey(hier.joinKeys, joinkey.parentLevelName) != null) 
      hier.joinKeys = DimensionAttributes.removeJoinKey(hier.joinKeys, joinkey);
  }

  public void setHierDesc(String desc, String hierName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimHierarchy hier = DimHelper.findHierarchy(current.m_hierarchies, hierName);
    if (hier != null)
      hier.description = desc;
  }

  public void setAttrName(String name, int id)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute attr = DimHelper.findDimAttribute(current.m_attributes, id);
    if (attr != null)
      attr.attributeName = name;
  }

  public void setAttrDName(String dname, String attrName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute attr = DimHelper.findDimAttribute(current.m_attributes, attrName);
    if (attr != null)
      attr.displayName = dname;
  }

  public void addAttrLevelAttribute(LevelAttributeName lattr, String attrName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute dattr = DimHelper.findDimAttribute(current.m_attributes, attrName);
    if (dattr != null && DimHelper.findLevelAttributeName(dattr.levelAttributeNames, lattr) == null)
      dattr.levelAttributeNames = DimensionAttributes.appendLevelAttributeName(dattr.levelAttributeNames, lattr);
  }

  public void removeAttrLevelAttribute(LevelAttributeName lattr, String attrName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute dattr = DimHelper.findDimAttribute(current.m_attributes, attrName);
    if (dattr != null && DimHelper.findLevelAttributeName(dattr.levelAttributeNames, lattr) != null)
      dattr.levelAttributeNames = DimensionAttributes.removeLevelAttributeName(dattr.levelAttributeNames, lattr);
  }

  public void setAttrDesc(String desc, String attrName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute attr = DimHelper.findDimAttribute(current.m_attributes, attrName);
    if (attr != null)
      attr.description = desc;
  }

  public void setAttrType(int type, String attrName)
  {
    DimensionAttributes current = (DimensionAttributes)getCurrentAttributes();
    DimAttribute attr = DimHelper.findDimAttribute(current.m_attributes, attrName);
    if (attr != null)
      attr.type = type;
  }


  public Link[] 
    getNavigatorPath(PageInfo pageInfo, String header)
  {
    Vector links;

    // Base links are built once per bean, and the clone keeps the dimension link and breadcrumb
    // out of the cache.
    if (linksNavigation == null) {
      linksNavigation = new Vector();
      DBObjectLinkFactory.addTargetLinks(pageInfo, linksNavigation);
      DBObjectLinkFactory.addSearchResultLink (pageInfo, linksNavigation);
    } 
    links = (Vector)linksNavigation.clone();

    DBObjectLinkFactory.addDimensionLink(pageInfo, links, header );

    // The pending breadcrumb is shown once and then cleared, so it reappears only after another
    // setPageTitle.
    if (util.isValidString(sCubeBreadcrumbs)) {
      DBObjectLinkFactory.addPlainLink(links, sCubeBreadcrumbs);
      sCubeBreadcrumbs = "";
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  } 

  public String getAttributeLevel() {
    // Row getter for the level-attribute list: it takes the entry at iRowIndex, makes it current
    // and advances the cursor. getLevelSelectedAttributes resets the cursor.
    return (alNonOlapAttribute != null && (levelAttributeColumn = (LevelAttributeColumn)alNonOlapAttribute.get(iRowIndex++)) != null) ? levelAttributeColumn.getLevelName() : "";
  }
  
  public String getAttributeLevelSelectedColumn() {
    return getAttributeLevelSelectedColumn(false);
  }
  
  public String getAttributeLevelSelectedColumn(boolean bTableName) {
    String separator ="";
    String tableName = "";
    StringBuffer sb = new StringBuffer();
    if (bTableName) {
      // With bTableName set, the level's table name without its schema prefixes each column. For
      // table SH.TIMES and columns A and B the result is "TIMES.A, TIMES.B"; without the flag it
      // is "A, B".
      DimLevel dimLevel = getDimLevel(levelAttributeColumn.getLevelName());
      int index;
      if (dimLevel != null && util.isValidString(tableName = dimLevel.levelColumns[0].tableName) && (index = tableName.indexOf(".")) > 0 && index < tableName.length() -1 )
        tableName = tableName.substring(index+1) + ".";
    }
    ArrayList alColumn;
    int length;
    if (levelAttributeColumn != null && (alColumn = levelAttributeColumn.getAttributeColumn()) != null && (length = alColumn.size()) > 0) {
      for (int i=0; i < length; i++) {
          sb.append(separator);
          if (bTableName) {
            sb.append(tableName);
          }
          sb.append(alColumn.get(i));
          separator = ", ";
      }
    }
    return sb.toString();
  }
  
  public String getAttributeLevelAvailableColumn() {
    String separator ="";
    StringBuffer sb = new StringBuffer();
    // Lists the current level's table columns that are not yet in the current entry, joined by ",
    // ". getLevelAttributes also resets the choice cursor.
    ArrayList alColumn = getLevelAttributes();
    int length;
    if (alColumn != null && (length = alColumn.size()) > 0) {
      for (int i=0; i < length; i++) {
        if (!levelAttributeColumn.isContainAttributeColumn((String)alColumn.get(i)))  {
          sb.append(separator + alColumn.get(i));
          separator = ", ";
          }
      }
    }
    return sb.toString();
  }
  
  public DimLevel getDimLevel(String levelName) {
    // Searches the live level vector by exact name, and a blank name or no match gives null.
    // getAttrLevels also resets vAvailableAttrLevels to that vector.
    Vector     vLevels = getAttrLevels();
    DimLevel result;
    int length;
    if (util.isValidString(levelName) && vLevels != null && (length = vLevels.size()) > 0) {
      for (int i=0; i < length; i++) {
        if (levelName.equals((result = (DimLevel)vLevels.elementAt(i)).levelName))
          return result ;
      }
    }
    return null;
  }
  
  public void setCurrentLevelAttributeColumn(int index) {
    // An index past the end clears the current entry.
    setCurrentLevelAttributeColumn((alNonOlapAttribute != null && index < alNonOlapAttribute.size()) ? (LevelAttributeColumn)alNonOlapAttribute.get(index) : null);
  }
  public void setCurrentLevelAttributeColumn(LevelAttributeColumn levelAttributeColumn) {
    this.levelAttributeColumn = levelAttributeColumn ;
    }
  
  public void addCurrentLevelAttributeColumn() {
     if (alNonOlapAttribute == null) {
       // The list is created here if it was never loaded, so the added entry becomes its only
       // element.
       alNonOlapAttribute = new ArrayList();
       }
     alNonOlapAttribute.add(levelAttributeColumn);
     }
  
  public LevelAttributeColumn getCurrentLevelAttributeColumn() {
       return levelAttributeColumn;
    }
  
  public boolean getMoreLevelAttribute() {
    Vector vLevels = getAttrLevels();
    ArrayList alSelectedLevel = getLevelSelectedAttributes();
     // True while some level still lacks an attribute entry, judged by counts: there are fewer
     // entries than levels.
     return (vLevels != null &&  (alSelectedLevel == null || alSelectedLevel.size() < vLevels.size())) ;
     }
  
  // State -1 marks a newly added item
  public boolean getNewAttribute() {
     return (levelAttributeColumn != null) ? (levelAttributeColumn.getState() == -1) : false ;
  }
  
  public String getCurrentLevelName() {
    return (levelAttributeColumn != null) ? levelAttributeColumn.getLevelName() : "" ;
  }
  
  public boolean getSelectedLevelAttributeName() {
    // Tests the column at the choice cursor without advancing it, so call this before
    // getLevelAttributeName, which does advance it.
    return (levelAttributeColumn != null) ? levelAttributeColumn.isContainAttributeColumn((String)alLevelAttributes.get(iChoiceIndex)) : false ;
  }
  
  public String getLevelAttributeName() {
    return (alLevelAttributes != null) ? (String)alLevelAttributes.get(iChoiceIndex++) : "" ;
  }
  
  public String getNewLevelNameValue() {
    // Follows the same value-then-text order as the other choice lists: the value getter reads and
    // the text getter advances.
    return (alNewLevelAttributes != null) ? (String)alNewLevelAttributes.get(iChoiceIndex) : "" ;
  }
  
  public String getNewLevelNameText() {
    return (alNewLevelAttributes != null) ? (String)alNewLevelAttributes.get(iChoiceIndex++) : "" ;
  }
  
  public void setAddAttribute() {
    String levelName = "";
    // Offers the first level that has no attribute entry yet as the default for the new entry; if
    // there is none, the level name is an empty string.
    alNewLevelAttributes = getNewLevelAttribute();
    if (alNewLevelAttributes != null && alNewLevelAttributes.size() > 0) {
      levelName = (String)alNewLevelAttributes.get(0);
      }
    setAddAttribute(levelName);
    }

  public void setAddAttribute(String levelName) {
     levelAttributeColumn = new LevelAttributeColumn();
     // State -1 marks the entry as added on the page, which getNewAttribute reports.
     this.levelAttributeColumn.setState(-1);
     this.levelAttributeColumn.setLevelName(levelName);
     }

  public ArrayList getNewLevelAttribute()
  {
     int length = 0;
     int maxCount = 0;
     boolean bNotFound = true;
    iChoiceIndex = 0;
    alNewLevelAttributes  = new ArrayList();    
    Vector       vLevels  = getAttrLevels();
    ArrayList alSelectedLevel = getLevelSelectedAttributes();
    // Collects, in level order, the levels whose exact name matches no LevelAttributeColumn; this
    // runs only when there are fewer entries than levels. The call also resets the choice cursor
    // used by getNewLevelNameValue and getNewLevelNameText.
    if (vLevels != null &&  (alSelectedLevel == null || (maxCount = alSelectedLevel.size()) < (length = vLevels.size()))){
        for (int i=0; i < length; i++) {
           bNotFound = true;
           String s = ((DimLevel)vLevels.elementAt(i)).levelName;
           for (int j=0; j < maxCount; j++) {
                    if (s.equals(((LevelAttributeColumn)alSelectedLevel.get(j)).getLevelName())) {
                      bNotFound = false;
                      break;
                    }
          }
          if (bNotFound)
          alNewLevelAttributes.add(s);
         }
    }
    return alNewLevelAttributes;
  }

  public ArrayList getLevelAttributes(){
    iChoiceIndex = 0;
    // Cleared first, so with no current entry the list is null.
    alLevelAttributes = null;
    if (levelAttributeColumn != null) {
        alLevelAttributes = getLevelAttributes(levelAttributeColumn.getLevelName());
      }
    return alLevelAttributes;
  }
    
  public ArrayList getLevelAttributes(String levelName) {
    DimLevel dimLevel = getDimLevel(levelName);
    ArrayList result = null;
    String tableName;
    int index;
    // The level's first-column table must be SCHEMA.TABLE with the dot neither first nor last. Its
    // columns come from sys.dba_tab_columns, and any failure leaves null.
    if (dimLevel != null && util.isValidString(tableName = dimLevel.levelColumns[0].tableName) && (index = tableName.indexOf(".")) > 0 && index < tableName.length() -1 ) {
    try {
    result = getResultArrayList(tableName.substring(0, index), tableName.substring(index+1), "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name");
    } catch (Exception e){}
    }
    return result;
  }  
  
    public void revertLevelSelectedAttributes() {
    // Dropping the cache makes the next call reload from dba_dim_attributes, discarding entries
    // added on the page.
    alNonOlapAttribute = null;
    getLevelSelectedAttributes();
  }
  
  public ArrayList getLevelSelectedAttributes() {
    // Resets the row cursor for getAttributeLevel on every call, then loads the list once. A
    // failure is swallowed and leaves null.
    iRowIndex = 0;
      try {
      if (alNonOlapAttribute == null)
        alNonOlapAttribute = getResultArrayList(getSchemaName(), getDimName(), "SELECT level_name, column_name from dba_dim_attributes where owner = ? and dimension_name = ? order by level_name, column_name");
      } catch (Exception e){}
      return alNonOlapAttribute;
  }
  
  public ArrayList getResultArrayList(String sqlParameter1, String sqlParameter2, String sql) throws AdminObjectException
  {
      ArrayList alResult = new ArrayList();
      PreparedStatement stmt = null;
      ResultSet         result = null;
      // How result rows are handled depends on an exact text match of the SQL. The
      // dba_dim_attributes query groups rows by level, and the sys.dba_tab_columns query lists the
      // first column. Any other query reads its rows without collecting them.
      boolean bGetLevelSelectedAttributes = sql.equals("SELECT level_name, column_name from dba_dim_attributes where owner = ? and dimension_name = ? order by level_name, column_name");
      boolean bListSingleItem = sql.equals("SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_name");
      // Blank parameters return null without running the query.
      if (util.isValidString(sqlParameter1) && util.isValidString(sqlParameter2)) {
           try {
              EMConnection connection = getEMConnection();
              if(connection == null)
                throw new AdminObjectException("TBD... connection null pointer");
              
             stmt = connection.prepareStatement(sql);
             // Parameters equal to the sentinel value are left unbound, and the second is bound
             // only when the first is.
             if (!sqlParameter1.equals(Fake_Paramter_Value)) {
                stmt.setString(1, sqlParameter1);
                if (!sqlParameter2.equals(Fake_Paramter_Value)) {
                  stmt.setString(2, sqlParameter2);
                  }
               }
             result = stmt.executeQuery();
             while (result.next()) {
               if (bListSingleItem)
                alResult.add(result.getString(1));
                else if (bGetLevelSelectedAttributes) {
                  String s = result.getString(1);
                  LevelAttributeColumn levelAttributeColumn = null;
                  // Looks for an existing entry for the row's level, with the last match winning.
                  // Rows (L1, C1), (L1, C2), (L2, C3) give two entries: L1 with C1 and C2, and L2
                  // with C3.
                  for (int i=0; i < alResult.size(); i++) {
                    if (util.isValidString(s) && s.equals(((LevelAttributeColumn)alResult.get(i)).getLevelName())) {
                      levelAttributeColumn = (LevelAttributeColumn)alResult.get(i);
                    }
                  }
                  if (levelAttributeColumn == null) {
                    levelAttributeColumn = new LevelAttributeColumn();
                    levelAttributeColumn.setLevelName(s);
                    alResult.add(levelAttributeColumn);
                  }
                  levelAttributeColumn.addAttributeColumn(result.getString(2));
                  }
             }
           }
           catch (SQLException e) {
               String msg = null;
              // The SQL error is rethrown as an AdminObjectException whose message starts with
              // both parameters, such as "SH, TIMES: ", followed by the driver message.
              Object         args[] = {sqlParameter1, sqlParameter2};
               msg = MessageFormat.format("{0}, {1}: ", args);
               throw new AdminObjectException(msg + e.getMessage());
        }
          finally {
           // The statement and result set are closed on both success and failure.
           JDBCUtil.close(stmt, result);
          }
       return alResult;
      }
       return null;
  }  
    
//########################## class for table schema name ###########################
  class SchemaTable {
    /**
     * Owner and table of one search row; both setters pass their input through
     * util.stringToString.
     */
    private String schema = "";
    private String table = "";

    public SchemaTable(String schema_name, String table_name) {
       setSchema(schema_name);
       setTable(table_name);
    }

    public void setSchema(String schema_name) {
       this.schema = util.stringToString(schema_name);
    }

    public String getSchema() {
       return schema;
    }

    public void setTable(String table_name) {
       this.table = util.stringToString(table_name);
    }

    public String getTable() {
       return table;
    }
  }

}
