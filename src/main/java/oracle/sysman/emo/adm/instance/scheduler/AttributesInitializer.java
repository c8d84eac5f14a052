package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class that provides a post-processor to the default map of EM property 
 * names and values to instance properties and named SQL statements 
 * that perform the initialization. This class provides the methods 
 * that will read the values for the specified properties for the 
 * scheduler global Attributes object.
 */
public class AttributesInitializer extends EMObjectInitializer
{
	// The singleton instance of this class for global access
	private static AttributesInitializer s_instance = null;

	
	/**
	 * Returns the singleton instance of this class
	 * @see #getInstance()
	 */
	public static EMObjectInitializer getInitializer (String dbVersion)
	{
		// For now, return the globally accessible instance
		return getInstance ();
	}

	/**
	 * Returns the singleton instance of this class
	 * @see #getInitializer(String)
	 */
	protected static AttributesInitializer getInstance ()
	{
		// Created lazily on first use, then shared by all callers.
		if (null == s_instance)
            s_instance = new AttributesInitializer ();
		return s_instance;
	}

	/**
	 * Initializes the target object with the SQL bindings and named 
	 * SQL fragments specified in the <code>.properties</code> file. 
	 * Provided access to the target object's instance properties.
	 * @param attribute Attributes object to be initialized.
	 * @param connection Valid EMSDK connection on which to perform the 
	 * initialization
	 * @exception AdminObjectException Thrown on an error with the EMSDK 
	 * connection or invalid property specifications
	 */
	public void initialize (	Attributes 		attribute, 
								EMConnection 	connection)
		throws AdminObjectException
	{
		// Cast accordingly
		AttributesAttributes classAttr = (AttributesAttributes)attribute;
		
		initializeGeneral (classAttr, connection);
	}
	
	/**
	 * Initialize the global attributes of the scheduler
	 * @exception AdminObjectException Thrown on an error with the 
	 * EMSDK connection or invalid property specifications
	 */
	private void initializeGeneral (	Attributes		attribute, 
										EMConnection 	connection	 )
		throws AdminObjectException
	{
		PreparedStatement	stmt 	= null;
		ResultSet			result 	= null;
		
		// Looked up before the try block, so a missing bundle escapes as an unchecked exception,
		// not an AdminObjectException.
		ResourceBundle rb = ResourceBundle.getBundle (JobsMsg.class.getName (), getLocale ());
		try
		{
			AttributesAttributes current = (AttributesAttributes)attribute;
			int i = 1;
			if (connection == null)
				throw new SQLException ();
				
			// CURRENT_OPEN_WINDOW is left out. Rows are ordered by attribute name, and the edit
			// SQL generator relies on that order when it matches rows by position.
			stmt = connection.prepareStatement ("SELECT attribute_name, value  FROM all_scheduler_global_attribute WHERE attribute_name != 'CURRENT_OPEN_WINDOW' order by 1");
			result = stmt.executeQuery ();
			while (result != null && result.next ())
			{
				// Each row is a dictionary with keys "attr" and "val", plus "des" only for the
				// three names handled below. SQL nulls are stored as "".
				i = 1;
				DictionaryData oneRow = new DictionaryData ();
				String val = result.getString (i++);
				val = (null == val) ? "" : val;
				oneRow.put ("attr", val);

				// rb.getString throws MissingResourceException if the key is absent from the
				// bundle.
				if ("DEFAULT_TIMEZONE".equals (val))
					oneRow.put ("des", rb.getString ("DEF_TIMEZONE_DES"));
				else if ("LOG_HISTORY".equals (val))
					oneRow.put ("des", rb.getString ("LOG_HIST_DES"));
				else if ("MAX_JOB_SLAVE_PROCESSES".equals (val))
					oneRow.put ("des", rb.getString ("MAX_JOB_SLAVE_DES"));

				val = result.getString (i++);
				val = (null == val) ? "" : val;
				oneRow.put ("val", val);
				// Rows are appended; the list is not cleared first, so running this twice on one
				// object duplicates rows.
				current.m_attributesList.addItem (oneRow);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException (
				"Failed initialize Attributes object: " + e.getMessage ());
		}
		finally
		{			
			JDBCUtil.close (stmt, result);
		}
	}
}
