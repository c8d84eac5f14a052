package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Runs remote checks for the clone wizard's source and destination pages. It records a per-option
 * "OK"/"NOK" status for each check and puts user-facing messages into the caller's errors table.
 */
public class DBCloneBeanValidator implements DBCloneConstants {
	private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
	private DBCloneBean m_bean;
	private Locale m_locale;
	private boolean isDestWorkingDirNew = false;

	// Archiving: data members for keeping track of current status of source
	// options validation
	private String[] srcOptionStatus;
	// Destination options: data members for keeping track of current status
	// of dest options validation
	private String[] destOptionStatus;

	static Class class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg;

    /**
     * Returns true only when the archive directory's parent exists and is writable, and when a
     * pfile is used, it exists and is readable. A null archMode is not a non-ARCHIVELOG mode, so
     * it gets the full check. Any mode other than ARCHIVELOG checks only the pfile.
     */
    private boolean isArchivingPageValidated(String target,
                                             String username,
                                             String password,
                                             String archMode,
                                             String archDir,
                                             String srcPfile,
                                             Hashtable errors) {
        // if archive mode is not archivelog mode, validate pfile only
        if (archMode != null && !archMode.equals("ARCHIVELOG")) {
            return isPfileValidated(target, username, password, srcPfile,
                                    errors);
        }

        // get remote connection to repository database
        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        // The remote check targets the directory above the leaf of archDir, not archDir itself.
        String archDirPath = DBCloneUtil.getDirAboveLeaf(archDir);

        // An empty pfile path means no pfile is checked remotely. Result slots 5 and 6 are then
        // never read.
        String srcPfilePath = ""; // by default, pfile info is not needed
        if (!m_bean.getIsSpfileUsed()) {
            srcPfilePath = srcPfile;
        }

        params = DBCloneVerify.verifyArchivingPage(s_repConn, target, "host",
            username, password, archDirPath, srcPfilePath, m_locale);

        // Result layout: 0 exit value, 1 severity, 2 error text, 3 existing-dir flag, 4 write
        // permission, 5 pfile exists, 6 pfile permission. Slots 4 to 6 are read without a size
        // check once slot 3 says "OK".
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        // These early returns happen before srcOptionStatus is reset. A connection or remote error
        // therefore leaves the status from the previous call in place.
        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null
                    ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg"))
                    : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isArchivingPageValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        // The directory flags default to "NOK", so a result shorter than 4 entries fails at index
        // 0. The pfile flags default to "OK", so when no pfile is used only the write permission
        // decides.
        String existingDir = "NOK";
        String wPermission = "NOK";
        String pfileExsit = "OK";
        String pfilePermission = "OK";

        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isArchivingPageValidated(): existingDir is " +
						existingDir);
            }
        }

        if (existingDir != null && existingDir.equals("OK")) {
            wPermission = (String) params.get(4);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isArchivingPageValidated(): wPermission is " +
						wPermission);
            }

            // check pfile options only if they are used
            if (!srcPfilePath.equals("")) {
                pfileExsit = (String) params.get(5);
                pfilePermission = (String) params.get(6);

                if (m_logger.isDebugEnabled()) {
                    m_logger.debug(
							"DBCloneBeanValidator.isArchivingPageValidated(): pfileExsit is " +
							pfileExsit);
                    m_logger.debug(
							"DBCloneBeanValidator.isArchivingPageValidated(): pfilePermission is " +
							pfilePermission);
                }
            }

            // Checks run in the order directory, write permission, pfile exists, pfile permission,
            // and these map to status indexes 0 to 3. Only the first failing check is marked
            // "NOK". Later ones stay "OK" even if they would also fail.
            if (wPermission != null && !wPermission.equals("NOK")) {

                if (pfileExsit != null && !pfileExsit.equals("NOK")) {

                    if (pfilePermission != null &&
                        !pfilePermission.equals("NOK")) {
                        return true;
                    }
                    else {
                        srcOptionStatus[3] = "NOK";
                    }
                }
                else {
                    srcOptionStatus[2] = "NOK";
                }
            }
            else {
                srcOptionStatus[1] = "NOK";
            }
        }
        else {
            srcOptionStatus[0] = "NOK";
        }

        return false;
    }

    /**
     * Checks only that the pfile exists under its parent directory. This always passes when an
     * spfile is in use. Write permission is fetched but does not affect the outcome.
     */
    private boolean isPfileValidated(String target,
                                     String username,
                                     String password,
                                     String srcPfile, Hashtable errors) {
        // if use spfile, no validation needed in other words, return true
        if (m_bean.getIsSpfileUsed()) {
            return true;
        }

        // 1. get remote connection to repository database
        // 2. verify pfile using remote connection
        // 3. prepare a error message , or status message

        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        String pfileDirPath = DBCloneUtil.getDirAboveLeaf(srcPfile);
        params = DBCloneVerify.verifyArchivingPage(s_repConn, target, "host",
                username, password, pfileDirPath, srcPfile, m_locale);

        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null
                    ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg"))
                    : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isPfileValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String pfileExsit = "OK";

        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isPfileValidated(): existingDir is " +
						existingDir);
            }
        }

        // A missing parent directory is reported at index 2, the pfile slot, not index 0. To the
        // page it looks the same as a missing pfile.
        if (existingDir != null && existingDir.equals("OK")) {
            String wPermission = (String) params.get(4);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isPfileValidated(): wPermission is " +
						wPermission);
            }

            pfileExsit = (String) params.get(5);

            if (pfileExsit != null && !pfileExsit.equals("NOK")) {
                return true;
            }
            else {
                srcOptionStatus[2] = "NOK";
            }
        }
        else {
            srcOptionStatus[2] = "NOK";
        }

        return false;
    }

    /**
     * Returns true only when the location resolves to an existing directory that is writable, has
     * at least tempSpace MB free, and the requested subdirectory name came back unchanged.
     */
    private boolean isDestOptionLocationValidated(String target,
                                                  String username,
                                                  String password,
                                                  String location,
                                                  String subDir,
                                                  String tempSpace,
                                                  Hashtable errors) {
        // 1. get remote connection to repository database
        // 2. verify info using remote connection
        // 3. prepare a error message , or status message

        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        String subDirPath = DBCloneUtil.addSubdir(location, subDir);

        params = DBCloneVerify.verifySrcOptionsForNewBS(s_repConn,
                target, "host", username, password, location, subDirPath,
                m_locale, m_bean.getDestOracleHome());

        // Slots 3 to 6 here are: the existing directory found for the location, write permission,
        // free space in KB ("-1" when unknown), and the subdirectory path the remote side settled
        // on.
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null
                    ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg"))
                    : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        destOptionStatus = new String[4];
        destOptionStatus[0] = "OK";
        destOptionStatus[1] = "OK";
        destOptionStatus[2] = "OK";
        destOptionStatus[3] = "OK";
        // An empty default means a result shorter than 4 entries is reported as an invalid
        // location at index 0.
        String existingDir = "";

        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): existingDir is " +
						existingDir);
            }
        }

        if (existingDir != null && !existingDir.equals("")) {
            String wPermission = (String) params.get(4);
            String freeKB = (String) params.get(5);
            String rtSubDir = (String) params.get(6);
            // This is stored before the remaining checks, so it stays set on the bean even when
            // validation later fails.
            m_bean.setDestExistingParentWorkingDir(existingDir);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): wPermission is " +
						wPermission);
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): freeKB is " + freeKB);
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): rtSubDir is " +
						rtSubDir);
            }

            if (wPermission != null && !wPermission.equals("NOK")) {

                if (freeKB != null && !freeKB.equals("-1")) {
                    float freeMB = 0;
                    float needMB = 0;

                    try {
                        // freeKB is in KB and tempSpace is in MB. For example, "2048000" KB is
                        // 2000 MB, which passes when tempSpace is "1500".
                        freeMB = Float.parseFloat(freeKB) / 1024;
                        needMB = Float.parseFloat(tempSpace);
                    }
                    catch (NumberFormatException e) {
                        m_logger.error(
								"DBCloneBeanValidator.isDestOptionLocationValidated(): NumberFormatException " +
								e.getMessage());
                        errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null
                                ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg"))
                                : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale).getString(
								"GENERAL_ERROR"),e.getMessage());
                    }

                    if (freeMB < needMB) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): Free space (MB) is " +
									freeMB);
                        }

                        destOptionStatus[2] = "NOK";
                        return false;
                    }

                    // A different returned path means the requested subdirectory was taken and the
                    // remote side picked another name. Only its suffix is kept on the bean, so the
                    // page can offer it.
                    if (!rtSubDir.equals(subDirPath)) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): new sub dir is: " +
									rtSubDir);
                        }

                        destOptionStatus[3] = "NOK";

                        // The leaf is expected to be the SID, one separator character, then the
                        // suffix. With SID "ORCL" and leaf "ORCL_2", the suffix is "2".
                        String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
                        String sid = m_bean.getDestSid();
                        int len = sid.length();
                        String suffix = leafDir.substring(len + 1);
                        m_bean.setUniqueDestSubDirSuffix(suffix);
                        return false;
                    }

                    // When the existing directory found differs from the requested location, the
                    // location itself does not exist yet and will be created. The result still
                    // counts as valid.
                    if (!existingDir.equals(location)) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): " +
									location + " does not exist.");
                        }

                        isDestWorkingDirNew = true;
                    }

                    return true;
                }
                else {

                    if (m_logger.isDebugEnabled()) {
                        m_logger.debug(
								"DBCloneBeanValidator.isDestOptionLocationValidated(): Free space is null or -1");
                    }

                    destOptionStatus[2] = "NOK";
                }
            }
            else {

                if (m_logger.isDebugEnabled()) {
                    m_logger.debug(
							"DBCloneBeanValidator.isDestOptionLocationValidated(): User " +
							username + " has no write permission in " +
							location);
                }

                destOptionStatus[1] = "NOK";
            }
        }
        else { // existing dir is null or empty

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): " +
						location + " is invalid.");
            }

            destOptionStatus[0] = "NOK";
        }

        return false;
    }
}
