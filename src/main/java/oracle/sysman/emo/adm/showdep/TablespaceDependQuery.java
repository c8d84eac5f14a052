/*
 * Lists what a tablespace is stored in and what is stored in or assigned to it, by building UNION
 * queries over dictionary views and SYS base tables and passing them to execute from DependQuery.
 * getDependencies reports the data and temp files behind the tablespace; getDependents reports
 * rollback segments, users whose default, temporary or quota setting names it, clusters, tables,
 * indexes, partitions, subpartitions and LOB columns. Each method hands the raw arguments to the
 * superclass first, then escapes the name before splicing it into the SQL. Only the name filters
 * these queries; the schema argument goes to the superclass but never into the SQL.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Tablespace dependency query
 */

public class TablespaceDependQuery extends DependQuery
{    
    /**
     * Constructor
     * @param conn populated connection
     */
    public TablespaceDependQuery (EMConnection conn)
    {
	super(conn);
    }

    /**
     * Return this query's source type
     * @return source type
     */
    public static String getQuerySourceType ()
    {
	// A fixed label, returned without needing an instance or a connection.
	return "TABLESPACE";
    }

    /**
     * Returns whether this query should concern itself with
     * constraints.
     * @return boolean
     */
    public boolean isConstrRelevant ()
    {
	// Fixed at true for every tablespace, whatever name is queried.
	return true;
    }

    /**
     * Doubles single quotes so the value can be embedded in a SQL string literal
     */
    private static String quoteLiteral (String value)
    {
	// replaceAll reads its first argument as a regex, but a lone quote has no special meaning
	// there, so each ' becomes ''; for example TS'1 becomes TS''1, which stays one literal once
	// wrapped in quotes. A null stays null, and StringBuffer.append then writes the text null into
	// the query.
	return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Return this query's dependencies
     * @param name object name
     * @param schema object schema
     * @throws AdminObjectException
     */
    public void getDependencies (String name, 
				 String schema) throws AdminObjectException
    {
	// The superclass gets the name before escaping, so it sees it exactly as the caller passed it.
	super.getDependencies(name, schema); 
	// Only the name is escaped because schema never appears in these queries; tablespaces are not
	// owned by a schema.
	name = quoteLiteral(name);
	// Two branches, one for permanent data files and one for temp files, both reported as DATAFILE
	// with a NULL owner, HARD strength and STORAGE relation; UNION drops any duplicate file rows.
	String query = new StringBuffer()
	    .append("SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' FROM ")
	    .append("SYS.DBA_DATA_FILES").append(" WHERE tablespace_name = '")
	    .append(name).append("'")
	    .append(" UNION ")
	    .append("SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' ")
	    .append("FROM ").append("SYS.DBA_TEMP_FILES").append(" WHERE tablespace_name = '")
	    .append(name).append("'")
	    .toString();
	// Any AdminObjectException from running the SQL propagates straight to the caller.
	execute(query);
    }

    /**
     * Return this query's dependents
     * @param name object name
     * @param schema object schema
     * @throws AdminObjectException
     */
    public void getDependents (String name, 
			       String schema) throws AdminObjectException
    {
	super.getDependents(name, schema); 	
	name = quoteLiteral(name);
	// Each fragment starts empty and, once filled, begins with UNION so it could follow another
	// SELECT; which of them get text depends on the release checks below.
	String indexQuery = "";
	String partQuery = "";
	String lobQuery = "";
	String iotQuery = "";
	String notLike = "";
	// Releases at or above 8.0 get partition, LOB and IOT aware fragments, while older ones keep
	// only a plain index fragment in the else branch.
	if (compareDBVersionTo("8.0") >= 0)
	{
	    // The DECODEs on index_type move LOB and IOT - TOP indexes onto their table: a LOB index
	    // reports TABLE with the table name, table owner and LOB_INDEX_STORAGE, an IOT - TOP index
	    // reports TABLE with STORAGE, and any other index reports itself as INDEX with STORAGE.
	    // The trailing NULL fills the sixth column.
	    indexQuery = new StringBuffer()
		.append(" UNION ").append("SELECT DECODE( index_type, 'LOB', 'TABLE', 'IOT - TOP', 'TABLE', 'INDEX'), ")
		.append(" DECODE( index_type, 'LOB', table_name, 'IOT - TOP', table_name, index_name), ")
		.append(" DECODE( index_type, 'LOB', table_owner, 'IOT - TOP', table_owner, owner), ")
		.append(" 'HARD', ").append(" DECODE( index_type, 'LOB', 'LOB_INDEX_STORAGE', 'STORAGE'), NULL FROM ")
		.append("SYS.DBA_INDEXES").append(" WHERE tablespace_name = '")
		.append(name).append("'")
		.toString();
	    // Six branches: table and index partitions, IOT - TOP index partitions and IOT overflow
	    // partitions reported against their table, and partitioned tables or indexes whose default
	    // tablespace is this one. The IS NULL test sits beside != 'IOT_OVERFLOW' because a NULL
	    // iot_type makes the comparison unknown, which would otherwise drop every ordinary table.
	    partQuery = new StringBuffer()
		.append(" UNION ")
		.append("SELECT 'TABLE', p.table_name, p.table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM ")
		.append("SYS.DBA_TAB_PARTITIONS p, ")
		.append("SYS.DBA_TABLES t WHERE ")
		.append("p.tablespace_name = '").append(name).append("'")
		.append(" AND p.table_name = t.table_name AND p.table_owner = t.owner")
		.append(" AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)")
		.append(" UNION ")
		.append("SELECT 'INDEX', p.index_name, p.index_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME ")
		.append("FROM SYS.DBA_IND_PARTITIONS p, ")
		.append("SYS.DBA_INDEXES i WHERE ")
		.append("p.tablespace_name = '").append(name).append("'")
		.append(" AND p.index_name = i.index_name AND p.index_owner = i.owner AND i.index_type != 'LOB'")
		.append(" AND i.index_type != 'IOT - TOP'")
		.append(" UNION ")
		.append("SELECT 'TABLE', table_name, table_owner, 'HARD', 'PARTITION_STORAGE', partition_name ")
		.append("FROM sys.dba_ind_partitions p, ")
		.append("sys.dba_indexes i WHERE ")
		.append("p.tablespace_name = '").append(name).append("'")
		.append(" AND p.index_name = i.index_name AND p.index_owner = i.owner AND i.index_type = 'IOT - TOP'")
		.append(" UNION ")
		.append("SELECT 'TABLE', t.iot_name, t.owner, 'HARD', 'IOT_OVERFLOW_STORAGE', partition_name ")
		.append("FROM sys.dba_tab_partitions p, ")
		.append("sys.dba_tables t WHERE ")
		.append("p.tablespace_name = '").append(name).append("'")
		.append(" AND p.table_name = t.table_name AND p.table_owner = t.owner AND t.iot_type = 'IOT_OVERFLOW'")
		.append(" UNION ")
		.append("SELECT 'TABLE', pt.table_name, pt.owner, 'HARD', 'DEF_TABLESPACE', NULL ")
		.append("FROM SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t WHERE ")
		.append("pt.def_tablespace_name = '").append(name).append("'")
		.append(" AND pt.table_name = t.table_name AND pt.owner = t.owner")
		.append(" AND (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL)")
		.append(" UNION ")
		.append("SELECT 'INDEX', i.index_name, i.owner, 'HARD', 'DEF_TABLESPACE', NULL ")
		.append("FROM SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i WHERE i.partitioned = 'YES' ")
		.append("AND i.index_type != 'LOB' AND i.index_name = pi.index_name AND i.owner = pi.owner ")
		.append("AND pi.def_tablespace_name = '").append(name).append("'")
		.toString();
	    // Holds a filter keeping only rows whose iot_name is NULL, the complement of the iot_name
	    // IS NOT NULL test used in iotQuery.
	    notLike = " AND iot_name IS NULL";
	    // Tables with a non-null iot_name are reported under that name with relation
	    // IOT_OVERFLOW_STORAGE, so the row names the owning table rather than the segment's own
	    // table name.
	    iotQuery = new StringBuffer()
		.append(" UNION ")
		.append("SELECT 'TABLE', iot_name, owner, 'HARD', 'IOT_OVERFLOW_STORAGE', NULL FROM ")
		.append("SYS.DBA_TABLES").append(" WHERE tablespace_name = '").append(name)
		.append("' ").append("AND iot_name IS NOT NULL")
		.toString();
	    // Nested inside the 8.0 check, so the subpartition branch is added only for releases at or
	    // above 8.1.
	    if (compareDBVersionTo("8.1") >= 0)
	    {
		// Builds on the existing partQuery text, so the subpartition branch extends the partition
		// branches instead of replacing them.
		partQuery = new StringBuffer()
		    .append(partQuery)
		    .append(" UNION ")
		    .append("SELECT 'TABLE', table_name, table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM ")
		    .append("SYS.DBA_TAB_SUBPARTITIONS WHERE ")
		    .append("tablespace_name = '").append(name).append("'")
		    .toString();
	    }
	    // LOB rows find their tablespace by matching DBA_LOBS to DBA_SEGMENTS on segment name, and
	    // the LOB column name fills the sixth column.
	    lobQuery = new StringBuffer()
		.append(" UNION ")
		.append("SELECT 'TABLE', table_name, l.owner, 'HARD', 'LOB_STORAGE', column_name FROM ")
		.append("SYS.DBA_LOBS l, SYS.DBA_SEGMENTS s ")
                .append("WHERE l.segment_name = s.segment_name and s.tablespace_name = '")
		.append(name).append("'")
		.toString();
	}
	else
	{
	    // This branch reports every index in the tablespace as itself, with STORAGE and NULL as
	    // the sixth column, with none of the LOB or IOT remapping done above.
	    indexQuery = new StringBuffer()
		.append(" UNION ")
		.append("SELECT 'INDEX', index_name, owner, 'HARD', 'STORAGE', NULL FROM ")
		.append("SYS.DBA_INDEXES").append(" WHERE tablespace_name = '")
		.append(name).append("'")
		.toString();
	}
	// Every branch yields six columns (type, name, owner, HARD or SOFT, relation, and a detail
	// such as a partition or column name), because UNION needs matching column lists. Users appear
	// under DEF_TABLESPACE when only datats# matches, under TEMP_TABLESPACE when only tempts#
	// matches, and under DEF_AND_TEMP_TABLESPACE when both match, so those three user branches
	// never overlap. Several branches use DECODE on type# or property bits to report either the
	// object itself or the table it belongs to. The (+) outer joins keep rows that have no
	// matching segment, base object or attribute column.
	String query = new StringBuffer()
	    /* rollback segments */
	    .append("  SELECT 'ROLLBACK SEGMENT' segment_name , u.name, NULL, 'HARD', 'STORAGE', NULL ")
	    .append("  FROM  SYS.UNDO$ u, sys.ts$ ts WHERE ts.name = '").append(name)
	    .append("' and u.ts#=ts.ts# ").append(" and ").append(" u.status$ != 1 and substr(u.name,1,7) != '_SYSSMU' ")
	    /* users' default or temporary tablespace */
	    .append(" UNION  ")
	    .append(" SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_TABLESPACE', NULL FROM sys.user$ u, sys.ts$ dts ")
	    .append(" WHERE   dts.name = '").append(name).append("' and u.datats# = dts.ts# ")
	    .append(" and u.tempts# != u.datats# and ").append(" u.type# = 1 ")
	    .append(" UNION ")
	    .append("  SELECT 'USER',   u.name, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL FROM sys.user$ u, sys.ts$ tts ")
	    .append(" WHERE   tts.name = '").append(name).append("' and u.tempts# = tts.ts# ")
	    .append(" and u.tempts# != u.datats# and ").append(" u.type# = 1 ")
	    .append("  UNION ")
	    .append("  SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL FROM sys.user$ u, ")
	    .append(" sys.ts$ tts WHERE   tts.name = '").append(name).append("' and u.tempts# = tts.ts# ")
	    .append(" and u.tempts# = u.datats# and ").append(" u.type# = 1 ")
	    .append("    UNION ")
	    .append("      SELECT 'USER',   username, NULL, 'SOFT', 'TABLESPACE_QUOTA', NULL FROM SYS.DBA_TS_QUOTAS ")
	    .append("  WHERE tablespace_name = '").append(name).append("'")  	
	    .append("   UNION ")
	    .append("  SELECT 'CLUSTER', o.name, u.name, ")
	    .append("  'HARD', 'STORAGE', NULL FROM  sys.ts$ ts, sys.clu$ clu, sys.obj$ o, ")
	    .append("sys.user$ u WHERE   ts.name =  '").append(name).append("' and clu.ts# = ts.ts# and ")
	    .append("o.obj# = clu.obj# and u.user# = ").append(" o.owner# ")
	    /* partitioned tables */
	    .append("     UNION ")
	    .append("  SELECT 'TABLE',DECODE(t.iot_type,'IOT_OVERFLOW', t.iot_name, ")
	    .append(" p.table_name),DECODE(t.iot_type,'IOT_OVERFLOW', t.owner,p.table_owner), ")
	    .append(" 'HARD',     DECODE(t.iot_type,  'IOT_OVERFLOW','IOT_OVERFLOW_STORAGE','PARTITION_STORAGE'), ")
	    .append(" partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t WHERE ")
	    .append(" p.tablespace_name = '").append(name).append("' AND p.table_name = t.table_name AND ")
	    .append(" p.table_owner = t.owner ")
	    /* partitioned indexes */
	    .append("  UNION ")
	    .append(" SELECT 'INDEX', decode(i.index_type,'IOT-TOP',i.table_name,p.index_name), ")
	    .append(" decode(i.index_type,'IOT_TOP',i.table_owner,p.index_owner), ")
	    .append(" 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM SYS.DBA_IND_PARTITIONS p,")
	    .append(" SYS.DBA_INDEXES i WHERE p.tablespace_name = '").append(name).append("' AND p.index_name = ")
	    .append(" i.index_name AND p.index_owner = i.owner AND i.index_type != 'LOB' ")
	    /* default tablespace of partitioned tables */
	    .append(" UNION ")
	    .append("SELECT ").append("'TABLE', pt.table_name, pt.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM ")
	    .append("  SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t WHERE pt.def_tablespace_name = ")
	    .append("  '").append(name).append("' AND pt.table_name = t.table_name AND pt.owner = t.owner AND ")
	    .append(" (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL) ")
	    /* default tablespace of partitioned indexes */
	    .append(" UNION ")
	    .append(" SELECT 'INDEX', ")
	    .append(" i.index_name, i.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM ")
	    .append(" SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i WHERE i.partitioned = 'YES' AND ")
	    .append(" i.index_type != 'LOB' AND i.index_name = pi.index_name AND i.owner = ")
	    .append(" pi.owner AND pi.def_tablespace_name = '").append(name).append("' ")
	    /* table subpartitions */
	    .append(" UNION ")
	    .append("  SELECT 'TABLE', ").append("  table_name, table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM ")
	    .append("  SYS.DBA_TAB_SUBPARTITIONS WHERE tablespace_name = '").append(name).append("' ")	      
	    /* indexes, LOB indexes reported against their table */
	    .append("    UNION ")
	    .append("  SELECT ")
	    .append("  DECODE( i.type#, 8, 'TABLE', 4, 'TABLE', 'INDEX'), ")
	    .append("  DECODE( i.type#, 8, io.name, 4, io.name, o.name), ")
	    .append("    DECODE( i.type#, 8, iu.name,4, iu.name, u.name), ")
	    .append("  'HARD',  DECODE( i.type#, 8, 'LOB_INDEX_STORAGE', 'STORAGE'), NULL ")
	    .append("  FROM sys.ts$ ts, sys.ind$ i, sys.user$ u, sys.user$ iu, sys.obj$ o, sys.obj$ ")
	    .append(" io WHERE ").append("  ts.name = '").append(name).append("' and i.ts# = ts.ts# ")
	    .append("  and bitand(i.flags, 4096) = 0 ")
	    .append("  and bitand(i.property, 34) = 0 ").append("  and i.type# != 9 ")
	    .append("  and u.user# = o.owner#").append("  and o.obj# = i.obj# ").append("  and i.bo# = io.obj# ")
	    .append("  and io.owner# = iu.user# ")
	    /* lob columns stored in this tablespace */
	    .append("  UNION ")
	    .append("  select 'TABLE',o.name, u.name, ")
	    .append(" 'HARD','LOB_STORAGE',decode(bitand(c.property, 1), 1, ac.name, c.name) ")
	    .append(" from sys.obj$ o, sys.col$ c, sys.attrcol$ ac, sys.tab$ ta, ")
	    .append("      sys.lob$ l, sys.obj$ lo, sys.obj$ io, sys.user$ u, sys.ts$ ts ")
	    .append(" where ").append("  ts.name = '").append(name).append("' ").append("  and o.owner# = u.user#")
	    .append("  and o.obj# = c.obj# ")
	    .append("  and c.obj# = l.obj# ").append("  and c.intcol# = l.intcol# ").append("   and l.lobj# = lo.obj# ")
	    .append("   and l.ind# = io.obj# ")
	    .append("  and l.ts# = ts.ts# ").append("  and c.obj# = ac.obj#(+) ").append("  and c.intcol# = ac.intcol#(+) ")
	    .append("  and bitand(c.property,32768) != 32768          /* not unused column */ ")
	    .append("  and o.obj# = ta.obj# ").append("  and bitand(ta.property, 32) != 32          /* not partitioned table */ ")
	    /* lob columns in partitioned tables */
	    .append(" union all ")
	    .append("  select 'TABLE',o.name, u.name, 'HARD','LOB_STORAGE',decode(bitand(c.property,  1), 1, ac.name, c.name) ")
	    .append("  from sys.obj$ o, sys.col$ c, sys.attrcol$ ac, sys.partlob$ plob, ")
	    .append("      sys.lob$ l, sys.obj$ lo, sys.obj$ io, sys.ts$ ts1, sys.tab$ ta, ")
	    .append("      sys.partobj$ po, sys.ts$ ts2, sys.user$ u ").append(" where ")
	    .append("    ts1.name = '").append(name).append("' ").append("  and o.owner# = u.user# ")
	    .append("  and o.obj# = c.obj# ").append("  and c.obj# = l.obj# ")
	    .append("  and c.intcol# = l.intcol# ").append("  and l.lobj# = lo.obj# ").append("  and l.ind# = io.obj# ")
	    .append("  and l.lobj# = plob.lobj# ").append("  and plob.defts# = ts1.ts# (+) ").append("  and c.obj# = ac.obj#(+) ")
	    .append("  and c.intcol# = ac.intcol#(+) ")
	    .append("  and bitand(c.property,32768) != 32768          /* not unused column */ ")
	    .append("  and o.obj# = ta.obj# ")
	    .append("  and bitand(ta.property, 32) = 32                /* partitioned table */ ")
	    .append("  and o.obj# = po.obj# ")
	    .append("  and po.defts# = ts2.ts# ")
	    /* tables, IOT overflow segments reported against their table */
	    .append("    UNION ")
	    .append("  select 'TABLE',  decode((bitand(t.property, 512)+bitand(t.flags, ")
	    .append(" 536870912)),0, o.name, co.name), ")
	    .append("              u.name, 'HARD', decode((bitand(t.property, 512)+bitand(t.flags, ")
	    .append(" 536870912)),0, 'STORAGE','IOT_OVERFLOW_STORAGE'), NULL ")
	    .append("    FROM ")
	    .append("    sys.ts$ ts, sys.tab$ t, sys.seg$ s ,sys.user$ u, sys.obj$ co, sys.obj$ o, ")
	    .append("      sys.obj$ cx, sys.user$ cu ").append(" where ").append("  ts.name = '").append(name).append("' ")
	    .append("    and t.ts# = ts.ts# ")
	    .append("  and bitand(t.property, 4194400) = 0 ")
	    .append("  and bitand(t.property, 1) = 0 ").append("    and t.file# = s.file# (+) ")
	    .append("  and t.block# = s.block# (+) ").append("  and t.ts# = s.ts# (+) ")
	    .append("  and o.owner# = u.user# ").append("  and o.obj# = t.obj# ").append("  and t.bobj# = co.obj# (+) ")
	    .append("  and t.dataobj# = cx.obj# (+) ").append("   and cx.owner# = cu.user# (+) ")
	    .append("     and cx.owner# = cu.user# (+) ")
	    .toString();
	// The statement runs as one query, so if any single branch fails, for example on a dictionary
	// table the connection cannot read, the whole call fails instead of just that branch.
	execute(query);
    }
}
