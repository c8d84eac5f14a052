package oracle.sysman.emo.adm.storage.controlfile;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The ControlfileRecSectionsTableDS class is the data source for the
 * controlfile record sections table. A data source is a model component that
 * feeds the TableUI and the View with appropriate data.
 * <p>
 * This class inherits from AbstractTwoDDataSource to implement the methods for
 * the TwoDDataSource interface. The AbstractTwoDDataSource is an abstract class
 * and has method implementations that can be used generally by all tables.
 *
 * @see TwoDDataSource
 * @see AbstractTwoDDataSource
 * @see SimpleDataSource
 * 
 */
public class ControlfileRecSectionsTableDS extends AbstractTwoDDataSource
{
	private String[]	m_columnNames = null;
	/**
	 * These IDs are also the resource-bundle keys for the headers. Their order fixes the column
	 * indices used in getDataAt, and the UI hides index 4 (DESCRIPTION).
	 */
	private static String[] m_columnNameIDs = {"TYPE","RECORD_SIZE","RECORDS_TOTAL","RECORDS_USED","DESCRIPTION"};
	private int[]	m_columnTypes = {0,0,0,0,0};
	protected Controlfile m_controlfile;
	private ControlfileRecSecTuple[] m_controlfileRecSecs;
	private ControlfileRecSectionsTableUI m_recsecTableUI;

	public ControlfileRecSectionsTableDS (Controlfile i_Controlfile)
	{
		m_controlfile = i_Controlfile;
		// The tuple array reference is taken once here. getRowCount and getDataAt read only this
		// reference.
		m_controlfileRecSecs = m_controlfile.getControlfileRecSecTuples();
	}

	public int getColumnType(int column) 
	{
	return m_columnTypes[column];
	}

	public int getColumnCount() 
	{
	return m_columnNameIDs.length;
	}

	public int getRowCount() 
	{
	return m_controlfileRecSecs.length;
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
	/* The record sections are read-only */
	return true;
	}
	public int getMaximumLength(int column)
	{
	return 50;
	}

	public Object getDataAt(int row, int column)
	{
	String tmp = null;
		// Indices follow m_columnNameIDs. Any other column returns null.
		if(column == 0)
		tmp = m_controlfileRecSecs[row].m_type;
		else if (column == 1)
		tmp = m_controlfileRecSecs[row].m_size;
		else if (column == 2)
		tmp = m_controlfileRecSecs[row].m_total;
 		else if (column == 3)
		tmp = m_controlfileRecSecs[row].m_used;
		else if (column == 4)
		tmp = m_controlfileRecSecs[row].m_description;
	return tmp;
	}
	public void setDataAt(int row, int column, Object value)
	{
	}

	public ControlfileRecSectionsTableUI getControlfileRecSectionsTableUI() 
	{
	// The UI is created lazily, and the same instance is returned on every later call.
	if (m_recsecTableUI == null)
	m_recsecTableUI = new ControlfileRecSectionsTableUI (this);
	
	return m_recsecTableUI;
	}

}
