package oracle.sysman.emo.adm.schema.utilities.shrink;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.utilities.RelatedSegmentAttrs;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads what shrinking a segment depends on and writes the SHRINK SPACE statements. A segment
 * can shrink only in a locally managed tablespace with automatic segment space management; a
 * table (or the container table of a materialized view, or the table of a materialized view log)
 * also needs row movement enabled.
 */
public class SegmentShrink implements SegmentShrinkConst
{
    private static final String MVIEW_TABLE =
        "SELECT container_name FROM sys.dba_mviews WHERE owner = ? AND mview_name = ?";
    private static final String MVIEW_LOG_TABLE =
        "SELECT log_table FROM sys.dba_mview_logs WHERE log_owner = ? AND master = ?";
    private static final String SEGMENT_TABLESPACE =
        "SELECT s.tablespace_name, t.extent_management, t.segment_space_management " +
        "FROM sys.dba_segments s, sys.dba_tablespaces t WHERE s.owner = ? AND s.segment_name = ? " +
        "AND t.tablespace_name = s.tablespace_name";
    private static final String ROW_MOVEMENT =
        "SELECT row_movement FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

    private boolean m_rowMovement = true;

    /**
     * Reads the segment's tablespace and its management, and whether rows of its table may
     * move. A materialized view's segment is its container table, a log's its log table; these
     * become the dependent segment.
     */
    public void initMainSegment(EMConnection conn, RelatedSegmentAttrs seg)
    {
        String type = seg.getObjectType();
        String segment = seg.getObjectName();
        if ("MATERIALIZED VIEW".equals(type) || "MATERIALIZED VIEW LOG".equals(type))
        {
            String[] row = first(conn, "MATERIALIZED VIEW".equals(type) ? MVIEW_TABLE : MVIEW_LOG_TABLE,
                                 seg.getSchemaName(), seg.getObjectName(), 1);
            if (row != null)
            {
                segment = row[0];
                seg.setDependentSegName(segment);
            }
        }
        String[] ts = first(conn, SEGMENT_TABLESPACE, seg.getSchemaName(), segment, 3);
        if (ts != null)
        {
            seg.setTablespace(ts[0]);
            seg.setTablespaceExtentMgmt(ts[1]);
            seg.setTablespaceSegMgmt(ts[2]);
        }
        if ("TABLE".equals(type) || "MATERIALIZED VIEW".equals(type) || "MATERIALIZED VIEW LOG".equals(type))
        {
            String[] rm = first(conn, ROW_MOVEMENT, seg.getSchemaName(), segment, 1);
            m_rowMovement = rm != null && "ENABLED".equals(rm[0]);
        }
    }

    public boolean isTablespaceValid(RelatedSegmentAttrs seg)
    {
        return "LOCAL".equals(seg.getTablespaceExtentMgmt()) && "AUTO".equals(seg.getTablespaceSegMgmt());
    }

    public boolean isRowMovementValid(RelatedSegmentAttrs seg)
    {
        return m_rowMovement;
    }

    /**
     * ALTER TABLE|INDEX|MATERIALIZED VIEW [LOG ON] schema.name SHRINK SPACE, with COMPACT when
     * only compacting, and CASCADE for the dependent segments too.
     */
    public String getSegmentShrinkSQL(RelatedSegmentAttrs seg, boolean compact, boolean cascade)
    {
        String type = seg.getObjectType();
        StringBuffer sql = new StringBuffer(S_ALTER);
        if ("MATERIALIZED VIEW LOG".equals(type))
            sql.append("MATERIALIZED VIEW LOG ON ");
        else
            sql.append(type).append(" ");
        sql.append(name(seg.getSchemaName())).append(".").append(name(seg.getObjectName()));
        return shrinkClause(sql, compact, cascade);
    }

    private static String shrinkClause(StringBuffer sql, boolean compact, boolean cascade)
    {
        sql.append(S_SHRINK_SPACE);
        if (compact)
            sql.append(S_DEFRAG);
        if (cascade)
            sql.append(S_CASCADE);
        return sql.toString().trim();
    }

    /**
     * One statement for each selected segment: the object, one of its (sub)partitions, or a LOB
     * of either (ALTER TABLE t MODIFY [PARTITION p] LOB( c ) (SHRINK SPACE)).
     */
    public ArrayList getRelatedSegmentSQL(ArrayList segments, boolean compact)
    {
        ArrayList sqls = new ArrayList();
        for (int i = 0; i < segments.size(); i++)
        {
            RelatedSegmentAttrs seg = (RelatedSegmentAttrs)segments.get(i);
            String depType = seg.getDependentSegType();
            StringBuffer sql = new StringBuffer(S_ALTER).append("MATERIALIZED VIEW LOG".equals(seg.getObjectType())
                    ? "MATERIALIZED VIEW LOG ON" : seg.getObjectType()).append(" ")
                .append(name(seg.getSchemaName())).append(".").append(name(seg.getObjectName()));
            if (depType == null)
            {
                sqls.add(shrinkClause(sql, compact, false));
                continue;
            }
            boolean lob = depType.startsWith("LOB");
            boolean sub = depType.endsWith("SUBPARTITION");
            if (!"LOBSEGMENT".equals(depType))
            {
                sql.append(S_MODIFY).append(sub ? S_SUBPARTITION : S_PARTITION).append(name(seg.getDependentSegName()));
                if (!lob)
                {
                    sqls.add(shrinkClause(sql, compact, false));
                    continue;
                }
            }
            else
                sql.append(S_MODIFY);
            sql.append(S_LOB).append(name(seg.getLobColName())).append(S_END_LOB).append("(");
            sqls.add(shrinkClause(sql, compact, false) + ")");
        }
        return sqls;
    }

    /** The statements as one script, each ended by a semicolon on its own line. */
    public String generateShrinkSQLScript(Vector sqls)
    {
        StringBuffer script = new StringBuffer();
        for (int i = 0; i < sqls.size(); i++)
            script.append(sqls.elementAt(i)).append(";\n");
        return script.toString();
    }

    private static String name(String name)
    {
        return (name == null) ? "" : "\"" + name + "\"";
    }

    // the first row's first count columns, or null when there is none or on a database error
    private static String[] first(EMConnection conn, String sql, String owner, String objectName, int count)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, owner);
            stmt.setString(2, objectName);
            result = stmt.executeQuery();
            if (!result.next())
                return null;
            String[] row = new String[count];
            for (int i = 0; i < count; i++)
                row[i] = result.getString(i + 1);
            return row;
        }
        catch (SQLException e)
        {
            return null;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }
}
