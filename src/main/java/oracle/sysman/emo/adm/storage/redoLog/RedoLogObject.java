/*
 * Keeps one redo log group's state in two RedoLogAttributes, current and original, and edits one
 * member at a time through a single working member. createAddMember or editMember fills the
 * working member, the page's setters change it, validateMembers checks it and applyAddMember
 * writes it into the current member list. setCommitedStatus then makes the current attributes the
 * original ones. The object's storage type follows the working member's, and the disk group and
 * template lists come from the ASM views through one shared query helper.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A redo log group: its attributes, its member list, and the member that the add or edit
 * member page works on before it is applied to the list.
 *
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogAttributes
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogBean
 */
public class RedoLogObject extends StorageObject
{
    /**
     * Lists disk groups that are not dismounted; it has no bind variable, so query runs it with a
     * null parameter.
     */
    private static final String DISK_GROUPS_SQL =
        "SELECT NAME FROM V$ASM_DISKGROUP WHERE STATE!='DISMOUNTED' ORDER BY NAME";
    /**
     * Its single bind variable takes the working member's disk group name.
     */
    private static final String TEMPLATES_SQL =
        "SELECT t.NAME FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP g WHERE t.GROUP_NUMBER = g.GROUP_NUMBER AND g.NAME = ? ORDER BY t.NAME";

    /**
     * The member row selected on the page; setCommitedStatus resets it to 0.
     */
    private int m_selectedIndex = 0;
    /**
     * The working member is replaced by a new object after each apply and commit, so it is never
     * null.
     */
    private RedoLogMember m_addMember = new RedoLogMember();
    /**
     * Null until initializeDiskGroupTemplates runs, and null again after a missing connection or a
     * database error.
     */
    private DataObjectList m_diskGroups = null;
    private DataObjectList m_templates = null;
    /**
     * Null means not read yet; once read it is never null, and an unset parameter is kept as "".
     */
    private String m_OMFPath = null;

    public RedoLogObject()
    {
        // Both attribute sets exist from the start, so current() and the getters work before any
        // initialization.
        setCurrentAttributes(new RedoLogAttributes());
        setOriginalAttributes(new RedoLogAttributes());
    }

    public EMObjectInitializer getInitializer()
    {
        // Only initialization type 0 has an initializer; the initializer is chosen by database
        // version, which is null without a connection.
        if (getInitializationType() != 0)
            return null;
        EMConnection conn = getEMConnection();
        return DBRedoLogInitializer.getInitializer(conn == null ? null : conn.getDBVersion());
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        return RedoLogSQLGenerator.getSQLGenerator();
    }

    public void initializeAll() throws AdminObjectException
    {
        initialize();
    }

    /**
     * A new group takes the next free group number and the size and member directory of the
     * first group; with OMF the member is named by the database.
     */
    protected void initCreating()
    {
        String omfPath = getOMFPath();
        // A missing OMF path is stored as "", and the same value goes into the static
        // RedoLogAttributes field, which every RedoLogAttributes shares.
        m_OMFPath = (omfPath == null) ? "" : omfPath;
        RedoLogAttributes.m_OMFPath = m_OMFPath;
        RedoLogAttributes current = current();
        // If reading the defaults fails, the current attributes keep the values they already had.
        try
        {
            ((DBRedoLogInitializer)getInitializer()).initializeWithDefaults(current, getEMConnection());
        }
        catch (AdminObjectException e) {} // the defaults stay
        // Every member is marked as still to be created; if any member lies in a disk group, the
        // whole object switches to OSM storage.
        for (int i = 0; i < current.m_members.size(); i++)
        {
            RedoLogMember member = current.m_members.memberAtIndex(i);
            member.m_OMFPath = m_OMFPath;
            member.m_creating = true;
            if (member.isMemberOsmType())
                setStorageType("OSM");
        }
        // The defaulted state becomes the original as well, so current and original start out
        // equal.
        setOriginalAttributes((RedoLogAttributes)current.clone());
    }

    private String omfPath()
    {
        // Reads the parameter only on first use; later calls return the cached value.
        if (m_OMFPath == null)
        {
            String path = getOMFPath();
            m_OMFPath = (path == null) ? "" : path;
        }
        return m_OMFPath;
    }

    private RedoLogAttributes current()
    {
        return (RedoLogAttributes)getCurrentAttributes();
    }

    /**
     * The edits become the original state: the current attributes are copied into the original
     * ones and the working member is dropped.
     */
    public void setCommitedStatus()
    {
        // A clone is stored rather than the current object itself, so current and original stay
        // separate objects.
        setOriginalAttributes((RedoLogAttributes)current().clone());
        m_addMember = new RedoLogMember();
        m_selectedIndex = 0;
        setModified(false);
    }

    public String getString(String bundleName, String key)
    {
        return ResourceBundle.getBundle(bundleName, getLocale()).getString(key);
    }

    public String getRedoLogName()
    {
        return current().name;
    }

    public void setRedoLogName(String name)
    {
        current().name = (name == null) ? null : name.trim();
    }

    public int getThreadNum()
    {
        return current().m_threadNum;
    }

    public void setThreadNum(int threadNum)
    {
        current().m_threadNum = threadNum;
    }

    public int getFileSize()
    {
        return current().m_fileSize;
    }

    public void setFileSize(int fileSize)
    {
        current().m_fileSize = fileSize;
    }

    public int getFileSizeUnit()
    {
        return current().m_fileSizeUnit;
    }

    public void setFileSizeUnit(int unit)
    {
        current().m_fileSizeUnit = unit;
    }

    public String getStatus()
    {
        return current().m_status;
    }

    public RedoLogMember[] getMembers()
    {
        // Returns a new array on each call, filled from the current member list.
        RedoLogMemberList list = current().m_members;
        RedoLogMember[] members = new RedoLogMember[list.size()];
        list.copyInto(members);
        return members;
    }

    public void setMemberName(short index, String name)
    {
        current().m_members.memberAtIndex(index).m_memberName = name;
    }

    public void setMemberPath(short index, String path)
    {
        current().m_members.memberAtIndex(index).m_filePath = path;
    }

    public void removeMember(short index)
    {
        // An index outside the list is ignored.
        if (index >= 0 && index < current().m_members.size())
            current().m_members.removeMember(index);
    }

    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    public void setSelectedIndex(int index)
    {
        m_selectedIndex = index;
    }

    /**
     * Starts a new member in the directory (or disk group) of the group's first member.
     */
    public void createAddMember()
    {
        m_addMember = new RedoLogMember();
        m_addMember.m_creating = true;
        m_addMember.m_OMFPath = omfPath();
        // The new member starts in the first member's directory. If the first member is in a disk
        // group, only its disk group is copied and template and alias are left empty.
        RedoLogMember first = current().m_members.memberAtIndex(0);
        if (first != null)
        {
            m_addMember.m_filePath = first.m_filePath;
            if (first.isMemberOsmType())
                m_addMember.setupOsmAttributes(first.m_diskGroup, "", "", "");
        }
        // The page's storage choice then follows the new member.
        setStorageType(m_addMember.getMemberStorageType());
    }

    /**
     * Copies the member at index into the working member and returns its name.
     */
    public String editMember(short index)
    {
        // The edited index is kept in the working member so applyAddMember replaces that member
        // instead of adding one. With no member at the index, an empty working member remains and
        // "" is returned.
        RedoLogMember member = current().m_members.memberAtIndex(index);
        m_addMember = new RedoLogMember();
        if (member == null)
            return "";
        m_addMember.copyFromMember(member);
        m_addMember.setEditMemberIndex(index);
        setStorageType(member.getMemberStorageType());
        // A disk group member is shown by its alias, a file system member by its file name.
        return member.isMemberOsmType() ? member.m_aliasName : member.m_memberName;
    }

    /**
     * Checks the working member: a file system member needs a name and a directory, and no
     * other member of the group may have the same file.
     */
    public Hashtable validateMembers(Hashtable errors)
    {
        if (errors == null)
            errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsgName, getLocale());
        // The object's current storage type is copied to the member first, so the checks follow
        // the choice made on the page.
        m_addMember.setMemberStorageType(getStorageType());
        if (!m_addMember.isMemberOsmType())
        {
            if (m_addMember.m_memberName == null || m_addMember.m_memberName.trim().length() == 0)
                errors.put("addMemberName", rb.getString("ERROR_ADD_NEED_FILE_NAME"));
            // A directory without a trailing separator gets one; for example "/u01/oradata"
            // becomes "/u01/oradata/", and "C:\oracle" becomes "C:\oracle\".
            if (m_addMember.m_filePath == null || m_addMember.m_filePath.trim().length() == 0)
                errors.put("addMemberPath", rb.getString("ERROR_ADD_NEED_FILE_DIR"));
            else if (!m_addMember.m_filePath.endsWith(getPathDelimiter(m_addMember.m_filePath)))
                m_addMember.m_filePath = m_addMember.m_filePath + getPathDelimiter(m_addMember.m_filePath);
        }
        // A match at the edited member's own index is not a duplicate, so an edit may keep the
        // member's own file.
        int same = current().m_members.getMemberIndexByPath(m_addMember);
        if (same != -1 && same != m_addMember.getEditMemberIndex())
            errors.put("addMemberName", rb.getString("ERROR_DUPLICATE_FILE"));
        return errors;
    }

    /**
     * Puts the working member into the list: in place of the edited one, else as a new member.
     */
    public void applyAddMember()
    {
        RedoLogMemberList list = current().m_members;
        m_addMember.setMemberStorageType(getStorageType());
        int index = m_addMember.getEditMemberIndex();
        RedoLogMember target;
        // An index inside the list means an edit; any other index adds a new member, which is
        // marked as to be created.
        if (index >= 0 && index < list.size())
            target = list.memberAtIndex(index);
        else
        {
            list.addMember(m_addMember);
            target = (RedoLogMember)list.lastElement();
            target.m_creating = true;
        }
        // The ordinal is saved before the copy and restored after it, so the member keeps its
        // position number.
        int ordinal = target.m_ordinal;
        target.copyFromMember(m_addMember);
        target.m_ordinal = ordinal;
        // A fresh working member keeps later page input from changing the member just applied.
        m_addMember = new RedoLogMember();
    }

    public String getAddMemberName()
    {
        return m_addMember.m_memberName;
    }

    public void setAddMemberName(String name)
    {
        // Null becomes "" and spaces are trimmed, so validateMembers sees blank input as empty.
        m_addMember.m_memberName = (name == null) ? "" : name.trim();
    }

    public String getAddMemberPath()
    {
        return m_addMember.m_filePath;
    }

    public void setAddMemberPath(String path)
    {
        m_addMember.m_filePath = (path == null) ? "" : path.trim();
    }

    public boolean getAddMemberReuse()
    {
        return m_addMember.m_memberReuse;
    }

    public void setAddMemberReuse(boolean reuse)
    {
        m_addMember.m_memberReuse = reuse;
    }

    public String getDiskGroup()
    {
        return m_addMember.m_diskGroup;
    }

    public void setDiskGroup(String diskGroup)
    {
        m_addMember.m_diskGroup = (diskGroup == null) ? "" : diskGroup;
    }

    public String getTemplate()
    {
        return m_addMember.m_template;
    }

    public void setTemplate(String template)
    {
        m_addMember.m_template = (template == null) ? "" : template;
    }

    public String getAliasName()
    {
        return m_addMember.m_aliasName;
    }

    public void setAliasName(String aliasName)
    {
        m_addMember.setMemberAliasName((aliasName == null) ? "" : aliasName);
    }

    public String getAliasPath()
    {
        return m_addMember.m_aliasPath;
    }

    public void setAliasPath(String aliasPath)
    {
        m_addMember.setMemberAliasPath(aliasPath);
    }

    /** After choosing OSM storage: the file system name and directory are dropped. */
    public void resetOsmAttributes()
    {
        // Switching to OSM clears the file name and directory, so they do not linger on the
        // member.
        m_addMember.m_memberName = "";
        m_addMember.m_filePath = "";
        m_addMember.setMemberStorageType("OSM");
    }

    /** After choosing file system storage: the disk group settings are dropped. */
    public void resetFileSystemAttributes()
    {
        m_addMember.m_diskGroup = "";
        m_addMember.m_template = "";
        m_addMember.m_aliasName = "";
        m_addMember.m_aliasPath = "";
        m_addMember.setMemberStorageType("FILESYSTEM");
    }

    public DataObjectList getDiskGroups()
    {
        return m_diskGroups;
    }

    public DataObjectList getTemplates()
    {
        return m_templates;
    }

    /**
     * Loads the mounted disk groups, and the templates of the working member's disk group.
     */
    protected void initializeDiskGroupTemplates()
    {
        // Disk groups are loaded first, then the templates of the working member's current disk
        // group.
        m_diskGroups = query(DISK_GROUPS_SQL, null);
        repopulateTemplates();
    }

    /** Reloads the templates of the working member's disk group; null on a database error. */
    public void repopulateTemplates()
    {
        // The template is cleared because the old one may not exist in the newly chosen disk
        // group.
        m_addMember.m_template = "";
        m_templates = query(TEMPLATES_SQL, m_addMember.m_diskGroup);
    }

    /**
     * Builds a list item from each row with text and value both set to the first column, rendered
     * true. With no rows the list is empty; with no connection or a SQLException the result is
     * null.
     */
    private DataObjectList query(String sql, String param)
    {
        EMConnection conn = getEMConnection();
        if (conn == null)
            return null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.prepareStatement(sql);
            // A null parameter binds nothing, which suits statements without a placeholder.
            if (param != null)
                stmt.setString(1, param);
            result = stmt.executeQuery();
            GenDataObjectList list = new GenDataObjectList(false);
            while (result.next())
            {
                DictionaryData item = new DictionaryData();
                item.put("text", result.getString(1));
                item.put("value", result.getString(1));
                item.put("rendered", Boolean.TRUE);
                list.addItem(item);
            }
            return list;
        }
        catch (SQLException e)
        {
            return null;
        }
        finally
        {
            // Closes the statement and result set on every path, including the early return on
            // error.
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * The message bundle that validateMembers uses for its error texts.
     */
    private static final String RedoLogMsgName = "oracle.sysman.db.rsc.stor.RedoLogMsg";
}
