/*
 * SQL text for reading and changing resource-manager data: queries on sys dictionary views plus
 * one PL/SQL block.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

public class RsrcmapSQLList
{
	/**
	 * Active consumer groups other than OTHER_GROUPS, sorted by name.
	 */
	public static final String RsrcmapAvailGroups                  = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups "
	                                                               + "WHERE status = 'ACTIVE' and consumer_group != 'OTHER_GROUPS' " 
	                                                               + "ORDER BY 1";

	/**
	 * Active mapping attribute names, ordered by priority.
	 */
	public static final String RsrcmapMapPriorityList              = "SELECT attribute FROM sys.dba_rsrc_mapping_priority "
	                                                               + "WHERE status = 'ACTIVE' "
	                                                               + "ORDER by priority";

	/**
	 * The single bind is a LIKE pattern on the attribute. Column 1 is the consumer group and
	 * column 2 the value, the order RsrcmapSQLMappingHelper reads them in.
	 */
	public static final String RsrcmapGroupMapping                 = "SELECT consumer_group, value "
																   + "FROM sys.dba_rsrc_group_mappings "
	                                                               + "WHERE attribute like ? AND status = 'ACTIVE' "
																   + "ORDER BY 1";

	public static final String RsrcmapMapNames                     = "SELECT consumer_group FROM sys.dba_rsrc_consumer_groups";

	/**
	 * %s takes the group name inside single quotes, so it is filled by string formatting, not by a
	 * bind.
	 */
	public static final String RsrcmapDropGroup = "BEGIN\n"
	                                            + " dbms_resource_manager.clear_pending_area();\n"
	                                            + " dbms_resource_manager.create_pending_area();\n"
	                                            + " dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n"
                                                + " dbms_resource_manager.submit_pending_area();\n"
                                                + " END;";

	/**
	 * The bind is a LIKE pattern on the user name; RsrcmapSQLUsersHelper passes "%" when given no
	 * arguments, which matches every user.
	 */
	public static final String RsrcmapUsers = "SELECT username FROM sys.dba_users WHERE username like ? ORDER BY 1";

	/**
	 * Service names are uppercased with nls_upper before sorting.
	 */
	public static final String RsrcmapServiceNames = "SELECT nls_upper(name) FROM sys.dba_services ORDER BY 1";

}
