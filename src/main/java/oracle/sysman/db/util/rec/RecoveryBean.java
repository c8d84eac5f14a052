/*
 * Backs a recovery wizard's pages: from the object type, operation type, log mode, database status
 * and release checks read through inherited accessors, it builds the choice lists, the ordered
 * step labels, the page count and the name/value summary rows the pages show. All captions come
 * from a recovery message bundle and a common bundle, both fetched for the request's client locale
 * in the constructor, and most methods read them. Each summary builder takes a GenDataObjectList,
 * appends rows and returns it, so getSummary can chain restore and recover rows into one list in a
 * fixed order. Tablespace and datafile data sources are created on first use and kept on the bean.
 * The script summary regenerates the script before reading it.
 */
package oracle.sysman.db.util.rec;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BmrDataSource;
import oracle.sysman.emo.util.rec.RecoverObject;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * RecoveryBean
 * Recovery class encapsulates data  for Recovery Wizard
 */
public class RecoveryBean extends RecoverObject
{
    // Fields
    private TablespacesDS tablespacesDataSource;
    /**
     * Created by its getter on first use and then returned on every later call; the tablespaces
     * source in the field above follows the same pattern.
     */
    private DatafilesDS datafilesDataSource;
    /**
     * Chosen by getBmrDataSource from the name it is given; any name other than the datafiles one
     * selects the tablespaces field below.
     */
    private BmrDataSource bmrDatafilesDataSource;
    private BmrDataSource bmrTablespacesDataSource;
    /**
     * Recovery-specific messages for the client locale; step labels, choice texts, tips and
     * summary captions in this class are looked up here by key.
     */
    private ResourceBundle recoveryBundle;
    /**
     * Shared messages, used for the database, recovery catalog and edit captions and handed to the
     * tablespace and datafile data sources.
     */
    private ResourceBundle commonBundle;

    /**
     * Creates a new <code>RecoveryBean</code> instance
     * @param  pageInfo PageInfo object
     */
    public RecoveryBean(PageInfo pageInfo)
    {
        // The one request supplies both the bundle lookup and the client locale; setLocale runs
        // before getCommonMsgBundle, so the locale is already set when the common bundle is
        // fetched.
        HttpServletRequest request = pageInfo.getServletRequest();
        // The locale is taken from the request, so each bean serves one client's language.
        recoveryBundle = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
        setLocale(NLSUtil.getClientLocale(request));
        commonBundle = getCommonMsgBundle();
    }

    /**
     * setTrainLinks (null implementation)
     * @param trainLinks Links
     */
    public void setTrainLinks(Link[] trainLinks)
    {
    }

    /**
     * retrieves Train Links
     * @return TrainLinks String Array
     */
    public String[] getTrainLinks()
    {
        // Builds one localized label per wizard step in display order: the object- and
        // operation-specific steps first, then SCHEDULE unless in embedded console mode, and
        // REVIEW last. Example: database with restore_recover and usable flashback yields PITR,
        // FLASHBACK, RENAME, SCHEDULE, REVIEW. Object and operation types are compared with
        // equals, so both must be non-null.
        Vector vect = new Vector();
        String str = null;
        String strObj = getObjectType();
        String strOpType = getOperationType();

        if (strObj.equals("database"))
        {
            if (strOpType.equals("restore_recover"))
            {
                str = recoveryBundle.getString("PITR");
                vect.addElement(str);
                // The flashback step appears only when flashback is usable; getMaxPageSequence
                // adds one page for the same condition.
                if (isFlashbackUsable())
                {
                    str = recoveryBundle.getString("FLASHBACK");
                    vect.addElement(str);
                }
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("restore_only"))
            {
                // The mode string must be exactly ARCHIVELOG for the backup selection step to
                // precede renaming; otherwise only the rename step is offered.
                if (getAlMode().equals("ARCHIVELOG"))
                {
                    str = recoveryBundle.getString("BACKUP");
                    vect.addElement(str);
                }
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("recover_only"))
            {
                str = recoveryBundle.getString("PITR");
                vect.addElement(str);
            }
        }
        else if (strObj.equals("tablespaces"))
        {
            if (strOpType.equals("restore_recover"))
            {
                // The point-in-time step for tablespaces needs all three conditions:
                // isDB10orHigher true, status OPEN and isTSPITRSupported false. getMaxPageSequence
                // tests the same three.
                if (   isDB10orHigher()
                       && getDbStatus().equals("OPEN")
                       && !isTSPITRSupported())
                {
                    str = recoveryBundle.getString("PITR");
                    vect.addElement(str);
                }
                str = recoveryBundle.getString("TABLESPACES");
                vect.addElement(str);
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("restore_only"))
            {
                str = recoveryBundle.getString("TABLESPACES");
                vect.addElement(str);
                str = recoveryBundle.getString("BACKUP");
                vect.addElement(str);
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("recover_only"))
            {
                str = recoveryBundle.getString("TABLESPACES");
                vect.addElement(str);
            }
        }
        else if (strObj.equals("datafiles"))
        {
            if (strOpType.equals("restore_recover"))
            {
                str = recoveryBundle.getString("DATAFILES");
                vect.addElement(str);
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("restore_only"))
            {
                str = recoveryBundle.getString("DATAFILES");
                vect.addElement(str);
                str = recoveryBundle.getString("BACKUP");
                vect.addElement(str);
                str = recoveryBundle.getString("RENAME");
                vect.addElement(str);
            }
            else if (strOpType.equals("recover_only"))
            {
                str = recoveryBundle.getString("DATAFILES");
                vect.addElement(str);
            }
            else if (strOpType.equals("bmr"))
            {
                str = recoveryBundle.getString("BLOCK_RECOVERY");
                vect.addElement(str);
                str = getBmrType();
                str = recoveryBundle.getString("CORRUPTED_BLOCKS");
                vect.addElement(str);
            }
        }
        else if (strObj.equals("spfile"))
        {
            str = recoveryBundle.getString("RESTORE_SPFILE");
            vect.addElement(str);
        }
        else
        {
            // Any object type not matched above, archivelogs included, gets a single range step.
            str = recoveryBundle.getString("RANGE");
            vect.addElement(str);
        }


        // Embedded console mode drops the schedule step; getMaxPageSequence likewise leaves
        // nPageCount at zero in that mode.
        if (!getEmbeddedDBConsoleMode())
        {
            str = recoveryBundle.getString("SCHEDULE");
            vect.addElement(str);
        }

        str = recoveryBundle.getString("REVIEW");
        vect.addElement(str);

        // Copies the Vector into a String array of exactly its size for the caller.
        String[] result = new String[vect.size()];
        vect.copyInto(result);
        return result;
    }

    /**
     * retrieves the maximum page sequence of the wizard
     * @return maximum page number
     */
    public int getMaxPageSequence()
    {
        // Counts wizard pages as a base number per object/operation case plus nPageCount for the
        // schedule page. Example: database, restore_only, ARCHIVELOG, not embedded gives 3+1 = 4,
        // the same as the four labels getTrainLinks builds for that state: BACKUP, RENAME,
        // SCHEDULE, REVIEW.
        String strObj = getObjectType();
        String strOpType = getOperationType();
        int nPageCount = 0;

        // The extra scheduling page exists only outside embedded console mode.
        if (!getEmbeddedDBConsoleMode())
        {
            nPageCount = 1;
        }

        if (strObj.equals("database"))
        {
            if (strOpType.equals("restore_recover"))
            {
                // Flashback adds a page: 4+1 = 5 outside embedded mode, matching PITR, FLASHBACK,
                // RENAME, SCHEDULE, REVIEW.
                if (isFlashbackUsable())
                {
                    return 4+nPageCount;
                }
                else
                {
                    return 3+nPageCount;
                }
            }
            else if (strOpType.equals("restore_only"))
            {
                if (getAlMode().equals("ARCHIVELOG"))
                {
                    return 3+nPageCount;
                }
                else
                {
                    return 2+nPageCount;
                }
            }
            else  if (strOpType.equals("recover_only"))
            {
                return 2+nPageCount;
            }
        }
        else if (strObj.equals("tablespaces"))
        {
            if (strOpType.equals("restore_recover"))
            {
                // Same test as the optional PITR step in getTrainLinks; with it true and outside
                // embedded mode this returns 5 for PITR, TABLESPACES, RENAME, SCHEDULE, REVIEW.
                if (   isDB10orHigher()
                       && getDbStatus().equals("OPEN")
                       && !isTSPITRSupported())
                {
                    return 4+nPageCount;
                }
                else
                {
                    return 3+nPageCount;
                }
            }
            else if (strOpType.equals("restore_only"))
            {
                return 4+nPageCount;
            }
            else
            {
                // Every operation other than restore_recover and restore_only, recover_only
                // included, counts two base pages.
                return 2+nPageCount;
            }

        }
        else if (strObj.equals("datafiles"))
        {
            if (strOpType.equals("restore_recover"))
            {
                return 3+nPageCount;
            }
            else if (strOpType.equals("restore_only"))
            {
                return 4+ nPageCount;
            }
            else if (strOpType.equals("recover_only"))
            {
                return 2+nPageCount;
            }
            else
            {
                // Remaining datafile operations, such as bmr, count three base pages.
                return 3+nPageCount;
            }
        }

        // Fallback for spfile, archivelogs, any other object type, and database with an operation
        // not matched above.
        return 2+nPageCount;
    }

    /**
     * Returns All Object Types
     * @return DataObjectList
     */
    public DataObjectList getAllObjectTypes()
    {
        DictionaryData dd;
        // Builds choice rows of localized text and a value key that the other methods compare
        // against. Whole database is always offered; tablespaces, datafiles and archivelogs only
        // in ARCHIVELOG mode; tables only when the status is OPEN and isDB10orHigher is true.
        // Example: an open database in another log mode with isDB10orHigher true offers database
        // and tables.
        GenDataObjectList list = new GenDataObjectList(false);

        dd = new DictionaryData();

        dd.put("text", recoveryBundle.getString("WHOLE_DATABASE"));
        dd.put("value", "database");
        list.addItem(dd);

        if (getAlMode().equals("ARCHIVELOG"))
        {
            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("TABLESPACES"));
            dd.put("value", "tablespaces");
            list.addItem(dd);

            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("DATAFILES"));
            dd.put("value", "datafiles");
            list.addItem(dd);

            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("ARCHIVELOGS"));
            dd.put("value", "archivelogs");
            list.addItem(dd);
        }

        // Both conditions are needed; a mounted or closed database never gets the tables choice.
        if (   getDbStatus().equals("OPEN")
               && isDB10orHigher())
        {
            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("TABLES"));
            dd.put("value", "tables");
            list.addItem(dd);
        }

        return list;
    }

    /**
     * Returns All Types of Operations
     * @return DataObjectlist of operations
     */
    public DataObjectList getAllOperationTypes()
    {
        // Lists the operations for the chosen object type as text/value rows, some with a tip row
        // key.
        GenDataObjectList list = new GenDataObjectList(false);

        String strObj = getObjectType();

        // Checked before the log mode, so tables get flashback and undrop choices whatever the
        // mode, and the method returns at once.
        if (strObj.equals("tables"))
        {
            DictionaryData dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("FLASHBACK_TABLES"));
            dd.put("value", "flashback_table");
            list.addItem(dd);
            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("UNDROP_TABLES"));
            dd.put("value", "undrop_table");
            list.addItem(dd);

            return list;
        }


        if (getAlMode().equals("ARCHIVELOG"))
        {
            DictionaryData dd;
            // Archive logs in ARCHIVELOG mode get an empty list.
            if (strObj.equals("archivelogs"))
            {
                // no operations are offered for archive logs
                return list;
            }
            else
            {
                // This row is filled only for database, tablespaces or datafiles; for any other
                // object type it is never added and the list comes back empty.
                dd = new DictionaryData();

                if (strObj.equals("database"))
                {
                    dd.put("text", recoveryBundle.getString("RECOVER_WDB_OP1"));
                    dd.put("value", "restore_recover");
                    // The restore-and-recover tip varies three ways: isDB10orHigher with flashback
                    // on, isDB10orHigher with it off, or the earlier-release text.
                    if (isDB10orHigher())
                    {
                        if (getFlashbackOn())
                        {
                            dd.put("tip", recoveryBundle.getString("RECOVER_WDB_OP1_TIP_10FLSH"));
                        }
                        else
                        {
                            dd.put("tip", recoveryBundle.getString("RECOVER_WDB_OP1_TIP_10"));
                        }
                    }
                    else
                    {
                        dd.put("tip", recoveryBundle.getString("RECOVER_WDB_OP1_TIP_PRE10"));
                    }
                    list.addItem(dd);

                    dd = new DictionaryData();

                    dd.put("text", recoveryBundle.getString("RECOVER_WDB_OP2"));
                    dd.put("value", "restore_only");
                    dd.put("tip", recoveryBundle.getString("RECOVER_WDB_OP2_TIP"));
                    list.addItem(dd);

                    dd = new DictionaryData();
                    dd.put("text", recoveryBundle.getString("RECOVER_WDB_OP3"));
                    // The recover-only choice carries no tip, here and for tablespaces and
                    // datafiles below.
                    dd.put("value", "recover_only");
                    list.addItem(dd);
                }
			    else if (strObj.equals("tablespaces"))
			    {
			     	dd.put("text", recoveryBundle.getString("RECOVER_TBS_OP1"));
			     	dd.put("value", "restore_recover");
			     	dd.put("tip", recoveryBundle.getString("RECOVER_TBS_OP1_TIP"));
			     	list.addItem(dd);

			     	dd = new DictionaryData();
			     	dd.put("text", recoveryBundle.getString("RECOVER_TBS_OP2"));
			     	dd.put("value", "restore_only");
			     	dd.put("tip", recoveryBundle.getString("RECOVER_TBS_OP2_TIP"));
			     	list.addItem(dd);

			     	dd = new DictionaryData();
			     	dd.put("text", recoveryBundle.getString("RECOVER_TBS_OP3"));
			     	dd.put("value", "recover_only");
			     	list.addItem(dd);

			    }
			    else if (strObj.equals("datafiles"))
			    {
			     	dd.put("text", recoveryBundle.getString("RECOVER_DF_OP1"));
			     	dd.put("value", "restore_recover");
			     	dd.put("tip", recoveryBundle.getString("RECOVER_DF_OP1_TIP"));
			     	list.addItem(dd);

			     	dd = new DictionaryData();
			     	dd.put("text", recoveryBundle.getString("RECOVER_DF_OP2"));
			     	dd.put("value", "restore_only");
			     	dd.put("tip", recoveryBundle.getString("RECOVER_DF_OP2_TIP"));
			     	list.addItem(dd);

			     	dd = new DictionaryData();
			     	dd.put("text", recoveryBundle.getString("RECOVER_DF_OP3"));
			     	dd.put("value", "recover_only");
			     	list.addItem(dd);

                    // Block recovery (value bmr) is offered only for datafiles and only when
                    // isDB901orHigher is true.
                    if (isDB901orHigher())
                    {
                        dd = new DictionaryData();
                        dd.put("text", recoveryBundle.getString("BLOCK_RECOVERY"));
                        dd.put("value", "bmr");
                        list.addItem(dd);
                    }
			    }
            }
        }

       else

       {
            // Outside ARCHIVELOG mode, every object type but tables gets the single restore_only
            // choice.
            DictionaryData dd;
            dd = new DictionaryData();
            dd.put("text", recoveryBundle.getString("RESTORE_ONLY"));
            dd.put("value", "restore_only");
            list.addItem(dd);
       }

        return list;
    }

    /**
     * Retrieve Front Load Summary
     * @return DataObjectList of Frontload Summary
     */
    public DataObjectList getFrontLoadSummary()
    {
        // Builds the name/value rows shown ahead of the wizard steps: target database, object type
        // label, operation type label and, when a recovery catalog is in use, its user name and
        // database.
        DictionaryData dd;
        GenDataObjectList list = new GenDataObjectList(false);

        dd = new DictionaryData();
        dd.put("name", commonBundle.getString("DATABASE"));
        dd.put("value", getTargetName());
        list.addItem(dd);

        dd = new DictionaryData();
        dd.put("name", recoveryBundle.getString("OBJECT_TYPE"));
        // Despite its name strOpType holds the object type; any value not listed, such as spfile,
        // is shown with the SPFILE label.
        String strOpType = getObjectType();
        if (strOpType.equals("database"))
        {
            dd.put("value", recoveryBundle.getString("WHOLE_DATABASE"));
        }
        else if (strOpType.equals("datafiles"))
        {
            dd.put("value", recoveryBundle.getString("DATAFILES"));
        }
        else if (strOpType.equals("tablespaces"))
        {
            dd.put("value", recoveryBundle.getString("TABLESPACES"));
        }
        else if (strOpType.equals("archivelogs"))
        {
            dd.put("value", recoveryBundle.getString("ARCHIVELOGS"));
        }
        else if (strOpType.equals("controlfile"))
        {
            dd.put("value", recoveryBundle.getString("CONTROLFILE"));
        }
        else
        {
            dd.put("value", recoveryBundle.getString("SPFILE"));
        }
        list.addItem(dd);

        dd = new DictionaryData();
        dd.put("name", recoveryBundle.getString("OPERATION_TYPE"));
        // strObj holds the operation type; any value other than the three listed, such as bmr, is
        // shown as block recovery.
        String strObj = getOperationType();
        if (strObj.equals("restore_recover"))
        {
            dd.put("value", recoveryBundle.getString("RESTORE_RECOVER"));
        }
        else if (strObj.equals("restore_only"))
        {
            dd.put("value", recoveryBundle.getString("RESTORE_ONLY"));
        }
        else if (strObj.equals("recover_only"))
        {
            dd.put("value", recoveryBundle.getString("RECOVER_ONLY"));
        }
        else
        {
            dd.put("value", recoveryBundle.getString("BLOCK_RECOVERY"));
        }
        list.addItem(dd);

        // Catalog rows take their captions from the common bundle.
        if (getUseRC())
        {
            dd = new DictionaryData();
            dd.put("name", commonBundle.getString("RC_USERNAME"));
            dd.put("value", getRcUsername());
            list.addItem(dd);

            dd = new DictionaryData();
            dd.put("name", commonBundle.getString("RC_DB"));
            dd.put("value", getRcDatabase());
            list.addItem(dd);
        }

        return list;
    }

    /**
     * Retrieve All Backup Tags
     * @return DataObjectList of Backups
     */
    public DataObjectList getAllBackupTags()
    {
        // Each tag becomes a row whose text and value are both the tag string, so the selected
        // value is the tag itself; an empty array yields an empty list.
        String[] tags = getBackupTags();

        DictionaryData dd;
        GenDataObjectList list = new GenDataObjectList(false);
        for (int i = 0;i < tags.length;i++)
        {
            dd = new DictionaryData();
            dd.put("text", tags[i]);
            dd.put("value", tags[i]);
            list.addItem(dd);
        }
        return list;
    }

    /**
     * Retrieve flashback tip for PITR
     * @return PITR flashback tip message
     */
    public String getPITRFlashbackTIP()
    {
        // Fills the PITR_FLASHBACK_TIP pattern: argument 0 is the oldest flashback time as a
        // medium-length date in the bean's locale, with no time of day, and argument 1 is the
        // oldest flashback SCN boxed as an Integer. Both values are fields inherited from the
        // superclass.
        StringBuffer dtStr = new StringBuffer();
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
        dtStr.append(formatter.format(oldestFlashbackTime));
        Object[] args = new Object[2];
        args[0] = dtStr.toString();
        args[1] = new Integer(oldestFlashbackSCN);
        String msg = MessageFormat.format(recoveryBundle.getString("PITR_FLASHBACK_TIP"), args);
        return msg;
    }

    // getters
    public TablespacesDS getTablespacesDataSource()
    {
        // Created on first call and reused, so every call for this bean returns the same source,
        // built from this bean and the common bundle.
        if (tablespacesDataSource == null)
        {
            tablespacesDataSource = new TablespacesDS(this, commonBundle);
        }

        return tablespacesDataSource;
    }

    public DatafilesDS getDatafilesDataSource()
    {
        // Same create-once rule as the tablespaces source.
        if (datafilesDataSource == null)
        {
            datafilesDataSource = new DatafilesDS(this, commonBundle);
        }

        return datafilesDataSource;
    }

    public BmrDataSource getBmrDataSource(String dsName)
    {
        BmrDataSource dataSource = null;

        // Only the exact name bmrDatafilesDataSource selects the datafiles field; dsName must be
        // non-null because equals is called on it.
        if (dsName.equals("bmrDatafilesDataSource"))
        {
            dataSource = bmrDatafilesDataSource;
        }
        else
        {
            dataSource = bmrTablespacesDataSource;
        }

        // When the chosen field is null, a new source is built from this bean, the recovery bundle
        // and dsName, and returned.
        if (dataSource == null)
        {
            // create one
            dataSource = new BmrDataSource(this, recoveryBundle, dsName);
        }

        return dataSource;
    }

    // Other Commands
    public ResourceBundle getMsgBundle()
    {
        // Exposes the recovery bundle so collaborators resolve keys against the same locale.
        return recoveryBundle;
    }

    public String getJobDescription()
    {
        // Joins an object label and an operation label with one space; for example datafiles with
        // restore_only gives the DATAFILES text, a space, then the RESTORE_ONLY text. An unmatched
        // object adds nothing, and an unmatched operation such as bmr adds no suffix.
        String objType = getObjectType();
        String opType = getOperationType();

        String jobDesc = "";

        if (objType.equals("database"))
        {
            jobDesc += recoveryBundle.getString("WHOLE_DATABASE");
        }
        else if (objType.equals("tablespaces"))
        {
            jobDesc += recoveryBundle.getString("TABLESPACES");
        }
        else if (objType.equals("datafiles"))
        {
            jobDesc += recoveryBundle.getString("DATAFILES");
        }
        else if (objType.equals("archivelogs"))
        {
            jobDesc += recoveryBundle.getString("ARCHIVELOGS");
        }

        if (opType.equals("restore_recover"))
        {
            jobDesc += " " + recoveryBundle.getString("RESTORE_RECOVER");
        }
        else if (opType.equals("restore_only"))
        {
            jobDesc += " " + recoveryBundle.getString("RESTORE_ONLY");
        }
        else if (opType.equals("recover_only"))
        {
            jobDesc += " " + recoveryBundle.getString("RECOVER_ONLY");
        }

        return jobDesc;
    }

    /**
     * Retrieve Summary
     * @return DataObjectList of Summary
     */
    public DataObjectList getSummary()
    {
        // Selects the summary builders that fill one list: restore_recover runs restore then
        // recover, so restore rows come first; restore_only and recover_only run one each; any
        // other operation, such as bmr, gets the block recovery summary.
        GenDataObjectList list = new GenDataObjectList(false);

        if (getOperationType().equals("restore_recover"))
        {
            list = getRestoreSummary(list);
            list = getRecoverSummary(list);
        }
        else if (getOperationType().equals("restore_only"))
        {
            list = getRestoreSummary(list);
        }
        else if (getOperationType().equals("recover_only"))
        {
            list = getRecoverSummary(list);
        }
        else
        {
            list = getBMRSummary(list);
        }

        return list;
    }

    /**
     * Retrieve Restore Summary
     * @param list GenDataObjectList to append
     * @return Retrieve Restore Summary
     */
    public GenDataObjectList getRestoreSummary(GenDataObjectList list)
    {
        // Archive logs get from/until range rows; every other object gets a backup row and an
        // optional rename row.
        if (getObjectType().equals("archivelogs"))
        {
            list = getRestoreALSummary(list);
        }
        else
        {
            DictionaryData dd;

            // A recent pitr type shows the most recent backup. Otherwise the point-in-time backup
            // and until-range rows follow only when flashback is not used; with flashback in use
            // no backup row is added.
            if (getPitrType().equals("recent"))
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("BACKUP"));
                dd.put("value", recoveryBundle.getString("MOST_RECENT_BACKUP"));
                list.addItem(dd);
            }
            else if (getUseFlashback().equals("false"))
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("BACKUP"));
                dd.put("value", recoveryBundle.getString("PITR_BACKUP"));
                list.addItem(dd);

                String strRangeType = getRangeType();

                // The range type picks the until-point row: time shows date and time, scn the
                // until SCN, and any other value the until log sequence.
                if (strRangeType.equals("time"))
                {
                    dd = new DictionaryData();
                    dd.put("name", recoveryBundle.getString("TIME_LABEL"));
                    dd.put("value", getDate(getUntilTime()) + " " + getTime(getUntilTime()));
                    list.addItem(dd);
                }
                else if (strRangeType.equals("scn"))
                {
                    dd = new DictionaryData();
                    dd.put("name", recoveryBundle.getString("SCN_LABEL"));
                    dd.put("value", "" + getUntilSCN());
                    list.addItem(dd);
                }
                else
                {
                    dd = new DictionaryData();
                    dd.put("name", recoveryBundle.getString("LOGSEQ_LABEL"));
                    dd.put("value", "" + getUntilLogSeq());
                    list.addItem(dd);
                    // The thread row appears only above 1: thread 2 adds a THREAD_LABEL row with
                    // value 2, thread 1 adds none.
                    if (getThread() > 1)
                    {
                        dd = new DictionaryData();
                        dd.put("name", recoveryBundle.getString("THREAD_LABEL"));
                        dd.put("value", "" + getThread());
                        list.addItem(dd);
                    }
                }
            }

            // The OMF rename row is added when the rename type is OMF, except for a tablespace
            // point-in-time restore; datafiles with OMF get it, tablespaces with point_in_time do
            // not.
            if (   !(   getPitrType().equals("point_in_time")
                        && getObjectType().equals("tablespaces"))
                    && getRenameType().equals("OMF"))
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("RENAME"));
                dd.put("value", recoveryBundle.getString("RENAME_YES_OMF"));
                list.addItem(dd);
            }
        }
        return list;
    }

    /**
     * Retrieve Rename Summary
     * @param list GenDataObjectList to append
     * @return Rename Summary
     */
    public GenDataObjectList getRenameSummary(GenDataObjectList list)
    {
        // rename datafiles
        for (int i = 0;i < datafiles.length;i++)
        {
            // Only selected datafiles contribute, each as two rows: current name, then new name.
            // Reads the inherited datafiles array, which must be non-null.
            if (datafiles[i].selected)
            {
                DictionaryData dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("ORIG_NAME"));
                dd.put("value", datafiles[i].name);
                list.addItem(dd);

                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("NEW_NAME"));
                dd.put("value", datafiles[i].newName);
                list.addItem(dd);
            }
        }
        return list;
    }

    /**
     * Retrieve Recover Summary
     * @param list GenDataObjectList to append
     * @return Recover Summary
     */
    public GenDataObjectList getRecoverSummary(GenDataObjectList list)
    {
        // A recent pitr type reports recovery to the current point; any other value reports a past
        // point followed by the same until-range rows that getRestoreSummary builds.
        if (getPitrType().equals("recent"))
        {
            DictionaryData dd = new DictionaryData();
            dd.put("name", recoveryBundle.getString("PITR"));
            dd.put("value", recoveryBundle.getString("PITR_CURRENT"));
            list.addItem(dd);
        }
        else
        {
            DictionaryData dd = new DictionaryData();
            dd.put("name", recoveryBundle.getString("PITR"));
            dd.put("value", recoveryBundle.getString("PITR_PAST"));
            list.addItem(dd);
            String strRangeType = getRangeType();
            if (strRangeType.equals("time"))
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("TIME_LABEL"));
                dd.put("value", getDate(getUntilTime()) + " " + getTime(getUntilTime()));
                list.addItem(dd);
            }
            else if (strRangeType.equals("scn"))
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("SCN_LABEL"));
                dd.put("value", "" + getUntilSCN());
                list.addItem(dd);
            }
            else
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("LOGSEQ_LABEL"));
                dd.put("value", "" + getUntilLogSeq());
                list.addItem(dd);
                if (getThread() > 1)
                {
                    dd = new DictionaryData();
                    dd.put("name", recoveryBundle.getString("THREAD_LABEL"));
                    dd.put("value", "" + getThread());
                    list.addItem(dd);
                }
            }
        }
        return list;
    }

    /**
     * Retrieve Restore AL Summary
     * @param list GenDataObjectList to append
     * @return RetrieveRestore AL Summary
     */
    public GenDataObjectList getRestoreALSummary(GenDataObjectList list)
    {
        // Describes the archive log range. Each caption joins FROM_LABEL or UNTIL_LABEL with the
        // range label and a space. The from row is always added; the until row only when its flag
        // is set.
        String strRangeType = getRangeType();

        if (strRangeType.equals("time"))
        {
            DictionaryData dd = new DictionaryData();
            dd.put("name", recoveryBundle.getString("FROM_LABEL") + " " + recoveryBundle.getString("TIME_LABEL"));
            // Date and time come from getDate and getTime separately and are joined with a space.
            dd.put("value", getDate(getFromTime()) + " " + getTime(getFromTime()));
            list.addItem(dd);

            if (getUseUntilTime())
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("UNTIL_LABEL") + " " + recoveryBundle.getString("TIME_LABEL"));
                dd.put("value", getDate(getUntilTime()) + " " + getTime(getUntilTime()));
                list.addItem(dd);
            }
        }
        else if (strRangeType.equals("scn"))
        {
            DictionaryData dd = new DictionaryData();
            dd.put("name", recoveryBundle.getString("FROM_LABEL") + " " + recoveryBundle.getString("SCN_LABEL"));
            dd.put("value", "" + getFromSCN());
            list.addItem(dd);

            if (getUseUntilSCN())
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("UNTIL_LABEL") + " " + recoveryBundle.getString("SCN_LABEL"));
                dd.put("value", "" + getUntilSCN());
                list.addItem(dd);
            }
        }
        else
        {
            DictionaryData dd;
            dd = new DictionaryData();
            dd.put("name", recoveryBundle.getString("FROM_LABEL") + " " + recoveryBundle.getString("LOGSEQ_LABEL"));
            dd.put("value", "" + getFromLogSeq());
            list.addItem(dd);

            if (getUseUntilSCN())
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("UNTIL_LABEL") + " " + recoveryBundle.getString("LOGSEQ_LABEL"));
                dd.put("value", "" + getUntilLogSeq());
                list.addItem(dd);
            }
            // The thread number is shown only for log sequence ranges and only above 1.
            if (getThread() > 1)
            {
                dd = new DictionaryData();
                dd.put("name", recoveryBundle.getString("THREAD_LABEL"));
                dd.put("value", "" + getThread());
                list.addItem(dd);
            }
        }

        return list;
    }

    /**
     * Retrieve BMR Summary
     * @param list GenDataObjectList
     * @return BMR Summary
     */
    public GenDataObjectList getBMRSummary(GenDataObjectList list)
    {
        DictionaryData dd;

        // corruption_list yields one row with an empty caption; block_id lists block numbers per
        // datafile; any other type lists block addresses per tablespace.
        String bmrType = getBmrType();
        if (bmrType.equals("corruption_list"))
        {
            dd = new DictionaryData();
            dd.put("name", "");
            dd.put("value", recoveryBundle.getString("CORRUPTION_LIST"));
            list.addItem(dd);
        }
        else if (bmrType.equals("block_id"))
        {
            boolean bFirst = true;
            for (int i = 0;i < datafiles.length;i++)
            {
                // Skips datafiles with null or empty block numbers. Only the first row listed
                // carries the BLOCK_IDS caption, the rest have empty captions, so the page shows
                // one labelled group. For example, files 4 and 7 give a captioned row for datafile
                // 4 and an uncaptioned one for datafile 7.
                if (   datafiles[i].blockNums != null
                       && datafiles[i].blockNums.length() > 0)
                {
                    dd = new DictionaryData();
                    if (bFirst)
                    {
                        dd.put("name", recoveryBundle.getString("BLOCK_IDS"));
                        bFirst = false;
                    }
                    else
                    {
                        dd.put("name", "");
                    }
                    dd.put("value", "datafile " + datafiles[i].fileNum + " block " + datafiles[i].blockNums);
                    list.addItem(dd);
                }
            }
        }
        else
        {
            boolean bFirst = true;
            for (int i = 0;i < tablespaces.length;i++)
            {
                // Same grouping over tablespaces: caption on the first one with non-empty DBAs,
                // value formatted as tablespace number, dba, then the addresses.
                if (   tablespaces[i].DBAs != null
                       && tablespaces[i].DBAs.length() > 0)
                {
                    dd = new DictionaryData();
                    if (bFirst)
                    {
                        dd.put("name", recoveryBundle.getString("BLOCK_ADDRESSES"));
                        bFirst = false;
                    }
                    else
                    {
                        dd.put("name", "");
                    }
                    dd.put("value", "tablespace " + tablespaces[i].tsNum + " dba " + tablespaces[i].DBAs);
                    list.addItem(dd);
                }
            }
        }
        return list;
    }

    /**
     * Retrieve Script Summary
     * @return Recovery Rman Script Summary
     */
    public DataObjectList getScriptSummary()
    {
        GenDataObjectList list = new GenDataObjectList(false);

        // The script is regenerated on every call, before getRmanScript is read into the single
        // RMAN_SCRIPT row.
        generateRmanScript();

        DictionaryData dd = new DictionaryData();
        dd.put("name", recoveryBundle.getString("RMAN_SCRIPT"));
        dd.put("value", getRmanScript());
        list.addItem(dd);

        return list;
    }

    /**
     * Retrieve Tablespaces Summary
     * @return Tablespaces Summary
     */
    public DataObjectList getTablespacesSummary()
    {
        GenDataObjectList list = new GenDataObjectList(false);

        // bFirst gives the TABLESPACES caption only to the first selected tablespace: selected
        // TS_A and TS_B yield (TABLESPACES, TS_A) then (empty, TS_B). No selection gives an empty
        // list.
        boolean bFirst = true;

        for (int i = 0;i < tablespaces.length;i++)
        {
            if (tablespaces[i].selected)
            {
                DictionaryData dd = new DictionaryData();
                if (bFirst)
                {
                    dd.put("name", recoveryBundle.getString("TABLESPACES"));
                    bFirst = false;
                }
                else
                {
                    dd.put("name", "");
                }
                dd.put("value", tablespaces[i].name);
                list.addItem(dd);
            }
        }

        return list;
    }

    /**
     * SummaryResult for Datafiles
     * @return Datafiles Summary
     */
    public DataObjectList getDatafilesSummary()
    {
        GenDataObjectList list = new GenDataObjectList(false);

        // Same first-row captioning as the tablespace summary, applied to selected datafiles.
        boolean bFirst = true;

        for (int i = 0;i < datafiles.length;i++)
        {
            if (datafiles[i].selected)
            {
                DictionaryData dd = new DictionaryData();
                if (bFirst)
                {
                    dd.put("name", recoveryBundle.getString("DATAFILES"));
                    bFirst = false;
                }
                else
                {
                    dd.put("name", "");
                }
                dd.put("value", datafiles[i].name);
                list.addItem(dd);
            }
        }

        return list;
    }

    // Navigation Links
    public String getDestination()
    {
        // Wizard path; getRestartDest returns the same path with an event=restart query.
        return "/console/database/rec/recovery";
    }

    public String getRestartDest()
    {
        return "/console/database/rec/recovery?event=restart";
    }

    public String getRestartDestText()
    {
        return recoveryBundle.getString("BACK_TO_OBJECT");
    }

    // Page titles and headers
    public String getPageTitle(String key)
    {
        // Looks up key in the recovery bundle and places its text as argument 0 of the TITLE
        // pattern from the SDK UI bundle.
        Object[] args = new Object[1];
        args[0] = recoveryBundle.getString(key);
        String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
        return msg;
    }

    public String getFilePageTitle()
    {
        // A CLOSED status selects the SPFILE wording and any other status the control file
        // wording; the header, intro, rename text and event below use the same test.
        if (getDbStatus().equals("CLOSED"))
        {
            return getPageTitle("RECOVERY_RESTORE_SPFILE");
        }
        else
        {
            return getPageTitle("RECOVERY_RESTORE_CONTROLFILE");
        }
    }

    public String getRcPageTitle()
    {
        // The recovery catalog page reuses the file page title.
        return getFilePageTitle();
    }

    public String getPageHeader(String key)
    {
        return recoveryBundle.getString(key);
    }

    public String getFilePageHeader()
    {
        // Built with getPageTitle, so the header text is the same as the file page title.
        if (getDbStatus().equals("CLOSED"))
        {
            return getPageTitle("RECOVERY_RESTORE_SPFILE");
        }
        else
        {
            return getPageTitle("RECOVERY_RESTORE_CONTROLFILE");
        }
    }

    public String getRcPageHeader()
    {
        // Appends the common EDIT_RC caption after a colon and a space.
        return getFilePageHeader() + ": " + commonBundle.getString("EDIT_RC");
    }

    public String getFilePageIntro()
    {
        if (getDbStatus().equals("CLOSED"))
        {
            return getPageHeader("RESTORE_SPFILE_INTRO");
        }
        else
        {
            return getPageHeader("RESTORE_CONTROLFILE_INTRO");
        }
    }

    public String getFileNameIntro()
    {
        if (getDbStatus().equals("CLOSED"))
        {
            return getPageHeader("RENAME_SPFILE");
        }
        else
        {
            return getPageHeader("RENAME_CONTROLFILE");
        }
    }

    public String getFilePageEvent()
    {
        if (getDbStatus().equals("CLOSED"))
        {
            // CLOSED status maps to the restoreSpfile event, any other status to
            // restoreControlfile.
            return "restoreSpfile";
        }
        else
        {
            return "restoreControlfile";
        }
    }

    public String getScriptPageHeader()
    {
        // Header for the script edit page: the file page header, a colon, then the
        // EDIT_RMAN_SCRIPT caption.
        return getFilePageHeader() + ": " + commonBundle.getString("EDIT_RMAN_SCRIPT");
    }

    public boolean getShowJob()
    {
        // The job link shows only outside embedded console mode and only with a repository
        // connection; either condition on its own hides it.
        if (getEmbeddedDBConsoleMode())
        {
            return false;
        }
        else if (getRepConnection() == null)
        {
            return false;
        }
        return true;
    }

}
