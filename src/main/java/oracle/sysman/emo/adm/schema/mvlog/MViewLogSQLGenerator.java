/*
 * Builds Oracle SQL text for materialized view logs from an MViewLog model. On create it produces
 * a CREATE MATERIALIZED VIEW LOG statement, and on edit an ALTER statement. getCreateSQL and
 * getEditSQL each join clause builders in a fixed order, and the storage part comes from the log's
 * segment object. The edit path compares the log's original and current MViewLogAttributes, so it
 * emits only the parallel, cache, refresh-type, filter-column and value options that changed.
 * somethingChanged decides whether any ALTER is produced at all.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

public class MViewLogSQLGenerator
        extends DBObjectSQLGenerator
{
    /**
     * Shared instance handed out by getInstance; getSQLGenerator does not use it.
     */
    private static MViewLogSQLGenerator s_instance = null;

    public MViewLogSQLGenerator()
    {
        super();
    }

    /**
     * dbVersion is not consulted, and each call returns a new generator rather than the shared
     * one.
     */
    public static MViewLogSQLGenerator getSQLGenerator(String dbVersion)
    {
        return new MViewLogSQLGenerator();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        // Clauses are appended in this order: ON, storage, parallel/cache, WITH refresh types,
        // filter column list, then the sequence and new-values options. Each builder supplies its
        // own surrounding spaces.
        String sql = "CREATE MATERIALIZED VIEW LOG ";
        sql += getOnObjectClause(object);
        sql += getCreateStorageClause(object);
        sql += getOptionsClause(object);
        sql += getRefreshTypesClause(object);
        sql += getFilterColumnsClause(object);
        sql += getValueOptionClause(object);
        return sql;
    }

    private String getOnObjectClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        return "ON \"" +
                escapeQuotedIdentifier(mvLog.getOnSchemaName()) +
                "\".\"" +
                escapeQuotedIdentifier(mvLog.getOnTableName()) +
                "\"";
    }

    private static String escapeQuotedIdentifier(String name)
    {
        // Doubles each embedded double quote so the name stays a single quoted identifier, e.g.
        // a"b becomes a""b inside the surrounding quotes; null is returned unchanged.
        return name == null ? null : name.replace("\"", "\"\"");
    }

    private String getCreateStorageClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        // Without a segment object no storage clause is emitted, giving an empty string.
        if (mvLog.m_seg != null)
        {
            return mvLog.m_seg.getCreateSQL();
        }
        else
        {
            return "";
        }
    }

    private String getEditStorageClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        if (mvLog.m_seg != null)
        {
            return mvLog.m_seg.getEditSQL();
        }
        else
        {
            return "";
        }
    }

    private String getOptionsClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        boolean isCreating = mvLog.isCreating();
        MViewLogAttributes original = (MViewLogAttributes) mvLog.getOriginalAttributes();
        MViewLogAttributes current = (MViewLogAttributes) mvLog.getCurrentAttributes();
        String clause = "";

        // On create every setting is written: PARALLEL only when enabled, and always one of CACHE
        // or NOCACHE.
        if (isCreating)
        {
            if (mvLog.getParallel())
            {
                clause += " PARALLEL ";
                if (mvLog.isDefaultDegree())
                {
                    clause += "(DEGREE DEFAULT) ";
                }
                else
                {
                    clause += "(DEGREE " +
                            mvLog.getDegree() +
                            ") ";
                }
            }
            if (mvLog.isCache())
            {
                clause += " CACHE ";
            }
            else
            {
                clause += " NOCACHE ";
            }
        }
        else
        {
            boolean orig = original.m_bParallel;
            boolean curr = current.m_bParallel;
            // Parallel is re-emitted when it was toggled, or when it stays on but the
            // default-degree flag or the degree changed. For example, original degree 4 and
            // current degree 8 yields " PARALLEL (DEGREE 8) ", and switching parallel off yields "
            // NOPARALLEL ". Degree values are compared only while parallel is on, so changing them
            // on a non-parallel log emits nothing.
            if (orig != curr || (curr && (original.m_bDefaultDegree != current.m_bDefaultDegree ||
                    original.m_degree != current.m_degree)))
            {
                if (curr)
                {
                    clause += " PARALLEL ";

                    if (current.m_bDefaultDegree)
                        clause += "(DEGREE DEFAULT) ";
                    else
                        clause += "(DEGREE " +
                                mvLog.getDegree() +
                                ") ";
                }
                else
                {
                    clause += " NOPARALLEL ";
                }
            }

            orig = original.m_bCache;
            curr = current.m_bCache;
            // Cache is written only when it flipped, so an unchanged cache setting adds nothing to
            // the ALTER.
            if (orig != curr)
            {
                if (curr)
                    clause += " CACHE ";
                else
                    clause += " NOCACHE ";
            }
        }
        return clause;
    }

    /**
     * Builds the ADD part of the ALTER used on edit. ROWID and PRIMARY KEY are included when in
     * use and not disabled, newly added filter columns are listed, and the new-values option is
     * appended only when it changed.
     */
    private String getGeneralOptionsClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        boolean bNewCols = mvLog.filterColumnsAdded();
        boolean bRowId = mvLog.getUseRowID() &&
                !mvLog.getDisableRowID();
        boolean bPrimaryKey = mvLog.getUsePrimaryKey() &&
                !mvLog.getDisablePrimaryKey();
        boolean bValueOptionChanged = mvLog.valueOptionChanged();

        String clause = "";

        if (bNewCols || bRowId || bPrimaryKey)
            clause += " ADD ";

        if (bRowId)
            clause += "ROWID ";
        if (bPrimaryKey)
        {
            // With both keys the text reads " ADD ROWID , PRIMARY KEY ".
            if (bRowId)
            {
                clause += ", ";
            }
            clause += "PRIMARY KEY ";
        }
        if (bNewCols)
        {
            clause += " (";
            Vector newCols = mvLog.getAddedFilterColumns();
            int size = newCols.size();
            for (int i = 0; i < size; i++)
            {
                clause += BeanUtils.addQuotes((String) newCols.elementAt(i));
                // Breaking on the last element leaves out the separator after the final column, so
                // names are joined as x, y with no trailing comma.
                if (i == size - 1)
                {
                    break;
                }
                clause += ", ";
            }

            clause += ") ";
        }
        if (bValueOptionChanged)
        {
            if (mvLog.getUseNewValue())
            {
                clause += "INCLUDING NEW VALUES";
            }
            else
            {
                clause += "EXCLUDING NEW VALUES";
            }
        }
        return clause;
    }

    /**
     * Emits " WITH " followed by the refresh keys from the current rowid and primary-key flags.
     * For example, both on gives " WITH  ROWID, PRIMARY KEY", and with neither set only " WITH "
     * is returned.
     */
    private String getRefreshTypesClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        String clause = " WITH ";
        boolean rowId = mvLog.getUseRowID();
        boolean primKey = mvLog.getUsePrimaryKey();
        if (rowId && !primKey)
        {
            clause += " ROWID ";
        }
        else if (rowId &&
                primKey)
        {
            clause += " ROWID, PRIMARY KEY";
        }
        else if (!rowId &&
                primKey)
        {
            clause += " PRIMARY KEY";
        }
        return clause;
    }

    private String getFilterColumnsClause(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        String clause = " (";
        Vector cols = mvLog.getFilterColumns();
        int size = cols.size();
        // Each column from getFilterColumns goes through BeanUtils.addQuotes and is joined with ",
        // ". The parentheses are written even when the list is empty, giving " () ".
        for (int i = 0; i < size; i++)
        {
            clause += BeanUtils.addQuotes((String) cols.elementAt(i));
            if (i == size - 1)
            {
                break;
            }
            clause += ", ";
        }
        clause += ") ";
        return clause;
    }

    private String getValueOptionClause(BaseAdminObject object)
    {

        /*
            [, { SEQUENCE}]
            [ {INCLUDING | EXCLUDING } NEW VALUES]
         */
        MViewLog mvLog = (MViewLog) object;
        boolean bNewValue = mvLog.getUseNewValue();
        boolean bSeqValue = mvLog.getUseSequenceValue();
        String clause = "";
        // SEQUENCE is prefixed with a comma because in the CREATE statement it follows the filter
        // column list.
        if (bSeqValue)
        {
            clause += ", SEQUENCE ";
        }
        // The two tests are complementary, so exactly one of INCLUDING or EXCLUDING NEW VALUES is
        // always written.
        if (bNewValue)
        {
            clause += " INCLUDING NEW VALUES ";
        }
        if (!bNewValue)
        {
            clause += " EXCLUDING NEW VALUES ";
        }
        return clause;


    }


    public String getEditSQL(BaseAdminObject object)
    {
        MViewLog mvLog = (MViewLog) object;
        String sql = "";

        //lets get the storage sql
        String stgSql = getEditStorageClause(object);
        // Returns an empty string when neither the tracked attributes nor the storage clause
        // changed. Trimming treats a whitespace-only storage clause as no change.
        if (!somethingChanged(mvLog) && stgSql.trim().length() == 0)
        {
            return sql;
        }

        sql = "ALTER MATERIALIZED VIEW LOG ON ";
        sql += "\"" + escapeQuotedIdentifier(mvLog.getOnSchemaName()) + "\".\"" + escapeQuotedIdentifier(mvLog.getOnTableName()) + "\"";
        // Storage changes come first, then parallel/cache, then the ADD and new-values clause from
        // getGeneralOptionsClause.
        sql += stgSql;
        sql += getOptionsClause(object);
        sql += getGeneralOptionsClause(object);
        return sql;
    }

    /**
     * No drop statements are generated here.
     *
     * @param object DBObject
     * @return always null
     */
    public Vector getDropSQLs(DBObject object)
    {
        return null;
    }

    /**
     * Returns the shared generator instance, creating it on first use.
     *
     * @return MViewLogSQLGenerator
     */
    public static MViewLogSQLGenerator getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new MViewLogSQLGenerator();
        }
        return s_instance;
    }


    /**
     * Compares original and current attributes field by field and returns true at the first
     * difference. It checks rowid, primary key, new values, any added filter column, parallel,
     * degree settings (only while parallel is on, as in getOptionsClause), cache and segment
     * logging. Sequence usage and storage parameters are not compared here; getEditSQL checks the
     * storage clause separately.
     */
    public boolean somethingChanged(MViewLog mlog)
    {
        MViewLogAttributes original = (MViewLogAttributes) mlog.getOriginalAttributes();
        MViewLogAttributes current = (MViewLogAttributes) mlog.getCurrentAttributes();

        SchemaObjectSegmentAttributes currentSegAtt = current.getSegmentAttributes();
        SchemaObjectSegmentAttributes originalSegAtt = original.getSegmentAttributes();

        if (original.m_bUseRowID != current.m_bUseRowID)
        {
            return true;
        }

        if (original.m_bUsePrimaryKey != current.m_bUsePrimaryKey)
        {
            return true;
        }

        if (original.m_bUseNewValue != current.m_bUseNewValue)
        {
            return true;
        }

        if (mlog.getAddedFilterColumns().size() > 0)
        {
            return true;
        }

        if (original.m_bParallel != current.m_bParallel)
        {
            return true;
        }

        if (current.m_bParallel)
        {
            if (original.m_bDefaultDegree != current.m_bDefaultDegree)
            {
                return true;
            }

            if (original.m_degree != current.m_degree)
            {
                return true;
            }
        }

        if (original.m_bCache != current.m_bCache)
        {
            return true;
        }
        if (originalSegAtt.getLogging() != currentSegAtt.getLogging())
        {
            return true;
        }
        return false;
    }


}
