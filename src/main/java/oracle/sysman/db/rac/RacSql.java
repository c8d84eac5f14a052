/*
 * Holds SQL queries and PL/SQL blocks as constant strings with "?" bind markers, read against the
 * target, membership and property repository tables. Callers bind values in the order the markers
 * appear and read the selected columns in the listed order.
 */
package oracle.sysman.db.rac;

/**
 * RacSql : A collection of SqlQuery's used in modules
 */
public class RacSql {


    public static final String getEMDForComp = "select emd_url " +
            " from mgmt_targets where  target_name= ? and target_type=? ";


    /**
     * Lists the direct members of one composite target given its name and type.
     */
    public static final String getComps = "select member_target_name, member_target_type from mgmt_target_memberships " +
            "where composite_target_name = ? and composite_target_type = ?";

    /**
     * Joins each member to its own target row so one row per member carries its host_name and
     * emd_url.
     */
    public static final String getHost4Comps = "select t.host_name, t.emd_url" +
            " from mgmt_targets t, mgmt_target_memberships m where m.member_target_name = t.target_name and" +
            " m.member_target_type= t.target_type and m.composite_target_name = ? and m.composite_target_type = ?";

    /**
     * Same as getComps but with the composite type fixed to 'rac_database', so only the name is
     * bound; unlike the others this field is not final.
     */
    public static String compSql = "select member_target_name, member_target_type from mgmt_target_memberships where" +
            " composite_target_name = ? and composite_target_type = 'rac_database'";

    /**
     * Returns one name/value row per matching property, at most three (MachineName, Port, SID),
     * which callers must combine themselves.
     */
    public static final String getTnsAddress = "select prop.property_name, prop.property_value from " +
            "mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? " +
            "and  tgt.target_guid = prop.target_guid and  prop.property_name in ('MachineName','Port','SID')";

    public static final String getPropValue = "select prop.property_name, prop.property_value from " +
            "mgmt_target_properties prop, mgmt_targets tgt where tgt.target_name =? and tgt.target_type=? " +
            "and tgt.target_guid=prop.target_guid";

    /**
     * Anonymous PL/SQL block with five bind markers, so it must be run as a callable statement.
     */
    public static final String deleteTarget = " begin mgmt_admin.delete_target(?,?,?,?,?); end;";


    public static final String getRacDBList = "begin emd_rac.get_cluster_db_list(?,?,?,?); end;";

    /**
     * Finds the composites of a given type that contain one member, returning names, types and
     * guids of both sides.
     */
    public static final String memberShipSql = "select composite_target_name, composite_target_type, " +
            "composite_target_guid, member_target_name, member_target_type," +
            " member_target_guid from mgmt_target_memberships where member_target_name=? and member_target_type=?" +
            " and composite_target_type=?";

    public static final String getHostByEmdUrl = "select target_name from mgmt_targets where target_type='host' and " +
            "emd_url=?";

    /**
     * Picks the member instance of a named cluster database whose SID property equals the first
     * bind; the cluster name is bound second.
     */
    public static final String getRacInstTarget = "SELECT m.member_target_name, m.member_target_type," +
            " m.member_target_guid FROM mgmt_target_properties p, mgmt_target_memberships m" +
            " WHERE m.member_target_guid=p.target_guid AND p.property_name ='SID' AND p.property_value=?" +
            " AND m.member_target_type='oracle_database' AND m.composite_target_name=?" +
            " AND m.composite_target_type='rac_database'";

}
