package oracle.sysman.emo.adm.storage.redoLog;

import oracle.sysman.emo.adm.storage.StorageAttributes;

/**
 * This class contains the attributes of a RedoLog. Attributes are data values
 * that describe a database object like a Tablespace. A database object might
 * have several attributes. An object's attributes can be retrieved from
 * several sources, like the database dictionary, an XML file, a PL/SQL file to
 * create the object, and so on.
 *
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogMemberList
 */
public class RedoLogAttributes extends StorageAttributes implements Cloneable
{
    // Attribute fields
	protected int	m_threadNum;
    protected int m_fileSize;
    protected int m_fileSizeUnit;

	protected RedoLogMemberList m_members = new RedoLogMemberList();
	protected String m_status = "";

    /**
     * Unit code stored with sizes read from v$log, which are in kilobytes. It is also the default
     * unit.
     */
    public static final int NUM_UNITS = 2;
	protected static final int threadNum_default = 1;
	protected static final int fileSize_default = 1024;
	protected static final int fileSizeUnit_default = NUM_UNITS;
	// ASM attributes
    protected String m_systemDbfName = "";

    /**
     * m_OMFPath is used as the default member path when it is set
     **/
    protected static String m_OMFPath = "";


	/**
	 * Default constructor for RedoLogAttributes.
	 */
	public RedoLogAttributes()
	{
		super();
	} // end constructor

	/**
	 * Set attribute values to system defaults.
     */
    public void setDefault()
	{
		// Name and the member list are left untouched.
		m_threadNum  = threadNum_default;
        m_fileSize = fileSize_default;
        m_fileSizeUnit = fileSizeUnit_default;
		m_status = "";
        // ASM attributes
        m_systemDbfName = "";
	}

    /**
     * Returns a copy of this object whose member list is cloned as well.
     */
    public Object clone()
    {
        RedoLogAttributes clone = null;
        clone = (RedoLogAttributes)super.clone();
        // The member list is copied so that edits to the clone's members do not change this
        // object. Other reference fields stay shared.
        clone.m_members = (RedoLogMemberList)m_members.clone();
        return clone;
    } // end clone()

}   // end class RedoLogAttributes
