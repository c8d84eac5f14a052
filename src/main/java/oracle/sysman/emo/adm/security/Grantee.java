package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.security.user.User;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * This class describes the Grantee object. This is an abstract class for
 * roles and users.
 * 
 */
public abstract class Grantee extends DBObject
{
    public static final int GENERAL_INIT = 1;
    public static final int ROLES_INIT = 16;
    public static final int SYS_PRIVS_INIT = 32;
    public static final int OBJ_PRIVS_INIT = 64;
    public static final int COLUMN_PRIVS_INIT = 128;
    public static final int CONSUMER_GROUP_PRIVS_INIT = 256;
    public static final int XDB_RES_PRIVS_INIT = 512;

    public boolean encryptPassword = true;

    private RoleItemList grantableRoles = null;
    private SysPrivList grantableSysPrivs = null;
    private ConsumerGroupPrivList consumerGroups = null;

    private String AQ_TYPE_ACCESS = "AQ TYPE ACCESS";

    public String selectedSchemaObjectName = "";

    /**
     * Load all the attributes
     */
    public void initializeAll() throws AdminObjectException
    {
            if (!isCreating())
            {
                    initialize();
            }
    }

    public void revert()
    {
            super.revert();
            this.encryptPassword = true;
            this.grantableRoles = null;
            this.grantableSysPrivs = null;
            this.consumerGroups = null;
            this.AQ_TYPE_ACCESS = "AQ TYPE ACCESS";

            this.selectedSchemaObjectName = "";
    }

    public RoleItemList getAllGrantedRoles()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();

        return currentAttr.roleList;
    }

    /**
     * Returns all the grantable roles
     */
    public RoleItemList getAllGrantableRoles() throws AdminObjectException
    {
        if(this.grantableRoles != null)
            return this.grantableRoles;

        // Get the connection
        EMConnection conn = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;

        this.grantableRoles = new RoleItemList();

        try
        {
            stmt = conn.prepareStatement("SELECT granted_role FROM sys.dba_role_privs WHERE (grantee = user OR grantee IN (SELECT role FROM session_roles)) AND admin_option = 'YES' UNION SELECT role FROM sys.dba_roles, session_privs  WHERE privilege = 'GRANT ANY ROLE'");
            result = stmt.executeQuery();

            while(result.next())
            {
                RoleItem role = new RoleItem();
                role.name = result.getString(1);
                role.isDefault = true;
                role.isAdmin = false;
                this.grantableRoles.add(role);
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed to initialize roles" + e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return this.grantableRoles;
    }

    /**
     *  remember which schema object's privs are being considered
     */
    public void setSelectedSchemaObjectName(String object)
    {
        this.selectedSchemaObjectName = object;
    }

    public String getSelectedSchemaObjectName()
    {
        return this.selectedSchemaObjectName;
    }

    /**
     * Get all grantable system privileges.
     */
    public SysPrivList getAllGrantableSysPrivs() throws AdminObjectException
    {
        if(this.grantableSysPrivs != null)
            return this.grantableSysPrivs;

        // Get the connection
        EMConnection conn = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;
        this.grantableSysPrivs = new SysPrivList();

        try
        {
            /*
             * Select all grantable system privileges.
             */
            stmt = conn.prepareStatement("SELECT privilege FROM sys.dba_sys_privs WHERE admin_option = 'YES' AND (grantee = user OR grantee IN (SELECT role FROM session_roles)) UNION SELECT sp1.privilege FROM sys.dba_sys_privs sp1, session_privs sp2 WHERE sp2.privilege = 'GRANT ANY PRIVILEGE' UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL) FROM V$PWFILE_USERS WHERE username = user AND sysdba = 'TRUE' UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL) FROM V$PWFILE_USERS WHERE username = user AND sysoper = 'TRUE'");
            result = stmt.executeQuery();

            while(result.next())
            {
                SysPriv priv = new SysPriv();
                priv.name = result.getString(1);
                priv.isAdmin = false;
                //
                // add aq type access priv to list if 80 version
                //
                if (this.isDBVersionEqualTo("8.0"))
                {
                    if (this.AQ_TYPE_ACCESS.compareTo(priv.name) < 0)
                    {
                        SysPriv aq_type_priv = new SysPriv();
                        aq_type_priv.name = AQ_TYPE_ACCESS;
                        aq_type_priv.isAdmin = false;
                        this.grantableSysPrivs.add(aq_type_priv);
                    }
                }
                this.grantableSysPrivs.add(priv);
            }
            if (isVerWkspcInstalled())
            {
                /*
                 * Select all grantable workspace manager privileges.
                 */
                JDBCUtil.close(stmt, result);
                stmt = conn.prepareStatement("SELECT privilege FROM user_wm_privs WHERE workspace is null and grantable='YES'");
                result = stmt.executeQuery();
    
                while (result.next()) {
                    SysPriv verWkspc_priv = new SysPriv();
                    verWkspc_priv.name = result.getString(1);
                    verWkspc_priv.isAdmin = false;
                    this.grantableSysPrivs.add(verWkspc_priv);
                }
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed to initialize sys privs" + e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return this.grantableSysPrivs;
    }

    /**
     * Error handling of error in validate.
     */
    public void commitErrors()
    {
        EMConnection conn = this.getEMConnection();
        try
        {
            if(isUserObject())
            {
                String dropSql = "DROP USER " + quoteIdentifier(this.getObjectName());
                conn.executeDDL(dropSql);
            }
            else
            {
                String dropSql = "DROP ROLE " + quoteIdentifier(this.getObjectName());
                conn.executeDDL(dropSql);
            }
        }
        catch(SQLException sql)
        {
            sql.printStackTrace();
        }
    }

    private static String quoteIdentifier(String name) throws SQLException
    {
        if (name == null || name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0)
            throw new SQLException("Invalid identifier: " + name);
        return "\"" + name + "\"";
    }

    /**
     * Get all the consumer groups.
     */
    public ConsumerGroupPrivList getAllConsumerGroups() throws AdminObjectException
    {
        if(this.consumerGroups != null)
            return this.consumerGroups;

        // Get the connection
        EMConnection conn = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;
        this.consumerGroups = new ConsumerGroupPrivList();

        try
        {
            /*
             * Select all consumer groups.
             */
            stmt = conn.prepareStatement("SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1");
            result = stmt.executeQuery();

            while(result.next())
            {
                // Ignore groups which name is OTHER_GROUPS
                if (!result.getString(1).equalsIgnoreCase("OTHER_GROUPS"))
                {
                    ConsumerGroupPriv group = new ConsumerGroupPriv();
                    group.groupName = result.getString(1);
                    group.isGrantable = false;
                    group.isInitialGroup = false;

                    this.consumerGroups.add(group);
                }
            }
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed to initialize consumer grps"+e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return this.consumerGroups;
    }

    /**
     * Determine whether the grantee obj priv gui is enabled.
     */
    public void objGranteePrivEnabled(ObjPriv objPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();

        currentAttr.objPrivsGrantables.addElement(objPriv);
        if(objPriv.isGrantable)
            currentAttr.granteeObjPrivEnabled = GranteeAttributes.ADMIN_OPTION_SET;
        else if(! objPriv.isGrantable)
            currentAttr.granteeObjPrivEnabled = GranteeAttributes.ADMIN_OPTION_UNSET;
    }

    // =================== Instantaneous Changes to list aggregation ========================
    public SysPrivList getAllGrantedSysPrivs()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        return currentAttr.sysPrivList;
    }

    public ObjPrivList getAllGrantedObjPrivs()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        return currentAttr.objPrivList;
    }

    public ColumnPrivList getAllGrantedColumnPrivs()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        return currentAttr.columnPrivList;
    }

    public ConsumerGroupPrivList getAllGrantedConsumerGroupPrivs()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        return currentAttr.consumerGroupPrivList;
    }

    public void grantSysPriv(SysPriv sysPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.sysPrivList.insertElement(sysPriv);
    }

    public void grantColumnPriv(ColumnPriv columnPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();

        // don't grant column priv when the schema name, object name
        // or column name is null.
        if(columnPriv.schemaName != null &&
           columnPriv.objectName != null &&
           columnPriv.columnName != null)
           currentAttr.columnPrivList.insertElement(columnPriv);
    }

    public void grantObjPriv(ObjPriv objPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();

        // don't grant obj priv when the schema name or
        // object name is null.
        if(objPriv.schemaName != null &&
           objPriv.objectName != null)
           currentAttr.objPrivList.insertElement(objPriv);
    }

    public void grantRoleItem(RoleItem roleItem)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();

        currentAttr.roleList.insertElement(roleItem);
    }

    public void grantConsumerGroupPriv(ConsumerGroupPriv group)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.consumerGroupPrivList.insertElement(group);
    }

    public void revokeSysPriv(SysPriv sysPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.sysPrivList.removeKey(sysPriv);
    }

    public void revokeObjPriv(ObjPriv objPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.objPrivList.removeKey(objPriv);
    }

    public void revokeColumnPriv(ColumnPriv columnPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.columnPrivList.removeKey(columnPriv);
    }

    public void revokeRoleItem(RoleItem roleItem)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.roleList.removeKey(roleItem);
    }

    public void printRoleList()
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.roleList.print();
    }

    public void revokeConsumerGroupPriv(ConsumerGroupPriv consumerGroupPriv)
    {
        GranteeAttributes currentAttr = (GranteeAttributes) getCurrentAttributes();
        currentAttr.consumerGroupPrivList.removeKey(consumerGroupPriv);
    }

    // ================ End Instantaneous changes to list aggregation =======================

    /**
     * Look up the short name of the privilege's object in javasnm.
     *
     * @return the short name, or null if none is found or the query fails.
     */
    public String getShortObjPrivName(ObjPriv priv)
    {
        EMConnection con = getEMConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;

        String theSQL = "select short from javasnm where longname = ?";

        try
        {
            stmt = con.prepareStatement(theSQL);
            stmt.setString(1, String.valueOf(priv.objectName));
            result = stmt.executeQuery();

            if(!result.next())
                return null;

            return result.getString(1);
        }
        catch(SQLException e)
        {
            e.printStackTrace();
            return null;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Get the 'displayable' form of the name.
     *
     * @return a String representing the name.
     */
    public String getObjectName()
    {
        return BeanUtils.prepForDisplay(this.getName());
    }

    /**
     * Set the name after preparing it for SQL.
     *
     * @param name The name
     */
    public void setObjectName(String name)
    {
        this.setName(BeanUtils.prepForSQL(name));
    }

    public boolean isDBVersionEqualTo(String v)
    {
        String version = getEMConnection().getDBVersion();
        return (VersionUtil.compareVersion(version,v) == 0);
    }
    /**
     * Returns true if this is a User object, false otherwise.
     *
     * @return boolean   true if user, false otherwise.
     */
    public boolean isUserObject()
    {
        return (this instanceof User)?true:false;
    }

    public boolean isVersionEqualOrHigherTo815()
    {
        return isVersionEqualOrHigherTo("8.1.5");
    }

    public boolean isVersionEqualOrHigherTo(String v)
    {
        return this.getEMConnection().isVersionEqualOrHigher(v);
    }

    public boolean isVerWkspcInstalled()
    {
        try
        {
            // 20 - Option ID for Version Workspace Control
            return this.isOptionSupported((short)20);
        }
        catch(Throwable t)
        {
            return false;
        }
    }

    public boolean isOptionSupported(short option)
    {
        try
        {
            return this.getEMConnection().isOptionSupported(option);
        }
        catch(Throwable t)
        {
            return false;
        }
    }

    /**
     * Validate the name of this grantee.
     * The name cannot be null or empty and cannot contain a single or double quote.
     */
    public void validate(Hashtable errors)
    {
        super.validate(errors);

        if (this.getObjectName() == null ||
            this.getObjectName().equals(""))
        {
            ResourceBundle rb =
                    ResourceBundle.getBundle(
                            DBObjectMsg.class.getName(),
                            getLocale());
            errors.put("objectName", rb.getString("NO_NAME_ERROR"));
        }

        if (this.getObjectName() != null &&
            (this.getObjectName().indexOf("'") >= 0 ||
             this.getObjectName().indexOf("\"") >= 0))
            errors.put("objectName", "Name contains invalid character");
    }

    /**
     * Actions to perform after a commit of this object takes place.
     * Refreshes the object and column privilege lists and makes the
     * current attributes the original ones.
     */

    public void postCommitRefresh()
    {
        try
        {
            getInitializer().initialize(getCurrentAttributes(), getEMConnection(), Grantee.OBJ_PRIVS_INIT);
            getInitializer().initialize(getCurrentAttributes(), getEMConnection(), Grantee.COLUMN_PRIVS_INIT);

            this.setOriginalAttributes((Attributes) this.getCurrentAttributes().clone());
            this.setModified(false);

            if(this.isCreating())
            {
                this.setCreating(false);
                this.setInitialized(true);
            }
        }
        catch(AdminObjectException ae)
        {
        }
    }

    /**
     * Override the method from the superclass
     * 
     * @param initKeys The sum of all flags for the attributes to be initialized.
     */
    public void initialize(int initKeys )
            throws AdminObjectException
    {
            super.initialize(initKeys);
    }

}
