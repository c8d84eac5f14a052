/*
 * Manages registering a database target in an RMAN recovery catalog, together with the catalog
 * credentials stored for it. After construction, initialize must run first: it sets up the base
 * RmanObject state and, when a catalog is in use, checks the catalog schema and whether the target
 * is already in it. Register, resync and the newer unregister path run one-line RMAN scripts
 * through rmanScriptRemoteOp. They then keep the mgmt_rcvcat_cred table in step through
 * saveRcvcatCred or deleteRcvcatCred, while older databases are unregistered by calling
 * dbms_rcvcat directly on the catalog connection. Each action returns a success flag and leaves a
 * localized title and message in the error fields.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CatalogObject extends RmanObject {
    private static final Category m_logger = Category.getInstance("em.jobs");

    private String REGISTER = "register";
    private String UNREGISTER = "unregister";
    private String RESYNC = "resync";
    /**
     * Key passed to Crypt.encrypt for the catalog password, read from the rec.catalogKey
     * configuration property when the instance is created.
     */
    private String MGMT_PASSWORD = ConfigManager.getInstance(null).getProperty("rec.catalogKey");
    private boolean bShowJobLink = false;

    private static ConnectionFactory s_connFactory = new ConnectionFactory();

    private ResourceBundle catalogBundle;
    private ResourceBundle commonBundle;
    /**
     * Created on the first saveRcvcatCred call and reused by later calls on the same instance.
     */
    private Crypt crypt;

    public CatalogObject(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
        setLocale(NLSUtil.getClientLocale(request));
        commonBundle = getCommonMsgBundle();
    }

    public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType) {
        super.initialize(conn, repConn, targetName, targetType);
        // With a recovery catalog, the target lookup runs only when the schema check passes;
        // without one there is nothing to look up, so the target is marked discovered straight
        // away.
        if (getUseRC()) {
            if (verifyRcvcatSchema(repConn)) {
                verifyTargetInRC(repConn);
            }
        } else { //no need to verify target in RC.
            setRcDiscovered(true);
        }
    }

    /**
     * Writes the catalog username, encrypted password, connect string and catalog GUID for
     * m_targetGUID. It updates the existing row when the target is already registered and inserts
     * a row otherwise. Both statements use the same parameter order, so parameter 5 is the WHERE
     * key of the update and the last insert column. Returns true once the statement runs without
     * SQLException, even if an update touched no row; on failure the exception text becomes the
     * error message.
     */
    public boolean saveRcvcatCred(EMConnection repConn) {
        boolean status = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        if (crypt == null)
            crypt = new Crypt();

        //encrypt rcPassword
        String encryptedRcPassword = crypt.encrypt(getRcPassword(), MGMT_PASSWORD);

        try {
            if (getUseRC() && getTargetRegistered()) {
                // do update mgmt_rcvcat_cred
                stmt = repConn.prepareStatement("UPDATE mgmt_rcvcat_cred set rcvcat_username = ?, rcvcat_password = ?, rcvcat_connect_str = ?, rcvcat_guid = ? WHERE target_guid = ?");
                if (m_logger.isDebugEnabled())
                    m_logger.debug("CatalogObject saveRcvcatCred updateRcvcat for target: " + m_targetGUID);
            } else {
                // do insert into mgmt_rcvcat_cred
                stmt = repConn.prepareStatement("INSERT INTO mgmt_rcvcat_cred (rcvcat_username, rcvcat_password, rcvcat_connect_str, rcvcat_guid, target_guid) values (?, ?, ?, ?, ?)");
                if (m_logger.isDebugEnabled())
                    m_logger.debug("CatalogObject saveRcvcatCred createRcvcat for target: " + m_targetGUID);
            }
            stmt.setString(1, getRcUsername());
            stmt.setString(2, encryptedRcPassword);
            stmt.setString(3, getRcConnStr());
            // The catalog GUID is stored only for a discovered catalog; otherwise the column is
            // set to NULL.
            if (getRcDiscovered()) {
                stmt.setString(4, getSelectedGUID());
            } else {
                stmt.setString(4, null);
            }
            stmt.setString(5, m_targetGUID);
            stmt.execute();
            status = true;
            if (m_logger.isDebugEnabled())
                m_logger.debug("CatalogObject.saveRcvcatCred() cpdated rows: " + stmt.getUpdateCount());
            stmt.close();
        } catch (SQLException e) {
            m_logger.error("CatalogObject.saveRcvcatCred() SQLException: " + e);
            setErrMsg(e.toString());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return status;

    }

    /**
     * Removes the credential row for m_targetGUID. Returns true whenever the delete runs without
     * SQLException, including when no row matched; otherwise it records the exception text as the
     * error message.
     */
    public boolean deleteRcvcatCred(EMConnection repConn) {
        boolean status = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // delete from mgmt_rcvcat_cred
            stmt = repConn.prepareStatement("DELETE FROM mgmt_rcvcat_cred WHERE target_guid = ?");
            stmt.setString(1, m_targetGUID);
            stmt.execute();
            status = true;
            if (m_logger.isDebugEnabled())
                m_logger.info("CatalogObject.deleteRcvcatCred() updated rows: " + stmt.getUpdateCount());
            stmt.close();
        } catch (SQLException e) {
            m_logger.error("CatalogObject.deleteRcvcatCred() SQLException: " + e);
            setErrMsg(e.toString());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return status;
    }

    /**
     * The RMAN result list holds the exit code as a string at index 0 and the error text at index
     * 1. Exit codes 0 and 1 both count as success, so a run ending with code 1 still reports
     * RESYNC_SUCCESS.
     */
    public boolean resyncDatabase(EMConnection repConn) {
        String rmanScript = "resync catalog;\n";
        setRepConnection(repConn);
        ArrayList result = rmanScriptRemoteOp(rmanScript);
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode == 0 || errCode == 1) {
            setErrTitle(commonBundle.getString("INFORMATION"));
            setErrMsg(catalogBundle.getString("RESYNC_SUCCESS"));
            return true;
        } else {
            setErrTitle(commonBundle.getString("ERROR"));
            setErrMsg((String)result.get(1));
            return false;
        }
    }

    /**
     * Credentials are saved only after RMAN reports success. If saving fails, only the title is
     * set here, so the SQL error text stored by saveRcvcatCred stays as the message and the target
     * is not marked registered.
     */
    public boolean registerDatabase(EMConnection repConn) {
        String rmanScript = "register database;\n";
        setRepConnection(repConn);
        ArrayList result = rmanScriptRemoteOp(rmanScript);
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode == 0 || errCode == 1) {
            //Add Cred to rcvcat_cred table
            if (saveRcvcatCred(repConn)) {
                setTargetRegistered(true);
                setErrTitle(commonBundle.getString("INFORMATION"));
                setErrMsg(catalogBundle.getString("REGISTER_SUCCESS"));
                return true;
            } else {
                setErrTitle(commonBundle.getString("ERROR"));
                return false;
            }
        } else {
            setErrTitle(commonBundle.getString("ERROR"));
            setErrMsg((String)result.get(1));
            return false;
        }
    }

    /**
     * Mirrors registerDatabase: RMAN unregisters with noprompt so the script needs no
     * confirmation, then the credential row is deleted and the catalog info is cleared. If the
     * delete fails, the registered flag stays true.
     */
    public boolean unregisterDatabase10i(EMConnection repConn) {
        String rmanScript = "unregister database noprompt;\n";
        setRepConnection(repConn);
        ArrayList result = rmanScriptRemoteOp(rmanScript);
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        if (errCode == 0 || errCode == 1) {
            //Delete Cred from rcvcat_cred table
            if (deleteRcvcatCred(repConn)) {
                removeRCInfo();
                setTargetRegistered(false); // set target to be unregistered
                setErrTitle(commonBundle.getString("INFORMATION"));
                setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
                return true;
            } else {
                setErrTitle(commonBundle.getString("ERROR"));
                return false;
            }
        } else {
            setErrTitle(commonBundle.getString("ERROR"));
            setErrMsg((String)result.get(1));
            return false;
        }
    }

    /**
     * Works on a direct connection to the catalog schema instead of RMAN. It looks up db_key for
     * m_dbid in the catalog's db table, then calls dbms_rcvcat.unregisterdatabase with that key
     * and the DBID. Any SQLException sets the catalog error title and the exception text and
     * returns false.
     */
    public boolean unregisterDatabasePre10(EMConnection repConn) {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        int dbKey = 1;
        boolean status = false;
        String errTitle = "";
        String errMsg = "";
        EMConnection rcConn = null;
        try {

            rcConn = getRcConnection();

            stmt = rcConn.prepareStatement("SELECT db_key FROM db WHERE db_id = ?");
            stmt.setLong(1, m_dbid);
            rs = stmt.executeQuery();
            if (rs.next()) { //get DB_KEY
                dbKey = rs.getInt(1);
                stmt.close();
                stmt = rcConn.prepareStatement("begin dbms_rcvcat.unregisterdatabase(?, ?); end;");
                stmt.setInt(1, dbKey);
                stmt.setLong(2, m_dbid);
                stmt.execute();
                stmt.close();
                //Delete Cred from rcvcat_cred table
                if (deleteRcvcatCred(repConn)) {
                    removeRCInfo();
                    setTargetRegistered(false); // set target to be unregistered
                    setErrTitle(commonBundle.getString("INFORMATION"));
                    setErrMsg(catalogBundle.getString("UNREGISTER_SUCCESS"));
                    status = true;
                } else {
                    setErrTitle(commonBundle.getString("ERROR"));
                    status = false;
                }
            } else { //failed to get DB_KEY
                m_logger.error("CatalogObject.unregisterDatabase() Unable to get DB_KEY from recovery catalog.");
                errTitle = catalogBundle.getString("RC_ERROR_TITLE");
                errMsg = catalogBundle.getString("NO_DB_KEY_ERROR");
            }
            stmt.close();
        } catch (SQLException e) {
            m_logger.error("CatalogObject.unregisterDatabase() SQLException: " + e);
            setErrTitle(catalogBundle.getString("RC_ERROR_TITLE"));
            setErrMsg(e.toString());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return status;
    }

    /**
     * Takes the RMAN route when isDB10orHigher holds and the direct dbms_rcvcat call otherwise.
     */
    public boolean unregisterDatabase(EMConnection repConn) {
        if (isDB10orHigher())
            return unregisterDatabase10i(repConn);
        else
            return unregisterDatabasePre10(repConn);
    }

    public String getScriptName() {
        return "rman_script";
    }

    public String getJobType() {
        return "Rman";
    }
}
