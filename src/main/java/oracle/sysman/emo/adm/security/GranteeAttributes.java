/*
 * Holds a grantee's granted roles and its system, object, column and consumer-group privilege
 * lists, plus working vectors and option flags used while editing them. Grantee reads and changes
 * these lists through its current attributes. copyTo clones only the lists whose Grantee init flag
 * bit is set in the key. clone replaces all five list references with clones on top of the
 * superclass copy.
 */
package oracle.sysman.emo.adm.security;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * This class stores a grantee's roles, system privileges, object privileges,
 * column privileges and consumer group privileges.
 */
public abstract class GranteeAttributes extends Attributes
{
    /**
     * These are the values granteeObjPrivEnabled takes: Grantee.objGranteePrivEnabled sets SET or
     * UNSET from a privilege's grantable flag, and UNKNOWN is the starting value.
     */
    public static final short ADMIN_OPTION_SET = 0;
    public static final short ADMIN_OPTION_UNSET = 1;
    public static final short ADMIN_OPTION_UNKNOWN = 2;

    public SysPrivList sysPrivList;
    public ObjPrivList objPrivList;
    public RoleItemList roleList;
    public ColumnPrivList columnPrivList;
    public ConsumerGroupPrivList consumerGroupPrivList;

    // not published through getters/setters
    public Vector columnPrivsLst = new Vector();
    public Vector alreadyAddedColumnPrivs = new Vector();
    public Vector objPrivsGrantables = new Vector();

    public String versionWkspc = null;
    public String defaultconsgrp = "None";
    public boolean adminOption = false;
    public short granteeObjPrivEnabled = ADMIN_OPTION_UNKNOWN;

    public boolean bAvailableRoleAdminOption         = true;
    public boolean bAvailableRoleDefaultOption       = true;
    public boolean bAvailableSysPrivAdminOption      = true;
    public boolean bAvailableObjPrivGrantableOption  = true;
    public boolean bAvailableColumnPrivGrantableOption  = true;
    public boolean bAvailableConsumerGroupPrivGrantableOption  = true;
    public boolean bAvailableConsumerGroupPrivInitialGroupOption  = true;
    public boolean ignoreRevokesInCompare = false;
    // all column priv to grant from the list for a given grantee
    public ColumnPrivList grantedColPrivsList = new ColumnPrivList();
    // obj privs to revoke from the list for a given grantee
    public ObjPrivList revokedObjPrivsList = new ObjPrivList();
    /**
     * clone below replaces only the five lists and defaultconsgrp, not these vectors.
     */
    public Vector revokedPrivToBeGranted = new Vector();
    public Vector revokedObjPrivToBeGranted = new Vector();
    public Vector toGrantObjPrivs = new Vector();
    public Vector objColumnList = new Vector();

    public GranteeAttributes()
    {
        super();
        // All five lists are created here, so Grantee's accessors and grant or revoke methods
        // never meet a null list on fresh attributes.
        sysPrivList        = new SysPrivList();
        objPrivList        = new ObjPrivList();
        roleList           = new RoleItemList();
        columnPrivList     = new ColumnPrivList();
        consumerGroupPrivList = new ConsumerGroupPrivList();
    } // constructor

    public void copyTo(Attributes aSnapshot, int key)
    {
        GranteeAttributes snapshot = (GranteeAttributes) aSnapshot;

        // Example: key = ROLES_INIT | SYS_PRIVS_INIT = 16 + 32 = 48, so roles and system
        // privileges are copied, while 48 & 64 = 0 leaves the snapshot's object privileges
        // untouched; GENERAL_INIT (1) copies no list here.
        if ((key & Grantee.ROLES_INIT) > 0)
            snapshot.roleList    = (RoleItemList) this.roleList.clone();
        if ((key & Grantee.SYS_PRIVS_INIT) > 0)
            snapshot.sysPrivList = (SysPrivList) this.sysPrivList.clone();
        if ((key & Grantee.OBJ_PRIVS_INIT) > 0)
            snapshot.objPrivList = (ObjPrivList) this.objPrivList.clone();
        if ((key & Grantee.COLUMN_PRIVS_INIT) > 0)
            snapshot.columnPrivList = (ColumnPrivList) this.columnPrivList.clone();
        if ((key & Grantee.CONSUMER_GROUP_PRIVS_INIT) > 0)
            snapshot.consumerGroupPrivList = (ConsumerGroupPrivList) this.consumerGroupPrivList.clone();
    } // copyTo(Attributes, key)

    public Object clone()
    {
        GranteeAttributes g = (GranteeAttributes)super.clone();
        // Each list is re-cloned after super.clone so the copy holds its own list objects;
        // Grantee.postCommitRefresh stores such a clone as the original attributes, apart from
        // later edits to the current ones.
        g.roleList        = (RoleItemList) this.roleList.clone();
        g.sysPrivList     = (SysPrivList) this.sysPrivList.clone();
        g.objPrivList     = (ObjPrivList) this.objPrivList.clone();
        g.columnPrivList  = (ColumnPrivList) this.columnPrivList.clone();
        g.consumerGroupPrivList = (ConsumerGroupPrivList) this.consumerGroupPrivList.clone();
        g.defaultconsgrp  = this.defaultconsgrp;

        return g;
    }
}
