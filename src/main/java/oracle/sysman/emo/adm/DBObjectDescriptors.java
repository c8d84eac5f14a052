/*
 * Builds a set of DBObjectDescriptor instances when the class loads and hands them out by type
 * string. Each descriptor bundles a search query with its column names and one type code per
 * column, a base URL, a list of operation names and a command handler. The static block fills the
 * public static descriptor fields. getDescriptor maps a type string to one of those fields, and
 * for many types it first calls a private setSearch…Sql method that replaces the shared model's
 * SQL to suit the connection's privileges and database version. Because the models are shared
 * statics, the SQL any caller sees is whatever the latest connection-bearing call left in place.
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirBean;
import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpBean;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnMCWInfo;
import oracle.sysman.emo.adm.olap.cube.CubeCommandHandler;
import oracle.sysman.emo.adm.olap.dimension.DimensionBean;
import oracle.sysman.emo.adm.olap.dimension.DimensionCommandHandler;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrBean;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrCommandHandler;
import oracle.sysman.emo.adm.schema.AllSchemaTypeCommandHandler;
import oracle.sysman.emo.adm.schema.dblink.DbLink;
import oracle.sysman.emo.adm.schema.dblink.DbLinkCommandHandler;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexCommandHandler;
import oracle.sysman.emo.adm.schema.java.javaclass.JavaClass;
import oracle.sysman.emo.adm.schema.java.javaclass.JavaClassCommandHandler;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSource;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSourceCommandHandler;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mview.MViewCommandHandler;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.mvlog.MViewLogCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.arraytype.ArrayType;
import oracle.sysman.emo.adm.schema.objtype.arraytype.ArrayTypeCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectTypeCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.tabletype.TableType;
import oracle.sysman.emo.adm.schema.objtype.tabletype.TableTypeCommandHandler;
import oracle.sysman.emo.adm.schema.refgroup.RefGroup;
import oracle.sysman.emo.adm.schema.refgroup.RefGroupCommandHandler;
import oracle.sysman.emo.adm.schema.sequence.Sequence;
import oracle.sysman.emo.adm.schema.sequence.SequenceCommandHandler;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Function;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectCommandHandler;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Packagebody;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Procedure;
import oracle.sysman.emo.adm.schema.srctype.trigger.Trigger;
import oracle.sysman.emo.adm.schema.srctype.trigger.TriggerCommandHandler;
import oracle.sysman.emo.adm.schema.synonym.Synonym;
import oracle.sysman.emo.adm.schema.synonym.SynonymCommandHandler;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableCommandHandler;
import oracle.sysman.emo.adm.schema.view.View;
import oracle.sysman.emo.adm.schema.view.ViewCommandHandler;
import oracle.sysman.emo.adm.security.profiles.ProfileBean;
import oracle.sysman.emo.adm.security.profiles.ProfileCommandHandler;
import oracle.sysman.emo.adm.security.role.Role;
import oracle.sysman.emo.adm.security.role.RoleCommandHandler;
import oracle.sysman.emo.adm.security.user.User;
import oracle.sysman.emo.adm.security.user.UserCommandHandler;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileCommandHandler;
import oracle.sysman.emo.adm.storage.datafile.DatafileDescriptor;
import oracle.sysman.emo.adm.storage.datafile.DatafileMCWInfo;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentCommandHandler;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceMCWInfo;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsGroup;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsgrpCommandHandler;
import oracle.sysman.emo.rac.rsrcpln.RacRsrcplnBean;
import oracle.sysman.emo.rac.rsrcpln.RacRsrcplnMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is used to define DBObjectDescriptor instances.  A DBObjectDescriptor
 * groups together other objects (e.g., command handlers and meta data) that
 * are commonly used together.
 * <p>
 * A call to {@link #getDescriptor(String)} or
 * {@link #getDescriptor(String, EMConnection)} can be used to get the appropriate
 * DBObjectDescriptor object for a given type of database object.
 *
 * @see DBObjectDescriptor
 */
public class DBObjectDescriptors {
	// Static Final (Constant) Variables
	public static final String  s_allSchemaTypeClassName        = null;
	/**
	 * These initializers run in textual order, before the static block, so every name is already
	 * set when the block starts.
	 */
	public static final String  s_tableClassName                = Table.class.getName();
	/**
	 * Names built with .class.getName() follow any rename of the referenced class, and they make
	 * that class a compile-time dependency. The static block passes these strings, not Class
	 * objects, to the descriptor constructors.
	 */
	public static final String  s_indexClassName                = Index.class.getName();
	public static final String  s_viewClassName                 = View.class.getName();
	/**
	 * Written fully qualified because the simple name Package, which is not imported here, would
	 * resolve to java.lang.Package.
	 */
	public static final String  s_packageClassName              = oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package.class.getName();
	public static final String  s_packagebodyClassName          = Packagebody.class.getName();
	public static final String  s_procedureClassName            = Procedure.class.getName();
	public static final String  s_functionClassName             = Function.class.getName();
	public static final String  s_triggerClassName              = Trigger.class.getName();
	public static final String  s_synonymClassName              = Synonym.class.getName();
	public static final String  s_sequenceClassName             = Sequence.class.getName();
	public static final String  s_arraytypeClassName            = ArrayType.class.getName();
	public static final String  s_objecttypeClassName           = ObjectType.class.getName();
	public static final String  s_tabletypeClassName            = TableType.class.getName();
	public static final String  s_profileClassName              = ProfileBean.class.getName();
	public static final String  s_roleClassName                 = Role.class.getName();
	public static final String  s_userClassName                 = User.class.getName();
	public static final String  s_tmptbsgrpClassName            = TmptbsGroup.class.getName();
	public static final String  s_rsrcdirClassName              = RsrcdirBean.class.getName();
	public static final String  s_rsrcgrpClassName              = RsrcgrpBean.class.getName();
	public static final String  s_rsrcplnClassName              = RsrcplnBean.class.getName();
	public static final String  s_racRsrcplnClassName           = RacRsrcplnBean.class.getName();
	public static final String  s_archivelogClassName           = Archivelog.class.getName();
	public static final String  s_rbsegmentClassName            = Rbsegment.class.getName();
	public static final String  s_javasourceClassName           = JavaSource.class.getName();
	public static final String  s_javaclassClassName            = JavaClass.class.getName();
	public static final String  s_datafileClassName             = Datafile.class.getName();
	public static final String  s_dbLinkClassName               = DbLink.class.getName();
	public static final String  s_dimensionClassName            = DimensionBean.class.getName();
	/**
	 * Given as a literal rather than through .class, so this class compiles and loads without the
	 * analytic bean on the class path. The analytic descriptor built with this name exists only
	 * when its command handler can be loaded by reflection.
	 */
	public static final String  s_analyticClassName             = "oracle.olap.awadmin.analytic.AnalyticBean";
	/**
	 * The cube bean name is also a literal, although the cube command handler is imported and
	 * referenced directly in the static block.
	 */
	public static final String  s_cubeClassName                 = "oracle.sysman.emo.adm.olap.cube.CubeBean";
	public static final String  s_measfldrClassName             = MeasfldrBean.class.getName();
	public static final String  s_mViewClassName                = MView.class.getName();
	public static final String  s_dmMFS_ClassName               = "oracle.dm.emo.adm.mfs.FunctionSettingsBean";
	public static final String  s_dmPDS_ClassName               = "oracle.dm.emo.adm.pds.PhysicalDataBean";
	public static final String  s_dmMAO_ClassName               = "oracle.dm.emo.adm.mao.ApplyOutputBean";
	public static final String  s_dmTask_ClassName              = "oracle.dm.emo.adm.task.MiningTaskBean";
	public static final String  s_dmModel_ClassName             = "oracle.dm.emo.adm.model.MiningModelBean";
	public static final String  s_dmResult_ClassName            = "oracle.dm.emo.adm.result.MiningResultBean";
	public static final String  s_mViewLogClassName             = MViewLog.class.getName();
	public static final String  s_refGroupClassName             = RefGroup.class.getName();

	/**
	 * Column positions for objects that belong to a schema. Their search queries select the owner
	 * first (position 0) and the object name second (position 1). The static block passes these
	 * two values as the name and schema offsets of each such descriptor.
	 */
	public static final int     SCHEMA_SCHEMA_OFFSET            = 0;
	public static final int     SCHEMA_NAME_OFFSET              = 1;
	/**
	 * Name position for objects without an owner column, such as profiles, roles, users,
	 * tablespaces and redo log groups, whose queries select the name or group number first. Those
	 * descriptors pass UNDEFINED_OFFSET as their schema offset.
	 */
	public static final int     DEFAULT_NAME_OFFSET             = 0;

	/**
	 * Marker for a position that does not apply. Every descriptor here passes it as its third
	 * constructor argument, and the unowned types pass it again as their schema offset.
	 */
	public static final int        UNDEFINED_OFFSET          =  -1;

	// Static Variables
	public static DBObjectDescriptor s_allSchemaTypeDesc         = null;
	/**
	 * Each descriptor field starts null and is assigned by the static block, which runs after
	 * these initializers. None of them is final, so any code can reassign them. s_analyticDesc
	 * stays null when its handler class cannot be loaded.
	 */
	public static DBObjectDescriptor s_viewDesc                  = null;
	public static DBObjectDescriptor s_tableDesc                 = null;
	public static DBObjectDescriptor s_indexDesc                 = null;
	public static DBObjectDescriptor s_packageDesc               = null;
	public static DBObjectDescriptor s_packageBodyDesc           = null;
	public static DBObjectDescriptor s_procedureDesc             = null;
	public static DBObjectDescriptor s_functionDesc              = null;
	public static DBObjectDescriptor s_triggerDesc               = null;
	public static DBObjectDescriptor s_synonymDesc               = null;
	public static DBObjectDescriptor s_sequenceDesc              = null;
	public static DBObjectDescriptor s_arraytypeDesc             = null;
	public static DBObjectDescriptor s_objecttypeDesc            = null;
	public static DBObjectDescriptor s_tabletypeDesc             = null;
	public static DBObjectDescriptor s_profileDesc               = null;
	public static DBObjectDescriptor s_roleDesc                  = null;
	public static DBObjectDescriptor s_userDesc                  = null;
	public static DBObjectDescriptor s_tmptbsgrpDesc             = null;
	public static DBObjectDescriptor s_rsrcdirDesc               = null;
	public static DBObjectDescriptor s_datafileDesc              = null;
	public static DBObjectDescriptor s_rsrcgrpDesc               = null;
	public static DBObjectDescriptor s_rsrcplnDesc               = null;
	public static DBObjectDescriptor s_RacRsrcplnDesc            = null;
	public static DBObjectDescriptor s_archivelogDesc            = null;
	public static DBObjectDescriptor s_rbsegmentDesc             = null;
	public static DBObjectDescriptor s_tablespace80Desc          = null;
	public static DBObjectDescriptor s_tablespace8iDesc          = null;
	public static DBObjectDescriptor s_tablespaceDesc            = null;
	public static DBObjectDescriptor s_redologDesc               = null;
	/**
	 * Position of thread# in the RAC redo log query, which selects group#, status, members and
	 * then thread# at positions 0 to 3. At position 3 the single-instance query has archived
	 * instead.
	 */
	public static final int RAC_REDO_THREAD_COL=3;
	/**
	 * getDescriptor returns this field instead of s_redologDesc only when the connection reports
	 * option 2 as supported.
	 */
	public static DBObjectDescriptor s_racRedologDesc            = null;
	public static DBObjectDescriptor s_javasourceDesc            = null;
	public static DBObjectDescriptor s_javaclassDesc             = null;
	public static DBObjectDescriptor s_databaseLinkDesc          = null;
	public static DBObjectDescriptor s_dimensionDesc             = null;
	public static DBObjectDescriptor s_cubeDesc                  = null;
	public static DBObjectDescriptor s_measfldrDesc              = null;
	public static DBObjectDescriptor s_mViewDesc                 = null;
	public static DBObjectDescriptor s_mViewLogDesc              = null;
	public static DBObjectDescriptor s_refGroupDesc              = null;
	public static DBObjectDescriptor s_analyticDesc              = null;

	// Sets up each descriptor with its search SQL, column names and types,
	//   base URL, operations and the command handler that processes commands
	//   for that object type.
	static
	{
      // Default query for the all-types search, with two LIKE placeholders: owner, then object
      // name. setSearchAllTypesSql writes this same text back for connections without the extra
      // privileges, so it also restores the default after a privileged search has replaced it.
      String     sqlAllSchemaTypes           = "SELECT owner, object_name, object_type  FROM sys.dba_objects WHERE   OWNER like ? AND OBJECT_NAME like ? ORDER BY 1";
      String[]   namesAllSchemaTypes         = new String[] { "SCHEMA", "OBJECT_NAME", "OBJECT_TYPE" };
      // One type code per entry of the names array, in the same order. The names array, this array
      // and the SELECT list each have three entries here, and any replacement query keeps that
      // order.
      int        typesAllSchemaTypes[]       = new int     [] { 0, 100, 0 };
										   
      // Operation names are plain strings. Each descriptor gets its own array, and the same names,
      // such as CREATE_LIKE and GENERATE_DDL, recur across most types.
      String []  allSchemaOperations = new String[] {
                   "CREATE_LIKE",
                   "VIEW_DATA",
                   "COMPILE",
                   "SHOW_DEPENDENCIES",
                   "GENERATE_DDL",
                   "CREATE_SYNONYM",
                   "GRANT_PRIVS"
                   };	  
	  
      // Base URL shared by the model and the descriptor. Unlike the per-type URLs below, it ends
      // with a slash.
      String allSchemaBaseUrl     = "/console/database/schema/";
      DBObjectsMCWInfo allSchemaModel  = new DBObjectsMCWInfo("ALL_SCHEMA_TYPES",sqlAllSchemaTypes, namesAllSchemaTypes, typesAllSchemaTypes, allSchemaBaseUrl);
	                                         // Built as the AllSchemaTypeDescriptor subclass and
	                                         // given s_allSchemaTypeClassName, which is null, in
	                                         // the class-name position. The offsets 1 and 0 match
	                                         // the SELECT, whose third column carries each row's
	                                         // object type.
	                                         s_allSchemaTypeDesc  = new AllSchemaTypeDescriptor("ALL_SCHEMA_TYPE","ALL_SCHEMA_TYPE",UNDEFINED_OFFSET,s_allSchemaTypeClassName, allSchemaBaseUrl, allSchemaOperations,AllSchemaTypeCommandHandler.getInstance(),  allSchemaModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Views are searched in DBA_OBJECTS. The status passes through NLS_INITCAP, so a VALID
      // status shows as Valid.
      String     sqlViews           = "SELECT owner, object_name, NLS_INITCAP(status)  FROM sys.dba_objects WHERE object_type = 'VIEW' AND "+ " OWNER like ? AND OBJECT_NAME like ? ORDER BY 1";
      String []  namesViews         = new String[] { "SCHEMA", "VIEW_NAME", "STATUS" };
      int        typesViews[]       = new int     [] { 0, 100, 0 };

      String []  viewOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "CREATE_TRIGGER",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES",
                   "VIEW_DATA"};
      String viewBaseUrl     = "/console/database/schema/view";
      // No setSQLBindingMetadata call follows for views, so this model keeps whatever binding
      // default DBObjectsMCWInfo has. The same holds for packages and their bodies, procedures,
      // functions, triggers, synonyms, sequences, the three collection and object types, database
      // links, dimensions, cubes, materialized views and their logs, refresh groups and analytics.
      DBObjectsMCWInfo viewModel  = new DBObjectsMCWInfo("VIEWS", sqlViews, namesViews, typesViews, viewBaseUrl);
	                                  s_viewDesc  = new DBObjectDescriptor("VIEW","VIEW",UNDEFINED_OFFSET,s_viewClassName, viewBaseUrl, viewOperations,ViewCommandHandler.getInstance(),  viewModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Default table query. It excludes nested tables and, through the iot_type test, every table
      // whose iot_type is neither null nor 'IOT'. last_analyzed is formatted as YYYY-MM-DD
      // HH24:MI:SS. setSearchTablesSql replaces this text with a version- and privilege-specific
      // query that returns the same six columns.
      String     sqlTables           = "SELECT owner, table_name, tablespace_name, partitioned, num_rows, "+
		                                 "to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                         "FROM dba_tables "+
                                         "WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') "+
                                         "ORDER BY 1,2";
	  
      String []  namesTables         = new String[] { "SCHEMA", "TABLE_NAME", "TABLESPACE", "PARTITIONED", "ROWS", "LAST_ANALYZED" };
      int        typesTables[]       = new int     [] { 0, 100, 0, 0, 1, 2 };

      // Tables get the longest operation list here, and it includes the two flashback operations
      // that no other descriptor in this class offers.
      String []  tableOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_INDEX",
                   "CREATE_SYNONYM",
                   "CREATE_TRIGGER",
                   "ANALYZE",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "REORGANIZE",
                   "SHRINK_ADVICE_SCHEMA",
                   "SEGMENT_SHRINK",
                   "SHOW_DEPENDENCIES",
                   "SHOW_STGLAYOUT",
                   "VIEW_DATA",
				   "FLASHBACK_TABLE",
				   "FLASHBACK_BY_ROW_VERSIONS"};
      String tableBaseUrl     = "/console/database/schema/table";
      DBObjectsMCWInfo tableModel  = new DBObjectsMCWInfo("TABLES",sqlTables, namesTables, typesTables, tableBaseUrl);
	                               // Two entries, one per LIKE placeholder in owner-then-name
	                               // order: the owner placeholder gets 1 and the name placeholder
	                               // gets 0. Every table query that setSearchTablesSql can install
	                               // has exactly these two placeholders in this order, so the
	                               // metadata still lines up after the swap.
	                               tableModel.setSQLBindingMetadata(new int[] { 1, 0 });
	                                         // Table rows put the owner at 0 and the table name at
	                                         // 1, which is what SCHEMA_SCHEMA_OFFSET and
	                                         // SCHEMA_NAME_OFFSET point to.
	                                         s_tableDesc  = new DBObjectDescriptor("TABLE", "TABLE", UNDEFINED_OFFSET, s_tableClassName, tableBaseUrl, tableOperations,TableCommandHandler.getInstance(),  tableModel,
	                                        		 SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Index rows start with the base table's owner and name, then the index owner and name. 'IOT
      // - TOP' indexes are left out. Every replacement query in setSearchIndexesSql keeps that
      // exclusion and this ten-column order.
      String sqlIndexes =     "SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
             "  tablespace_name, partitioned, NLS_INITCAP(status), "+
		     "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+

             "  FROM sys.dba_indexes "+
             "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' "+
             "  ORDER BY 1,2";

      String []  namesIndexes = new String[] { "TABLE_OWNER", "TABLE", "INDEX_OWNER", "INDEX",
		                                       "INDEX_TYPE","TABLE_TYPE", "TABLESPACE",
		                                       "PARTITIONED", "STATUS",
		                                       "LAST_ANALYZED" };
	  // Positions of the base table's owner, name and type in the index row: TABLE_OWNER, TABLE
	  // and TABLE_TYPE. These positions must move with any reordering of namesIndexes or of the
	  // index queries.
	  int INDEX_OBJECT_SCHEMA_OFFSET = 0;
	  int INDEX_OBJECT_NAME_OFFSET   = 1;
	  int INDEX_OBJECT_TYPE_OFFSET   = 5; 

      // The value 100 sits at positions 1 and 3, the two name columns (table and index). Schema
      // searches elsewhere put 100 only on their single object-name column.
      int        typesIndexes[]       = new int     [] { 0, 100,
		                                                 0, 100,
                                                         0, 0,
			                                             0, 0,
                                                         0, 2 };

      String []  indexOperations = new String[] {
                   "CREATE_LIKE",
                   "ANALYZE",
                   "GENERATE_DDL",
                   "SHRINK_ADVICE_SCHEMA",
                   "REORGANIZE",
                   "SEGMENT_SHRINK",
                   "SHOW_DEPENDENCIES",
                   "SHOW_STGLAYOUT"
                   };
      String indexBaseUrl     = "/console/database/schema/index";
      DBObjectsMCWInfo indexModel  = new DBObjectsMCWInfo("INDEXES",sqlIndexes, namesIndexes, typesIndexes, indexBaseUrl);
	                               // One entry per placeholder, as for tables: 1 for the owner
	                               // filter and 0 for the index-name filter. Both filters apply to
	                               // the index owner and index name, not to the table columns that
	                               // come first in the row.
	                               indexModel.setSQLBindingMetadata(new int[] { 1, 0 });
	                                         // The index name and schema are in columns 3 and 2; the table schema, name and type follow.
	                                         s_indexDesc  = new IndexDescriptor("INDEX","INDEX",UNDEFINED_OFFSET, s_indexClassName, indexBaseUrl, indexOperations,IndexCommandHandler.getInstance(),  indexModel, 3, 2,
	                                        		 INDEX_OBJECT_SCHEMA_OFFSET,INDEX_OBJECT_NAME_OFFSET,INDEX_OBJECT_TYPE_OFFSET);

      // Package search over DBA_OBJECTS, ordered by owner, name and creation time. The created and
      // last-DDL times are formatted as text, and the status is returned raw, not through
      // NLS_INITCAP as it is for views.
      String     sqlPackages           = "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE' AND owner like ? AND  object_name like ? ORDER BY 1,2,3";
      String []  namesPackages         = new String[] { "SCHEMA", "PACKAGE_NAME", "CREATED", "LAST_MODIFIED", "STATUS" };
      int        typesPackages[]       = new int     [] { 0, 100, 2, 2, 0 };

      String []  packageOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String packageBaseUrl     = "/console/database/schema/package";
      DBObjectsMCWInfo packageModel  = new DBObjectsMCWInfo("PACKAGES",sqlPackages, namesPackages, typesPackages, packageBaseUrl);
	                                  // Packages, package bodies, procedures and functions all
	                                  // share the PLSqlObjectCommandHandler instance. They differ
	                                  // in the object_type filter, the name column label, the base
	                                  // URL and the operations; package bodies, for example, lack
	                                  // CREATE_SYNONYM.
	                                  s_packageDesc  = new DBObjectDescriptor("PACKAGE","PACKAGE",UNDEFINED_OFFSET, s_packageClassName, packageBaseUrl, packageOperations,PLSqlObjectCommandHandler.getInstance(),  packageModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

	  // Differs from sqlPackages only in the object_type literal 'PACKAGE BODY', which has a
	  // space, while the descriptor type string is PACKAGE_BODY with an underscore.
	  String     sqlPackagesBody           = "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE BODY' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3";
      String []  namesPackageBodies         = new String[] { "SCHEMA", "PACKAGE_BODY_NAME", "CREATED", "LAST_MODIFIED", "STATUS" };
      int        typesPackagesBodies[]       = new int     [] { 0, 100, 2, 2, 0 };

      String []  packageBodyOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

		String packageBodyBaseUrl     = "/console/database/schema/packagebody";
		DBObjectsMCWInfo packageBodyModel  = new DBObjectsMCWInfo("PACKAGE_BODIES",sqlPackagesBody, namesPackageBodies, typesPackagesBodies, packageBodyBaseUrl);
		                                        s_packageBodyDesc  = new DBObjectDescriptor("PACKAGE_BODY","PACKAGE_BODY",UNDEFINED_OFFSET,s_packagebodyClassName, packageBodyBaseUrl, packageBodyOperations,PLSqlObjectCommandHandler.getInstance(),  packageBodyModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);
		
	  // The procedure and function queries follow the package query column for column, so they
	  // reuse the same pattern of five names and type codes.
	  String     sqlProcedures           = "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3";
      String []  namesProcedures         = new String[] { "SCHEMA", "PROCEDURE_NAME", "CREATED", "LAST_MODIFIED", "STATUS" };
      int        typesProcedures[]       = new int     [] { 0, 100, 2, 2, 0 };

      String []  procedureOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

		String procedureBaseUrl     = "/console/database/schema/procedure";
		DBObjectsMCWInfo procedureModel  = new DBObjectsMCWInfo("PROCEDURES",sqlProcedures, namesProcedures, typesProcedures, procedureBaseUrl);
		                                       s_procedureDesc  = new DBObjectDescriptor("PROCEDURE","PROCEDURE",UNDEFINED_OFFSET, s_procedureClassName, procedureBaseUrl, procedureOperations,PLSqlObjectCommandHandler.getInstance(),  procedureModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

	  String     sqlFunctions           = "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3";
      String []  namesFunctions         = new String[] { "SCHEMA", "FUNCTION_NAME", "CREATED", "LAST_MODIFIED", "STATUS" };
      int        typesFunctions[]       = new int     [] { 0, 100, 2, 2, 0 };

      String []  functionOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String functionBaseUrl     = "/console/database/schema/function";
      DBObjectsMCWInfo functionModel  = new DBObjectsMCWInfo("FUNCTIONS",sqlFunctions, namesFunctions, typesFunctions, functionBaseUrl);
	                                   s_functionDesc  = new DBObjectDescriptor("FUNCTION","FUNCTION",UNDEFINED_OFFSET,s_functionClassName, functionBaseUrl, functionOperations,PLSqlObjectCommandHandler.getInstance(),  functionModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Joins DBA_TRIGGERS to DBA_OBJECTS on owner and name to get the object status. The
      // trigger's own ENABLED status becomes YES or NO in ENABLED_COLUMN, so a compiled but
      // disabled trigger shows a VALID object status together with NO.
      String     sqlTriggers           = "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, o.status, decode(t.status, 'ENABLED', 'YES', 'NO') "+
           "FROM sys.dba_triggers t, sys.dba_objects o "+
           "WHERE t.owner = o.owner AND t.trigger_name=o.object_name AND o.object_type='TRIGGER' AND t.owner like ? AND t.trigger_name like ? "+
           "ORDER BY 1,2,3";
      // Nine column names for nine selected columns. BASE_OBJ_OWNER and BASE_OBJ_NAME come from
      // table_owner and table_name in DBA_TRIGGERS.
      String []  namesTriggers = new String[] {
                   "SCHEMA",
                   "TRIGGER_NAME",
                   "TYPE", "EVENT", "BASE_OBJ_TYPE",
                   "BASE_OBJ_OWNER", "BASE_OBJ_NAME",
                   "STATUS", "ENABLED_COLUMN" };
      int        typesTriggers[]       = new int     [] { 0, 100, 0,
                                                          0, 0, 0,
                                                          0, 0, 0 };

      String []  triggerOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "SHOW_DEPENDENCIES"};

      String triggerBaseUrl     = "/console/database/schema/trigger";
      DBObjectsMCWInfo triggerModel  = new DBObjectsMCWInfo("TRIGGERS", sqlTriggers, namesTriggers, typesTriggers, triggerBaseUrl);
	                                    s_triggerDesc  = new DBObjectDescriptor("TRIGGER","TRIGGER",UNDEFINED_OFFSET,s_triggerClassName, triggerBaseUrl, triggerOperations,TriggerCommandHandler.getInstance(),  triggerModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // The referenced object name passes through dbms_java.longname, so this default query
      // depends on that package being callable. setSearchSynonymsSql switches to the plain
      // table_name whenever the connection reports option 19 as unsupported.
      String     sqlSynonyms           = "SELECT s.owner, s.synonym_name, s.table_owner, dbms_java.longname(s.table_name), s.db_link "+
           "FROM sys.dba_synonyms s "+
           "WHERE s.owner like ? AND s.synonym_name like ? "+
           "ORDER BY 1,2,3";
      // OBJECT_SCHEMA, REF_OBJECT_NAME and LINK describe the synonym's target: its owner, its name
      // (possibly a long Java name) and the database link, if any.
      String []  namesSynonyms        = new String[] { "SCHEMA", "SYNONYM",
                                                       "OBJECT_SCHEMA", "REF_OBJECT_NAME",
                                                       "LINK" };
      int        typesSynonyms[]       = new int     [] { 0, 100,
                                                          0, 0,
                                                          0 };

      String []  synonymOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String synonymBaseUrl     = "/console/database/schema/synonym";
      DBObjectsMCWInfo synonymModel  = new DBObjectsMCWInfo("SYNONYMS", sqlSynonyms, namesSynonyms, typesSynonyms, synonymBaseUrl);
	                                        // Built as the SynonymDescriptor subclass, with the
	                                        // usual schema offsets: owner at 0 and synonym name at
	                                        // 1.
	                                        s_synonymDesc  = new SynonymDescriptor("SYNONYM","SYNONYM",UNDEFINED_OFFSET,s_synonymClassName, synonymBaseUrl, synonymOperations,SynonymCommandHandler.getInstance(),  synonymModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Owner and name come first. The DECODEs show 'Unlimited' when min_value or max_value equals
      // the given extreme literal and show the raw number otherwise. For example, a sequence with
      // min_value 1 shows 1, while one whose maximum equals the large literal shows Unlimited.
      String     sqlSequences           = "SELECT sequence_owner, sequence_name, "+
           "decode(min_value, -99999999999999999999999999, 'Unlimited', min_value),  "+
           "decode(max_value, 999999999999999999999999999, 'Unlimited', max_value), "+
           " increment_by, cycle_flag, order_flag, "+
		   "cache_size "+
           "FROM sys.dba_sequences WHERE sequence_owner like ? AND sequence_name like ? "+
           " ORDER BY 1,2,3";
      // Eight names for the eight columns. INTERVAL holds increment_by and CACHE holds cache_size.
      String []  namesSequences              = new String[] { "SCHEMA", "SEQUENCE_NAME", "MIN_VAL", "MAX_VAL", "INTERVAL", "CYCLE", "ORDER", "CACHE" };
      int        typesSequences[]            = new int     [] { 0, 100, 0, 0, 0, 0, 0, 0 };

      String []  sequenceOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String sequenceBaseUrl     = "/console/database/schema/sequence";
      DBObjectsMCWInfo sequenceModel  = new DBObjectsMCWInfo("SEQUENCES", sqlSequences, namesSequences, typesSequences, sequenceBaseUrl);
	                                       s_sequenceDesc  = new DBObjectDescriptor("SEQUENCE", "SEQUENCE", UNDEFINED_OFFSET, s_sequenceClassName, sequenceBaseUrl, sequenceOperations,SequenceCommandHandler.getInstance(), sequenceModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Lists only VARYING ARRAY collections from DBA_COLL_TYPES. LIMIT is upper_bound, and the
      // element type's owner and name complete the row.
      String     sqlArrayTypes           = "SELECT owner, type_name, upper_bound, elem_type_owner, elem_type_name "+
           "FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' "+
           "ORDER BY 1,2,3";
      
      String []  namesArrayTypes       = new String[] { "SCHEMA", "ARRAYTYPE_NAME", "LIMIT", "ELEM_TYPE_SCHEMA", "ELEM_TYPE_NAME" };
      int        typesArrayTypes[]     = new int     [] { 0, 100, 0, 
    		                                              0, 0 };
      // Declared here but assigned only after the operations array is built. Nothing reads the
      // variable in between, so the split has no effect.
      DBObjectsMCWInfo arrayTypeModel;
      
      String []  arrayTypeOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String arrayTypeBaseUrl     = "/console/database/schema/arraytype";
      arrayTypeModel = new DBObjectsMCWInfo("ARRAYTYPES", sqlArrayTypes, namesArrayTypes, typesArrayTypes, arrayTypeBaseUrl);
	                                    s_arraytypeDesc  = new DBObjectDescriptor("ARRAYTYPE","ARRAYTYPE",UNDEFINED_OFFSET,s_arraytypeClassName, arrayTypeBaseUrl, arrayTypeOperations,ArrayTypeCommandHandler.getInstance(),  arrayTypeModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Object types come from DBA_TYPES with typecode 'OBJECT'. The attribute and method counts
      // fill the last two columns.
      String     sqlObjectTypes           = "SELECT owner, type_name, incomplete, attributes, methods "+
           "FROM sys.dba_types WHERE typecode='OBJECT' AND owner like ? AND type_name like ? "+
           "ORDER BY 1,2";
      
      String []  namesObjectTypes       = new String[] { "SCHEMA", "OBJECTTYPE_NAME", "INCOMPLETE", "NUM_ATTRIBUTES", "NUM_METHODS;" };
      int        typesObjectTypes[]     = new int     [] { 0, 100, 0,
    		                                              0, 0 };

      DBObjectsMCWInfo objectTypeModel;
      
      String []  objectTypeOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};
      String objectTypeBaseUrl     = "/console/database/schema/objecttype";
      objectTypeModel = new DBObjectsMCWInfo("OBJECTTYPES", sqlObjectTypes, namesObjectTypes, typesObjectTypes, objectTypeBaseUrl);
	                                    s_objecttypeDesc  = new DBObjectDescriptor("OBJECTTYPE","OBJECTTYPE",UNDEFINED_OFFSET,s_objecttypeClassName, objectTypeBaseUrl, objectTypeOperations,ObjectTypeCommandHandler.getInstance(),  objectTypeModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Same source as the array-type query but for coll_type 'TABLE'. It has no upper-bound
      // column, so the row has four columns, and it is ordered by owner only.
      String     sqlTableTypes           = "SELECT owner, type_name, elem_type_owner, elem_type_name FROM sys.dba_coll_types WHERE owner like ? "+
                                            "AND type_name like ? and coll_type = 'TABLE' ORDER by 1";
      
      String []  namesTableTypes        = new String[] { "SCHEMA", "TABLETYPE_NAME", "ELEM_TYPE_SCHEMA", "ELEM_TYPE_NAME" };
      int        typesTableTypes[]      = new int     [] { 0, 100, 
    		                                               0, 0 };
      DBObjectsMCWInfo tableTypeModel;
      
      String []  tableTypeOperations = new String[] {
                   "CREATE_LIKE",
                   "CREATE_SYNONYM",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};

      String tableTypeBaseUrl     = "/console/database/schema/tabletype";
      tableTypeModel = new DBObjectsMCWInfo("TABLETYPES", sqlTableTypes, namesTableTypes, typesTableTypes, tableTypeBaseUrl);
	                                    s_tabletypeDesc  = new DBObjectDescriptor("TABLETYPE","TABLETYPE",UNDEFINED_OFFSET,s_tabletypeClassName, tableTypeBaseUrl, tableTypeOperations,TableTypeCommandHandler.getInstance(),  tableTypeModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Self-join of DBA_PROFILES: the first copy supplies the CONNECT_TIME limit and p2 supplies
      // the SESSIONS_PER_USER limit of the same profile, giving one row per profile. Only the
      // column is upper-cased before LIKE, so letters in the pattern match only in upper case:
      // 'DEF%' finds DEFAULT, but 'def%' finds nothing.
      String sqlProfiles = "SELECT sys.dba_profiles.profile, sys.dba_profiles.limit, p2.limit "+
                           "FROM sys.dba_profiles, sys.dba_profiles p2 "+
                           "WHERE upper(sys.dba_profiles.profile) like ? AND sys.dba_profiles.resource_name='CONNECT_TIME' AND "+
                           "p2.resource_name='SESSIONS_PER_USER' AND sys.dba_profiles.profile=p2.profile "+
                           "ORDER BY 1";
      // Profiles have no owner, so the name is at position 0 and carries the code 100 that schema
      // types put at position 1.
      String[] namesProfiles = new String[] { "PROFILE", "CONNECT_TIME", "CONCURRENT_SESSIONS" };
      int[] typesProfiles = new int[] { 100, 0, 0 };

      String[] profileOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHOW_DEPENDENCIES"
                   };
                   
      String profileBaseUrl     = "/console/database/security/profile";
      DBObjectsMCWInfo profileModel  = new DBObjectsMCWInfo("PROFILES", sqlProfiles, namesProfiles, typesProfiles, profileBaseUrl);
	                                     // One placeholder and one binding entry, with the value
	                                     // 0.
	                                     profileModel.setSQLBindingMetadata(new int[] { 0 });
	                                           // Unowned type: DEFAULT_NAME_OFFSET (0) for the name
	                                           // and UNDEFINED_OFFSET for the schema. getDescriptor
	                                           // returns this descriptor without changing its SQL.
	                                           s_profileDesc  = new DBObjectDescriptor("PROFILE", "PROFILE", UNDEFINED_OFFSET, s_profileClassName, profileBaseUrl, profileOperations,ProfileCommandHandler.getInstance(),  profileModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // Lists roles, with password_required shown as AUTHENTICATION. As with profiles, only the
      // role column is upper-cased for the LIKE test.
      String sqlRoles = "SELECT role, password_required FROM sys.dba_roles WHERE upper(role) like ? ORDER BY 1";
      String[] namesRoles = new String[] { "ROLE", "AUTHENTICATION" };
      int[] typesRoles = new int[] { 100, 0 };

      String roleBaseUrl     = "/console/database/security/role";
      DBObjectsMCWInfo roleModel  = new DBObjectsMCWInfo("ROLES",sqlRoles, namesRoles, typesRoles, roleBaseUrl);
	  // Set before the operations array is built, unlike most types. The order does not matter,
	  // because both only feed the constructor below.
	  roleModel.setSQLBindingMetadata(new int[] { 0 });
      String[] roleOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHOW_GRANTEES"
                   };
	                                       // Roles offer SHOW_GRANTEES, which no other descriptor
	                                       // in this class has.
	                                       s_roleDesc  = new DBObjectDescriptor("ROLE","ROLE",UNDEFINED_OFFSET, s_roleClassName, roleBaseUrl, roleOperations,RoleCommandHandler.getInstance(),  roleModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // Seven user columns, with the expiry and creation dates formatted as text. Only the
      // username column is upper-cased for the LIKE test.
      String sqlUsers = "SELECT username,account_status,to_char(expiry_date,'YYYY-MM-DD HH24:MI:SS') expiry_date,default_tablespace,temporary_tablespace,profile,to_char(created,'YYYY-MM-DD HH24:MI:SS') created "+
                           "FROM sys.dba_users "+
                           "WHERE upper(username) like ? ORDER BY 1";
      String[] namesUsers = new String[] { "USERNAME", "ACCOUNTSTATUS", "EXPIREDATE", "DEFAULTTABLESPACE", "TEMPTABLESPACE", "PROFILE", "CREATED" };
      // The code 100 appears on the username and on both tablespace columns, not only on the name
      // column.
      int[] typesUsers = new int[] { 100, 
    		                         0, 2,
    		                         100, 100,
    		                         0, 2 };
	  // EXPIREPASSWD, LOCK_USER and UNLOCK_USER appear only in the user operations.
	  String[] operationsUsers = new String[] {
               "CREATE_LIKE",
               "EXPIREPASSWD",
               "GENERATE_DDL",
               "LOCK_USER",
               "UNLOCK_USER"
               };
      String userBaseUrl     = "/console/database/security/user";
      DBObjectsMCWInfo userModel  = new DBObjectsMCWInfo("USERS",sqlUsers, namesUsers, typesUsers, userBaseUrl);
      userModel.setSQLBindingMetadata(new int[] { 0 });
	                                       s_userDesc  = new DBObjectDescriptor("USER","USER",UNDEFINED_OFFSET, s_userClassName, userBaseUrl, operationsUsers,UserCommandHandler.getInstance(),  userModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);
	                                       
      // Two branches joined by UNION ALL. Groups other than the one named by
      // DEFAULT_TEMP_TABLESPACE in sys.props$ get 'No', and that group gets 'Yes'. Each branch
      // sums its members' temp-file sizes in MB. For example, a group of two tablespaces with 100
      // MB and 50 MB of temp files yields MEMBERS 2 and TOTAL_SIZE_M 150.
      String sqlTmptbsgrp = "SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'No' "+
                                    "  FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb from dba_temp_files group by tablespace_name) t "+
                                    "Where g.tablespace_name = t.tablespace_name "+
                                    " and g.group_name like ? "+
                                    " and g.group_name != (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') "+
                                    "group by g.group_name "+
                                    "UNION ALL "+
                            " SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'Yes' "+
                                    "  FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb from dba_temp_files group by tablespace_name) t "+
                                    "Where g.tablespace_name = t.tablespace_name "+
                                    " and g.group_name like ? "+
                                    " and g.group_name = (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') "+
                                    "group by g.group_name";
      String[] namesTmptbsgrp = new String[] { "NAME", "MEMBERS", "TOTAL_SIZE_M", "DEFAULTTMPGRP" };
      int[] typesTmptbsgrp = new int[] { 100, 1, 1, 0 };

      String[] tmptbsgrpOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHOW_DEPENDENCIES"
                   };
      String tmptbsgrpBaseUrl     = "/console/database/storage/tmptbsgrp";
      DBObjectsMCWInfo tmptbsgrpModel  = new DBObjectsMCWInfo("TMPTBSGRPS",sqlTmptbsgrp, namesTmptbsgrp, typesTmptbsgrp, tmptbsgrpBaseUrl);
                                             // Two entries, because the group-name placeholder
                                             // appears once in each branch.
                                             tmptbsgrpModel.setSQLBindingMetadata(new int[] { 0, 0 });
	                                         // Unowned type: the group name at 0 is the name
	                                         // offset, and there is no schema column.
	                                         s_tmptbsgrpDesc  = new DBObjectDescriptor("TMPTBSGRP","TMPTBSGRP",UNDEFINED_OFFSET,s_tmptbsgrpClassName, tmptbsgrpBaseUrl, tmptbsgrpOperations,TmptbsgrpCommandHandler.getInstance(),  tmptbsgrpModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // Reads active consumer groups other than OTHER_GROUPS from DBA_RSRC_CONSUMER_GROUPS and
      // labels the name column RESOURCE_DIRECTIVE. This query has no ORDER BY.
      String     sqlRsrcdir           = "SELECT consumer_group, comments FROM sys.dba_rsrc_consumer_groups WHERE consumer_group like ? AND NOT consumer_group='OTHER_GROUPS' AND status='ACTIVE'";
      String []  namesRsrcdir         = new String[] { "RESOURCE_DIRECTIVE", "DESCRIPTION" };
      int        typesRsrcdir[]       = new int     [] { 100, 0 };

      String []  rsrcdirOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL"};

      String rsrcdirBaseUrl     = "/console/database/instance/rsrcdir";
      DBObjectsMCWInfo rsrcdirModel  = new DBObjectsMCWInfo("RESOURCE_DIRECTIVES",sqlRsrcdir, namesRsrcdir, typesRsrcdir, rsrcdirBaseUrl);
                                         rsrcdirModel.setSQLBindingMetadata(new int[] { 0 });
	                                          s_rsrcdirDesc  = new DBObjectDescriptor("RESOURCE_DIRECTIVE","RESOURCE_DIRECTIVE",UNDEFINED_OFFSET,s_rsrcdirClassName, rsrcdirBaseUrl, rsrcdirOperations,RsrcdirCommandHandler.getInstance(),  rsrcdirModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);


      // Three-branch UNION inside an inline view. The first branch covers datafiles with rows in
      // DBA_FREE_SPACE, with used size and percent. The second repeats every datafile with zero
      // usage, so files without free-space rows still appear. The third covers tempfiles, with
      // usage from bytes_cached. The outer GROUP BY on name, tablespace and status with MAX leaves
      // one row per group. A 100 MB datafile with 40 MB free yields 100.000, 60.000 and 60.00.
      // Both sides of the filter are upper-cased, so it ignores case.
      String sqlDatafile =  "select c1,c2,c3,max(c4),max(c5),max(c6) from ( SELECT  " +
                             "v.name c1, t.name c2, v.status c3, " +
                             "TO_CHAR(NVL(v.bytes / 1024   / 1024, 0), '99999990.000') c4 ,  " +
                             "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) /1024/1024, 0),'99999999.999') c5, " +
                             "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) / v.bytes * 100, 0), '990.00') c6 " +
                             "FROM (SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY file_id) s ," +
                             "v$datafile v, sys.ts$ t " +
                             "WHERE ( (s.file_id  = v.file# ) and t.ts# = v.ts# ) " +
                             "UNION    " +
                             "SELECT  v.name c1 , t.name c2, v.status c3, " +
                             "TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), '99999990.000') c4,  " +
                             "TO_CHAR( 0,'99999999.999') c5, TO_CHAR( 0, '990.00') c6 " +
                             "From v$datafile v, sys.ts$ t " +
                             "where t.ts#=v.ts# " +
                             "UNION  " +
                             "SELECT d.file_name c1, d.tablespace_name c2, v.status c3, " +
                             "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') c4, " +
                             "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') c5, " +
                             "TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') c6 " +
                             "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v " +
                             "WHERE t.file_id (+)= d.file_id " +
                             "AND (d.file_id = v.file#)  " +
                             ") s " +
                             "where UPPER(c1) like UPPER(?) group by c1,c2,c3 order by 1";

      // USED_PERCENT carries the code 103, which the tablespace percent columns also use.
      String []  namesDatafile            = new String[] { "FILENAME","TABLESPACE","STATUS","SIZE_M","USED_SIZE_M","USED_PERCENT" };
      int        typesDatafile[]          = new int     [] { 100, 100, 0,
                                                              1, 1, 103 };

      String []  allDatafileOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
		               "PLACE_ONLINE",
	                 "SHOW_DEPENDENCIES",
		               "TAKE_OFFLINE"
                   };	  
	  
      String datafileBaseUrl     = "/console/database/storage/datafile";
      // Backed by DatafileMCWInfo rather than the plain model class, with one binding entry for
      // the single file-name placeholder.
      DatafileMCWInfo datafileModel  = new DatafileMCWInfo("DATAFILES",sqlDatafile, namesDatafile, typesDatafile, datafileBaseUrl);
                                       datafileModel.setSQLBindingMetadata(new int[] { 0 });
	                                         // Built as the DatafileDescriptor subclass. The file
	                                         // name at position 0 is the name offset, and there is
	                                         // no schema column.
	                                         s_datafileDesc  = new DatafileDescriptor("DATAFILE","DATAFILE",UNDEFINED_OFFSET,s_datafileClassName, datafileBaseUrl, allDatafileOperations,DatafileCommandHandler.getInstance(),  datafileModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // Same table and filters as the directive query, plus the MANDATORY flag and an ORDER BY.
      String     sqlRsrcgrp           = "SELECT consumer_group, mandatory, comments FROM sys.dba_rsrc_consumer_groups WHERE consumer_group like ? AND status = 'ACTIVE' AND NOT consumer_group='OTHER_GROUPS'ORDER BY 1";
      String []  namesRsrcgrp         = new String[] { "CONSUMER_GROUP", "MANDATORY", "DESCRIPTION" };
      int        typesRsrcgrp[]       = new int     [] { 100, 0, 0 };

      String []  rsrcgrpOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL"};

      String rsrcgrpBaseUrl = "/console/database/instance/rsrcgrp";
      DBObjectsMCWInfo rsrcgrpModel = new DBObjectsMCWInfo("RESOURCE_GROUPS",sqlRsrcgrp, namesRsrcgrp, typesRsrcgrp, rsrcgrpBaseUrl);
                                         rsrcgrpModel.setSQLBindingMetadata(new int[] { 0 });
	                                          s_rsrcgrpDesc  = new DBObjectDescriptor("RESOURCE_GROUP","RESOURCE_GROUP",UNDEFINED_OFFSET,s_rsrcgrpClassName, rsrcgrpBaseUrl, rsrcgrpOperations,RsrcgrpCommandHandler.getInstance(),  rsrcgrpModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // The first branch lists active plans other than the current resource_manager_plan value,
      // with a null STATUS. The second lists the current plan with 'ACTIVE'. DECODE turns an unset
      // parameter into a single space because NOT plan = NULL would be unknown and would filter
      // out every plan. With the parameter unset, all active plans come from the first branch and
      // the second branch returns nothing.
      String     sqlRsrcpln            = "SELECT plan, null, comments FROM sys.dba_rsrc_plans WHERE status = 'ACTIVE' AND plan like ? AND NOT plan = ( SELECT DECODE( value, NULL, ' ', upper(value) ) FROM v$parameter WHERE name = 'resource_manager_plan' )"+
                                             "UNION SELECT plan, 'ACTIVE', comments FROM sys.dba_rsrc_plans WHERE status = 'ACTIVE' AND plan like ? AND plan = (SELECT upper(value) FROM v$parameter WHERE name = 'resource_manager_plan')";
      String []  namesRsrcpln          = new String[] { "PLAN", "STATUS", "DESCRIPTION" };
      int        typesRsrcpln[]        = new int     [] { 100, 0, 0 };

      String []  rsrcplnOperations = new String[] { 
                   "ACTIVATE",
                   "CREATE_LIKE",
                   "DEACTIVATE", 
                   "GENERATE_DDL" 
                   };
      
      String rsrcplnBaseUrl     = "/console/database/instance/rsrcpln"; 
      // Backed by the RsrcplnMCWInfo subclass rather than the plain model class.
      DBObjectsMCWInfo rsrcplnModel  = new RsrcplnMCWInfo("RESOURCE_PLANS",sqlRsrcpln, namesRsrcpln, typesRsrcpln, rsrcplnBaseUrl);
                                          rsrcplnModel.setSQLBindingMetadata(new int[] { 0 });
	                                           s_rsrcplnDesc  = new DBObjectDescriptor("RESOURCE_PLAN","RESOURCE_PLAN",UNDEFINED_OFFSET,s_rsrcplnClassName, rsrcplnBaseUrl, rsrcplnOperations,RsrcplnCommandHandler.getInstance(),  rsrcplnModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);
	                                           
	  String     sqlRacRsrcpln            = null;
	  String []  namesRacRsrcpln          = new String[] { "NAME", "ACTIVE_INSTANCES", "DESCRIPTION" };
      int        typesRacRsrcpln[]        = new int     [] { 100, 0, 0 };

      String []  racRsrcplnOperations = new String[] { 
                   "ACTIVATE_DEACTIVE", 
                   "CREATE_LIKE",
                   "GENERATE_DDL" 
                   };

      String racRsrcplnBaseUrl = "/console/rac/racRsrcpln";                                 
      DBObjectsMCWInfo racRsrcplnModel = new RacRsrcplnMCWInfo("RAC_RESOURCE_PLANS",sqlRacRsrcpln, namesRacRsrcpln, typesRacRsrcpln, racRsrcplnBaseUrl);
                                          racRsrcplnModel.setSQLBindingMetadata(new int[] { 0 });
	                                           // Shares RsrcplnCommandHandler with s_rsrcplnDesc
	                                           // but has its own bean class name, a base URL under
	                                           // /console/rac and a combined ACTIVATE_DEACTIVE
	                                           // operation.
	                                           s_RacRsrcplnDesc  = new DBObjectDescriptor("RAC_RESOURCE_PLAN","RAC_RESOURCE_PLAN",UNDEFINED_OFFSET,s_racRsrcplnClassName, racRsrcplnBaseUrl, racRsrcplnOperations,RsrcplnCommandHandler.getInstance(),  racRsrcplnModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);



      // Lists only archived logs not marked deleted. Each OR branch tests the filter value. A
      // value that starts with a backslash and a double quote and ends with the same two
      // characters is stripped of them by substr(?,3,length(?)-4) and matched case-sensitively.
      // For example, an 8-character value wrapping Arc% gives substr(?,3,4) = Arc%. Any other
      // value is matched case-insensitively through UPPER on both sides.
      String sqlArchivelog = 	"SELECT name, sequence#, thread#, first_change#, "+
                                        "to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, "+
                                        "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time "+
                                     "FROM v$archived_log "+
                                     "WHERE (( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4)) "+
                                     "OR (? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))) "+
                             "AND deleted='NO' ORDER BY 1";
      String []  namesArchivelog     = new String[] { "COL_NAME", "COL_SEQUENCE", "COL_THREAD",
                                                      "COL_FIRST_CHANGE_NUM", "COL_FIRST_TIME",
                                                      "COL_ARCHIVAL_TIME" };
      int        typesArchivelog[]   = new int     [] { 100, 1, 1,
		                                               1, 2,
                                                       2};
      // Archived logs offer only GENERATE_DDL.
      String []  allArchivelogOperations = new String[] {
                    "GENERATE_DDL" };	  
	  
	  String archivelogBaseUrl        = "/console/database/storage/archivelog";	  
      DBObjectsMCWInfo archivelogModel     = new DBObjectsMCWInfo("ARCHIVELOGS", sqlArchivelog, namesArchivelog, typesArchivelog, archivelogBaseUrl);
	                                          // Five entries, one per placeholder, all 0.
	                                          archivelogModel.setSQLBindingMetadata(new int[] { 0, 
	                    		0, 0,
	                    		0, 0 });
	                                          s_archivelogDesc = new DBObjectDescriptor("ARCHIVELOG", "ARCHIVELOG", UNDEFINED_OFFSET, s_archivelogClassName, archivelogBaseUrl, 
	                                        		  allArchivelogOperations, RbsegmentCommandHandler.getInstance(), archivelogModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET); 	  


      // Lists rollback segments from DBA_ROLLBACK_SEGS, outer-joined to v$rollstat by segment id,
      // so segments without a rollstat row still appear with null extents and size. Names whose
      // first seven characters are '_SYSSMU' are excluded. The size is rssize in MB with three
      // decimals, so 2097152 bytes shows as 2.000.
      String sqlRollbackSegment = "SELECT r.segment_name, r.status, r.tablespace_name, to_char(rs.extents), to_char((rs.rssize/1024/1024), '99999990.000') "+
                                       "FROM sys.dba_rollback_segs r, v$rollstat rs "+
                                       "WHERE r.segment_name like ? AND r.segment_id = rs.usn (+) AND substr(r.segment_name,1,7) != '_SYSSMU' "+
                                       "ORDER BY 1,2,3";
      String []  namesRollbackSegment       = new String[] { "NAME", "STATUS", "TABLESPACE", "EXTENTS", "SIZE_M" };
      int        typesRollbackSegment[]     = new int     [] { 100, 0, 0,
		                                                       0, 0 };
      
      String []  rollbackSegmentOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
		               "PLACE_ONLINE",
	                 "SHOW_DEPENDENCIES",
		               "SHRINK",
		               "TAKE_OFFLINE"
                   };	  
	  
	  String rbsegmentBaseUrl         = "/console/database/storage/rbsegment";	  
      DBObjectsMCWInfo rbsegmentModel      = new DBObjectsMCWInfo("RB_SEGMENTS",sqlRollbackSegment, namesRollbackSegment, typesRollbackSegment, rbsegmentBaseUrl);
	                                          rbsegmentModel.setSQLBindingMetadata(new int[] { 0 });
	                                          s_rbsegmentDesc = new DBObjectDescriptor("RB_SEGMENT", "RB_SEGMENT", UNDEFINED_OFFSET, s_rbsegmentClassName, rbsegmentBaseUrl, 
	                                        		  rollbackSegmentOperations, RbsegmentCommandHandler.getInstance(), rbsegmentModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET); 
	  
	  
      // Tablespace query for versions before 8.1.5: size from the data files, used space as size
      // minus free space, and percent used, each formatted as text. The outer joins keep
      // tablespaces that have no data files or no free space, and NVL turns their missing sums
      // into 0. A tablespace with 200 MB of data files and 50 MB free gives 200.000, 150.000 and
      // 75.00.
      String sqlTablespace80 = "SELECT  d.tablespace_name, d.contents, TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
                       "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99999999.999'), "+
                       "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
                       "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                       "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
                       "WHERE d.tablespace_name = a.tablespace_name(+) "+
                       "AND d.tablespace_name = f.tablespace_name(+) and d.tablespace_name like ?  "+
                       "ORDER BY 1";
      String []  namesTablespace80      = new String[] { "NAME", "TYPE", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };
      int        typesTablespace80[]    = new int     [] { 100, 0, 1,
                                                           1, 103 };
      String []  tablespace80Operations       = new String[] {
              "ADD_DATAFILE",
              "CREATE_LIKE",
              "GENERATE_DDL",
  		        "MAKE_LOCAL",
  		        "MAKE_READONLY",
  	          "MAKE_WRITABLE",
  		        "PLACE_ONLINE",
  		        "REORGANIZE_TBSPC",
  		        "SHOW_DEPENDENCIES",
  		        "SHRINK_ADVICE_TS",
  		        "TAKE_OFFLINE"
  		         };

      String tbspc80BaseUrl     = "/console/database/storage/tablespace";
      TablespaceMCWInfo tbspc80Model  = new TablespaceMCWInfo("TABLESPACES",sqlTablespace80, namesTablespace80, typesTablespace80, tbspc80BaseUrl);
	                                         // One entry for the single name placeholder, while
	                                         // the 8i and later tablespace queries have two.
	                                         tbspc80Model.setSQLBindingMetadata(new int[] { 0 });
	                                         // The three tablespace descriptors share the type string
	                                         // "TABLESPACE", the base URL and the operations. They
	                                         // differ only in SQL and column count (5, 7 and 8),
	                                         // and getDescriptor alone decides which one a caller
	                                         // gets.
	                                         s_tablespace80Desc  = new DBObjectDescriptor("TABLESPACE","TABLESPACE",UNDEFINED_OFFSET,Tablespace.class.getName(), tbspc80BaseUrl, tablespace80Operations,TablespaceCommandHandler.getInstance(),  tbspc80Model, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);



      // 8i query: UNION ALL of two branches with the same seven columns. The first branch covers
      // tablespaces that are not both locally managed and temporary, using data files and free
      // space. The second covers exactly those, using temp files for size and bytes_cached from
      // v$temp_extent_pool as used space. So each tablespace is counted in one branch only.
      String sqlTablespace8i = "SELECT  d.tablespace_name, d.contents, d.extent_management,d.status, "+
                       "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
					   "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999'), "+
                       "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
					   "FROM sys.dba_tablespaces d, "+
					   "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                       "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
					   "WHERE d.tablespace_name = a.tablespace_name(+) "+
                       "AND d.tablespace_name = f.tablespace_name(+) "+
					   "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "+
					   "and d.tablespace_name like ? "+
					   "UNION ALL "+
					   "SELECT  d.tablespace_name, d.contents, d.extent_management,d.status, "+
                       "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
					   "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999'), "+
                       "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "+
					   "FROM sys.dba_tablespaces d, "+
					   "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, "+
                       "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t "+
					   "WHERE d.tablespace_name = a.tablespace_name(+) "+
                       "AND d.tablespace_name = t.tablespace_name(+) "+
					   "AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY' "+
					   "and d.tablespace_name like ? "+
					   "ORDER BY 1";
      String []  namesTablespace8i      = new String[] { "NAME", "TYPE", "EXTENT_MGMT", "STATUS", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };
      int        typesTablespace8i[]    = new int     [] { 100, 0, 0, 0,
                                                           1, 1, 103 };
      String []  tablespace8iOperations = new String[] {
                "ADD_DATAFILE",
                "CREATE_LIKE",
                "GENERATE_DDL",
  		        "MAKE_LOCAL",
  		        "MAKE_READONLY",
  	          "MAKE_WRITABLE",
  		        "PLACE_ONLINE",
  		        "REORGANIZE_TBSPC",
  		        "SHOW_DEPENDENCIES",
  		        "SHRINK_ADVICE_TS",
  		        "TAKE_OFFLINE"
  		         };
	  
	  
      String tbspc8iBaseUrl     = "/console/database/storage/tablespace";
      TablespaceMCWInfo tbspc8iModel  = new TablespaceMCWInfo("TABLESPACES",sqlTablespace8i, namesTablespace8i, typesTablespace8i, tbspc8iBaseUrl);
	                                         // Two entries, one for the name placeholder in each
	                                         // branch.
	                                         tbspc8iModel.setSQLBindingMetadata(new int[] { 0, 0 });
	                                         s_tablespace8iDesc  = new DBObjectDescriptor("TABLESPACE","TABLESPACE",UNDEFINED_OFFSET,Tablespace.class.getName(), tbspc8iBaseUrl, tablespace8iOperations,TablespaceCommandHandler.getInstance(),  tbspc8iModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);
	  
	  

      // Same two-branch structure as the 8i query, with segment_space_management added at position
      // 3, giving eight columns. getDescriptor selects it only for version 9.0.0 and later.
      String sqlTablespace = "SELECT  d.tablespace_name, d.contents, d.extent_management, d.segment_space_management, d.status,"+
                       "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
					   "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999'), "+
                       "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
					   "FROM sys.dba_tablespaces d, "+
					   "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                       "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
					   "WHERE d.tablespace_name = a.tablespace_name(+) "+
                       "AND d.tablespace_name = f.tablespace_name(+) "+
					   "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "+
					   "and d.tablespace_name like ? "+
					   "UNION ALL "+
					   "SELECT  d.tablespace_name, d.contents, d.extent_management, d.segment_space_management,d.status, "+
                       "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
					   "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999'), "+
                       "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "+
					   "FROM sys.dba_tablespaces d, "+
					   "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, "+
                       "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t "+
					   "WHERE d.tablespace_name = a.tablespace_name(+) "+
                       "AND d.tablespace_name = t.tablespace_name(+) "+
					   "AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY' "+
					   "and d.tablespace_name like ? "+
					   "ORDER BY 1";
      String []  namesTablespace      = new String[] { "NAME", "TYPE", "EXTENT_MGMT", "SEGMENT_MANAGEMENT", "STATUS", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };
      int        typesTablespace[]    = new int     [] { 100, 0, 0, 0,
                                                           0, 1, 1, 103 };
      String []  tablespaceOperations = new String[] {
                "ADD_DATAFILE",
                "CREATE_LIKE",
                "GENERATE_DDL",
  		        "MAKE_LOCAL",
  		        "MAKE_READONLY",
  	                "MAKE_WRITABLE",
  		        "PLACE_ONLINE",
  		        "REORGANIZE_TBSPC",
  		        "SHOW_DEPENDENCIES",
  		        "SHRINK_ADVICE_TS",
  		        "TAKE_OFFLINE"
  		         };
	  
	  
      String tbspcBaseUrl     = "/console/database/storage/tablespace";
      TablespaceMCWInfo tbspcModel  = new TablespaceMCWInfo("TABLESPACES",sqlTablespace, namesTablespace, typesTablespace, tbspcBaseUrl);
	                                         // Like the 8i model, two binding entries for the two
	                                         // name placeholders.
	                                         tbspcModel.setSQLBindingMetadata(new int[] { 0, 0 });
	                                         s_tablespaceDesc  = new DBObjectDescriptor("TABLESPACE","TABLESPACE",UNDEFINED_OFFSET,Tablespace.class.getName(), tbspcBaseUrl, tablespaceOperations,TablespaceCommandHandler.getInstance(),  tbspcModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);
	  

   

      // Redo log groups from v$log. The size is bytes / 1024, shown as whole KB, so a 50 MB group
      // shows 51200. The group number is filtered with LIKE, so it is compared as text.
      String sqlRedolog = "SELECT  group#, NLS_INITCAP(status), members, "+
                                  "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#, thread# "+
                          "FROM v$log "+
                          "WHERE group# LIKE ?" ;
      String []  namesRedolog       = new String[] { "GROUP", "STATUS", "NUM_MEMBERS", "ARCHIVED", "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM"};
      int        typesRedolog[]     = new int     [] { 100, 0, 1,
		                                               0, 1, 1, 1 };

      String []  redologOperations = new String[] {
                   "CLEAR_LOGFILE",
                   "CREATE_LIKE",
                   "FORCE_CHECKPOINT",
                   "GENERATE_DDL",
                   "SIZING_ADVICE",
		     "SWITCH_LOGFILE"
                   };	  
	  
      String redologBaseUrl     = "/console/database/storage/redolog";
      DBObjectsMCWInfo redologModel  = new DBObjectsMCWInfo("REDOLOGS",sqlRedolog, namesRedolog, typesRedolog, redologBaseUrl);
	                                         redologModel.setSQLBindingMetadata(new int[] { 0 });
	                                         // This and the RAC descriptor below are both named
	                                         // "REDOLOG" and share the base URL, so only
	                                         // getDescriptor tells them apart.
	                                         s_redologDesc  = new DBObjectDescriptor("REDOLOG","REDOLOG",UNDEFINED_OFFSET, RedoLogBean.class.getName(), redologBaseUrl, redologOperations,RedoLogCommandHandler.getInstance(),  redologModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

      // The RAC variant puts thread# at position 3 (see RAC_REDO_THREAD_COL) and shifts archived,
      // size, sequence and first change one place to the right. THREAD is added to the names at
      // the same position.
      String sqlRACRedolog = "SELECT  group#, NLS_INITCAP(status), members, thread#, "+
                                  "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#"+
                                  ", thread# "+
                             "FROM v$log "+
                             "WHERE group# LIKE ?" ;
      String []  namesRACRedolog    = new String[] { "GROUP", "STATUS", "NUM_MEMBERS", "THREAD", "ARCHIVED", "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM"};
      int        typesRACRedolog[]  = new int     [] { 100, 0, 1,
		                                                1, 0, 1, 1, 1 };

      String []  racRedologOperations = new String[] {
                   "CLEAR_LOGFILE",
                   "CREATE_LIKE",
                   "FORCE_CHECKPOINT",
                   "GENERATE_DDL",
                   "SIZING_ADVICE",
		     "SWITCH_LOGFILE"
                   };	  
	  
      String racRedologBaseUrl     = "/console/database/storage/redolog";
      DBObjectsMCWInfo racRedologModel  = new DBObjectsMCWInfo("REDOLOGS", sqlRACRedolog, namesRACRedolog, typesRACRedolog, racRedologBaseUrl);
	                                         racRedologModel.setSQLBindingMetadata(new int[] { 0 });
	                                         // Reuses the single-instance descriptor's bean class
	                                         // name, base URL and command handler. Only the model
	                                         // and its SQL differ.
	                                         s_racRedologDesc  = new DBObjectDescriptor("REDOLOG","REDOLOG",UNDEFINED_OFFSET, RedoLogBean.class.getName(), racRedologBaseUrl, racRedologOperations,RedoLogCommandHandler.getInstance(),  racRedologModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);


      // Java sources from DBA_OBJECTS, outer-joined to javasnm by short name, so NVL shows the
      // long name when one is recorded and the object name otherwise. The name filter is tried
      // against both the short and the long name, which gives three placeholders: owner, short
      // name and long name.
      String     sqlJavaSources           = "SELECT s.owner, NVL(l.longname, s.object_name), "+
                                                " to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
                                                " NLS_INITCAP(s.status) "+
                                           " FROM sys.dba_objects s, javasnm l "+
                                           "WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ? "+
                                           " AND (s.object_name LIKE ? or l.longname LIKE ?) "+
                                           " AND s.object_name = l.short(+) ORDER by 1,2";

      String []  namesJavaSources           = new String[] { "SCHEMA", "JAVASOURCE_NAME", "MCWS_JAVASOURCE_CREATED", "MCWS_JAVASOURCE_LAST_MODIFIED", "MCWS_JAVASOURCE_STATUS" };
      int        typesJavaSources[]         = new int     [] { 0, 100, 2, 2, 0 };
      
      String []  javasourceOperations = new String[] {
                   "CREATE_LIKE",
                   "COMPILE",
                   "GENERATE_DDL",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};	  
	  
      String javasourceBaseUrl     = "/console/database/schema/javaSource";
      DBObjectsMCWInfo javasourceModel  = new DBObjectsMCWInfo("JAVASOURCES",sqlJavaSources, namesJavaSources, typesJavaSources, javasourceBaseUrl);
                                             // Three entries for the three placeholders: 1 for the
                                             // owner and 0 for both name filters.
                                             javasourceModel.setSQLBindingMetadata(new int[] { 1, 0, 0 });
	                                         s_javasourceDesc  = new DBObjectDescriptor("JAVASOURCE","JAVASOURCE",UNDEFINED_OFFSET,s_javasourceClassName, javasourceBaseUrl, javasourceOperations,JavaSourceCommandHandler.getInstance(),  javasourceModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Identical to the source query except for object_type 'JAVA CLASS'. The date and status
      // column labels are shared with Java sources.
      String     sqlJavaClasses           = "SELECT s.owner, NVL(l.longname, s.object_name), "+
                                                " to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
                                                " NLS_INITCAP(s.status) "+
                                            " FROM sys.dba_objects s , javasnm l "+
                                            "WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ? "+
                                            " AND (s.object_name LIKE ? or l.longname LIKE ?) "+
                                            " AND s.object_name = l.short(+) ORDER by 1,2";

      String []  namesJavaClasses           = new String[] { "SCHEMA", "JAVACLASS_NAME", "MCWS_JAVASOURCE_CREATED", "MCWS_JAVASOURCE_LAST_MODIFIED", "MCWS_JAVASOURCE_STATUS" };
      int        typesJavaClasses[]         = new int     [] { 0, 100, 2, 2, 0 };

      // Java classes offer neither CREATE_LIKE nor GENERATE_DDL.
      String []  javaclassOperations = new String[] {
                   "COMPILE",
                   "CREATE_SYNONYM",
                   "GRANT_PRIVS",
                   "SHOW_DEPENDENCIES"};     
      String javaclassBaseUrl     = "/console/database/schema/javaClass";
      DBObjectsMCWInfo javaclassModel  = new DBObjectsMCWInfo("JAVACLASSES",sqlJavaClasses, namesJavaClasses, typesJavaClasses, javaclassBaseUrl);
                                             javaclassModel.setSQLBindingMetadata(new int[] { 1, 0, 0 });
	                                                s_javaclassDesc  = new DBObjectDescriptor("JAVACLASS","JAVACLASS",UNDEFINED_OFFSET,s_javaclassClassName, javaclassBaseUrl, javaclassOperations,JavaClassCommandHandler.getInstance(),  javaclassModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Database links with owner, link name, connecting user, host and formatted creation time.
      // There is no ORDER BY, so row order is left to the database.
      String sqlDatabaseLinks = "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created "+
                       "FROM sys.dba_db_links WHERE owner LIKE ? AND db_link LIKE ?";
      // The host column is labelled SERVICE_NAME, and the creation time reuses a Java-source
      // label.
      String []  namesDatabaseLinks           = new String[] { "SCHEMA", "DATABASE_LINKS", "DBLINK_USERNAME", "SERVICE_NAME", "MCWS_JAVASOURCE_CREATED" };
      int        typesDatabaseLinks[]         = new int     [] { 0, 100, 0, 0, 2 };

      String [] databaseLinkOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHOW_DEPENDENCIES"};	  
	  
      String databaseLinkBaseUrl     = "/console/database/schema/dbLink";
      DBObjectsMCWInfo databaseLinkModel  = new DBObjectsMCWInfo("DATABASE_LINKS",sqlDatabaseLinks, namesDatabaseLinks, typesDatabaseLinks, databaseLinkBaseUrl);
                                             
	                                            s_databaseLinkDesc  = new DBObjectDescriptor("DATABASE_LINK","DATABASE_LINK",UNDEFINED_OFFSET,s_dbLinkClassName, databaseLinkBaseUrl, databaseLinkOperations,DbLinkCommandHandler.getInstance(),  databaseLinkModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // DECODE inverts the invalid flag into VALID: 'Y' becomes 'N', 'N' becomes 'Y', and any
      // other value becomes null.
      String     sqlDimensions = "SELECT owner, dimension_name, decode(invalid, 'Y', 'N', 'N', 'Y') FROM sys.dba_dimensions "+
                                 "WHERE owner like ? AND dimension_name like ? ORDER BY 1,2";
      String []  namesDimensions         = new String[] { "SCHEMA", "DIMENSION_NAME", "VALID" };
      int        typesDimensions[]       = new int     [] { 0, 100, 0 };

      String [] dimensionOperations = new String[] {
                   "SHOW_DEPENDENCIES",
                   "GENERATE_DDL",
                   };     
      String dimensionBaseUrl = "/console/database/olap/dimension";
      DBObjectsMCWInfo dimensionModel  = new DBObjectsMCWInfo("DIMENSIONS", sqlDimensions, namesDimensions, typesDimensions, dimensionBaseUrl);
                                            s_dimensionDesc  = new DBObjectDescriptor("DIMENSION","DIMENSION",UNDEFINED_OFFSET,s_dimensionClassName, dimensionBaseUrl, dimensionOperations,DimensionCommandHandler.getInstance(),  dimensionModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      // Joining cubes to their dimension uses limits the list to cubes with at least one use, and
      // UNIQUE removes the repeated rows that the join produces. Scalar subqueries count measures
      // and dimension uses by cube name. A cube with three dimension uses and two measures yields
      // one row with MEASURES 2 and DIMENSIONS 3.
      String     sqlCube = 
          "SELECT UNIQUE c.owner, c.cube_name, "+
          "(SELECT COUNT(*) FROM olapsys.all$olap_cube_measures cm WHERE cm.cube_name = c.cube_name), "+
          "(SELECT COUNT(*) FROM olapsys.all$olap_cube_dim_uses cdu WHERE cdu.cube_name = c.cube_name), "+
          "DECODE(c.invalid, 'Y', 'N', 'N', 'Y') "+
          "FROM olapsys.all$olap_cube_dim_uses cdu, olapsys.all$olap_cubes c "+
          "WHERE c.owner LIKE ? and c.cube_name LIKE ? and c.cube_name = cdu.cube_name "+
          "ORDER BY 1,2";
      String []  namesCube         = new String[] { "SCHEMA", "CUBE_NAME", "MEASURES", "DIMENSIONS", "VALID" };
      int        typesCube[]       = new int     [] { 0, 100, 1,
              1, 0 };

      // CREATE_LIKE is the only operation offered for cubes.
      String [] cubeOperations = new String[] {
                   "CREATE_LIKE",
                   };     
      String cubeBaseUrl = "/console/database/olap/cube";
      DBObjectsMCWInfo cubeModel  = new DBObjectsMCWInfo("CUBES", sqlCube, namesCube, typesCube, cubeBaseUrl);
                                        s_cubeDesc  = new DBObjectDescriptor("CUBE","CUBE",UNDEFINED_OFFSET, s_cubeClassName, cubeBaseUrl, cubeOperations,CubeCommandHandler.getInstance(),  cubeModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);
	  
	  // Measure folders from the OLAP catalogs, left-joined to their entity uses so that empty
	  // folders still appear. The parent folder name comes from a scalar subquery on
	  // parent_catalog_id, and MEASURES counts entity uses. UNIQUE collapses the per-use rows of
	  // the join.
	  String     sqlMeasfldrs = "SELECT UNIQUE c.catalog_name, "+
                                          "(SELECT catalog_name from olapsys.all$olap_catalogs WHERE catalog_id = c.parent_catalog_id), "+
	                                      "(SELECT COUNT(*) FROM olapsys.all$olap_catalog_entity_uses WHERE catalog_id = c.catalog_id) "+
                                  "FROM olapsys.all$olap_catalogs c "+
		                          "left outer join olapsys.all$olap_catalog_entity_uses ceu "+
			                      "ON c.catalog_id = ceu.catalog_id "+
		  	  	  	  "WHERE c.catalog_name LIKE ? "+
                                  "ORDER BY 1,2,3";
      String []  namesMeasfldrs         = new String[] { "MEASFLDR_NAME", "PARENT_FOLDER", "MEASURES" };
      int        typesMeasfldrs[]       = new int     [] { 100, 0, 1 };

      String [] measfldrOperations = new String[] {
                   "CREATE_LIKE",
                   };     
      String measfldrBaseUrl = "/console/database/olap/measfldr";
      DBObjectsMCWInfo measfldrModel  = new DBObjectsMCWInfo("MEASFLDRS", sqlMeasfldrs, namesMeasfldrs, typesMeasfldrs, measfldrBaseUrl);
	                                     // One placeholder filters the folder name. Folders have
	                                     // no owner column here, so the descriptor uses the
	                                     // unowned offsets.
	                                     measfldrModel.setSQLBindingMetadata(new int[] { 0 });
	                                        s_measfldrDesc  = new DBObjectDescriptor("MEASFLDR","MEASFLDR",UNDEFINED_OFFSET, s_measfldrClassName, measfldrBaseUrl, measfldrOperations,MeasfldrCommandHandler.getInstance(),  measfldrModel, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);
	                                                  
      // Materialized views from DBA_SNAPSHOTS, giving nine columns with the owner first and the
      // name second. The row adds the master owner, table and link, the refresh type,
      // updatability, log use and the formatted last refresh time.
      String     sqlMViews = "SELECT owner, name, master_owner, master, master_link, type, "+
           " updatable, can_use_log, "+
		   " to_char(last_refresh,'YYYY-MM-DD HH24:MI:SS') last_refresh from dba_snapshots "+
           "WHERE owner LIKE ? AND name LIKE ?";
      String []  namesMViews         = new String[] { "SCHEMA", ".MATERIALIZED_VIEW_SNAPSHOT", "MASTER_OWNER", "MASTER_TABLE", "MASTER_LINK", "TYPE", "UPDATABLE", "CAN_USE_LOG", "LAST_REFRESH" };
      int        typesMViews[]       = new int     [] { 0, 100, 0, 0,
		                                                0, 0, 0,
														0, 2 };

      String []  mViewOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHRINK_ADVICE_SCHEMA",
                   "SEGMENT_SHRINK",
                   "SHOW_DEPENDENCIES"
                   };	  
	  
      String mViewBaseUrl     = "/console/database/schema/mView";
      DBObjectsMCWInfo mViewModel  = new DBObjectsMCWInfo("MATERIALIZED_VIEWS",sqlMViews, namesMViews, typesMViews, mViewBaseUrl);
                                            s_mViewDesc  = new DBObjectDescriptor("MATERIALIZED_VIEW","MATERIALIZED_VIEW",UNDEFINED_OFFSET,s_mViewClassName, mViewBaseUrl, mViewOperations,MViewCommandHandler.getInstance(),  mViewModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);
	  									   

      
      // Materialized view logs from DBA_SNAPSHOT_LOGS: owner, log table and master table. The log
      // table name is the searched name column.
      String sqlMViewLog = "SELECT log_owner, log_table, master "+
                           "FROM dba_snapshot_logs WHERE log_owner LIKE ? and log_table LIKE ?";
      String []  namesMViewLog             = new String[] { "SCHEMA", "LOG_TABLE", "MASTER" };
      int        typesMViewLog[]           = new int     [] { 0, 100, 0 };

      String []  mViewLogOperations = new String[] {
    		  "GENERATE_DDL",
              "SEGMENT_SHRINK",
    		  "SHOW_DEPENDENCIES"};	  
	  
      String mViewLogBaseUrl     = "/console/database/schema/mViewLog";
	  DBObjectsMCWInfo mViewLogModel;
          mViewLogModel  = new DBObjectsMCWInfo("MATERIALIZED_VIEW_LOGS",sqlMViewLog, namesMViewLog, typesMViewLog, mViewLogBaseUrl);
                                            s_mViewLogDesc  = new DBObjectDescriptor("MATERIALIZED_VIEW_LOG","MATERIALIZED_VIEW_LOG",UNDEFINED_OFFSET,s_mViewLogClassName, mViewLogBaseUrl, mViewLogOperations,MViewLogCommandHandler.getInstance(),  mViewLogModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);

      
      // Refresh groups from DBA_REFRESH. A broken value of 'Y' shows as YES and anything else as
      // NO, and the next refresh date is formatted as text.
      String sqlRefGroup = "SELECT rowner, rname, decode(broken, 'Y', 'YES', 'NO'), to_char(next_date,'YYYY-MM-DD HH24:MI:SS') next_date, interval FROM dba_refresh WHERE rowner LIKE ? and rname LIKE ?";
      String []  namesRefGroup             = new String[] { "SCHEMA", "NAME", "BROKEN", "NEXT_DATE", "INTERVAL" };
      int        typesRefGroup[]           = new int     [] { 0, 100, 0, 2, 0 };

      String []  refGroupOperations = new String[] {
                   "CREATE_LIKE",
                   "GENERATE_DDL",
                   "SHOW_DEPENDENCIES"};	  
	  
      String refGroupBaseUrl     = "/console/database/schema/refGroup";
      DBObjectsMCWInfo refGroupModel;
          refGroupModel  = new DBObjectsMCWInfo("REFRESH_GROUPS",sqlRefGroup, namesRefGroup, typesRefGroup, refGroupBaseUrl);
                                s_refGroupDesc  = new DBObjectDescriptor("REFRESH_GROUP","REFRESH_GROUP",UNDEFINED_OFFSET,s_refGroupClassName,  refGroupBaseUrl, refGroupOperations,RefGroupCommandHandler.getInstance(),  refGroupModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);
	                     	                                  
      // Lists tables whose names start with AW$, read from ALL_TABLES rather than a DBA view. The
      // VALID column is the constant 'Y'.
      String     sqlAnalytics = "SELECT owner, table_name, 'Y' FROM all_tables "+
                                "WHERE owner like ? AND table_name like ? AND table_name like 'AW$%' ORDER BY 1,2";
      String []  namesAnalytics         = new String[] { "SCHEMA", "ANALYTIC_NAME", "VALID" };
      int        typesAnalytics[]       = new int     [] { 0, 100, 0 };

      String [] analyticOperations = new String[] {
                   "REFRESH"
                   };     
      // Stays null unless the reflection below produces a handler. The model is built either way,
      // but only the descriptor created in the try block uses it.
      DBObjectCommandHandler cmdHandler = null;
      String analyticBaseUrl = "/console/database/olap/analytic";
      DBObjectsMCWInfo analyticModel  = new DBObjectsMCWInfo("ANALYTICS", sqlAnalytics, namesAnalytics, typesAnalytics, analyticBaseUrl);

      // The command handler class may be missing; in that case there is no analytic descriptor.
      try
        {
          // The handler is looked up by name, so this class has no compile-time dependency on it.
          // A missing class, a failed instantiation and a failed cast all reach the catch below.
          Class cls = Class.forName("oracle.olap.awadmin.analytic.AnalyticCommandHandler");
          // newInstance needs an accessible no-argument constructor, and the cast throws unless
          // the object is a DBObjectCommandHandler.
          cmdHandler = (DBObjectCommandHandler) cls.newInstance();
          s_analyticDesc  = new DBObjectDescriptor("ANALYTIC","ANALYTIC",UNDEFINED_OFFSET,s_analyticClassName, analyticBaseUrl, analyticOperations,cmdHandler,  analyticModel, SCHEMA_NAME_OFFSET, SCHEMA_SCHEMA_OFFSET);
        }
      catch (Exception antException)
        {
          // Leaves the analytic type unavailable, so getDescriptor("ANALYTIC") returns null. This
          // is the last step of the static block, so all other descriptors are already assigned.
          s_analyticDesc = null;
        }
  	  
	}

	/**
	 * Returns a DBObjectDescriptor for the database object of the given type.
	 *
	 * @param type a String specifying the database object type for what you are
	 *              looking for an object descriptor (e.g., "USER", "TABLE", etc).
	 * @return A DBObjectDescription, or null for an unknown or null type.
	 * @see #getDescriptor(String, EMConnection)
	 */
	public static DBObjectDescriptor getDescriptor (final String type)
	  {
		// Passes a null connection. As a result, no search SQL is changed, TABLESPACE resolves to
		// the 8.0 descriptor and REDOLOG to the single-instance one.
		return getDescriptor (type,null);
	  }

	/**
	 * Returns a DBObjectDescriptor for the database object of the given type.
	 *
	 * @param type a String specifying the database object type for what you are
	 *              looking for an object descriptor (e.g., "USER", "TABLE", etc).
	 * @param conn an {@link EMConnection} instance used to choose the search SQL
	 *              from the privileges of the user, the database version and the
	 *              installed options; may be null.
	 * @return A DBObjectDescription, or null for an unknown or null type.
	 */
	public static DBObjectDescriptor getDescriptor (final String type,
													EMConnection conn)
	{		
		// Stays null for a null type, for an unmatched type, and for ANALYTIC when its handler
		// could not be loaded.
		DBObjectDescriptor desc = null;
		// add TABLE PARTITION and INDEX PARTITION as valid types
		String newType = type;
		// Maps partition types to their parent descriptors, so rows whose type is TABLE PARTITION
		// or INDEX PARTITION still resolve. The privileged all-types query can produce both
		// labels. Calling equals on the literal returns false for a null type, so no null check is
		// needed first.
		if ( "TABLE PARTITION".equals(newType)) {
			newType = "TABLE";
		} 
		if ("INDEX PARTITION".equals(newType)) {
			newType = "INDEX";
		}
		
		// Matching is exact and case-sensitive, so 'table' falls through every branch and gives
		// null. Branches with a setSearch call first replace the shared model's SQL, so the
		// returned descriptor carries SQL chosen for this connection. The other types return their
		// static descriptors unchanged.
		if (newType == null) 						  	 desc = null;
		else if (newType.equals("ALL_SCHEMA_TYPE"))      { setSearchAllTypesSql(conn);	  desc = s_allSchemaTypeDesc; }
		else if (newType.equals("VIEW")) 				 { setSearchViewsSql(conn);		  desc = s_viewDesc; }
		else if (newType.equals("TABLE")) 				 { setSearchTablesSql(conn);       desc = s_tableDesc; }
		else if (newType.equals("PACKAGE")) 			 { setSearchPackagesSql(conn);	  desc = s_packageDesc; }
		else if (newType.equals("PACKAGE_BODY")) 	   	 { setSearchPackageBodysSql(conn); desc = s_packageBodyDesc; }
		else if (newType.equals("PROCEDURE")) 		  	 { setSearchProceduresSql(conn);   desc = s_procedureDesc; }
		else if (newType.equals("FUNCTION")) 			 { setSearchFunctionsSql(conn);    desc = s_functionDesc; }
		else if (newType.equals("TRIGGER")) 			 { setSearchTriggersSql(conn);     desc = s_triggerDesc; }
		else if (newType.equals("INDEX")) 				 { setSearchIndexesSql(conn);      desc = s_indexDesc; }
		else if (newType.equals("SYNONYM"))      	     { setSearchSynonymsSql(conn);	  desc = s_synonymDesc; }
		else if (newType.equals("SEQUENCE"))             { setSearchSequencesSql(conn);    desc = s_sequenceDesc; }
		else if (newType.equals("ARRAYTYPE"))            { setSearchArrayTypesSql(conn);   desc = s_arraytypeDesc; }
		else if (newType.equals("OBJECTTYPE"))           { setSearchObjectTypesSql(conn);  desc = s_objecttypeDesc; }
		else if (newType.equals("TABLETYPE"))            { setSearchTableTypesSql(conn);   desc = s_tabletypeDesc; }
		else if (newType.equals("PROFILE")) 			 {									  desc = s_profileDesc; }
		else if (newType.equals("ROLE")) 			     {									  desc = s_roleDesc; }
		else if (newType.equals("USER")) 			     {									  desc = s_userDesc; }
		else if (newType.equals("RESOURCE_DIRECTIVE"))   {									  desc = s_rsrcdirDesc; }
		else if (newType.equals("RESOURCE_GROUP"))       {									  desc = s_rsrcgrpDesc; }
		else if (newType.equals("RESOURCE_PLAN"))        {									  desc = s_rsrcplnDesc; }
		else if (newType.equals("RAC_RESOURCE_PLAN"))    {									  desc = s_RacRsrcplnDesc; }
		else if (newType.equals("ARCHIVELOG")) 			 {									  desc = s_archivelogDesc; }
		else if (newType.equals("RB_SEGMENT")) 			 {									  desc = s_rbsegmentDesc; }
		else if (newType.equals("TMPTBSGRP"))      	     {									  desc = s_tmptbsgrpDesc;}
        else if (newType.equals("TABLESPACE"))
        		{
        	       // For any version prior to 8.1.5 (or without a connection), use the 8.0 Tablespace descriptor
                   if (conn != null && conn.isVersionEqualOrHigher("8.1.5"))
                      	   // For any version prior to 9.0, use the 8i Tablespace descriptor
                   	     {
                   		  // Tablespace choice by version: with no connection or below 8.1.5, the
                   		  // five-column 8.0 descriptor; from 8.1.5 up to 9.0.0, the seven-column
                   		  // 8i one; from 9.0.0 on, the eight-column one. For example, a 9.2
                   		  // connection passes both checks and gets s_tablespaceDesc, while an
                   		  // 8.1.7 connection passes only the first and gets s_tablespace8iDesc.
                   		  if (conn.isVersionEqualOrHigher("9.0.0"))
                   			                                   desc = s_tablespaceDesc;
                   		  else	   			                   desc = s_tablespace8iDesc;
                   	     }
                   else
                	                                           desc = s_tablespace80Desc;
        		}
		else if (newType.equals("JAVASOURCE"))           { setSearchJavaSourcesSql(conn);  desc = s_javasourceDesc; }
		else if (newType.equals("JAVACLASS"))            { setSearchJavaClassesSql(conn);  desc = s_javaclassDesc; }
		else if (newType.equals("REDOLOG"))              { if (conn != null && conn.isOptionSupported((short) 2))
		                                                                                   desc = s_racRedologDesc; 
		                                                   else
		                                                	                               desc = s_redologDesc;
		                                                 }
		else if (newType.equals("DATABASE_LINK"))        { setSearchDatabaseLinksSql(conn);   desc = s_databaseLinkDesc; }
		else if (newType.equals("DATAFILE"))             {									  desc = s_datafileDesc; }
		else if (newType.equals("DIMENSION"))            {									  desc = s_dimensionDesc; }
		else if (newType.equals("CUBE"))                 {									  desc = s_cubeDesc; }
		else if (newType.equals("MEASFLDR"))             {									  desc = s_measfldrDesc; }
		else if (newType.equals("MATERIALIZED_VIEW"))    {									  desc = s_mViewDesc; }
		else if (newType.equals("ANALYTIC"))             {									  desc = s_analyticDesc; }
		else if (newType.equals("MATERIALIZED_VIEW_LOG")){                                    desc = s_mViewLogDesc; }
		else if (newType.equals("REFRESH_GROUP"))        {                                    desc = s_refGroupDesc; }


		// REDOLOG resolves to the RAC descriptor, with its thread column, only when a connection
		// reports option 2 as supported. A null connection or any other answer yields the
		// single-instance descriptor.
		return desc;
	}


	/**
	 * Sets the search_sql statment for all object types based on the privileges of the logged user.
	 * 
	 * @param conn The current Econnection.
	 */
	private static void setSearchAllTypesSql(final EMConnection conn) {
		// A null connection leaves the SQL from the previous call in place, which may be a
		// privileged query installed for another user.
		if (conn != null) {
			try {
				// This model is shared by every caller of getDescriptor. setSQL therefore changes
				// what all later users of s_allSchemaTypeDesc run, until the next call that passes
				// a connection.
				final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_allSchemaTypeDesc.getMCWInfo();

				// Either the extra privileges or the monitor role selects the query over sys.user$
				// and sys.obj$. An exception from either check skips the setSQL call.
				if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
					// Maps o.type# to a type name through DECODE, with 'UNDEFINED' for codes not
					// listed. The placeholders stay in owner-then-name order, and the three
					// columns match namesAllSchemaTypes.
					mcw.setSQL( "SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', " +
							"3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, \'PACKAGE\', " +
							"11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', " +
							"20, 'INDEX PARTITION', 21, 'LOB', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', " +
							"29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, 'TABLE SUBPARTITION', " +
						    "35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', " +
							"43, 'DIMENSION', 44, 'CONTEXT', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', " +
						    "52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " +
							"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? ORDER BY 1" );
				} else {
					// Same text as the static default, so an unprivileged call undoes an earlier
					// privileged one.
					mcw.setSQL("SELECT owner, object_name, object_type  FROM sys.dba_objects WHERE   OWNER like ? AND OBJECT_NAME like ? ORDER BY 1");
				}
			} catch (Exception e) {
				// the current SQL is kept
			}
		}
	} // setSearchAllTypesSql() end


	/**
	 * Sets the search_sql statment for views based on the privileges of the logged user.
	 * 
	 * @param conn The current Econnection.
	 */
	 private static void setSearchViewsSql(final EMConnection conn) {
		if (conn != null) {
			try {
				final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_viewDesc.getMCWInfo();

				// The privileged path joins user$ to obj$ and keeps only type# 4, the code that
				// the all-types DECODE labels VIEW.
				if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()) {
					// The status is decoded from o.status: 0 becomes N/A, 1 becomes Valid, and
					// anything else becomes Invalid, in the same initcap style that the default
					// query gets from NLS_INITCAP.
					mcw.setSQL( "SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
							"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 4 ORDER BY 1");
				} else {
					// Puts back the same text as sqlViews from the static block.
					mcw.setSQL("SELECT owner, object_name, NLS_INITCAP(status)  FROM sys.dba_objects WHERE object_type = 'VIEW' AND  OWNER like ? AND OBJECT_NAME like ? ORDER BY 1");
				}
			} catch (Exception e) {
				// the current SQL is kept
			}
		}
	} // setSearchViewsSql() end

	
	/**
	 * Sets the search_sql statment for tables based on the privileges of the logged user.
	 * 
	 * @param conn The current Econnection.
	 */
	private static void setSearchTablesSql(final EMConnection conn) {
		if (conn != null) {
			try {
				final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_tableDesc.getMCWInfo();

				// If the additional privileges or the OEM_MONITOR role are held,
				// query the SYS base tables directly; otherwise use DBA_TABLES.
				if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {

					// Version split inside the privileged branch: the 10.0 query adds a filter
					// that excludes objects with bit 128 of o.flags set. Otherwise the two queries
					// are identical.
					if (conn.isVersionEqualOrHigher("10.0")) {
						// The tablespace is ts.name unless any property bit tested by the first
						// DECODE is set. In that case a subquery returns the tablespace of the
						// table's index when bit 64 is set, and an empty string otherwise.
						// partitioned is YES when bit 32 of t.property is set. The six columns
						// keep the default order.
						mcw.setSQL( "SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property, 4194400), 0, ts.name," +
								" decode(BITAND(t.property, 64), 64, (SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) ) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, " +
								"t.rowcnt num_rows, to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
								"BITAND(t.flags, 536870912) != 536870912 AND " +
								"BITAND(t.property, 8192) != 8192 AND " +
								"BITAND(t.property, 1) = 0 AND " +
								"t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 ORDER BY 1,2" );
					}
					else {
						// Privileged query for versions before 10.0: the same as above, without
						// the o.flags test.
						mcw.setSQL( "SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property, 4194400), 0, ts.name," +
								" decode(BITAND(t.property, 64), 64, (SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) ) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, " +
								"t.rowcnt num_rows, to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
								"BITAND(t.flags, 536870912) != 536870912 AND " +
								"BITAND(t.property, 8192) != 8192 AND " +
								"BITAND(t.property, 1) = 0 AND " +
								"t.ts# = ts.ts# ORDER BY 1,2" );						
					}
				} else { // This search is for users with minimal table privileges.
					// The unprivileged 10.0 query adds dropped = 'NO' to the default text, which
					// hides tables marked as dropped. Before 10.0 the static default is written
					// back unchanged.
					if (conn.isVersionEqualOrHigher("10.0")) {
						mcw.setSQL( "SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM dba_tables " +
								"WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') AND dropped = 'NO' ORDER BY 1,2" );
					}
					else {
						// Same text as sqlTables from the static block.
						mcw.setSQL( "SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM dba_tables " +
								"WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1,2" );						
					}
				}
			} catch (Exception e) {
				// the current SQL is kept
			}
		}
	} // setSearchTables() end

	
	/**
	 * Sets the search_sql statment for packages based on the privileges of the logged user.
	 * 
	 * @param conn The current Econnection.
	 */
   private static void setSearchPackagesSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_packageDesc.getMCWInfo();

			   // Same privilege test as for views. type# 9 is the code that the all-types DECODE
			   // labels PACKAGE.
			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   // The status is decoded from o.status as N/A for 0, VALID for 1 and INVALID
				   // otherwise, all upper case, matching the raw DBA_OBJECTS status of the default
				   // query. o.ctime and o.mtime supply the created and last-modified times.
				   mcw.setSQL( "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
						"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 9 ORDER BY 1, 2, 3" );
			   } else {
				   // Puts back the same text as sqlPackages.
				   mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
				   		"FROM sys.dba_objects " +
				   		"WHERE object_type = 'PACKAGE' AND owner like ? AND  object_name like ? ORDER BY 1,2,3");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
   } // setSearchPackages() end

   
   /**
    * Sets the search_sql statment for packagebodies based on the privileges of the logged user.
    * 
    * @param conn The current Econnection.
    */
   private static void setSearchPackageBodysSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_packageBodyDesc.getMCWInfo();

			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   // Package bodies use type# 11, which the all-types DECODE labels PACKAGE BODY.
				   // Otherwise this query equals the package one.
				   mcw.setSQL( "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
						"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 11 ORDER BY 1, 2, 3");
			   } else {
				   // Puts back the same text as sqlPackagesBody.
				   mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
				   		"FROM sys.dba_objects " +
				   		"WHERE object_type = 'PACKAGE BODY' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
   } // setSearchPackageBodys() end

   
   /**
    * Sets the search_sql statment for procedures based on the privileges of the logged user.
    * 
    * @param conn The current Econnection.
    */
   private static void setSearchProceduresSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_procedureDesc.getMCWInfo();

			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   // Procedures use type# 7, PROCEDURE in the all-types DECODE, with the same
				   // columns and status mapping as packages.
				   mcw.setSQL( "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
						"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 7 ORDER BY 1, 2, 3" );
			   } else {
				   // Puts back the same text as sqlProcedures.
				   mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
				   		"FROM sys.dba_objects " +
				   		"WHERE object_type = 'PROCEDURE' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
   } // setSearchProcedures() end
	 
   /**
    * Sets the search_sql statment for functions based on the privileges of the logged user.
    * 
    * @param conn The current Econnection.
    */
   private static void setSearchFunctionsSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_functionDesc.getMCWInfo();

			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   // Functions use type# 8, FUNCTION in the all-types DECODE, with the same
				   // columns and status mapping as packages.
				   mcw.setSQL( "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
						"FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 8 ORDER BY 1, 2, 3" );
			   } else {
				   // Puts back the same text as sqlFunctions.
				   mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
				   		"FROM sys.dba_objects " +
				   		"WHERE object_type = 'FUNCTION' AND owner like ? AND  object_name like ?  ORDER BY 1,2,3");
			   } 
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
   } // setSearchFunctions() end
	 
   
   /**
    * Sets the search_sql statment for triggers based on the privileges of the logged user
    * and the database version.
    * 
    * @param conn The current Econnection.
    */
   private static void setSearchTriggersSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_triggerDesc.getMCWInfo();

			   // The base-table path for triggers needs the privileges or the role and also
			   // version 9.0 or later. Older versions use the DBA_OBJECTS join even for privileged
			   // users.
			   if ( ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) && conn.isVersionEqualOrHigher("9.0") ) {
				   // Keeps DBA_TRIGGERS for the trigger details but takes the status from obj$
				   // with type# 12 (TRIGGER in the all-types DECODE), mapping 1 to VALID and
				   // anything else to INVALID. The owner filter applies to t.owner and the name
				   // filter to o.name.
				   mcw.setSQL( "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, " +
						"decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') " +
						"FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u " +
						"WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? AND o.owner# = u.user# AND o.name = t.trigger_name AND o.type# = 12 ORDER BY 1, 2, 3");
			   } else {
				   // Puts back the same text as sqlTriggers, with the owner and name placeholders
				   // in the same order.
				   mcw.setSQL( "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, " +
						"o.status, decode(t.status, 'ENABLED', 'YES', 'NO') " +
						"FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name=o.object_name AND o.object_type='TRIGGER' " +
						"AND t.owner like ? AND t.trigger_name like ? ORDER BY 1,2,3");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
    
   } // setSearchTriggers() end
	  
   
   /**
    * Sets the search_sql statment for indexes based on the privileges of the logged user.
    * 
    * @param conn The current Econnection.
    */
    private static void setSearchIndexesSql(final EMConnection conn) {
    	if (conn != null) {
	        try {
	        	final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_indexDesc.getMCWInfo();

	        	// Only the extra privileges, not the monitor role, select the base-table index
	        	// query.
	        	if ( conn.hasAdditionalDbappsPrivs() ) {

	        		if (conn.isVersionEqualOrHigher("10.0")) {
	        			// Builds the ten default columns from ind$, obj$ and user$ (each joined
	        			// twice, once for the index and once for the base table) and from ts$.
	        			// index_type and table_type come from DECODEs of type#. The status is
	        			// Unusable, Inprogrs or Valid, and N/A for most partitioned indexes.
	        			// i.type# 4, which this query's own DECODE labels IOT - TOP, is excluded,
	        			// as in the default query. The 10.0 form also skips objects with bit 128
	        			// of o.flags set.
	        			mcw.setSQL( "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
	        					"DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
	        					"ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
	        					"DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
	        					"DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , " +
	        					"to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, " +
	        					"sys.user$ u, sys.ind$ i, sys.obj$ o WHERE u.name LIKE ? and o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND " +
	        					"i.type# <> 4 AND i.ts# = ts.ts# (+) AND bitand(o.flags, 128) != 128 ORDER BY 1,2" );
	        		}
        			else {
	        			// Form for versions before 10.0: identical except for the o.flags test.
	        			mcw.setSQL( "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), 2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', 7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, " +
	        					"DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
	        					"ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
	        					"DECODE(BITAND(i.property, 2), 2, DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), " +
	        					"DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status , " +
	        					"to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, " +
	        					"sys.user$ u, sys.ind$ i, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND " +
	        					"i.type# <> 4 AND i.ts# = ts.ts# (+) ORDER BY 1,2" );        			
        			}
	        	} else {
	        		// The unprivileged 10.0 query adds dropped='NO' to the static default. Before
	        		// 10.0 the default text is written back.
	        		if (conn.isVersionEqualOrHigher("10.0")) {
	        			mcw.setSQL( "SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
	        					"  tablespace_name, partitioned, NLS_INITCAP(status), "+
	        					"  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
	        					"  FROM sys.dba_indexes "+
	        					"  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' "+
	        					"  AND dropped='NO' "+
	        					"  ORDER BY 1,2" );
	        		}
	        		else {
	        			mcw.setSQL( "SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
	        					"  tablespace_name, partitioned, NLS_INITCAP(status), "+
	        					"  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
	        					"  FROM sys.dba_indexes "+
	        					"  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' "+
	        					"  ORDER BY 1,2" );
	        		}
	        	}
	    	} catch (Exception e) { // the current SQL is kept
	    	}
    	}
    } // setSearchIndexes() end

    
    /**
     * Sets the search_sql statment for synonyms based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
    private static void setSearchSynonymsSql(final EMConnection conn) {
    	if (conn != null) {
    		try {
				final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_synonymDesc.getMCWInfo();
    			boolean javaInstalled = conn.isOptionSupported((short) 19); // check if java is installed

    			// Four variants: the base tables or DBA_SYNONYMS, chosen by privilege, each with
    			// or without the Java long-name lookup, chosen by option 19. Only the extra
    			// privileges select the base tables.
    			if (conn.hasAdditionalDbappsPrivs()) {
    				if (javaInstalled) {
    					// Resolves a long name through javasnm where one exists and keeps
    					// table_name otherwise. The inner view limits obj$ to type# 5 (SYNONYM in
    					// the all-types DECODE), and the outer query has no ORDER BY.
    					mcw.setSQL( "SELECT t.owner, t.syno, t.table_owner, nvl((select longname from javasnm where short = t.table_name), t.table_name) table_name, t.dblink FROM " +
    							"(SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , s.node dblink, o.obj# obj FROM sys.user$ u, sys.syn$ s, sys.obj$ o WHERE " +
    							"u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t ");
    				} else { 
    					// The same base-table query without the javasnm lookup, used when option
    					// 19 is reported as unsupported.
    					mcw.setSQL( "SELECT t.owner, t.syno, t.table_owner, t.table_name, t.dblink FROM " +
    							"(SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , s.node dblink, o.obj# obj FROM sys.user$ u, sys.syn$ s, sys.obj$ o WHERE " +
    							"u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t ");
    				}
    			} else {
    				if (javaInstalled) {
    					// Puts back the same text as sqlSynonyms.
    					mcw.setSQL( "SELECT s.owner, s.synonym_name, s.table_owner, dbms_java.longname(s.table_name), s.db_link "+
    							"FROM sys.dba_synonyms s "+
    			    			"WHERE s.owner like ? AND s.synonym_name like ? "+
    			    			"ORDER BY 1,2,3" );
    		    	} else {
    					// Omits dbms_java.longname, which the default query calls, so this search
    					// does not depend on that package.
    					mcw.setSQL( "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, s.db_link "+
    					    		"FROM sys.dba_synonyms s "+
    					    		"WHERE s.owner like ? AND s.synonym_name like ? "+
    					    		"ORDER BY 1,2,3" );
    				}
    			}
    		} catch (Exception e) { // the current SQL is kept
    		}
    	}
    } // setSearchSynonyms() end

    
    /**
     * Sets the search_sql statment for sequences based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
    private static void setSearchSequencesSql(final EMConnection conn) {
    	if (conn != null) {
    		try {
    			final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_sequenceDesc.getMCWInfo();

    			// The privileged path reads seq$ directly. cycle# and order$ map 0 to N and 1 to
    			// Y, and the same extreme-value DECODEs produce Unlimited.
    			if (conn.hasAdditionalDbappsPrivs()) {
    				mcw.setSQL( "SELECT u.name, o.name, " +
    						"DECODE(s.minvalue, -99999999999999999999999999, 'Unlimited', minvalue), " +
    						"DECODE(s.maxvalue, 999999999999999999999999999, 'Unlimited', maxvalue), " +
    						"s.increment$, DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
    			    		"FROM sys.user$ u, sys.seq$ s, sys.obj$ o WHERE u.name LIKE ? AND u.user# = o.owner# " +
    			    		"AND o.obj# = s.obj# AND o.name LIKE ? ORDER BY 1, 2, 3" );
    			} else {
    				// Puts back the same text as sqlSequences.
    				mcw.setSQL( "SELECT sequence_owner, sequence_name, " +
    						"decode(min_value, -99999999999999999999999999, 'Unlimited', min_value),  " +
    						"decode(max_value, 999999999999999999999999999, 'Unlimited', max_value), " +
    						" increment_by, cycle_flag, order_flag, " +
    						"cache_size " +
    						"FROM sys.dba_sequences WHERE sequence_owner like ? AND sequence_name like ? " +
    		    			" ORDER BY 1,2,3" );
    			}
    		} catch (Exception e) { // the current SQL is kept
    		}
    	}
    } // setSearchSequences() end

    
    /**
     * Sets the search_sql statment for arrays based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
    private static void setSearchArrayTypesSql(final EMConnection conn) {
    	if (conn != null) {
    		try {
    			final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_arraytypeDesc.getMCWInfo();

    			if ( conn.hasAdditionalDbappsPrivs() ) {
    				// Reads collection$ joined to the element type's obj$, user$ and type$. The
    				// element owner is null when bit 64 of et.properties is set. For typecodes 52,
    				// 53, 54 and 61 with charsetform 2, the element name becomes NVARCHAR2, NCHAR,
    				// NCHAR VARYING or NCLOB respectively. co.name = 'VARYING ARRAY' keeps only
    				// varrays, like the default query's coll_type test.
    				mcw.setSQL( "SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, " +
    						"DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, " +
    						"DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, " +
    						"DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), " +
    						"61, DECODE(c.charsetform, 2, 'NCLOB', eo.name), " +
    						"eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, " +
    						"sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid AND " +
    						"o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND " +
    			    		"c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1, 2, 3" );
    			} else {
    				// Puts back the same text as sqlArrayTypes.
    				mcw.setSQL( "SELECT owner, type_name, upper_bound, elem_type_owner, elem_type_name " +
    			    			"FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' " +
    			    			"ORDER BY 1,2,3" );
    			}
    		} catch (Exception e) {
    			// the current SQL is kept
    		}
    	}
    } // setSearchArrayTypesSql() end
    

    /**
     * Sets the search_sql statment for object types based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
    private static void setSearchObjectTypesSql(final EMConnection conn) {
    	if (conn != null) {
    		try {
    			final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_objecttypeDesc.getMCWInfo();

    			if ( conn.hasAdditionalDbappsPrivs() ) {
    				// Reads type$ rows with typecode 108 whose tvoid matches the object's oid$.
    				// incomplete is YES when bit 256 of t.properties is set and NO otherwise. The
    				// owner is null when bit 64 is set. Types with bit 2048 set or with a subname
    				// are skipped.
    				mcw.setSQL( "SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, " +
    						"DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, " +
    						"t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.obj$ o WHERE " +
    	    			    "u.name like ? AND o.name like ? AND o.owner# = u.user# AND t.typecode = 108 AND " +
    	    			    "o.oid$ = t.tvoid AND o.subname IS NULL AND o.type# <> 10 AND " +
    	    			    "BITAND(t.properties, 2048) = 0 ORDER BY 1, 2" );
    			} else {
    				// Puts back the same text as sqlObjectTypes.
    				mcw.setSQL( "SELECT owner, type_name, incomplete, attributes, methods " +
    			    			"FROM sys.dba_types WHERE typecode='OBJECT' AND owner like ? AND type_name like ? " +
    			    			"ORDER BY 1,2" );
    			}
    		} catch (Exception e) {
    			// the current SQL is kept
    		}
    	}
    } // setSearchObjectTypesSql() end

    
    /**
     * Sets the search_sql statment for table types based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
   private static void setSearchTableTypesSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_tabletypeDesc.getMCWInfo();

			   if ( conn.hasAdditionalDbappsPrivs() ) {
				   // Same collection join as the array-type query, but for co.name = 'TABLE' and
				   // without upper_bound. This gives the four table-type columns, ordered by
				   // owner.
				   mcw.setSQL( "SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, " +
						"DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, " +
						"DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, " +
						"DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), " +
						"61, DECODE(c.charsetform, 2, 'NCLOB', eo.name), " +
						"eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, " +
						"sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ AND " +
						"o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND " +
						"c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1" );
			   } else {
				   // Puts back the same text as sqlTableTypes.
				   mcw.setSQL( "SELECT owner, type_name, elem_type_owner, elem_type_name FROM sys.dba_coll_types WHERE owner like ? " +
						"AND type_name like ? and coll_type = 'TABLE' ORDER by 1" );
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
    } // setSearchTableTypesSql() end

   
   /**
    * Sets the search_sql statment for java sources based on the privileges of the logged user.
    * 
    * @param conn The current Econnection.
    */
   private static void setSearchJavaSourcesSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_javasourceDesc.getMCWInfo();

			   // Either the privileges or the monitor role selects the obj$ query with type# 28,
			   // which the all-types DECODE labels JAVA SOURCE.
			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   // Keeps the default's three placeholders (owner, short name, long name) and the
				   // javasnm outer join, so the binding entries {1, 0, 0} still line up. The
				   // status maps 0 to N/A, 1 to Valid and anything else to Invalid.
				   mcw.setSQL( "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
						"FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) " +
						"AND o.owner# = u.user# AND o.type# = 28 AND o.name = l.short(+) " +
						"ORDER BY 1,2" );
			   } else {
				   // Puts back the same text as sqlJavaSources.
				   mcw.setSQL( "SELECT s.owner, NVL(l.longname, s.object_name), " +
				   		" to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		" to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
				   		" NLS_INITCAP(s.status) " +
				   		" FROM sys.dba_objects s, javasnm l " +
				   		"WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ? " +
				   		" AND (s.object_name LIKE ? or l.longname LIKE ?) " +
				   		" AND s.object_name = l.short(+) ORDER by 1,2");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
    } // setSearchJavaSourcesSql() end

   
    /**
     * Sets the search_sql statment for java classses based on the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
   private static void setSearchJavaClassesSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_javaclassDesc.getMCWInfo();

			   // Java classes use type# 29, JAVA CLASS in the all-types DECODE. Otherwise this
			   // query is identical to the Java source query.
			   if ( conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole() ) {
				   mcw.setSQL( "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
						"to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
			    		"FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.owner# = u.user# AND " +
			    		"o.type# = 29 AND o.name = l.short(+) " +
			    		"ORDER BY 1,2" );
			   } else {
				   // Puts back the same text as sqlJavaClasses.
				   mcw.setSQL( "SELECT s.owner, NVL(l.longname, s.object_name), " +
				   		" to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, " +
				   		" to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
				   		" NLS_INITCAP(s.status) " +
				   		" FROM sys.dba_objects s , javasnm l " +
				   		"WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ? " +
				   		" AND (s.object_name LIKE ? or l.longname LIKE ?) " +
				   		" AND s.object_name = l.short(+) ORDER by 1,2");
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
    } // setSearchJavaClassesSql() end


    /**
     * Sets the search_sql statment for database links based on the database version
     * and the privileges of the logged user.
     * 
     * @param conn The current Econnection.
     */
   private static void setSearchDatabaseLinksSql(final EMConnection conn) {
	   if (conn != null) {
		   try {
			   final DBObjectsMCWInfo mcw = DBObjectDescriptors.s_databaseLinkDesc.getMCWInfo();

			   // The version is tested before the privileges: from 10.0 on, DBA_DB_LINKS is used
			   // even for privileged connections, and the link$ query applies only to older
			   // versions.
			   if ( conn.isVersionEqualOrHigher("10.0") ) {
				   mcw.setSQL( "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created " +
						"FROM sys.dba_db_links WHERE owner LIKE ? AND db_link LIKE ?" );
			   } else if ( conn.hasAdditionalDbappsPrivs() ) {
				   // Base-table form over link$ and user$ with the same five columns: owner, link
				   // name, userid, host, and ctime formatted like the default's created.
				   mcw.setSQL( "SELECT u.name owner, l.name db_link, l.userid username, l.host, to_char(l.ctime,'YYYY-MM-DD HH24:MI:SS') created " +
						"FROM sys.link$ l, sys.user$ u WHERE u.name LIKE ? AND l.name LIKE ? AND l.owner# = u.user#" );
			   } else {
				   // Same text as the 10.0 branch and the static default.
				   mcw.setSQL( "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created " +
						"FROM sys.dba_db_links WHERE owner LIKE ? AND db_link LIKE ?" );
			   }
		   } catch (Exception e) {
			   // the current SQL is kept
		   }
	   }
    } // setSearchDatabaseLinksSql() end

}
