package oracle.sysman.emo.adm.storage.controlfile;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The ControlfilesTableDS class is the data source for the controlfiles table.
 * A data source is a model component that feeds the TableUI and the View with appropriate data.
 * <p>
 * This class inherits from AbstractTwoDDataSource to implement the methods for the TwoDDataSource interface.
 * The AbstractTwoDDataSource is an abstract class and has method implementations
 * that can be used generally by all tables.
 *
 * @see TwoDDataSource
 * @see AbstractTwoDDataSource
 * @see SimpleDataSource
 */
public class ControlfilesTableDS extends AbstractTwoDDataSource
{
    private String[] 		m_columnNames = null;
	/**
	 * These IDs are also the resource-bundle keys for the headers. Their order fixes getDataAt's
	 * indices: 0 status, 1 file name, 2 directory.
	 */
	private static String[] m_columnNameIDs = {"VALID","FILE_NAME","FILE_DIRECTORY"};
    private int[] 		columnTypes = {0,0,0};
	private Controlfile	m_controlfile;
	private ControlfileImage[] m_controlfiles;
	private ControlfilesTableUI m_controlfilesTableUI = null;

public ControlfilesTableDS(Controlfile i_Controlfile)
{
    m_controlfile = i_Controlfile;
    // The image array reference is taken once here. Row count and cell data read only this
    // reference.
    m_controlfiles = i_Controlfile.getControlfileImages();
}

public int getColumnType(int column)
{
 return columnTypes[column];
}

public int getColumnCount() 
{
return m_columnNameIDs.length;
}

public int getRowCount() 
{
return m_controlfiles.length;
}

public String[] getColumnNames()
{
    // Headers are resolved once, using the controlfile's locale at the first call, and then
    // cached.
    if(m_columnNames == null){

        m_columnNames = new String[m_columnNameIDs.length];

        ResourceBundle rb = ResourceBundle.getBundle(ControlfileMsg.class.getName(),
                                                 m_controlfile.getLocale());

        for(int i=0; i < m_columnNameIDs.length; i++)
            m_columnNames[i] =  rb.getString(m_columnNameIDs[i]);
    }
    return m_columnNames;
}

public boolean isReadOnly(int row, int column)
{
    // Control File is read-only
    return true;
}

public int getMaximumLength(int column)
{
    // The status column is limited to 30 characters; file names and directories allow 70.
    if(column == 0)
        return 30;
    else
        return 70;
}

public Object getDataAt(int row, int column)
{
    // An unknown column returns an empty string, not null.
    String tmp = "";
    if(column == 0)
        tmp = m_controlfiles[row].m_status;
    else  if(column == 1)
        tmp =m_controlfiles[row].m_name;
    else if(column == 2)
        tmp = m_controlfiles[row].m_filepath;
    return tmp;
}

public void setDataAt(int row, int column, Object value)
{
}

public ControlfilesTableUI getControlfilesTableUI()
{
    // The UI is created lazily, and the same instance is returned on every later call.
    if (m_controlfilesTableUI == null)
        m_controlfilesTableUI  = new ControlfilesTableUI(this);
    return m_controlfilesTableUI;
}


}
