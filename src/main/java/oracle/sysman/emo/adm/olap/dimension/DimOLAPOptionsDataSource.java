/*
 * Presents the levels, hierarchies and attributes of a dimension as a four-column table for the
 * emSDK table framework, with columns for component name, type label, display name and
 * description. buildOlapOptions flattens the three vectors into m_allComponents and keeps only
 * entries with a non-empty name. It also records a parallel tag per row in m_allComponentTypes,
 * and getDataAt and setDataAt use that tag to pick the cast and field for a row. Rows are the
 * element objects taken from the DimensionAttributes vectors, so setDataAt changes those objects
 * directly. The UI wrapper is created on first request and wraps this same instance.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class DimOLAPOptionsDataSource extends AbstractTwoDDataSource
{
  /**
   * All four columns share type code 0; getColumnType indexes this array directly, so an index
   * outside 0 to 3 throws.
   */
  private static final int[]  s_columnTypes = { 0 ,
                                                0 ,
                                                0 ,
                                                0
                                              };

  /**
   * Filled with localized headers by buildOlapOptions, which the constructor calls; its length of
   * 4 is what getColumnCount reports.
   */
  private String[]  s_columnNames;

  private DimOLAPOptionsUIDataSource m_olapOptsUIDS = null;

  private Vector              m_levels = null ;

  private Vector              m_hierarchies = null ;

  private Vector              m_attributes = null ;

  private int                 m_numLevels = 0 ;

  private int                 m_numHiers = 0 ;

  private int                 m_numAttrs = 0 ;

  /**
   * Rows in order: every named level, then every named hierarchy, then every named attribute; a
   * row index is a position in this vector.
   */
  private Vector              m_allComponents = null ;

  /**
   * Parallel to m_allComponents, holding LEVEL, HIER or ATTR for each row so the accessors know
   * which class to cast the row object to.
   */
  private Vector              m_allComponentTypes = null ;
  
  private int m_selectedIndex;

  /**
   * Decides in isReadOnly whether display name and description can be edited; stays false until
   * setUpdateable(true) is called.
   */
  private boolean m_updateable = false;

  /**
   * Column indexes shared by the header array, getDataAt and setDataAt.
   */
  private static final int    DIM_COMP = 0 ;

  private static final int    COMP_TYPE = 1 ;

  private static final int    DISP_NAME = 2 ;

  private static final int    DESCRIPTION = 3 ;

  /**
   * Internal row tags compared with equals; the type text shown to users comes from the resource
   * bundle instead.
   */
  private static final String LEVEL = "level";

  private static final String HIER = "hier";

  private static final String ATTR = "attr";

  /**
   * Loaded when the instance is created, using the locale getLocale returns at that moment.
   */
  private ResourceBundle      m_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(),
                                                                 getLocale()) ;

  private ResourceBundle      m_rbDB = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                                 getLocale()) ;
  
  public DimOLAPOptionsDataSource(DimensionAttributes dimAttrs)
  {
    super() ;

    buildOlapOptions(dimAttrs) ;
  }
  
  /**
   * Builds new row vectors on every call, replacing the old ones. Example: 3 levels with one empty
   * name, 2 hierarchies and 1 attribute give 5 rows, with the levels at rows 0 and 1 and the
   * attribute at row 4.
   */
  public void buildOlapOptions(DimensionAttributes dimAttrs)
  {
    
    m_levels = dimAttrs.m_levels ;

    m_hierarchies = dimAttrs.m_hierarchies ;

    m_attributes = dimAttrs.m_attributes ;

    m_numLevels = m_levels.size() ;

    m_numHiers = m_hierarchies.size() ;

    m_numAttrs = m_attributes.size() ;

    // Capacity covers the unfiltered total; the actual size is smaller when names are empty.
    m_allComponents = new Vector(m_numLevels + m_numHiers + m_numAttrs) ;

    m_allComponentTypes = new Vector(m_numLevels + m_numHiers + m_numAttrs) ;

    // numComp is the next free row and only grows when a component is kept, so each add at numComp
    // appends at the end.
    int   numComp = 0;
    for (int i = 0 ; i < m_numLevels ; i ++)
    { 
      DimLevel   level = (DimLevel) m_levels.get(i) ; 

      // A null or empty name means the component gets no row at all.
      if ((level.levelName != null) && (!(level.levelName.equals(""))))
      {
        m_allComponents.add(numComp, level) ;

        m_allComponentTypes.add(numComp, LEVEL) ;

        numComp++;
      }
    }

    for (int i = 0 ; i < m_numHiers ; i ++) 
    {
      DimHierarchy hier = (DimHierarchy) m_hierarchies.get(i) ; 

      if ((hier.hierarchyName != null) && (!(hier.hierarchyName.equals(""))))
      {
        m_allComponents.add(numComp, hier) ;

        m_allComponentTypes.add(numComp, HIER) ;
      
        numComp++;
      }
    }

    for (int i = 0 ; i < m_numAttrs ; i ++) 
    {
      DimAttribute   attr = (DimAttribute) m_attributes.get(i) ; 

      if ((attr.attributeName != null) && (!(attr.attributeName.equals(""))))
      {
        m_allComponents.add(numComp, attr) ;

        m_allComponentTypes.add(numComp, ATTR) ;
      
        numComp++;
      }
    }

    s_columnNames = new String[4];

    s_columnNames[DIM_COMP] = m_rbDim.getString("COMP") ;

    s_columnNames[COMP_TYPE] = m_rbDim.getString("TYPE") ;

    s_columnNames[DISP_NAME] = m_rbDim.getString("DISP_NAME") ;

    s_columnNames[DESCRIPTION] = m_rbDim.getString("DESCR") ;
  }

  public Vector getDimAttrs()
  {
    return m_attributes; 
  }
  
  /**
   * Created on the first call and then reused, so all callers get the same UI source wrapping this
   * instance.
   */
  public DimOLAPOptionsUIDataSource getDimOLAPOptionsUI()
  {
    if(m_olapOptsUIDS == null )
    {
     m_olapOptsUIDS = new DimOLAPOptionsUIDataSource(this);

    }
     
    return m_olapOptsUIDS; 
   
  }

  /**
   * Column widths: description 60, display name 30, name and type 10.
   */
  public int getMaximumLength(int columnIndex)
  {
    if(columnIndex == 3)
      return 60;

    if(columnIndex == 2)
      return 30;
    
    return 10;
  }

  public void setSelectedIndex(int sel)
  {

    m_selectedIndex  =  sel;
  }


  public int getSelectedIndex()
  {

    return m_selectedIndex ;
  }


  public boolean getUpdateable()
  {

    return m_updateable ;
  }


  public void setUpdateable(boolean upd)
  {

    m_updateable =  upd;
  }

  
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  /**
   * Counts the filtered rows, not the sizes of the source vectors.
   */
  public int getRowCount()
  {
    if (m_allComponents != null)
    {
      return m_allComponents.size();
    }

    return 0;
  }


  /**
   * Returns null for an unmatched column or tag, or a null row object. Example: a row tagged HIER
   * asked for column 1 returns the bundle text under key "HIERARCHY".
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(LEVEL))
    {
      DimLevel   level = null;

      level = (DimLevel)m_allComponents.elementAt(rowIndex);

      if(level == null)
       return null;

      switch(columnIndex)
      {
        case DIM_COMP:
          return level.levelName;

        case COMP_TYPE:
          return  m_rbDim.getString("LEVEL");

        case DISP_NAME:
          return level.displayName;

        case DESCRIPTION:
          return level.description;

        default:
          return null;
      } 
    }

    else if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(HIER))
    {
      DimHierarchy  hier = null;

      hier = (DimHierarchy)m_allComponents.elementAt(rowIndex);

      if(hier == null)
       return null;

      switch(columnIndex)
      {
        case DIM_COMP:
          return hier.hierarchyName;

        case COMP_TYPE:
          return  m_rbDim.getString("HIERARCHY");

        case DISP_NAME:
          return hier.displayName;

        case DESCRIPTION:
          return hier.description;

        default:
          return null;
      } 
    }
    else if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(ATTR))
    {
      DimAttribute  attr = null;

      attr = (DimAttribute)m_allComponents.elementAt(rowIndex);

      if(attr == null)
       return null;

      switch(columnIndex)
      {
        case DIM_COMP:
          return attr.attributeName;

        case COMP_TYPE:
          return  m_rbDim.getString("ATTRIBUTE");

        case DISP_NAME:
          return attr.displayName;

        case DESCRIPTION:
          return attr.description;

        default:
          return null;
      } 
    }

    return null;
  }


  /**
   * Name and type columns always report read-only; display name and description are editable only
   * while m_updateable is true.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    if ((columnIndex == DIM_COMP) || (columnIndex == COMP_TYPE))
      return true;

    if(m_updateable )
      return false;
    
    return true;
  }

  // Rows index the filtered component list, so the target object is taken from it.
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Assigns straight into the row's component object; the type column has no case, so a write to
    // it changes nothing, and obj is cast to String.
    if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(LEVEL))
    {
      DimLevel   level = (DimLevel)m_allComponents.elementAt(rowIndex); 
      
      switch(columnIndex)
      {
        case DIM_COMP:
          level.levelName = (String)obj;
          break;

        case DISP_NAME:
          level.displayName = (String)obj;
          break;

        case DESCRIPTION:
          level.description = (String)obj;
          break;
      }
    }
    else if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(HIER))
    {
      DimHierarchy   hier = (DimHierarchy)m_allComponents.elementAt(rowIndex); 
      
      switch(columnIndex)
      {
        case DIM_COMP:
          hier.hierarchyName = (String)obj;
          break;

        case DISP_NAME:
          hier.displayName = (String)obj;
          break;

        case DESCRIPTION:
          hier.description = (String)obj;
          break;
      }
    }
    else if (((String)m_allComponentTypes.elementAt(rowIndex)).equals(ATTR))
    {
      DimAttribute   attr = (DimAttribute)m_allComponents.elementAt(rowIndex); 
      
      switch(columnIndex)
      {
        case DIM_COMP:
          attr.attributeName = (String)obj;
          break;

        case DISP_NAME:
          attr.displayName = (String)obj;
          break;

        case DESCRIPTION:
          attr.description = (String)obj;
          break;
      }
    }

  }

  /**
   * Reports every column as visible; DimOLAPOptionsUIDataSource forwards its own isColumnHidden
   * calls here.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

}
