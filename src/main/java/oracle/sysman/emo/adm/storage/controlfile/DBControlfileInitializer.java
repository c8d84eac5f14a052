/*
 * Loads control file details for a database into a ControlfileAttributes object through one shared
 * initializer instance. initialize first runs initializeGeneral, which reads the control file
 * copies from v$controlfile and, on version 8.0 or later, the single v$database row. It then runs
 * initializeRecSec, which reads the record sections on 8.0 or later and then builds a description
 * for each one. The Controlfile passed to setBean supplies the locale for message lookup and date
 * formatting, so it must be set before initialize.
 */
package oracle.sysman.emo.adm.storage.controlfile;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBControlfileInitializer extends EMObjectInitializer
{

	// Singleton instance
	private static DBControlfileInitializer s_instance = null;
	
	private Controlfile  m_controlfile = null;

	private static Category logger = Category.getInstance( "em.db.emo.adm.stor.ctrlfile" );

	/**
	 * typeArray and parameterArray are parallel: index i maps a record section type to the init
	 * parameter that limits it, for example "REDO LOG" to MAXLOGFILES. An empty entry means the
	 * section gets the generic description.
	 */
	private static String[] typeArray = {"DATABASE", "CKPT PROGRESS", "REDO THREAD", "REDO LOG", "DATAFILE", "FILENAME", "TABLESPACE", "LOG HISTORY"};
	private static String[] parameterArray = {"", "MAXINSTANCES", "MAXINSTANCES", "MAXLOGFILES", "MAXDATAFILES", "", "MAXDATAFILES", "MAXLOGHISTORY"};

    
   /**
    * Writes the full stack trace to the log at error level, not just the message.
    */
   protected static final void logException(Throwable e)
   {
	  StringWriter stack = new StringWriter(1000) ;
      e.printStackTrace(new PrintWriter(stack)) ;
	  logger.error(stack.toString()) ;
   }

	/**
	 * dbVersion is ignored; every version gets the same shared instance.
	 */
	public static EMObjectInitializer getInitializer(String dbVersion) 
	{

		return getInstance();
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static DBControlfileInitializer getInstance() 
	{
		if (s_instance == null)
		{
			s_instance = new DBControlfileInitializer();
		}
		return s_instance;
	}
	
	/**
	 * The instance is shared, so the last bean set is the one whose locale is used.
	 */
	public void setBean(Controlfile c)
	{
	  m_controlfile = c;
	}

	/**
	 * General info must load before record sections. Passing any other Attributes type fails the
	 * cast with a ClassCastException.
	 */
	public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException 
	{ 
		ControlfileAttributes	attr = (ControlfileAttributes)attribute;
		initializeGeneral(attr, con);
		initializeRecSec(attr, con);
	}


	private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException 
	{
		PreparedStatement stmt1 	= null;
	    ResultSet 	result 	= null;
		ControlfileAttributes attr = (ControlfileAttributes)attribute;

		// Error check
		if( con == null )
		{
		    // A null connection is rejected before any statement is prepared.
		    throw new AdminObjectException();
		}

		// Execute statements

		try 
		{
			/* First get control file names informations, which is available in early versions*/
			stmt1 = con.prepareStatement(ControlfileSQLList.ControlfileImagesInfo);
			// Clearing first makes a repeated initialize replace the image list rather than append
			// to it.
			attr.images.removeAllImages();
			result = stmt1.executeQuery();
			while ( result.next() )
			{
			    initializeImage(result, attr);
			}

		} 
		catch (SQLException e) 
		{
			throw new AdminObjectException(e.getMessage());
		} finally {
                    // stmt1 and result are reused for the next query, so they are closed here even
                    // when the query fails.
                    JDBCUtil.close(stmt1, result);
		}
			
		// Get information of control file
		boolean b80orNewer = con.isVersionEqualOrHigher("8.0");
        // On older versions the info fields are left as they were.
        if (b80orNewer) 
		{

			try 
			{
				// can get these information only by 8.0 or higher
				stmt1 = con.prepareStatement(ControlfileSQLList.ControlfileInfo80);
				result = stmt1.executeQuery();
				// There should only be one row returned
				if ( result.next() )
				{
				    initializeInfo(result, attr);
				}

	        } 
			catch (SQLException e) 
			{
			  throw new AdminObjectException(e.getMessage());
			} finally {
                            JDBCUtil.close(stmt1, result);
			}

		}

	}

	/**
	 * Formats with a LONG date and a MEDIUM time for the locale. A null timestamp makes DateFormat
	 * throw, so it falls back to String.valueOf, which gives "null".
	 */
	public static String formatTimestamp(Timestamp tt, Locale locale)
	{
		try
		{
			return DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.MEDIUM,locale).format(tt); 
		}
		catch(Exception e)
		{
			if(logger.isDebugEnabled())
			{
	  			logger.debug(
					"** Formatting timestamp failed in ctrlfile init.");
				logException(e) ; 
			}
			return String.valueOf(tt);
		}
	}
	
	private void initializeRecSec(Attributes attribute, EMConnection con) throws AdminObjectException 
	{
		PreparedStatement stmt1 	= null;
	    ResultSet 	result 	= null;
		ControlfileAttributes attr = (ControlfileAttributes)attribute;


		// Get record section information of control file
		boolean b80orNewer = con.isVersionEqualOrHigher("8.0");
        if (b80orNewer) 
		{

			try 
			{
				stmt1 = con.prepareStatement(ControlfileSQLList.ControlfileRecSecInfo80);
				// Tuples are cleared so that a reload does not duplicate sections.
				attr.recsecTuples.removeAllTuples();
				result = stmt1.executeQuery();

				while ( result.next() )
				{
					initializeRecSec(result, attr);
				}

				// Descriptions are built only after every row is loaded, because the REDO LOG
				// description reads the FILENAME and DATAFILE tuples.
				_buildRecSecDescription(attr);

	        } 
			catch (SQLException e) 
			{
			  throw new AdminObjectException(e.getMessage());
			} finally {
                            JDBCUtil.close(stmt1, result);
			}

		}

	}

	/**
	 * Copies the four columns by position, matching the select order of ControlfileRecSecInfo80.
	 * Every value is kept as a string.
	 */
	private static void initializeRecSec(ResultSet result, ControlfileAttributes current) throws AdminObjectException
	{
		try
		{
		    ControlfileRecSecTuple tuple = ControlfileRecSecTupleList.createATuple();
		    tuple.m_type = result.getString(1);
		    tuple.m_size = result.getString(2);
		    tuple.m_total = result.getString(3);
		    tuple.m_used = result.getString(4);
		    current.recsecTuples.addTuple(tuple);
		}
		catch(SQLException e)
		{
		    throw new AdminObjectException(e.getMessage());
		}
	}
	/**
	 * Each description uses size times used as the bytes in use; for example, 180 and 3 give
	 * "540". A non-numeric size or used count leaves that value at 0, so the product is 0.
	 */
	private void _buildRecSecDescription(ControlfileAttributes current ) 
	{
		for (int itup =0; itup < current.recsecTuples.size(); itup++)
		{
			ControlfileRecSecTuple tuple = current.recsecTuples.tupleAtIndex(itup);
			String desc = "";
			ResourceBundle rb = ResourceBundle.getBundle(ControlfileMsg.class.getName(),
                                                     m_controlfile.getLocale());

			int size =0;
			int used =0;
			try {
				size = Integer.valueOf(tuple.m_size).intValue();
				used = Integer.valueOf(tuple.m_used).intValue();
			} catch (NumberFormatException e) {
			}
			int sizeUsed = size*used;
			String stringSize = String.valueOf(sizeUsed);
			String parameter = _getControlfileParameter(tuple.m_type);
			// DATABASE and FILENAME have no limiting parameter, as does any type missing from
			// typeArray.
			if (parameter.equals("")) {
				MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_RECSEC_REC_TOT_USD_DESC"));
				Object[] args = {tuple.m_type, stringSize};
				desc = msgFmt.format(args);
			} else if (tuple.m_type.equalsIgnoreCase("REDO LOG")) {
				int rec_total_filename =0;
				int rec_total_datafile =0;
				int rec_total_redolog =0;
				int maxlogmembers =1;
				try {
					for (int j =0; j < current.recsecTuples.size(); j++ ) {
						if (current.recsecTuples.tupleAtIndex(j).m_type.equalsIgnoreCase("FILENAME")) {
							rec_total_filename = Integer.valueOf(current.recsecTuples.tupleAtIndex(j).m_total).intValue();
						} if(current.recsecTuples.tupleAtIndex(j).m_type.equalsIgnoreCase("DATAFILE")) {
							rec_total_datafile = Integer.valueOf(current.recsecTuples.tupleAtIndex(j).m_total).intValue();
						}
					}
					rec_total_redolog = Integer.valueOf(tuple.m_total).intValue();
					maxlogmembers = (rec_total_filename -1 - rec_total_datafile)/ rec_total_redolog;
				} catch (NumberFormatException e) {
            	}
				MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_RECSEC_REDOLOG_DESC"));
				Object[] args = {tuple.m_type, stringSize, tuple.m_total, String.valueOf(maxlogmembers)};
				desc = msgFmt.format(args);
			} else {
				// The message receives the type twice, plus the name of the parameter that limits
				// it.
				MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_RECSEC_PARAMETER_DESC"));
				Object[] args = {tuple.m_type, stringSize, tuple.m_type, parameter};
				desc = msgFmt.format(args);
			}
 			tuple.m_description = desc;
		}
	}
	/**
	 * Matches case-insensitively and returns "" for any type not in the table.
	 */
	private String _getControlfileParameter(String type) {
		for (int i =0; i< typeArray.length; i++) {
			if (type.equalsIgnoreCase(typeArray[i])) {
					return parameterArray[i];
			}
		}
		return "";
	}

	/**
	 * Splits the full path into a directory and a file name. "/" is the separator if the name
	 * contains one; otherwise it is a backslash. For example, "/u01/ctl/c1.ctl" gives a filepath
	 * of "/u01/ctl/" and a name of "c1.ctl". With no separator, filepath stays "".
	 */
	private void initializeImage(ResultSet result, ControlfileAttributes current) throws AdminObjectException
	{
		try
		{
		    ControlfileImage image = ControlfileImagesList.createAnImage();
            image.m_name = result.getString(1);
            image.m_filepath = "";
            // A null or empty status is shown as the localized VALID_CAPS text.
            if ( (result.getString(2) != null) && !result.getString(2).equals("") )
			{
                image.m_status = result.getString(2);
	        }
		    else
			{
				// default to valid
                ResourceBundle rb = ResourceBundle.getBundle(ControlfileMsg.class.getName(),
                                                     m_controlfile.getLocale());

                image.m_status = rb.getString("VALID_CAPS");
			}
			
			String fileSeparator = image.m_name.length() > 0 && image.m_name.indexOf("/") != -1 ? "/" : "\\";
			int index = image.m_name.lastIndexOf(fileSeparator);
			if ( index >= 0 ) {
				image.m_filepath = image.m_name.substring(0, index+1);
				image.m_name = image.m_name.substring(index+1);
			}
			
		    current.images.addImage(image);
		}
		catch(SQLException e)
		{
		    throw new AdminObjectException(e.getMessage());
		}
	}

	/**
	 * Reads the columns in the order of ControlfileInfo80. A null change number or backup time
	 * becomes "" rather than the text "null".
	 */
	private void initializeInfo(ResultSet result, ControlfileAttributes current) throws AdminObjectException
	{
		Locale lc = m_controlfile.getLocale();

		try
		{
		  current.DBID = result.getString(1);
		  current.type = result.getString(2);
		  current.date_created = formatTimestamp(result.getTimestamp(3), lc);
		  current.seq_num = result.getString(4);
		  current.change_num = result.getString(5) == null ? "" : result.getString(5);
		  current.last_backup_time = result.getString(6) == null ? "" : formatTimestamp(result.getTimestamp(6), lc);
		}
		catch(SQLException e)
		{
		    throw new AdminObjectException(e.getMessage());
		}
		
	}


}
