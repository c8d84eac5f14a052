package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
  * Validator for bean.
  */
public class DBCloneBeanValidator implements DBCloneConstants
{
	private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

	private DBCloneBean m_bean;
	private Locale      m_locale;

	/**
	 * Index 0 is the destination directory status, index 1 the ftpGet status. Each holds "OK" or
	 * "NOK" and is replaced on every FTP validation.
	 */
	private String[]    destFtpStatus;

	/**
	 * Returns true only when the init file is readable and the three backup names are readable and
	 * writable under NFSdir. Remote failures are added to errors keyed by a localized title.
	 */
	private boolean isFilesPermissonCheckedForNFSMount(String target, String username, String password, String NFSdir, Hashtable errors)
	{
		ArrayList		params       = new ArrayList();
		Connection      s_repConn    = null;
		Hashtable       connErrors   = new Hashtable();
		s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
		if (!connErrors.isEmpty())
		{
			// Hashtable rejects null keys and values, so connErrors must hold both "titleText" and
			// "mainText" here.
			errors.put((String)connErrors.get("titleText"),
					(String)connErrors.get("mainText"));
			return false;
		}

		// For example, a source SID of "orcl" checks "initorcl.ora" under NFSdir.
		String[] readPermissionFiles = { DBCloneUtil.addSubdir(NFSdir, "init" + m_bean.getSrcSID() + ".ora") };
		String[] readWritePermissionFiles = { DBCloneUtil.addSubdir(NFSdir, "DATAFILE_BACKUP_1"),
											  DBCloneUtil.addSubdir(NFSdir, "LOG_BACKUP"),
											  DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP") };
		params = DBCloneVerify.filesPermissonCheck(s_repConn, target, "host", username, password, readPermissionFiles, readWritePermissionFiles, m_locale);

		// Result layout: 0 is the exit value, 1 the severity, 2 the error message. Only a
		// non-empty message is treated as failure here.
		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			// Errors are keyed by title, so a later REMOTE_OP_ERROR put in the same table replaces
			// this message.
			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
					   errMsg);
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Error: " + errMsg);
			}

			return false;
		}

		// Each status defaults to "OK", so when the result list has fewer than seven entries the
		// check passes, with only a debug message logged.
		String[] filesPermissionStatus = new String[4]; //0: initSID.ora read permission;
														//1: DATAFILE_BACKUP_1 R/W permission; 2: LOG_BACKUP R/W permission;
														//3: CONTROL_FILE_BACKUP R/W permission
		filesPermissionStatus[0] = "OK";
		filesPermissionStatus[1] = "OK";
		filesPermissionStatus[2] = "OK";
		filesPermissionStatus[3] = "OK";
		if (params.size() >= 7)
		{
			filesPermissionStatus[0] = (String)params.get(3); //initSID.ora file read permission
			filesPermissionStatus[1] = (String)params.get(4); //DATAFILE_BACKUP_1 R/W permission
			filesPermissionStatus[2] = (String)params.get(5); //LOG_BACKUP R/W permission
			filesPermissionStatus[3] = (String)params.get(6); //CONTROL_FILE_BACKUP R/W permission

			if (m_logger.isDebugEnabled())
			{
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): init file read permission is " + filesPermissionStatus[0]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): DATAFILE_BACKUP_1 R/W permission is " + filesPermissionStatus[1]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): LOG_BACKUP R/W permission is " + filesPermissionStatus[2]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): CONTROL_FILE_BACKUP R/W permission is " + filesPermissionStatus[3]);
			}
		}
		else
		{
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Permission check error! But let it go!");
		}

		// Only null or exactly "NOK" fails a file. Any other string, including an empty one,
		// counts as permitted.
		if (filesPermissionStatus[0] == null ||
			filesPermissionStatus[0].equals("NOK"))
			return false;

		if (filesPermissionStatus[1] == null ||
			filesPermissionStatus[1].equals("NOK"))
			return false;

		if (filesPermissionStatus[2] == null ||
			filesPermissionStatus[2].equals("NOK"))
			return false;

		if (filesPermissionStatus[3] == null ||
			filesPermissionStatus[3].equals("NOK"))
			return false;

		return true;
	}

	/**
	 * Checks that a file created on the source host can be fetched to the destination host. It
	 * records per-step results in destFtpStatus.
	 */
	private boolean _ftpValidated (String srcTarget, String srcUsername, String srcPassword,
								   String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
	{
		String usage = m_bean.getBsUsage();
		String creatingDir = srcDir;  //we create test empty file on srcDir for ftpGet test

		// With an existing backup set, the check transfers the TEMPLATE.XML already in srcDir
		// instead of creating and removing a test file.
		if (usage != null && usage.equals("EXISTING_BS"))
			return _ftpValidatedExistBS (srcTarget, srcUsername, srcPassword,destTarget, destUsername, destPassword, srcDir, destDir, errors);

		ArrayList	  params     = new ArrayList();
		Connection    s_repConn  = null;
		Hashtable     connErrors = new Hashtable();
		s_repConn                = DBCloneBean.getConnection(m_bean.getPageInfo(),
			connErrors, m_locale);
		if (!connErrors.isEmpty()) {
			errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
			return false;
		}

		// use parent existing working dir
		if(m_bean.getSrcExistingParentWorkingDir() != null) {
			creatingDir = m_bean.getSrcExistingParentWorkingDir();
		}

		params = DBCloneVerify.createEmptyFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, creatingDir, m_locale);

		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): createEmptyFile Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}
		
		// Create string array to keep ftp status for destination server
		// 0: ftp directory status
		// 1: ftpGet status
		destFtpStatus = new String[2];
		destFtpStatus[0] = "OK";
		destFtpStatus[1] = "OK";

		String fileName = "";
		if (params.size() >= 4)
			fileName = (String)params.get(3);

		// A missing file name fails validation without adding an entry to errors. Callers must
		// read destFtpStatus[0] to see why.
		if (fileName == null || fileName.equals(""))
		{
			// destination pre-create ftp status
			destFtpStatus[0] = "NOK";
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with created file name!");
			
			return false;
		}

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): created file: " + fileName);

		creatingDir = destDir;
		
		// use parent existing working dir
		if(m_bean.getDestExistingParentWorkingDir() != null) {
			creatingDir = m_bean.getDestExistingParentWorkingDir();
		}
		
		// The copy keeps the source file's leaf name but lands in the destination dir, or in the
		// destination's parent working dir when one is set.
		String destFile = DBCloneUtil.addSubdir(creatingDir, DBCloneUtil.getLeafDir(fileName));
		params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername,
									  destPassword, fileName, destFile, m_locale);

		// Remove the created file on source side
		ArrayList tempParams = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, fileName, m_locale);
		String tempErrMsg = (String)tempParams.get(2);

		if (tempErrMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.INFO))
			{
				m_logger.info("DBCloneBeanValidator._ftpValidated(): removeFile Error src: " + tempErrMsg);
			}
		}
		else
		{
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): File " + fileName + " removed.");
		}

		exitVal = (String)params.get(0);
		severity = (String)params.get(1);
		errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}

		String ftpStatus = "";
		if (params.size() >= 4)
		{
			ftpStatus = (String)params.get(3);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

			// "ftpGet:" is seven characters, so "ftpGet:OK" leaves "OK". If the marker is absent,
			// indexOf gives -1 and substring(6) drops the first six characters instead.
			int index = ftpStatus.indexOf("ftpGet:");
			ftpStatus = ftpStatus.substring(index + 7);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
		}

		if (ftpStatus != null &&
			ftpStatus.equals("OK"))
			return true;

		// destination post-create ftp status
		destFtpStatus[1] = "NOK";

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");

		return false;
	}

	/**
	 * Variant for an existing backup set: fetches the source TEMPLATE.XML to the destination to
	 * prove the transfer works.
	 */
	private boolean _ftpValidatedExistBS (String srcTarget, String srcUsername, String srcPassword,
								   String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
	{
		ArrayList	  params     = new ArrayList();
		Connection    s_repConn  = null;
		Hashtable     connErrors = new Hashtable();
		s_repConn                = DBCloneBean.getConnection(m_bean.getPageInfo(),
			connErrors, m_locale);
		if (!connErrors.isEmpty()) {
			errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
			return false;
		}

		String xmlTemplatePath = DBCloneUtil.addSubdir(srcDir, "TEMPLATE.XML");

		// use parent existing working dir
		String creatingDir = destDir;
		if(m_bean.getDestExistingParentWorkingDir() != null) {
			creatingDir = m_bean.getDestExistingParentWorkingDir();
		}

		String destFile = DBCloneUtil.addSubdir(creatingDir, "TEMPLATE.XML");
		params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername,
									  destPassword, xmlTemplatePath, destFile, m_locale);

		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}

		// Create string array to keep ftp status for destination server
		// 0: ftp directory status
		// 1: ftpGet status
		destFtpStatus = new String[2];
		destFtpStatus[0] = "OK";
		destFtpStatus[1] = "OK";

		String ftpStatus = "";
		if (params.size() >= 4)
		{
			ftpStatus = (String)params.get(3);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

			int index = ftpStatus.indexOf("ftpGet:");
			ftpStatus = ftpStatus.substring(index + 7);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
		}

		if (ftpStatus != null &&
			ftpStatus.equals("OK"))
			return true;

		// destination post-create ftp status
		destFtpStatus[1] = "NOK";

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");

		return false;
	}

	/**
  	 * Checks the new dest DB name against the mgmt_targets table.
  	 *
  	 * @param registerDBName	register database name
  	 * @param errors			hashtable for errors
  	 * @return					true if has not been used, otherwise false
  	 */
	private boolean _registerDBNameValidated(String registerDBName, Hashtable errors)
	{
		// Check the mgmt_targets table to make sure the dest DB name is not being used
		String Q_GETDBINFO =
	                    "\nSELECT  target_name " +
		                "\nFROM    mgmt_targets " +
			            "\nWHERE   target_name = ? AND target_type = ? \n";

		String[] bindVars = new String[] { registerDBName, "oracle_database"};
		ArrayList       list   = null;

		try {
			// A query exception is reported under INTERNAL_ERR, while a null result is reported
			// under REMOTE_OP_ERROR.
			list = TemplateUtil.executeQuery(m_bean.getFreshRepConnection(), Q_GETDBINFO, bindVars);
		} catch (SQLException e) {
			errors.put(
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"),
				e.getMessage());

			return false;
		}

		if (list == null) {
			errors.put(
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("VERIFY_ERROR"));

			return false;
		}

		// the first result row, if any, is at index 3 of the list
		if (list.size() < 4) {
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): target does not exist.");
			}

			return true; //does not exist in the database
		}

		// test the db name
		String[] row = (String[]) list.get(3);
		if (row != null && row.length != 0) {
			String tarName  = row[0];
			
			// The comparison is exact and case-sensitive. A null or empty row counts as the name
			// being free.
			if (tarName.equals(registerDBName))
			{
				if (m_logger.isDebugEnabled())
				{
					m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): Target exists.");
				}

				return false; // exists in the database target list
			}		
		}

		return true; //does not exist in the database
	}

}
