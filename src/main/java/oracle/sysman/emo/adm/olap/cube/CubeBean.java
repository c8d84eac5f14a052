/*
 * Holds the state of the cube pages. It keeps the cube attributes in SchemaObject, the chosen fact
 * table, the paging and breadcrumb, and the dimension, measure and aggregation beans that the
 * pages attach. The general properties and the operator functions are created on first read and
 * stored in the current CubeAttributes. saveData takes the general page's fields and validates a
 * new cube, searchSelect takes a fact table chosen on the search page, and getNavigatorPath uses
 * the breadcrumb once and then clears it.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * The data bean of the cube pages: the cube's general properties and fact table, and the beans
 * of its dimensions, measures and aggregations. State -1 is a cube being created.
 */
public class CubeBean extends SchemaObject
{
    /** the functions a measure can be aggregated with */
    private static final String[] OPERATOR_FUNCTIONS = {"SUM", "AVG", "MAX", "MIN", "COUNT"};

    /**
     * Loaded by the first getString call when setResourceBundle has not supplied one.
     */
    private ResourceBundle m_rb = null;
    /**
     * -1 while creating; setState keeps isCreating in step with it.
     */
    private int m_state = 0;
    /**
     * getNavigatorPath shows this once and then clears it.
     */
    private String m_breadcrumb = "";
    private int m_startIndex = 1;
    private Vector m_sqlList = null;
    private String m_factSchema = "";
    private String m_factTable = "";
    /**
     * initCubeFactObject resets this to TABLE, and setFactObject replaces it only with a valid
     * type.
     */
    private String m_factType = "TABLE";
    /**
     * saveData clears this before it reads the page, so the flag reflects only that one save.
     */
    private boolean m_changeFactObject = false;
    private CubeDimensionUIBean m_dimensionBean = null;
    private CubeMeasureUIBean m_measureBean = null;
    private CubeAggregationUIBean m_aggregationBean = null;

    public CubeBean()
    {
        setCurrentAttributes(new CubeAttributes());
        setOriginalAttributes(new CubeAttributes());
    }

    public static int getBlockSize()
    {
        // 10 rows per block; CubeAggregationUIBean pages its table with this size.
        return Definition.BLOCK_SIZE;
    }

    public EMObjectInitializer getInitializer()
    {
        return DBCubeInitializer.getInstance();
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        return CubeSQLGenerator.getInstance();
    }

    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    public void setResourceBundle(ResourceBundle rb)
    {
        m_rb = rb;
    }

    public String getString(String key)
    {
        // A bundle set with setResourceBundle is used if present; otherwise the CubeMsg bundle for
        // the bean's locale is loaded once and kept.
        if (m_rb == null)
            m_rb = ResourceBundle.getBundle("oracle.sysman.db.rsc.olap.CubeMsg", getLocale());
        return m_rb.getString(key);
    }

    public void setState(int state)
    {
        m_state = state;
        // Only -1 marks the cube as being created; any other value clears that mark.
        setCreating(state == -1);
    }

    public int getState()
    {
        return m_state;
    }

    public boolean isAddCube()
    {
        return isCreating();
    }

    public boolean isCubeCreating()
    {
        return isCreating();
    }

    public void setCubeName(String name)
    {
        setName(name);
        // Both the object name and the attributes' name are set, so the two stay the same.
        getCurrentAttributes().name = name;
    }

    public void setBreadcrumb(String breadcrumb)
    {
        m_breadcrumb = breadcrumb;
    }

    public void setStartIndex(int startIndex)
    {
        m_startIndex = startIndex;
    }

    public int getStartIndex()
    {
        return m_startIndex;
    }

    public void setSQLList(Vector sqlList)
    {
        m_sqlList = sqlList;
    }

    public Vector getSQLList()
    {
        return m_sqlList;
    }

    public CubeDimensionUIBean getCubeDimensionUIBean()
    {
        return m_dimensionBean;
    }

    public void setCubeDimensionUIBean(CubeDimensionUIBean bean)
    {
        m_dimensionBean = bean;
    }

    public CubeMeasureUIBean getCubeMeasureUIBean()
    {
        return m_measureBean;
    }

    public void setCubeMeasureUIBean(CubeMeasureUIBean bean)
    {
        m_measureBean = bean;
    }

    public CubeAggregationUIBean getCubeAggregationUIBean()
    {
        return m_aggregationBean;
    }

    public void setCubeAggregationUIBean(CubeAggregationUIBean bean)
    {
        m_aggregationBean = bean;
    }

    /** The general properties as edited; for a loaded cube, first read from its metadata. */
    public CubeGeneralProperty getGeneralProperty()
    {
        CubeAttributes current = (CubeAttributes)getCurrentAttributes();
        // Built only once; a new cube, or a cube with no connection, gets an empty display name
        // and description instead of a metadata query.
        if (current.getGeneralProperty() == null)
            current.setGeneralProperty(isCreating() || getEMConnection() == null
                                       ? new CubeGeneralProperty("", "") : updateGeneralProperty());
        return current.getGeneralProperty();
    }

    /** The general properties as the cube's metadata holds them. */
    public CubeGeneralProperty updateGeneralProperty()
    {
        return CubeDataSource.getGeneralProperty(getEMConnection(), getSchemaName(), getName());
    }

    public String getDisplayName()
    {
        return getGeneralProperty().getDisplayName();
    }

    public String getDescription()
    {
        return getGeneralProperty().getDescription();
    }

    public ArrayList getOperatorFunction()
    {
        CubeAttributes current = (CubeAttributes)getCurrentAttributes();
        // The functions are copied into a new ArrayList, so the list kept in the attributes is a
        // separate, resizable copy rather than a view of the constant array.
        if (current.getOperatorFunction() == null)
            current.setOperatorFunction(new ArrayList(Arrays.asList(OPERATOR_FUNCTIONS)));
        return current.getOperatorFunction();
    }

    public String getFactSchema()
    {
        return m_factSchema;
    }

    public String getFactTableName()
    {
        return m_factTable;
    }

    /** TABLE or VIEW */
    public String getFactType()
    {
        return m_factType;
    }

    /** Whether the last save of the general page chose another fact table. */
    public boolean isChangeFactObject()
    {
        return m_changeFactObject;
    }

    public void initCubeFactObject()
    {
        m_factSchema = "";
        m_factTable = "";
        m_factType = "TABLE";
        m_changeFactObject = false;
    }

    private void setFactObject(String schema, String table, String type)
    {
        // Schema and table are trimmed before they are compared, so " SCOTT " and "SCOTT" count as
        // the same schema.
        schema = util.stringToString(schema).trim();
        table = util.stringToString(table).trim();
        // For example, changing SCOTT.SALES to SCOTT.SALES2 sets the flag to true, while posting
        // SCOTT.SALES again sets it to false.
        m_changeFactObject = !schema.equals(m_factSchema) || !table.equals(m_factTable);
        m_factSchema = schema;
        m_factTable = table;
        // An invalid type keeps the previous one, which is TABLE by default.
        if (util.isValidString(type))
            m_factType = type;
    }

    /** The data type of the fact table's column, or "". */
    public String getDataType(String column)
    {
        // With no column name or no connection, the method returns "" without running a query.
        if (!util.isValidString(column) || getEMConnection() == null)
            return "";
        return CubeDataSource.getColumnDataType(getEMConnection(), m_factSchema, m_factTable, column);
    }

    /** A new cube like the one of this name: its properties and, through the page beans, its parts. */
    public void initCreateLike(String cubeName)
    {
        setCubeName(cubeName);
        CubeAttributes current = (CubeAttributes)getCurrentAttributes();
        // The properties are read from the metadata of the cube named here, replacing any already
        // stored; the cube's parts are copied through the page beans, as
        // CubeAggregationUIBean.initCreateLike does.
        current.setGeneralProperty(getEMConnection() == null ? new CubeGeneralProperty("", "") : updateGeneralProperty());
    }

    /**
     * Takes the general page (cubeName while creating, cubeDisplayName, cubeDescription,
     * factSchema, factTable, factType). Returns true, with the errors as the page's message,
     * when a new cube has no name or no fact table.
     */
    public boolean saveData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        m_changeFactObject = false;
        // The name is taken only while creating, so an edited cube keeps its name.
        if (isCreating() && request.getParameter("cubeName") != null)
            setCubeName(request.getParameter("cubeName").trim());
        // The properties are fetched before the posted values are applied, so a loaded cube's
        // values are read first and then overwritten.
        CubeGeneralProperty property = getGeneralProperty();
        if (request.getParameter("cubeDisplayName") != null)
            property.setDisplayName(request.getParameter("cubeDisplayName"));
        if (request.getParameter("cubeDescription") != null)
            property.setDescription(request.getParameter("cubeDescription"));
        // The fact table is replaced only when factTable is posted, and factSchema and factType
        // are taken along with it.
        if (request.getParameter("factTable") != null)
            setFactObject(request.getParameter("factSchema"), request.getParameter("factTable"),
                          request.getParameter("factType"));

        Hashtable errors = new Hashtable();
        // Both checks apply only while creating; for example, a new cube posted with a name but an
        // empty factTable yields one error, under factTable, and the method returns true.
        if (isCreating() && !util.isValidString(getName()))
            errors.put("cubeName", getString("ERROR_MSG_CORRECT_ERROR"));
        if (isCreating() && !util.isValidString(m_factTable))
            errors.put("factTable", getString("CUBE_NO_FACT"));
        if (errors.isEmpty())
            return false;
        // The ERROR_MSG_CORRECT_ERROR text serves both as the page message and as the cubeName
        // error.
        Message.setValidationErrorMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors);
        return true;
    }

    /** The fact table chosen on the search page (factSchema, factTable, factType). */
    public void searchSelect(PageInfo pageInfo, Event event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // An empty or missing selection leaves the fact table as it was.
        if (util.isValidString(request.getParameter("factTable")))
            setFactObject(request.getParameter("factSchema"), request.getParameter("factTable"),
                          request.getParameter("factType"));
        // Paging starts again at the first row after any selection.
        setStartIndex(1);
    }

    public Link[] getNavigatorPath(PageInfo pageInfo, String header)
    {
        Vector links = new Vector();
        // The path is built in order: target links, then the search result link, then the cube
        // link with the header, then the breadcrumb.
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
        DBObjectLinkFactory.addCubeLink(pageInfo, links, header);
        if (util.isValidString(m_breadcrumb))
        {
            DBObjectLinkFactory.addPlainLink(links, m_breadcrumb);
            // Cleared so that the extra link appears in one path only.
            m_breadcrumb = "";
        }
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
}
