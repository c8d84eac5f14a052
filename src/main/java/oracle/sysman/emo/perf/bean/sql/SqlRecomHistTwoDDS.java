/*
 * Presents a list of StatementResults as a seven-column table of tuning-advisor tasks, reading
 * each cell from the StatementResults at that row. The constructor keeps the caller's list and at
 * once sorts it in place by completion time, newest first, through initSorting. Later sort calls
 * reorder the same list, so row indexes passed to getDataAt or getStatementResultsAt refer to the
 * current order. One RowComparator is reused and retargeted for each sort, and m_sortingStatus
 * records which column was sorted last and in which direction.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * 2DDataSource to display the Sql Tuning Advisor recommendation list.
 */
public class SqlRecomHistTwoDDS extends AbstractTwoDDataSource {
    /**
     * The caller's list, kept by reference and sorted in place, so the caller sees the new order
     * too; null is accepted and gives an empty table.
     */
    private ArrayList m_tunedSqlList; // list of statement results objects
    /**
     * Header texts, built on the first getColumnNames call in the locale current at that time.
     */
    private String[] m_columnNames = null;

    // data column indices
    protected static final int PLAN_HASH_VALUE_COLUMN = 0;
    /**
     * Column positions shared by getDataAt, getColumnType, the comparator and the table data
     * source, which hides the scope, object id and task id columns; they must stay in step with
     * the order of names in getColumnNames.
     */
    protected static final int TASK_OWNER_COLUMN = 1;
    protected static final int TASK_NAME_COLUMN = 2;
    protected static final int TASK_SCOPE_COLUMN = 3;
    protected static final int TASK_COMPLETION_COLUMN = 4;
    protected static final int OBJECT_ID_COLUMN = 5;
    protected static final int TASK_ID_COLUMN = 6;
    /**
     * Created on the first sort and retargeted on every later one, so one instance serves all
     * sorts.
     */
    protected RowComparator m_rowComparator; // a comparator for sorting rows
    /**
     * One entry per column: 1 when it is not the sort column, 2 when it is sorted ascending, 3
     * when it is sorted descending.
     */
    protected int[] m_sortingStatus; // sorting status for each column
    /**
     * Must equal the number of names filled in getColumnNames, and it sets the length of
     * m_sortingStatus.
     */
    private static final int TABLE_COLUMN_NUMBER = 7;

    /**
     * @param tunedSqlList Arraylist of oracle.sysman.emo.perf.bean.sqlt.StatementResults objects.
     *                     Recommendation history will be displayed from most recent to oldest.
     */
    public SqlRecomHistTwoDDS(ArrayList tunedSqlList) {
        // Assigned before initSorting because the initial sort works on this field.
        m_tunedSqlList = tunedSqlList;
        // initialize the sorting information
        initSorting();
    }

    public int getColumnCount() {
        // Counts the header array, which builds and caches the headers if they are not yet built.
        return getColumnNames().length;
    }

    public int getColumnType(int columnIndex) {
        int colType = 0;

        switch (columnIndex) {
        case PLAN_HASH_VALUE_COLUMN:
            colType = 1;
            break;

        case TASK_OWNER_COLUMN:
        case TASK_NAME_COLUMN:
            colType = 0;
            break;

        // Completion, scope, object id and task id all report the same type.
        default:
            colType = 3;
            break;
        }

        return colType;
    }

    public String[] getColumnNames() {
        if (m_columnNames == null) {
            m_columnNames = new String[TABLE_COLUMN_NUMBER];

            ResourceBundle rb =
                    ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

            int i = 0;
            m_columnNames[i++] = rb.getString("PLAN_HASH_VALUE");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_OWNER");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_NAME");
            m_columnNames[i++] = rb.getString("ADVISOR_TASK_SCOPE");
            m_columnNames[i++] = rb.getString("TASK_COMPLETION");
            // The two hidden id columns use fixed English headers instead of bundle texts.
            m_columnNames[i++] = "Object ID";
            m_columnNames[i++] = "Task ID";
        }

        return m_columnNames;
    }

    /**
     * @return number of tasks tuning a particular statement
     */
    public int getRowCount() {
        int count = 0;

        if (m_tunedSqlList != null)
            count = m_tunedSqlList.size();

        return count;
    }

    /**
     * Returns null for a null or empty list; otherwise an index outside the list throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public StatementResults getStatementResultsAt(int rowIndex) {
        StatementResults res = null;

        if ((m_tunedSqlList != null) && m_tunedSqlList.size() > 0) {
            res = (StatementResults) m_tunedSqlList.get(rowIndex);
        }

        return res;
    }

    public Object getDataAt(int rowIndex, int columnIndex) {
        // With no rows every cell is null, whatever the indexes.
        if ((m_tunedSqlList == null) || (m_tunedSqlList.size() == 0)) {
            return null;
        }

        StatementResults r = (StatementResults) m_tunedSqlList.get(rowIndex);

        switch (columnIndex) {
        case PLAN_HASH_VALUE_COLUMN:
            return r.getPlanHashValue();

        case TASK_OWNER_COLUMN:
            return r.getTaskOwner();

        case TASK_NAME_COLUMN:
            String taskName = null;

            // Any exception from getTaskName is dropped, and the cell shows null.
            try {
                taskName = r.getTaskName();
            } catch (Exception e) {
            }

            return taskName;

        // Scope is always an empty string.
        case TASK_SCOPE_COLUMN:
            return "";

        case TASK_COMPLETION_COLUMN:

            Timestamp endTime = r.getExecutionEndTimestamp();
            String endTimeStr = "";

            // A missing end time shows as an empty string; otherwise the time is shown as medium
            // date and time in the data source's locale.
            if (endTime != null)
                endTimeStr =
                        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                                       getLocale()).format(endTime);

            return endTimeStr;

        case OBJECT_ID_COLUMN:
            return new Integer(r.getObjectId());

        case TASK_ID_COLUMN:
            return new Integer(r.getTaskId());

        default:
            return null;
        }
    }

    public int getColumnSortingStatus(int columnIndex) {
        return m_sortingStatus[columnIndex];
    }

    /**
     * Stock sorting function
     */
    public void sort(int columnIndex, boolean ascending) {
        // With fewer than two rows nothing is sorted and the status array is left as it was, so
        // after construction with such a list every column stays at 1.
        if ((m_tunedSqlList == null) || (m_tunedSqlList.size() < 2))
            return;

        // Sort!
        Collections.sort(m_tunedSqlList, getRowComparator(columnIndex, ascending));

        // update sorting status for each column
        for (int i = 0; i < m_sortingStatus.length; i++) {
            // Every column is reset first so that only the column just sorted carries a direction.
            m_sortingStatus[i] = 1;
        }

        m_sortingStatus[columnIndex] = (ascending) ? 2 : 3;
    }

    protected RowComparator getRowComparator(int columnIndex, boolean ascending) {
        // The comparator's fields are overwritten, so only the latest column and direction are in
        // effect.
        if (m_rowComparator == null)
            m_rowComparator = new RowComparator(columnIndex, ascending);
        else {
            m_rowComparator.m_columnIndex = columnIndex;
            m_rowComparator.m_ascending = ascending;
        }

        return m_rowComparator;
    }

    /**
     * Marks all columns unsorted, then sorts by completion time descending, which puts the most
     * recent task first and records status 3 for that column.
     */
    protected void initSorting() {
        m_sortingStatus = new int[TABLE_COLUMN_NUMBER];

        for (int i = 0; i < TABLE_COLUMN_NUMBER; i++) {
            m_sortingStatus[i] = 1;
        }

        sort(TASK_COMPLETION_COLUMN, false);
    }



    /**
     * Simple row comparator on plan hash value, task owner, task name or completion time.
     */
    private class RowComparator implements Comparator {
        /**
         * Set in the constructor or overwritten directly by getRowComparator; compare reads them
         * on each call.
         */
        private int m_columnIndex;
        private boolean m_ascending;

        public RowComparator(int columnIndex, boolean ascending) {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        public void setRowComparator(int columnIndex, boolean ascending) {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        public int compare(Object o1, Object o2) {
            // Null rows sort after non-null rows in either direction.
            if ((o1 == null) && (o2 == null))
                return 0;

            if ((o1 == null) && (o2 != null))
                return 1;

            if ((o1 != null) && (o2 == null))
                return -1;

            StatementResults obj1 = (StatementResults) o1;
            StatementResults obj2 = (StatementResults) o2;

            int res = 0;

            // Plan hash values are compared as numbers, not strings: "45" sorts before "123"
            // ascending, where a string compare would put "123" first. A value that is not a valid
            // long makes Long.valueOf throw NumberFormatException.
            if (m_columnIndex == PLAN_HASH_VALUE_COLUMN) {
                String phv1Str = obj1.getPlanHashValue();
                String phv2Str = obj2.getPlanHashValue();
                long d1 = Long.valueOf(phv1Str).longValue();
                long d2 = Long.valueOf(phv2Str).longValue();

                // Descending swaps the operands instead of negating the result, so equal values
                // still give 0.
                if (m_ascending) {
                    res = (d1 > d2) ? 1 : (d1 < d2) ? -1 : 0;
                } else {
                    res = (d2 > d1) ? 1 : (d2 < d1) ? -1 : 0;
                }
            } else if ((m_columnIndex == TASK_OWNER_COLUMN) || (m_columnIndex == TASK_NAME_COLUMN)) {
                // sort on task owner or task name
                String s1 = null;
                String s2 = null;

                if (m_columnIndex == TASK_OWNER_COLUMN) {
                    s1 = obj1.getTaskOwner();
                    s2 = obj2.getTaskOwner();
                } else {
                    // If getTaskName throws, the names stay null and the rows compare as equal.
                    try {
                        s1 = obj1.getTaskName();
                        s2 = obj2.getTaskName();
                    } catch (Exception e) {
                    }
                }

                // A null owner or name on either side leaves res at 0, so such rows count as equal
                // and keep their relative order, since Collections.sort is stable.
                if ((s1 != null) && (s2 != null))
                    if (m_ascending)
                        res = s1.compareTo(s2);
                    else
                        res = s2.compareTo(s1);
            } else if (m_columnIndex == TASK_COMPLETION_COLUMN) {
                // Ascending puts the earliest end time first; descending, the default order, puts
                // the latest first.
                Timestamp t1 = obj1.getExecutionEndTimestamp();
                Timestamp t2 = obj2.getExecutionEndTimestamp();

                // A missing end time sorts last in both directions.
                if ((t1 == null) || (t2 == null))
                    res = (t1 == t2) ? 0 : ((t1 == null) ? 1 : -1);
                else if (m_ascending)
                    res = t1.compareTo(t2);
                else
                    res = t2.compareTo(t1);
            }

            // Any other column, such as scope or an id column, leaves res at 0, so sorting on it
            // keeps the current order.
            return res;
        }

        /**
         * Two comparators are equal when they sort the same column in the same direction.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator) obj;

            return (c.m_columnIndex == m_columnIndex) && (c.m_ascending == m_ascending);
        }
    }
}
