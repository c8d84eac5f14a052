/*
 * Keeps the dimension list of one cube across requests for its dimensions page and edit form, and
 * turns posted form values into CubeDimension objects. Dimensions come from CubeDataSource through
 * updateCubeDimData. saveDimension validates the edit form, then either appends a new dimension or
 * replaces the one at the posted index. deleteItem moves dimensions that already exist in the
 * database into the drop list. Before a loaded dimension is first replaced, its loaded version is
 * kept by use id, so both versions stay available. The start and selected indexes track which
 * block the table shows and which row is chosen.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The dimensions page of a cube: the dimensions the cube uses, the one on the add or edit form,
 * and those taken out. States as for the measures: -1 on the add form, 3 added, 1 edited, 0 as
 * loaded. A dimension added on the page gets a use id that holds "New".
 */
public class CubeDimensionUIBean extends Definition
{
    /**
     * Rows per table block, used by showSelectIndex to place the chosen row.
     */
    private static final int BlockSize = CubeBean.getBlockSize();

    private ArrayList cubeDimensionData = new ArrayList();
    /**
     * Holds only dimensions that were not added on the page; removing an added one needs no drop.
     */
    private ArrayList dropDimensionData = new ArrayList();
    /** the dimensions as loaded, by use id, kept when one is first edited */
    private HashMap hashmapBackupData = new HashMap();
    /**
     * Supplies the connection for level lookups and the aggregation bean; when none is set,
     * readForm skips the lookups.
     */
    private CubeBean cubeBean = null;
    /**
     * The dimension shown on the edit form. getItem makes it the list's own object, while
     * renderData and saveDimension replace it with a new one.
     */
    private CubeDimension cubeDimensionCurrent = new CubeDimension();
    private int m_startIndex = 1;
    private int iSelectedIndex = 0;

    private ResourceBundle rsMsg = ResourceBundle.getBundle(CubeMsg.class.getName(), Locale.getDefault());

    public void updateCubeDimData(EMConnection conn, String cubeOwner, String cubeName)
    {
        try
        {
            // On an exception the previous list is kept. Neither the drop list nor the backup map
            // is reset here.
            cubeDimensionData = CubeDataSource.getCubeDimension(conn, cubeOwner, cubeName);
        }
        catch (Exception e) {} // the list stays empty
        if (cubeDimensionData == null)
            cubeDimensionData = new ArrayList();
    }

    public void setCubeBean(CubeBean cubeBeanObject)
    {
        cubeBean = cubeBeanObject;
    }

    public ArrayList getDimensionData()
    {
        return cubeDimensionData;
    }

    public ArrayList getDropDimensionData()
    {
        return dropDimensionData;
    }

    public CubeDimension getOriginalCubeDimension(String useID)
    {
        return (CubeDimension)hashmapBackupData.get(useID);
    }

    /** Every loaded dimension becomes one added to the new cube. */
    public void initCreateLike()
    {
        for (int i = 0; i < cubeDimensionData.size(); i++)
            ((CubeDimension)cubeDimensionData.get(i)).setState(3);
    }

    public boolean isEmpty()
    {
        return cubeDimensionData.isEmpty();
    }

    public boolean isNewItem()
    {
        return cubeDimensionCurrent.getState() == -1 || cubeDimensionCurrent.getState() == 3;
    }

    public void addItem()
    {
        cubeDimensionCurrent = new CubeDimension();
        // The new dimension joins the list only when saveDimension succeeds.
        cubeDimensionCurrent.setState(-1);
    }

    /** An out-of-range index leaves the current dimension as it was. */
    public CubeDimension getItem(int index)
    {
        if (index >= 0 && index < cubeDimensionData.size())
            cubeDimensionCurrent = (CubeDimension)cubeDimensionData.get(index);
        return cubeDimensionCurrent;
    }

    public String getDimensionName(int index)
    {
        if (index < 0 || index >= cubeDimensionData.size())
            return "";
        return ((CubeDimension)cubeDimensionData.get(index)).getDimensionName();
    }

    public void deleteItem(int index)
    {
        if (index >= 0 && index < cubeDimensionData.size())
        {
            // Later dimensions move down one index.
            CubeDimension dim = (CubeDimension)cubeDimensionData.remove(index);
            if (dim.getState() != 3)
                dropDimensionData.add(dim);
        }
    }

    /**
     * The edit form as posted (dimensionOwner, dimensionName, dimensionAlias, levelName,
     * columnName, calculationHierarchy): the current dimension shows what was typed, with the
     * levels of the chosen dimension.
     */
    public void renderData(PageInfo pageInfo, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        int state = cubeDimensionCurrent.getState();
        CubeDimension dim = new CubeDimension();
        // State and use id are copied from the current dimension so a form refresh keeps them; the
        // list entry itself is untouched until saveDimension.
        dim.setState(state);
        dim.setCubeDimensionUseID(cubeDimensionCurrent.getCubeDimensionUseID());
        readForm(request, dim);
        cubeDimensionCurrent = dim;
    }

    private void readForm(HttpServletRequest request, CubeDimension dim)
    {
        dim.setDimensionOwner(util.stringToString(request.getParameter("dimensionOwner")));
        dim.setDimensionName(util.stringToString(request.getParameter("dimensionName")));
        dim.setDimensionAlias(util.stringToString(request.getParameter("dimensionAlias")));
        dim.setLevelName(util.stringToString(request.getParameter("levelName")));
        dim.setColumnName(util.stringToString(request.getParameter("columnName")));
        dim.setCalculationHierarchy(util.stringToString(request.getParameter("calculationHierarchy")));
        EMConnection conn = (cubeBean == null) ? null : cubeBean.getEMConnection();
        // Levels and the level table are looked up only when there is a connection and a dimension
        // name. Otherwise the join levels stay empty and both table fields stay empty strings. A
        // level that getLevelTable cannot find also leaves them empty.
        if (conn != null && util.isValidString(dim.getDimensionName()))
        {
            dim.setJoinLevel(CubeDataSource.getDimensionLevels(conn, dim.getDimensionOwner(), dim.getDimensionName()));
            String table = CubeDataSource.getLevelTable(conn, dim.getDimensionOwner(), dim.getDimensionName(), dim.getLevelName());
            dim.setDimensionTable(table);
            dim.setLevelTableName(table);
        }
        // Runs after the name is read, so a blank alias takes the dimension name, and the
        // duplicate check in saveDimension compares that name.
        if (!util.isValidString(dim.getDimensionAlias()))
            dim.setDimensionAlias(dim.getDimensionName());
    }

    /**
     * Takes the edit form into the list. Returns true, with the errors set as the page's
     * message, when the dimension or fact column is missing or the alias is taken.
     */
    public boolean saveDimension(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean bAdd = "Add".equals(util.stringToString(request.getParameter("currentState")));
        // -1 is the fallback passed to stringToInt, and it sends the save down the add path below.
        int index = util.stringToInt(request.getParameter("selectedIndex"), -1);
        CubeDimension dim = new CubeDimension();
        readForm(request, dim);

        Hashtable errors = new Hashtable();
        if (!util.isValidString(dim.getDimensionName()))
            errors.put("dimensionName", rsMsg.getString("CUBE_INVALID_DIMENSION"));
        if (!util.isValidString(dim.getColumnName()))
            errors.put("columnName", rsMsg.getString("ERROR_MSG_SELECT_SOURCE_COLUMN"));
        // Aliases are compared ignoring case. When editing, the row at index is skipped so a
        // dimension can keep its own alias. For example, with aliases TIME and PRODUCT, editing
        // index 0 to time passes, while adding time fails.
        for (int i = 0; i < cubeDimensionData.size(); i++)
        {
            CubeDimension other = (CubeDimension)cubeDimensionData.get(i);
            if ((bAdd || i != index) && other.getDimensionAlias().equalsIgnoreCase(dim.getDimensionAlias()))
                errors.put("dimensionAlias", rsMsg.getString("CUBE_INVALID_DIMENSION"));
        }
        if (!errors.isEmpty())
        {
            // On errors nothing in the list changes. The form keeps what was typed and, for an
            // add, stays an add.
            dim.setState(bAdd ? -1 : cubeDimensionCurrent.getState());
            cubeDimensionCurrent = dim;
            Message.setValidationErrorMessage(pageInfo, rsMsg.getString("ERROR_MSG_CORRECT_ERROR"), errors);
            return true;
        }
        // An index outside the list is also treated as an add.
        if (bAdd || index < 0 || index >= cubeDimensionData.size())
        {
            dim.setState(3);
            // The "New" prefix marks a use id made on the page, unlike the alias used for loaded
            // dimensions.
            dim.setCubeDimensionUseID("New" + util.getNextUniqueID());
            cubeDimensionData.add(dim);
            // Moves the table to the block holding the new last row.
            showSelectIndex(cubeDimensionData.size() - 1);
            // Tells the aggregation bean that a dimension was added.
            if (cubeBean != null && cubeBean.getCubeAggregationUIBean() != null)
                cubeBean.getCubeAggregationUIBean().addAggregation();
        }
        else
        {
            CubeDimension old = (CubeDimension)cubeDimensionData.get(index);
            // The constraint name and dependent use id are not on the form, so they come from the
            // dimension being replaced.
            dim.setCubeDimensionUseID(old.getCubeDimensionUseID());
            dim.setConstraintName(old.getConstraintName());
            dim.setDependentOnDimUseID(old.getDependentOnDimUseID());
            // A dimension added on the page keeps state 3 and gets no backup.
            if (old.getState() == 3)
                dim.setState(3);
            else
            {
                // Only the first edit is backed up, so the map keeps the loaded version rather
                // than an earlier edit.
                if (!hashmapBackupData.containsKey(old.getCubeDimensionUseID()))
                    hashmapBackupData.put(old.getCubeDimensionUseID(), old);
                dim.setState(1);
            }
            cubeDimensionData.set(index, dim);
            showSelectIndex(index);
        }
        cubeDimensionCurrent = dim;
        return false;
    }

    /** The table page posts only its selection ("UITable:selected"). */
    public boolean saveData(PageInfo pageInfo)
    {
        // Only the selection is posted here, so the list is not changed and the method always
        // returns false.
        String selected = pageInfo.getServletRequest().getParameter("UITable:selected");
        if (selected != null)
            setSelectedIndex(util.stringToInt(selected, 0));
        return false;
    }

    /** The key columns of the current dimension's level, for a unique key on its table. */
    public ArrayList getKeyColumnData()
    {
        ArrayList columns = new ArrayList();
        ArrayList levels = cubeDimensionCurrent.getJoinLevel();
        for (int i = 0; i < levels.size(); i++)
        {
            DimensionLevel level = (DimensionLevel)levels.get(i);
            // Matches the level name exactly, including case. A level with a multi-column key adds
            // each column, in the key position order the query loaded.
            if (level.getLevelName().equals(cubeDimensionCurrent.getLevelName()))
                columns.add(level.getColumnName());
        }
        return columns;
    }

    /** The first key column of the current dimension's level, or "". */
    public String getLevelColumnName()
    {
        ArrayList columns = getKeyColumnData();
        return columns.isEmpty() ? "" : (String)columns.get(0);
    }

    public void makeSelectIndex(int iStartIndex)
    {
        setStartIndex(iStartIndex);
        // Resets the selection when start plus selection passes the end of the list. For example,
        // with 12 rows, start 11 and selection 3 give 14, so the selection becomes 0.
        if (iStartIndex + iSelectedIndex > cubeDimensionData.size())
            setSelectedIndex(0);
    }

    public void showSelectIndex(int currentSelectIndex)
    {
        int length = cubeDimensionData.size();
        // Turns the zero-based index into a one-based position capped at the list length; with 5
        // rows, index 4 and index 7 both give 5.
        int iIndex = (currentSelectIndex >= length) ? length : currentSelectIndex + 1;
        setStartIndex(util.getStartIndexUixBlock(iIndex, BlockSize));
        setSelectedIndex(util.getLastSelectItemUix(iIndex, BlockSize));
    }

    public void setStartIndex(int startIndex)
    {
        m_startIndex = startIndex;
    }

    public Integer getStartIndex()
    {
        return new Integer(m_startIndex);
    }

    public void setSelectedIndex(int selectedIndex)
    {
        iSelectedIndex = selectedIndex;
    }

    public Integer getSelectedIndex()
    {
        return new Integer(iSelectedIndex);
    }
}
