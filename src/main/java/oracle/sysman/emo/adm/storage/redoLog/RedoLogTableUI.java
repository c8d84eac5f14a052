package oracle.sysman.emo.adm.storage.redoLog;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * This concrete subclass of AbstractTwoDDataSource represents the redolog members table.
 */
public class RedoLogTableUI extends AbstractTwoDDataSource
{
        /**
         * These are resource keys. Index 0 is the file name and 1 the directory, the same indices
         * getDataAt and setDataAt use.
         */
        private static String[] m_columnNameIDs = {"FILE_NAME", "FILE_DIR"};

    // Maintain an array of filled in column name Strings.  Fill in the
    // Strings only once and save them for any further calls to getColumnNames().
    private String[] m_columnNames = null;

    // This array defines the types of the columns in this table.
    private int[] columnTypes = { 0, 0 };

    private RedoLogBean m_redoLog;
    /**
     * Taken once in the constructor; row count and row data follow this array.
     */
    private RedoLogMember[] m_members;


    private Locale m_locale = Locale.getDefault();

    /**
     * Creates a RedoLogTableUI object.
     * 
     * @param redoLog RedoLogBean object
     * @param locale current locale 
     *
     */
    public RedoLogTableUI(RedoLogBean redoLog, Locale locale)
    {
        m_redoLog = redoLog;
        m_members = redoLog.getMembers();
        m_locale = locale;
    }

    /**
     * getColumnType() is used to get the type of a column.
     */
    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    /**
     * getColumnCount() is used to get the number of columns in this table.
     */
    public int getColumnCount()
    {
        return m_columnNameIDs.length;
    }

    /**
     * getRowCount() is used to get the number of rows in this table.
     */
    public int getRowCount()
    {
        return m_members.length;
    }

    /**
     * @return an array of Strings that contain the column names.
     */
    public String[] getColumnNames()
    {
        ResourceBundle rb = ResourceBundle.getBundle( RedoLogMsg.class.getName(), m_locale );
        // Names are resolved only on the first call, using the locale held then.
        if (m_columnNames == null)
        {
            m_columnNames = new String[m_columnNameIDs.length];
            for (int i = 0; i < m_columnNameIDs.length; i++)
            {
                m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
            }
        }

        return m_columnNames;
    }

	/**
	 * isReadOnly checks if the cell at rowIndex, columnIndex is readonly
	 *
	 * @param rowIndex 	row no
	 * @param columnIndex column no
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex) {

		boolean readOnly = false;
		if ( null != m_redoLog )
		{
			readOnly = m_redoLog.getViewMode();
		}

        // A null member does not by itself make the row read-only.
        RedoLogMember member = m_members[rowIndex];
        boolean bOsm = false;
		if ( member != null ) {
        	bOsm = member.isMemberOsmType(); //if one of the member is osm type, should to be readonly
		}

		// OSM rows are always read-only; other rows are read-only only in view mode.
		return (readOnly || bOsm);
	}
    /**
     * @param columnIndex
     * @return the maximum data length of columnIndex
     */
    public int getMaximumLength(int columnIndex)
    {
        // Only the two known columns are overridden: 30 for the name, 70 for the directory.
        int maxLength = super.getMaximumLength(columnIndex);

        if(columnIndex == 0)
        {
            maxLength = 30;
        }
        else if (1==columnIndex)
        {
            maxLength = 70;
        }
        return maxLength;
    }

    /**
     * getDataAt() is used to return an item in the table.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        RedoLogMember member = m_members[rowIndex];
        boolean bOsm = ( member != null  && member.isMemberOsmType()) ? true : false;

        // OSM rows show alias text from getOsmMemberDataAt instead of the raw name and path.
        if ( bOsm) {
            return getOsmMemberDataAt(rowIndex, columnIndex, member);
        }

        Object item = null;

        if(0 == columnIndex)
        {
            item = m_members[rowIndex].m_memberName;
        }
        else if(1 == columnIndex)
        {
            item = m_members[rowIndex].m_filePath;
        }
        // Column indexes other than 0 and 1 give null.
        return item;
    }

    /**
     * setDataAt() is used to modify an item in the table.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {

        try
        {
                // Any index other than 0 is written as the path, and the row index is cast to
                // short.
                if(0 == columnIndex)
                {
                    m_redoLog.setMemberName((short)rowIndex, (String)obj);
                }
                else
                {
                    m_redoLog.setMemberPath((short)rowIndex, (String)obj);
                }
        }
        catch(Exception ex)
        {
        }
    }

    private Object getOsmMemberDataAt(int rowIndex, int columnIndex, RedoLogMember member)
    {
        String data = "";

        ResourceBundle rb = ResourceBundle.getBundle( TablespaceMsg.class.getName(), m_locale );
        String osmGenerated = rb.getString("OSM_GENERATED");

        rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(), getLocale() );
        String OMFDefault = rb.getString("DEFAULT_OPT");

        // Column 0 shows the alias name, the generated label when there is no alias, or the
        // default label for the default disk group.
        if ( 0 == columnIndex ) { 
            if ( !member.m_diskGroup.equals(OMFDefault) ) {
                
                if ( member.m_aliasName != null && member.m_aliasName.length() != 0 ) {
                    data = member.m_aliasName;
                }
                else {
                    data = osmGenerated;
                }
            }
            else {
                //OMF disk group
                data = OMFDefault;
            }
        }
        else if (1==columnIndex)
        {
            if ( !member.m_diskGroup.equals(OMFDefault) ) {
               
                if ( member.m_aliasPath != null && member.m_aliasPath.length() != 0 ) {
                    // The disk group written in the path is replaced by the member's own. Example:
                    // disk group DATA with "+X/dir" gives "+DATA/dir", and "+X" alone gives
                    // "+DATA/".
                    if ( member.m_aliasPath.startsWith("+") ) {
                        int index = member.m_aliasPath.indexOf("/");
                        if ( index > 0 ) 
                           data = member.m_aliasPath.substring(index);
                        else
                           data = "/";

                        data = "+" + member.m_diskGroup + data;
                    }
                    else
                    {
                        // Example: disk group DATA with path "logs" gives "+DATA/logs/", always
                        // with one leading and one trailing slash.
                        data = member.m_aliasPath.startsWith("/") ? member.m_aliasPath : "/"+member.m_aliasPath;
                        data = data.endsWith("/") ? data : data+"/";
                        data = "+" + member.m_diskGroup + data ;
                    }
                } else { //no user specified path, use '/' as the alias path
                    data= "+"+member.m_diskGroup+"/";
                }
            }
            else {
                //OMF disk group
                data = m_redoLog.getOMFPath() + "/" + OMFDefault;
            }
        }
        
        return data;
    }
    
}
