package oracle.sysman.emo.adm.storage.redoLog;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class contains the attributes of the Bean. It is used directly
 * with the UI and event handling. It can be directly linked to the UI
 * via databinding xml.
 *
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogObject
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogMemberList
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogMember
 * @see         oracle.sysman.emo.adm.storage.redoLog.RedoLogTableUI
 */
public class RedoLogBean extends RedoLogObject
{

    private RedoLogTableUI    m_redoLogTableUI = null;
    private boolean         m_disclosed; // flag used by disclosure panel
    private boolean         m_viewMode;
    public static final String TEXT_KEY = "textKey";
    public static final String VALUE_KEY = "valueKey";

    // Constructor
	public RedoLogBean()
	{
        super();
        m_disclosed = false;
        m_viewMode = false;
	} // end constructor RedoLogBean()

    public Locale getLocale()
    {
        return super.getLocale();
    }

    /**
     * This function is used to transfer internal data (original attributes)
     * into the original state 'ATTRIBUTE_REALITY'.
     *
     * This ensures the data bean is clean in the dialog (except data-binding).
     * This should be called when necessary (e.g. after dialog refresh, after dialog cancel,
     * or rolling back internally).
     */
    public void setCommitedStatus()
    {
        super.setCommitedStatus ();
    }


    /**
     * Returns whether the connection supports option 2.
     */
    public boolean getOps()
    {
         EMConnection conn = getEMConnection();
         // Same option check the initializer uses to blank the default member name.
         boolean isOps = conn.isOptionSupported((short) 2);

         return isOps;
    }

     /**
     * Retrieve the RedoLogTableUI member variable of the current bean.
     * @return RedoLogTableUI data of the redo log
     */
    public RedoLogTableUI getRedoLogTableUI()
    {
        // A new table is built on every call, replacing any table set through the setter.
        m_redoLogTableUI = new RedoLogTableUI(this, this.getLocale());
        return m_redoLogTableUI;
    }

    /**
     * Set the RedoLogTableUI member variable in the bean.
     */
    public void setRedoLogTableUI(RedoLogTableUI tableUI)
    {
        m_redoLogTableUI = tableUI;
    }

    /**
     * Set the <b>m_viewMode</b> member variable of the current bean.
     */
    public void setViewMode(boolean viewMode)
    {
        m_viewMode = viewMode;
    }

    /**
     * Retrieve the <b>m_viewMode</b> member variable of the current bean.
     */
    public boolean getViewMode()
    {
        return m_viewMode;
    }

    public boolean getReadOnly()
    {
    	boolean isReadOnly = true;
    	// Fields are editable only while creating.
    	if (isCreating()) isReadOnly = false;
        return isReadOnly;
    }

    /**
     * Retrieve the <b>disclosed</b> member variable of the current bean.
     */
    public boolean getDisclosed()
    {
        return m_disclosed;
    } // end getDisclosed()


    public void setDisclosed(boolean disclosed)
    {
        m_disclosed = disclosed;
    } // end setDisclosed()

     /* (non-Javadoc)
      * @see oracle.sysman.emo.adm.util.ObjectBean#validate()
      */
     public void validate(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), this.getLocale());

        String msg = null;
        String redoLogName = getRedoLogName();
		if (null == redoLogName || (0 == redoLogName.length()))
        {
			msg = rb.getString ("ERROR_SPECIFY_GROUP_NUM");
			errors.put ("redoLogName", msg);
        } // end if (null == redoLogName || (0 == redoLogName.length()))

		// Confirm at least one member has been entered and
		// The members have a directory specified.
        RedoLogMemberList members = ((RedoLogAttributes)getCurrentAttributes()).m_members;

        for (int i = 0; i < members.size(); ++i)
        {
            // ASM members skip the duplicate, name and directory checks.
            RedoLogMember mem = (RedoLogMember)members.elementAt(i);

            // do not validate OSM member
            if(mem.isMemberOsmType())
              continue;

            // validate for duplicate members in the redo log members list
            if(i != members.getMemberIndexByPath(mem))
            {
                // A lower index for the same path means an earlier member already uses it. Each
                // error key keeps only its last message.
                msg = rb.getString ("ERROR_DUPLICATE_MEMBER");
                errors.put ("membersTable", msg);
            }

            String memName = mem.m_memberName;
            if ((null == memName) || (0 == memName.length()))
            {
                msg = rb.getString ("ERROR_NEED_FILE_NAME");
                errors.put ("membersTable", msg);
            } // end if

            // check the member's directory
            String filePath =  mem.m_filePath;
            String delim = getPathDelimiter(filePath);

			// Make sure the filePath is a directory (ends with delim)

			if((filePath == null) || (filePath.length() == 0))
			{
				msg = rb.getString ("ERROR_NEED_FILE_DIR");
				errors.put ("redoLogDir", msg);
			}
            else if (filePath.length()-1 != filePath.lastIndexOf(delim))
            {
                // Validation also changes the member: a directory without a trailing delimiter
                // gets one. "/u01/oradata" becomes "/u01/oradata/".
                mem.m_filePath = filePath + delim;
            }
    	} // end for each RedoLogMember contained in RedoLogMemberList

        // Checked after the loop, so an empty list reports only ERROR_NEED_MEMBER.
        if (members.isEmpty())
        {
             msg = rb.getString ("ERROR_NEED_MEMBER");
             errors.put ("membersTable", msg);
        }
    } // end validate()


    /**
     * Retrieve an vector of all SQL statements for this Redo Log
     */
    public Vector getSqlList()
    {
        Vector stmts = new Vector ();
        // Returns an empty vector when neither creating nor editing.
        if (isCreating()) {
            stmts = getCreateSQLs ();
        } else if (isEditing()) {
            stmts = getEditSQLs ();
        }
        return stmts;
    }
    // end getSqlList()

    public String getSqlText()
    {
        Vector stmts = new Vector ();
        if (isCreating()) {
            stmts = getCreateSQLs ();
        } else if (isEditing()) {
            stmts = getEditSQLs ();
        }
        String sql = "";
        for (int i=0; i<stmts.size(); i++)
        {
            // Each statement is followed by a newline. "A" and "B" give "A\nB\n".
            sql += (String)stmts.elementAt(i);
            sql += "\n";    // insert new-line (String not empty)
        }
        return sql;
    }
    // end getSqlText()

    public String getShowSqlHeader()
    {
        // set header text based on edit type
        String header = "";
        if (isCreating()) {
            header = "Show Definition SQL";
        } else if (isEditing()) {
            header = "Show Modifying SQL";
        }
        return header;
    }
    // end getShowSqlHeader()

    /**
     * Creates a like object based on the one passed-in and set the current create bean
     */
    public void createLikeInit() {
		RedoLogAttributes current = (RedoLogAttributes)(getCurrentAttributes());

		if (current != null) {
            // Detect ASM type
			EMConnection conn = getEMConnection();

			// ASM is detected from a '+' on the SYSTEM data file name, on version 10.0 or higher
			// only.
			if (conn != null && conn.isVersionEqualOrHigher("10.0") &&
			    current.m_systemDbfName != null &&
			    current.m_systemDbfName.startsWith("+"))
              super.initializeDiskGroupTemplates();

            // Retrieve Database version
			String dbVersion = conn.getDBVersion();
			DBRedoLogInitializer initializer = (DBRedoLogInitializer)DBRedoLogInitializer.getInitializer(dbVersion);

			// If the lookup fails, the copied name is kept.
			try {
			  initializer.initializeRedoLogName(current, conn);
			} catch (AdminObjectException e) {} // ignore errors - just an attempt to get default name

            // ASM Configured
            if (current.m_systemDbfName != null && current.m_systemDbfName.startsWith("+"))
            {
                // constrain object to ASM only
                RedoLogMember member;
                // Under ASM each member keeps only its disk group. The other ASM attributes are
                // cleared.
                for (int i = 0; i < current.m_members.size(); i++)
                {
                    member = (RedoLogMember) current.m_members.elementAt (i);
                    ((RedoLogMember) (current.m_members.elementAt(i))).setupOsmAttributes(((RedoLogMember) (current.m_members.elementAt(i))).m_diskGroup,
                                                                                          "", "", "");
                }
            }
            // ASM is not configured
			else
            {
    			if (!current.name.trim().equals(""))
    			{
    				// For group "4", one member gets "redo4.log". Several members get
    				// "redo4_1.log", "redo4_2.log" and so on.
    				if (current.m_members.size() == 1) {
    					RedoLogMember member = (RedoLogMember)current.m_members.elementAt(0);
    					member.m_memberName = initializer.getDefaultMemberName(current.name);
    				} else {
    					for (int i=0; i<current.m_members.size(); i++) {
    						RedoLogMember member = (RedoLogMember)current.m_members.elementAt(i);
    						String key = current.name + "_" + (i+1);
    						member.m_memberName = initializer.getDefaultMemberName(key);
    					}
    				}
                }
    			else
                {
    				// no group name available, so clear the member names
    				for (int i=0; i<current.m_members.size(); i++)
                    {
    					RedoLogMember member = (RedoLogMember)current.m_members.elementAt(i);
    					member.m_memberName = "";
    				}
    			} // end if (!current.name.trim().equals(""))
			} // end if
        } // end current != null
    } // end createLikeInit()


	/**
	 * Used for disclosure panel.
     * Clears the reuse flag of all members in the given attributes.
	 */
    public void commitMembers(RedoLogAttributes attribs)
    {
		if (null != attribs)
        {
			for (int i = 0; i < attribs.m_members.size(); i++)
            {
				RedoLogMember member = (RedoLogMember) attribs.m_members.elementAt(i);
                member.m_memberReuse = false;
            } // end for
        } // end if
    } // end commitMembers()


	/**
	 * Used for disclosure panel.
     * Clears the reuse flag of all members in the current and original attributes.
	 */
    public void commitMembers()
    {
        // Both current and original are cleared so the reuse flag does not appear as a pending
        // change.
        commitMembers((RedoLogAttributes)getCurrentAttributes());
        commitMembers((RedoLogAttributes)getOriginalAttributes());
    } // end commitMembers()


    /**
     * Get the names of checkboxes in the bean
     *
     * @see ObjectBean#getCheckboxNames
     */
    public Vector getCheckboxNames ()
    {
        Vector checkboxes = new Vector();

        String reuseCheckbox = new String("addMemberReuse");
        checkboxes.addElement(reuseCheckbox);

        return checkboxes;
    } // end getCheckboxNames()


    public ListDataObjectList getActionsList()
    {
        ListDataObjectList actionslist = new ListDataObjectList();
        String[] texts = getOperationsText();
        String[] values = getOperationsId();

        // Text and value at the same index come from the same operation id.
        for(int i =0; i<texts.length; i++)
        {
         DictionaryData data = new DictionaryData();
         data.put(VALUE_KEY, values[i]);
         data.put(TEXT_KEY, texts[i]);
         actionslist.addItem(data);
        }
        return actionslist;
    }

    public String [] getOperationsText()
    {
        String [] Ids = getOperationsId();
		if (Ids == null )
       		return null;

        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale());

        int len = Ids.length;
        String [] operations = new String[len];
		for (int i=0; i<len; i++) {
	       	// Each operation id is also its message key. A key missing from the bundle throws
	       	// MissingResourceException.
	       	operations[i] = rb.getString(Ids[i]);
		}
		return operations;
    }

    public String [] getOperationsId()
    {
        String [] operations = DBObjectDescriptorsEm2go.getDescriptor("REDOLOG", getEMConnection()).getOperations();
        return operations;
    }

}
