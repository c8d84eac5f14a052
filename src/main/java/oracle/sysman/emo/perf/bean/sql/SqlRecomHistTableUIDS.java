package oracle.sysman.emo.perf.bean.sql;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * A UI data source class displays SQL tuning advisor tasks.
 */
public class SqlRecomHistTableUIDS extends SimpleTableUIDataSource {
    /**
     * One type per data column of SqlRecomHistTwoDDS, so it must stay at seven entries in that
     * column order.
     */
    private static final int[] COLUMN_TYPES =
    {100, 0, 100, 0, 0, 1, 1};
    private SqlObject m_sqlObject;

    public SqlRecomHistTableUIDS(TwoDDataSource recomHistDS) {
        super(recomHistDS);
        // -1 means no first visible row has been set.
        indexOfFirstVisibleRow = -1;
    }

    /**
     * Column type.
     *
     * @param columnIndex
     */
    public int getColumnType(int columnIndex) {
        return COLUMN_TYPES[columnIndex];
    }

    /**
     * Set SqlObject.
     */
    public void setSqlobject(SqlObject obj) {
        m_sqlObject = obj;
    }

    /**
     * Returns URL/hyperlink of a linked column in the Table layout. It returns null for all other
     * columns. URL is built on the web application's context path.
     *
     * @param rowIndex    row index to indicate the Object whose ID will be the hyperlink text
     * @param columnIndex column index to indicate which action the hyperlink is for
     * @return URL starting with the context path of the web application in which the table is used
     */
    public String getUrlAt(int rowIndex, int columnIndex) {
        // Expects the wrapped data source to be a SqlRecomHistTwoDDS. It also expects setSqlobject
        // to have been called before column 0 or 2 is rendered. The row is fetched for every
        // column, even those that get no link.
        String value = null;
        SqlRecomHistTwoDDS ds = (SqlRecomHistTwoDDS) getTwoDDataSource();
        StatementResults r = ds.getStatementResultsAt(rowIndex);

        if (columnIndex == 0) {
            Hashtable props = new Hashtable();
            // Hashtable rejects null values, so the plan hash value and every SqlObject field put
            // here must be non-null. Numeric ids are turned into strings first.
            props.put("task_id", "" + r.getTaskId());
            props.put("objectId", "" + r.getObjectId());
            props.put("planHashValue", r.getPlanHashValue());
            props.put("event", "viewstmt");
            props.put("target", m_sqlObject.getTargetName());
            props.put("type", m_sqlObject.getTargetType());
            props.put("backURL", m_sqlObject.getCurrentUrl());

            value = URLUtil.getURL(m_sqlObject.getContextPath() +
                                   "/console/database/instance/sqltune", props);
        } else if (columnIndex == 2) {
            Hashtable props = new Hashtable();
            props.put("task_id", "" + r.getTaskId());
            props.put("target", m_sqlObject.getTargetName());
            props.put("type", m_sqlObject.getTargetType());
            props.put("event", "view");

            value = URLUtil.getURL(m_sqlObject.getContextPath() +
                                   "/console/database/instance/sqltune", props);
        }

        return value;
    }

    /**
     * These three columns are kept in the data for lookups and sorting but are never shown.
     */
    public boolean isColumnHidden(int columnIndex) {
        if ((columnIndex == SqlRecomHistTwoDDS.OBJECT_ID_COLUMN) ||
                    (columnIndex == SqlRecomHistTwoDDS.TASK_SCOPE_COLUMN) ||
                    (columnIndex == SqlRecomHistTwoDDS.TASK_ID_COLUMN)) {
            return true;
        } else {
            return false;
        }
    }
}
