/*
 * Keeps the aggregation rows of one cube for its aggregations page. It loads the rows, adds one
 * row for each measure and dimension pair that lacks one, records the function and argument the
 * page posts, and moves deleted rows that were loaded into a drop list. It reads the cube's
 * measures and dimensions through the CubeBean given to setCubeBean, so that call must come first;
 * without it, generateAggregation finds no dimensions and addAggregation returns at once. Paging
 * uses a start index counted from 1 and a selected row within the block, and aggregationCurrent is
 * the row that getItem last fetched.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The aggregations page of a cube: one aggregation for each measure along each dimension, with
 * the function (one of the operator functions) that rolls the measure up. States: 3 added on
 * the page, 1 changed, 0 as loaded.
 */
public class CubeAggregationUIBean extends Definition
{
    /**
     * Definition.BLOCK_SIZE read through CubeBean, so a page shows 10 rows.
     */
    private static final int BlockSize = CubeBean.getBlockSize();

    private ArrayList aggregationData = new ArrayList();
    /**
     * Holds deleted rows that were loaded; rows added on the page (state 3) are discarded without
     * being listed here.
     */
    private ArrayList dropAggregationData = new ArrayList();
    /**
     * The first entry is the default function for new rows.
     */
    private ArrayList operatorFunction = new ArrayList();
    private CubeBean cubeBean = null;
    /**
     * Starts as an empty aggregation in state 0, so isNewItem returns false before any getItem
     * call.
     */
    private CubeAggregation aggregationCurrent = new CubeAggregation();
    /**
     * Counted from 1, whereas the list indexes are counted from 0.
     */
    private int m_startIndex = 1;
    private int iSelectedIndex = 0;

    public void updateAggregationData(EMConnection conn, String cubeOwner, String cubeName)
    {
        try
        {
            aggregationData = CubeDataSource.getCubeAggregation(conn, cubeOwner, cubeName);
        }
        catch (Exception e) {} // the list stays empty
        // Replaces a null result with an empty list so that later size() calls cannot throw.
        if (aggregationData == null)
            aggregationData = new ArrayList();
    }

    public void setCubeBean(CubeBean cubeBeanObject)
    {
        cubeBean = cubeBeanObject;
    }

    public void setOperatorFunction(ArrayList functions)
    {
        operatorFunction = (functions == null) ? new ArrayList() : functions;
    }

    public ArrayList getOperatorFunction()
    {
        return operatorFunction;
    }

    public ArrayList getAggregationData()
    {
        return aggregationData;
    }

    public ArrayList getDropAggregationData()
    {
        return dropAggregationData;
    }

    /** Every loaded aggregation becomes one added to the new cube. */
    public void initCreateLike()
    {
        // With state 3, deleteItem treats these rows as added on the page, so deleting one never
        // puts it on the drop list.
        for (int i = 0; i < aggregationData.size(); i++)
            ((CubeAggregation)aggregationData.get(i)).setState(3);
    }

    private String defaultFunction()
    {
        // The list CubeBean.getOperatorFunction supplies starts with SUM; an empty list also falls
        // back to SUM.
        return operatorFunction.isEmpty() ? "SUM" : (String)operatorFunction.get(0);
    }

    private boolean exists(String measureName, String dimensionUseID)
    {
        for (int i = 0; i < aggregationData.size(); i++)
        {
            CubeAggregation agg = (CubeAggregation)aggregationData.get(i);
            // A pair counts as existing whatever its state, so add never creates a second row for
            // the same measure along the same dimension use.
            if (agg.getMeasureName().equals(measureName) && agg.getCubeDimensionUseID().equals(dimensionUseID))
                return true;
        }
        return false;
    }

    private void add(String measureName, CubeDimension dim)
    {
        // This check lets generateAggregation and addAggregation run more than once: a later run
        // adds only the pairs that are still missing.
        if (exists(measureName, dim.getCubeDimensionUseID()))
            return;
        CubeAggregation agg = new CubeAggregation();
        // The New prefix plus a number from util.getNextUniqueID gives each page-made row its own
        // id.
        agg.setCubeAggregationUseID("New" + util.getNextUniqueID());
        agg.setMeasureName(measureName);
        agg.setCubeDimensionUseID(dim.getCubeDimensionUseID());
        agg.setDimensionOwner(dim.getDimensionOwner());
        agg.setDimensionName(dim.getDimensionName());
        agg.setDimensionAlias(dim.getDimensionAlias());
        agg.setEntityName(dim.getDimensionTable());
        agg.setFunctionName(defaultFunction());
        agg.setState(3);
        aggregationData.add(agg);
    }

    private ArrayList dimensions()
    {
        // With no cube bean or no dimension bean there are no dimensions, so generateAggregation
        // adds nothing.
        if (cubeBean == null || cubeBean.getCubeDimensionUIBean() == null)
            return new ArrayList();
        return cubeBean.getCubeDimensionUIBean().getDimensionData();
    }

    /** A new measure is aggregated along every dimension of the cube. */
    public void generateAggregation(CubeMeasure measure)
    {
        ArrayList dims = dimensions();
        // For example, a cube with 3 dimensions gets up to 3 new rows for this measure, one for
        // each dimension not yet paired with it.
        for (int i = 0; i < dims.size(); i++)
            add(measure.getMeasureName(), (CubeDimension)dims.get(i));
    }

    /** Adds the aggregations missing for each measure and dimension of the cube. */
    public void addAggregation()
    {
        if (cubeBean == null || cubeBean.getCubeMeasureUIBean() == null)
            return;
        ArrayList measures = cubeBean.getCubeMeasureUIBean().getMeasureData();
        for (int i = 0; i < measures.size(); i++)
            generateAggregation((CubeMeasure)measures.get(i));
    }

    public void deleteAllMeasureItem(String measureName)
    {
        // The loop walks backward so that removing index i does not shift the rows it has not
        // checked yet.
        for (int i = aggregationData.size() - 1; i >= 0; i--)
            if (((CubeAggregation)aggregationData.get(i)).getMeasureName().equals(measureName))
                deleteItem(i);
    }

    public void deleteAllDimensionItem(String dimensionName)
    {
        // Rows are matched by dimension name, not by dimension use id, so every use of a dimension
        // with this name is deleted.
        for (int i = aggregationData.size() - 1; i >= 0; i--)
            if (((CubeAggregation)aggregationData.get(i)).getDimensionName().equals(dimensionName))
                deleteItem(i);
    }

    public void deleteItem(int index)
    {
        // An index outside the list is ignored.
        if (index >= 0 && index < aggregationData.size())
        {
            CubeAggregation agg = (CubeAggregation)aggregationData.remove(index);
            // Only rows that were not added on the page go to the drop list; for example, a loaded
            // row in state 0 or 1 is listed.
            if (agg.getState() != 3)
                dropAggregationData.add(agg);
        }
    }

    public CubeAggregation getItem(int index)
    {
        // For an index outside the list, the row fetched last time is returned instead of null.
        if (index >= 0 && index < aggregationData.size())
            aggregationCurrent = (CubeAggregation)aggregationData.get(index);
        return aggregationCurrent;
    }

    public boolean isNewItem()
    {
        return aggregationCurrent.getState() == 3;
    }

    /**
     * Takes the function and argument of each row shown ("UITable:functionName:" and
     * "UITable:argumentName:" with the row, counted from startIndex); a loaded aggregation that
     * changes becomes state 1.
     */
    public boolean saveData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The bean's own start index is the fallback that util.stringToInt receives for the posted
        // startIndex.
        int start = util.stringToInt(request.getParameter("startIndex"), m_startIndex);
        // Row numbers in the form restart at 0 on each page; with start 11 and 23 rows, form rows
        // 0 to 9 map to list indexes 10 to 19, and with start 21 only form rows 0 to 2 exist
        // before the size limit stops the loop.
        for (int row = 0; row < BlockSize && start - 1 + row < aggregationData.size(); row++)
        {
            CubeAggregation agg = (CubeAggregation)aggregationData.get(start - 1 + row);
            String function = request.getParameter("UITable:functionName:" + row);
            String argument = request.getParameter("UITable:argumentName:" + row);
            // A parameter that is not posted counts as no change and leaves its field as it was.
            boolean changed = (function != null && !function.equals(agg.getFunctionName()))
                || (argument != null && !argument.equals(agg.getArgumentName()));
            if (function != null)
                agg.setFunctionName(function);
            if (argument != null)
                agg.setArgumentName(argument);
            // Only loaded rows move to state 1; rows added on the page stay at 3, and rows already
            // changed stay at 1.
            if (changed && agg.getState() == 0)
                agg.setState(1);
        }
        // Returns false in every case.
        return false;
    }

    public void makeSelectIndex(int iStartIndex)
    {
        setStartIndex(iStartIndex);
        // If the selected row would fall past the end of the list on the new page, the selection
        // goes back to the first row; for example, start 21, selection 5 and 23 rows give 26 > 23,
        // so the selection becomes 0.
        if (iStartIndex + iSelectedIndex > aggregationData.size())
            setSelectedIndex(0);
    }

    public void showSelectIndex(int currentSelectIndex)
    {
        int length = aggregationData.size();
        // Turns the 0-based selection into a 1-based position capped at the list length; for
        // example, with 23 rows an index of 30 gives 23, and util then derives that position's
        // block start and its row within the block.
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
