/*
 * Holds the control-file limits and the character set as strings, taken by position from an array,
 * and getControlFileInfo joins them back in that same order into one string with DBCloneUtil. The
 * defaults stay in place when the input array is missing or too short.
 */
package oracle.sysman.emo.util.dbclone;

import org.apache.log4j.Category;

public class ControlFileInfo
{

    private static final Category m_logger = Category.getInstance(DBCloneConstants.LOG_CATEGORY);
	/**
	 * Default values kept whenever the constructor rejects its input.
	 */
	private String m_maxLogfiles = "10";
	private String m_maxLogmembers = "5";
	private String m_maxDatafiles = "100";
	private String m_maxInstances = "2";
	private String m_maxArchlogs = "500";
	private String m_characterSet = "WE8DEC";

	/**
	 * Needs at least six entries and ignores any beyond that. Null elements are accepted here, but
	 * they make getControlFileInfo return null.
	 */
	public ControlFileInfo(String[] infoArray) {

		if(infoArray == null || infoArray.length < 6) {
			m_logger.error("DatabaseFileAttributes.setControlfileInfo(): Invalid control file info!");
			return;
		}

		m_maxLogfiles = infoArray[0];
        m_maxLogmembers = infoArray[1];
        m_maxDatafiles = infoArray[2];
        m_maxInstances = infoArray[3];
        m_maxArchlogs = infoArray[4];
        m_characterSet = infoArray[5];
	}

 	/**
	 * Method getControlfileInfo.  This method returns the control file specifications as a string
	 * in the following order:
	 *     MAXLOGFILES
	 *     MAXLOGMEMBERS
	 *     MAXDATAFILES
	 *     MAXINSTANCES
	 *     MAXARCHLOGS
	 *     CHAR_SET
	 * @return String
	 */
	String getControlFileInfo(){

		// A single null field makes the whole result null.
		if(m_maxLogfiles ==  null || m_maxLogmembers ==  null || m_maxDatafiles ==  null ||
		m_maxInstances ==  null || m_maxArchlogs ==  null || m_characterSet == null) {
			m_logger.error("DatabaseFileAttributes.getControlFileInfo(): Invalid control file info!");
			return null;
		}

		String[] info = new String[6];
		int index = 0;
		info[index++] = m_maxLogfiles;
		info[index++] = m_maxLogmembers;
		info[index++] = m_maxDatafiles;
		info[index++] = m_maxInstances;
		info[index++] = m_maxArchlogs;
		info[index++] = m_characterSet;

		//Change the array of strings into one string
		String returnString = DBCloneUtil.convertStringArrayToString(info);

		// Passes on a null from the converter after logging it.
		if(returnString == null){
			m_logger.error("DatabaseFileAttributes.getControlFileInfo(): null control file info!");
			return null;
		}

		// The guard skips building the message string when debug logging is off.
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("DatabaseFileAttributes.getTempFileSizes(): Control file info: " + returnString);
		}
		return returnString;
	}
}
