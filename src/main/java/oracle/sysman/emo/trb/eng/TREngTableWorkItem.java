/*
 * Generates the reorganization script steps for one table and its dependents. Callers register
 * dependent indexes, source objects, grants and foreign-key nodes through the add methods. genLeft
 * and genRight then emit the left-side and right-side steps, each picking one of three routes: the
 * base class move, a drop and recreate that copies the data through a recovery table or a renamed
 * copy, or an online redefinition built from DBMS_REDEFINITION calls. m_exists records whether the
 * table exists at the current point of the generated script, and m_genRightDone records whether
 * its right side was generated; other work items read both. The create SQL that
 * createRecoveryTable caches on the left side is required on the right side, and canReorgOnline
 * sets the key-or-ROWID choice that doOnlineReorg reads.
 */
package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRIndexAdapter;
import oracle.sysman.emo.trb.adap.TRLOBColumnAdapter;
import oracle.sysman.emo.trb.adap.TROnePartitionAdapter;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRStorageAdapter;
import oracle.sysman.emo.trb.adap.TRTableAdapter;
import oracle.sysman.emo.trb.adap.TRTableColumnAdapter;
import oracle.sysman.emo.trb.adap.TRTableConstraintAdapter;
import oracle.sysman.emo.trb.adap.TRTriggerAdapter;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

//xpp.off
public class TREngTableWorkItem
	extends
		TREngWorkItem
{
	/**
	 * Logger used by checkCanDoRedefForTable to trace the fallback to the ROWID check.
	 */
	private static final Category s_log =
		Category.getInstance("emo.trb.eng");
	/**
	 * Suffix for interim names of constraints on other tables that reference this table while that
	 * table's own online reorg is still pending. getInterimConstraintName strips it before
	 * deriving its own "$REORG" name.
	 */
	private static final String TR_REF_CONST_SUFFIX = "$RREORG";
	/**
	 * Result codes of checkCanDoRedefForTable. canReorgOnline maps them to the key method, the
	 * ROWID method, a logged refusal, or no online reorg.
	 */
	private static final int ONLINE_REDEF_PRIMARY = 0;
	private static final int ONLINE_REDEF_ROWID = 1;
	private static final int ONLINE_REDEF_CAN_ROWID = 2;
	private static final int ONLINE_REDEF_NOT_POSSIBLE = 3;

	/**
	 * Lazily created and null while no index has been added. Both processIndexes and
	 * processBitmapJoinIndexes walk it, so each index is handled by exactly one of them, depending
	 * on whether this table is its outer join table.
	 */
	private Vector m_dependentIndexes = null;
	private Vector m_dependentSourceObjects = null;
	/**
	 * Direct grants, replayed in order by processGrants and getOnlineGrants. addGrant creates this
	 * vector even for an indirect grant, so distributeRegrants can rely on it being non-null.
	 */
	private Vector m_grants = null;
	/**
	 * Indirect grants waiting to be placed into a direct grant's chain. distributeRegrants empties
	 * it and sets it to null.
	 */
	private Vector m_tempRegrants = null;
	/**
	 * Node for this table's own foreign keys, created on first use by getFgnConsNode. While it is
	 * null, canProcessConstraint accepts every constraint and getFgnConstraint finds none.
	 */
	private TREngFgnConsNode m_fgnConsNode = null;
	/**
	 * Foreign-key nodes that processFKsOnThisTable and createReferencingFKConstraints walk for
	 * constraints whose parent is this table. Entries owned by this table itself are skipped in
	 * the online path.
	 */
	private Vector m_childFgnConsNodes = null;
	private boolean m_doOnlineReorg = false;
	/**
	 * Set by canReorgOnline. When true, doOnlineReorg starts the redefinition with CONS_USE_ROWID,
	 * skips PK creation, and afterwards marks the M_ROW$$ column unused.
	 */
	private boolean m_onlineReorgRowid = false;
	private boolean m_hasLongCol = false;
	private boolean m_hasLOBCols = false;
	private boolean m_hasMappingTable = false;
	private boolean m_IOT = false;
	private boolean m_isOuterJoinTable = false;
	/**
	 * canReorgOnline clears this flag on 9.0 or later, so getOnline and the later checks see the
	 * overflow reorg as no obstacle.
	 */
	private boolean m_reorganizingOverflow = false;
	/**
	 * Whether the table exists at the current point of the generated script. It starts true, turns
	 * false once a drop/create route has dropped the table, and turns true again after the
	 * rebuild. Other work items read it through getExists to decide whether to add constraints
	 * that reference this table.
	 */
	private boolean m_exists = true;
	private boolean m_clustered = false;
	private boolean m_useUpdGlblIndexes = false;
	/**
	 * Cached CREATE statements for the table with object changes applied. They are filled on the
	 * left side by createRecoveryTable and required on its right side.
	 */
	private Vector m_createSQL = null;
	/**
	 * Cached CREATE statements for the recovery copy; the first call of getCreateRecoverySQL fixes
	 * them.
	 */
	private Vector m_createRecoverySQL = null;
	/**
	 * Cached " PURGE" or empty suffix for DROP TABLE, chosen once from the database version.
	 */
	private String m_purge = null;
	/**
	 * Cached column adapters. getColumns fills this once and every column list in the generated
	 * SQL uses this order.
	 */
	private Vector m_colVector = null;
	/**
	 * Two REGISTER_DEPENDENT_OBJECT calls, one for the IOT primary key constraint and one for its
	 * index. generateCreateTableWithTempName fills them, and doOnlineReorg emits them right after
	 * START_REDEF_TABLE.
	 */
	private Vector m_regIotPkSQLs = null;
	/**
	 * Quoted names of bitmap join indexes created against the interim table. They are dropped
	 * after the redefinition finishes, and the vector is then reset to null.
	 */
	private Vector m_BJIDrops = null;
	/**
	 * Original and interim IOT primary key names, renamed back at the end of doOnlineReorg and
	 * then set to null so the right side does not repeat the rename.
	 */
	String m_origIotPKName = null;
	String m_interimIotPKName = null;
	/**
	 * Generated interim constraint names, keyed by original name, so that repeated requests for
	 * the same constraint return the same generated name.
	 */
	Hashtable m_interimConstNames = null;
	Hashtable m_interimRefConstNames = null;

	  public
	TREngTableWorkItem(
		TREngTurboReorg tr,
		String schemaName,
		String objectName)
	{
		// Passes the fixed type code 13, which this class also uses for its own impact-log entries
		// and dependency rows.
		super(tr, 13, schemaName, objectName);
	}


	  void
	addDependentIndex(
		TREngIndexWorkItem depIndex)
	{
		// Creates the vector on first use. Duplicates are not filtered, so an index added twice is
		// processed twice.
		if (m_dependentIndexes == null)
			m_dependentIndexes = new Vector();
		m_dependentIndexes.addElement(depIndex);
	}

	  void
	addDependentSourceObject(
		TREngSourceObject so)
	{
		if (m_dependentSourceObjects == null)
			m_dependentSourceObjects = new Vector();
		m_dependentSourceObjects.addElement(so);
	}

	  void
	addGrant(
		TREngObjectGrant grant)
	{
		if (m_grants == null)
			m_grants = new Vector();
		// Direct grants go to m_grants. Indirect ones are parked in m_tempRegrants until
		// distributeRegrants places them in a chain.
		if (grant.isDirectGrant())
			m_grants.addElement(grant);
		else
		{
			if (m_tempRegrants == null)
				m_tempRegrants = new Vector();
			m_tempRegrants.addElement(grant);
		}
	}

	  TREngFgnConsNode
	getFgnConsNode()
	{
		// Created lazily so that tables without their own foreign keys keep m_fgnConsNode null,
		// which the constraint methods treat as "nothing tracked".
		if (m_fgnConsNode == null)
			m_fgnConsNode = new TREngFgnConsNode(this);
		return m_fgnConsNode;
	}

	  void
	addChildFgnConsNode(
		TREngFgnConsNode fcn)
	{
		if (m_childFgnConsNodes == null)
			m_childFgnConsNodes = new Vector();
		m_childFgnConsNodes.addElement(fcn);
	}

	    protected Vector
	getConstraints()
		throws TRDBObjectException, CMUtilAssertionException
	{
		// Makes sure the table adapter exists before its constraint list is read. Callers such as
		// processThisTablesFKs may run before initObjects.
		createDBObjectAdapter();
		TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
		return ta.getConstraints();
	}

	    protected Vector
	getColumns()
		throws TRDBObjectException, CMUtilAssertionException
	{
		// Unlike getConstraints, this does not create the adapter. The first call needs an adapter
		// that already exists, or the assertion fails; later calls return the cached vector.
		if (m_colVector == null)
		{
			/* Don't re-create the adapters if there is no need to */
			TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
			CMUtilAssertionException.assertException(ta != null,
				"Tried to call TREngTableWorkItem.getColumns() first time " +
				"with no ObjAdapter available");
			m_colVector = ta.getColumns();
		}
		return m_colVector;
	}

	    protected boolean
	isIOT()
	{
		return m_IOT;
	}

	  void
	setIsIOT(
		boolean isIOT)
	{
		m_IOT = isIOT;
	}

	  void
	setIsOuterJoinTable(
		boolean isOJT)
	{
		m_isOuterJoinTable = isOJT;
	}

	  void
	setHasLongColumn(
		boolean hasLong)
	{
		m_hasLongCol = hasLong;
	}

	  boolean
	getHasLongColumn()
	{
		return m_hasLongCol;
	}

	    boolean
	getExists()
	{
		return m_exists;
	}

	  void
	setDropCreate(
		boolean dc)
	{
		// Choosing drop/create marks the table as gone for the rest of the plan unless an online
		// reorg is planned. setDoOnlineReorg(true) resets m_exists to true, so the call order of
		// the two setters does not change the outcome for online tables.
		super.setDropCreate(dc);
		if (dc && !m_doOnlineReorg)
			m_exists = false;
	}

	  void
	setHasLOBColumns(
		boolean hasLOBs)
	{
		m_hasLOBCols = hasLOBs;
	}

	  void
	setReorganizingOverflow(
		boolean ro)
	{
		m_reorganizingOverflow = ro;
	}

	  void
	setHasMappingTable(
		boolean hasMT)
	{
		m_hasMappingTable = hasMT;
	}

	    boolean
	getClustered()
	{
		return m_clustered;
	}

	  void
	setClustered(
		boolean isClustered)
	{
		m_clustered = isClustered;
	}

	    boolean
	getDoOnlineReorg()
	{
		return m_doOnlineReorg;
	}

	  void
	setDoOnlineReorg(
		boolean doOnline)
	{
		m_doOnlineReorg = doOnline;
		/* The table keeps existing during an online reorg */
		if (doOnline)
			m_exists = true;
	}

	    boolean
	getUseUpdGlblIndexes()
	{
		return m_useUpdGlblIndexes;
	}

	  void
	setUseUpdGlblIndexes(
		boolean useUGI)
		throws CMUtilAssertionException
	{
		// Ignored for IOTs, so setIsIOT has to be called first for this to take effect.
		// getUpdateGlobalIndexes reads the flag.
		if (!isIOT())
			m_useUpdGlblIndexes = useUGI;
	}

	    boolean
	isTopLevelObject()
	{
		// A clustered table is reorganized with its cluster, so it is not reported as a top-level
		// object.
		return !m_clustered;
	}

	  void
	distributeRegrants()
		throws CMUtilAssertionException
	{
		// Returns at once when there are no pending regrants, including on a second call after a
		// successful run.
		if (m_tempRegrants == null)
			return;

		int numRegrantsMade = 0;
		boolean regrantMade = true;
		Enumeration regrantEnum;
		TREngObjectGrant regrant;

		// The passes repeat while the previous pass placed at least one regrant, so a regrant that
		// fits no chain yet is retried after others are placed. For example, with three pending
		// regrants, pass one places two and pass two places the third; the count reaches 3 and the
		// loop ends. A pass that places none also ends the loop.
		while ((numRegrantsMade < m_tempRegrants.size()) && regrantMade)
		{
			regrantMade = false;
			regrantEnum = m_tempRegrants.elements();
			while (regrantEnum.hasMoreElements())
			{
				regrant = (TREngObjectGrant) regrantEnum.nextElement();
				// Regrants already placed are skipped so that a later pass does not count them
				// again.
				if (regrant.isRegranted())
					continue;
				Enumeration directGrantEnum = m_grants.elements();
				while (directGrantEnum.hasMoreElements())
				{
					TREngObjectGrant directGrant =
						(TREngObjectGrant) directGrantEnum.nextElement();
					// The regrant goes to the first direct grant whose chain accepts it, and the
					// scan of direct grants stops there.
					if (directGrant.placeInGrantChain(regrant))
					{
						numRegrantsMade++;
						regrantMade = true;
						break;
					}
				}
			}
		}
		// Any regrant still unplaced after the passes stop makes the whole table fail.
		CMUtilAssertionException.assertException(
			numRegrantsMade == m_tempRegrants.size(),
			"Failed to make all regrants for table " +
			getQuotedObjName());

		/* Allow the vector to be garbage collected */
		m_tempRegrants.removeAllElements();
		m_tempRegrants = null;
	}

	  void
	genLeft(
		TRScript script,
		String scratchTS)
		throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// Online route: it applies only when the global online option and this table's online flag
		// are both set and the table is not clustered. The left side emits redefinition steps only
		// for a tablespace reorg; otherwise the whole redefinition is emitted from genRight.
		if (!getClustered() &&
			getTurboReorg().getOnlineReorganization() && m_doOnlineReorg)
		{
			if (isTablespaceReorg())
				doOnlineReorg(script, scratchTS, true);
			return;
		}
		if (!getDropCreate())
			super.genLeft(script, scratchTS);
		else
		{
			// The drop/create route needs at least one dependency row, because its tablespace
			// drives where the recovery data goes.
			CMUtilAssertionException.assertException(hasDependencies(),
				"table genLeft: no dependencies");
			Enumeration depEnum = getDependencyVector().elements();
			TREngDependRow dr = (TREngDependRow) depEnum.nextElement();
			// Only tablespace reorgs and clustered tables copy the data out on the left side. For
			// an object reorg the left side emits nothing, and genRight does the whole copy-out
			// and copy-back.
			if (isTablespaceReorg() || getClustered())
			{
				// Dependents are dropped from the outside in: source objects are validated,
				// foreign keys pointing here are handled, then grants, this table's own foreign
				// keys, bitmap join indexes, other constraints and indexes, before the data is
				// copied out. genRight replays the list in reverse.
				initObjects();
				validateSourceObjects(script, true);
				processFKsOnThisTable(script, true);
				processGrants(script, true);
				processThisTablesFKs(script, true);
				processBitmapJoinIndexes(script, true);
				processNonFKConstraints(script, true);
				processIndexes(script, true);
				createRecoveryTable(script, scratchTS, true, dr, null);
				// The left-side createRecoveryTable ends by dropping this table, so from here on
				// other work items see it as absent.
				m_exists = false;
				releaseObjects();
			}
		}
	}

	  /**
	   * Set as soon as genRight starts. Work items that own foreign keys on this table read it
	   * through genRightDone to tell whether this table's right side, and with it its online
	   * redefinition, has already been generated.
	   */
	  private boolean m_genRightDone = false;

	    boolean
	genRightDone()
	{
		return m_genRightDone;
	}

	  void
	genRight(
		TRScript script,
		String scratchTS)
		throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		m_genRightDone = true;
		// With online reorg, an object reorg emits both halves here, while a tablespace reorg
		// emitted its left half from genLeft and adds only the right half now.
		if (getTurboReorg().getOnlineReorganization() && m_doOnlineReorg)
		{
			if (!isTablespaceReorg())
				doOnlineReorg(script, scratchTS, true);
			doOnlineReorg(script, scratchTS, false);
			return;
		}

		if (!getDropCreate())
			super.genRight(script, scratchTS);
		else
		{
			CMUtilAssertionException.assertException(hasDependencies(),
				"table genRight: no dependencies");
			Enumeration depEnum = getDependencyVector().elements();
			TREngDependRow dr = (TREngDependRow) depEnum.nextElement();
			// Restores from the recovery table built by genLeft using the cached create SQL, then
			// recreates the dependents in the reverse of the order genLeft dropped them.
			if (isTablespaceReorg() || getClustered())
			{
				createRecoveryTable(script, scratchTS, false, dr, null);
				m_exists = true;
				processIndexes(script, false);
				processNonFKConstraints(script, false);
				processBitmapJoinIndexes(script, false);
				processThisTablesFKs(script, false);
				processGrants(script, false);
				processFKsOnThisTable(script, false);
				validateSourceObjects(script, false);
				regenerateStats(script, false);
			}
			else
			{
				/* If a scratch tablespace is used and the target			*/
				/* tablespace is unchanged, the data is copied through a	*/
				/* recovery table; otherwise the table is renamed and		*/
				/* recreated.												*/
				boolean usingScratchTS =
					(scratchTS != null) && !scratchTS.equals("");
				// Storage overrides exist only for an object reorg. For a tablespace reorg the
				// target tablespace stays the original one.
				TREngStorage so =
					(isObjectReorg())
					? getObjStorageFor(dr)
					: null;
				String tbspOriginal = dr.getTablespace();
				String tbspTarget = tbspOriginal;
				// The target tablespace is the one set in the storage override, else the original.
				// For example, original A with an override to B gives target B, which forces the
				// rename route even when a scratch tablespace is given.
				if (isObjectReorg() && so != null)
					tbspTarget = (so.getTablespaceSet())
						? so.getTablespace()
						: tbspOriginal;
				initObjects();
				// Same tablespace plus a scratch tablespace copies out through the scratch
				// tablespace and back. Any other case renames the table and copies into a new
				// table created in place.
				if (tbspOriginal.equals(tbspTarget) && usingScratchTS)
					genCreateRecoAndCopy(script, scratchTS, dr, so);
				else
					genRenameToRecoAndCopy(script, dr, so);
				releaseObjects();
			}
		}
	}

	  private void
	genCreateRecoAndCopy(
		TRScript script,
		String scratchTS,
		TREngDependRow dr,
		TREngStorage so)
		throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		/* Copy the data into a recovery table, drop and recreate this	*/
		/* table, copy the data back and recreate the dependent objects.	*/
		validateSourceObjects(script, true);
		// Both directions of the recovery copy run in the right side here. The first
		// createRecoveryTable call also fills the create SQL cache that the second one asserts on.
		processFKsOnThisTable(script, true);
		processGrants(script, true);
		processThisTablesFKs(script, true);
		processBitmapJoinIndexes(script, true);
		processNonFKConstraints(script, true);    // drops NON FK constraints
		processIndexes(script, true);   // drops indexes other than bitmap join indexes
		createRecoveryTable(script, scratchTS, true,
			dr /* to get the tablespace */,
			null /* storage value */);
		m_exists = false;
		// The second call passes the storage override so that failure prediction fits the rebuilt
		// table into its target tablespace.
		createRecoveryTable(script, scratchTS, false,
			dr /* to get the tablespace */, so /* storage value */);
		m_exists = true;
		processIndexes(script, false);  // creates indexes APPLYING CHANGES
		processNonFKConstraints(script, false);  // creates PK constraint also
		processBitmapJoinIndexes(script, false);
		processThisTablesFKs(script, false);
		processGrants(script, false);
		processFKsOnThisTable(script, false);
		validateSourceObjects(script, false);
		regenerateStats(script, false);
	}

	  private void
	genRenameToRecoAndCopy(
			TRScript script,
			TREngDependRow dr,
			TREngStorage so)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		/* Rename this table so we can recreate the table with the same	*/
		/* name and copy over the data, before recreating indexes and	*/
		/* constraints.													*/
		validateSourceObjects(script, true);
		// Same drop and recreate sequence as genCreateRecoAndCopy, except that renameAndCopy moves
		// the data without a scratch tablespace.
		processFKsOnThisTable(script, true);
		processGrants(script, true);
		processThisTablesFKs(script, true);
		processBitmapJoinIndexes(script, true);
		processNonFKConstraints(script, true);  // drops NON FK constraints
		processIndexes(script, true);   // drops indexes other than bitmap join indexes
		renameAndCopy(script, dr, so);
		// renameAndCopy recreated the table under its own name, so dependents recreated after this
		// point can see it as present.
		m_exists = true;
		processIndexes(script, false);  // creates indexes APPLYING CHANGES
		processNonFKConstraints(script, false);  // creates PK constraint also
		processBitmapJoinIndexes(script, false);
		processThisTablesFKs(script, false);
		processGrants(script, false);
		processFKsOnThisTable(script, false);
		validateSourceObjects(script, false);
		regenerateStats(script, false);
	}

	    protected void
	moveToNewTablespace(
		TRScript script,
		String scratchTS,
		boolean leftSide)
		throws TRDBAccessException, CMUtilAssertionException
	{
		// After the table itself moves, each dependent index that still exists moves with it to
		// the same tablespace and side. Indexes marked as not existing are skipped.
		super.moveToNewTablespace(script, scratchTS, leftSide);
		if (m_dependentIndexes != null)
		{
			Enumeration depEnum = m_dependentIndexes.elements();
			while (depEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) depEnum.nextElement();
				if (iwi.getExists())
					iwi.moveToNewTablespace(script, scratchTS, leftSide);
			}
		}
		regenerateStats(script, leftSide);
	}

	    protected void
	applyChangesToDBObject()
		throws CMUtilAssertionException, TRDBObjectException
	{
		// Without recorded changes the adapter keeps its current definition, so the create SQL
		// generated later reproduces the table as it is.
		if (getObjectChanges() == null)
			return;

		super.applyChangesToDBObject();

		TREngStorage sto = null;
		TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();

		sto = getObjectChanges().getStorage();
		if (sto != null)
		{
			// Each storage property is copied only when its "set" flag is on, so unset properties
			// keep the adapter's current values.
			if (sto.getTablespaceSet())
				ta.setTablespace(sto.getTablespace());
			if (sto.getPercentThresholdSet())
				ta.setPctThreshold((short)sto.getPercentThreshold());
			if (sto.getIncludingColumnSet())
				ta.setIncludingColumn(sto.getIncludingColumn());
		}

		// Overflow and LOB storage go through the shared applyChangesToStorage. LOB columns also
		// get their LOB-only settings through applyLobSpecificChanges.
		if (getObjectChanges().hasOverflowStorage())
		{
			sto = getObjectChanges().getOverflowStorage();
			TRStorageAdapter sa = ta.getOverflowSegmentStorage();
			applyChangesToStorage(sto, sa);
		}

		if (getObjectChanges().hasLOBColumns())
		{
			Enumeration lobEnum = getObjectChanges().getLOBColumns().elements();
			while (lobEnum.hasMoreElements())
			{
				TREngLOBColumn col = (TREngLOBColumn) lobEnum.nextElement();
				// LOB columns without storage changes are left untouched.
				if (col.hasStorage())
				{
					TRLOBColumnAdapter lca =
						ta.getLOBColumn(col.getColumnName());
					TREngStorage lobStorage = col.getStorage();
					applyChangesToStorage(lobStorage, lca);
					applyLobSpecificChanges(lobStorage, lca);
				}
			}
		}
	}

	  private void
	applyLobSpecificChanges(
		TREngStorage lobStorage,
		TRLOBColumnAdapter lca)
		throws CMUtilAssertionException, TRDBObjectException
	{
		// Only the LOB settings whose "set" flag is on are copied, so untouched settings keep the
		// adapter's values.
		if (lobStorage.getChunkSet())
			lca.setChunkSize(lobStorage.getChunk());
		if (lobStorage.getStoreInRowSet())
			lca.setEnableStorageInRow(lobStorage.getStoreInRow());
		if (lobStorage.getPercentVersionSet())
			lca.setPctVersion(lobStorage.getPercentVersion());
	}

	    protected void
	applyTypeSpecificPartitionChanges(
		TREngPartition part)
		throws CMUtilAssertionException, TRDBObjectException
	{
		// Applies per-partition LOB storage changes. A partition or column for which the table
		// adapter returns no LOB partition adapter is skipped silently.
		if (part.hasLOBColumns())
		{
			String partName = part.getPartitionName();
			TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();

			Enumeration lobEnum = part.getLOBColumns().elements();
			while (lobEnum.hasMoreElements())
			{
				TREngLOBColumn lc = (TREngLOBColumn) lobEnum.nextElement();
				if (lc.hasStorage())
				{
					TREngStorage lcStorage = lc.getStorage();
					String lcName = lc.getColumnName();

					TRLOBColumnAdapter lcPartAdap =
						ta.getLOBColumnPartition(partName, lcName);
					if (lcPartAdap != null)
					{
						applyChangesToStorage(lcStorage, lcPartAdap);
						applyLobSpecificChanges(lcStorage, lcPartAdap);
					}
				}
			}
		}
	}

	  private void
	initObjects()
		throws TRDBObjectException, CMUtilAssertionException
	{
		/* Make sure to initialize all necessary TR adapters */
		createDBObjectAdapter();
		if (m_dependentIndexes != null)
		{
			Enumeration indexEnum = m_dependentIndexes.elements();
			while (indexEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) indexEnum.nextElement();
				if (iwi.getDBObjectAdapter() == null)
					iwi.createDBObjectAdapter();
			}
		}
	}

	  private void
	releaseObjects()
	{
		/* Make sure to release all TR adapters when not needed anymore */
		releaseDBObjectAdapter();
		if (m_dependentIndexes != null)
		{
			Enumeration indexEnum = m_dependentIndexes.elements();
			while (indexEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) indexEnum.nextElement();
				iwi.releaseDBObjectAdapter();
			}
		}
	}

	  private void
	validateSourceObjects(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// Calls validate on each dependent source object with the side flag. The drop/create
		// sequences call this first on the left and last on the right.
		if (m_dependentSourceObjects == null)
			return;

		Enumeration soEnum = m_dependentSourceObjects.elements();
		while (soEnum.hasMoreElements())
		{
			TREngSourceObject so = (TREngSourceObject) soEnum.nextElement();
			so.validate(script, leftSide);
		}
	}

	  private void
	processGrants(
		TRScript script,
		boolean leftSide)
		throws TRDBAccessException
	{
		// Emits each direct grant in insertion order with the side flag. Regrants reach the script
		// through the chains built by distributeRegrants.
		if (m_grants == null)
			return;
		Enumeration grantEnum = m_grants.elements();
		while (grantEnum.hasMoreElements())
		{
			TREngObjectGrant grant =
				(TREngObjectGrant) grantEnum.nextElement();
			grant.makeGrant(script, leftSide);
		}
	}

	  private void
	processFKsOnThisTable(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		if (m_childFgnConsNodes == null)
			return;
		// Each child node is given this table so that it handles the foreign keys that reference
		// it, on the requested side.
		Enumeration fkEnum = m_childFgnConsNodes.elements();
		while (fkEnum.hasMoreElements())
		{
			TREngFgnConsNode fcn =
				(TREngFgnConsNode) fkEnum.nextElement();
			fcn.processConstraintsForTable(script, this, leftSide);
		}
	}

	  private void
	processThisTablesFKs(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		int i;
		String cType;
		// Constraints tracked by m_fgnConsNode are processed first. The loop then handles the
		// remaining FOREIGN constraints the node allows: the left side emits DROP CONSTRAINT and
		// the right side the ADD built by getAddConstraintSQL.
		Vector cv = getConstraints();

		if (m_fgnConsNode != null)
			/* Foreign key constraints tracked by the constraint node */
			m_fgnConsNode.processAllConstraints(script, leftSide, cv);

		/* Regular FK constraints */
		for (i = 0; i < cv.size(); i++)
		{
			TRTableConstraintAdapter tca = (TRTableConstraintAdapter) cv.elementAt(i);
			cType = tca.getType();
			if (cType.equals("FOREIGN") &&
					canProcessConstraint(tca.getName(), leftSide))
			{
				// The left side drops by name inside the quoted table, for example ALTER TABLE
				// "S"."T" DROP CONSTRAINT "FK1".
				String dropConsText = (!leftSide)
					? null
					: ("ALTER TABLE " + getQuotedObjName() +
							" DROP CONSTRAINT \"" + tca.getName() + "\"");

				String addConsText = getAddConstraintSQL(tca);

				String forward = (!leftSide) ? addConsText : dropConsText;

				script.putStep(forward);
			}
		}
	}

	  /**
	   * Without a foreign-key node every constraint is processed; otherwise the node decides per
	   * name and side.
	   */
	  private boolean
	canProcessConstraint(
		String consName,
		boolean leftSide)
	{
		boolean canProcess = true;

		if (m_fgnConsNode != null)
			canProcess =
				m_fgnConsNode.canProcessConstraint(consName, leftSide);

		return canProcess;
	}

	  private void
	processNonFKConstraints(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		int i;
		String cType;
		Vector cv = getConstraints();
		for (i = 0; i < cv.size(); i++)
		{
			TRTableConstraintAdapter tca = (TRTableConstraintAdapter) cv.elementAt(i);
			cType = tca.getType();
			// Foreign keys are left to processThisTablesFKs. For IOTs the primary key is also
			// skipped, because getCreateSQL keeps it inside the IOT's CREATE statement.
			if (!cType.equals("FOREIGN") &&
				(!isIOT() || !cType.equals("PRIMARY")))
			{
				String dropConsText = (!leftSide)
					? null
					: ("ALTER TABLE " + getQuotedObjName() +
							" DROP CONSTRAINT \"" + tca.getName() + "\"");

				String addConsText = getAddConstraintSQL(tca);

				String forward = (!leftSide) ? addConsText : dropConsText;

				script.putStep(forward);
				/* If we are dropping this constraint, we must also drop */
				/* the associated index								 */
				if (leftSide && (cType.equals("PRIMARY") ||
						cType.equals("UNIQUE")))
					markCorrespondingIndex(tca.getConsColumnsVector());
			}
		}
	}

	  private void
	processIndexes(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// Skips the bitmap join indexes whose outer join table is this table;
		// processBitmapJoinIndexes handles exactly those.
		if (m_dependentIndexes != null)
		{
			Enumeration indEnum = m_dependentIndexes.elements();
			while (indEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) indEnum.nextElement();
				if (this == iwi.getOuterJoinTable())
					continue;
				iwi.dropCreate(script, leftSide);
			}
		}
	}

	  private void
	processBitmapJoinIndexes(
			TRScript script,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		if (m_dependentIndexes != null)
		{
			Enumeration indEnum = m_dependentIndexes.elements();
			while (indEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) indEnum.nextElement();
				// The complement of processIndexes: only the indexes whose outer join table is
				// this table are dropped or created here.
				if (this != iwi.getOuterJoinTable())
					continue;
				iwi.dropCreate(script, leftSide);
			}
		}
	}

	  String
	getQuotedColListForConstraint(
					String constraintName)
					throws TRDBObjectException, CMUtilAssertionException
	{
		// Finds the constraint by exact, case-sensitive name and returns its columns as a quoted,
		// comma-separated list, or null when no constraint has that name.
		Vector cv = getConstraints();
		TRTableConstraintAdapter cons = null;
		int i;
		for (i = 0; i < cv.size(); i++)
		{
			TRTableConstraintAdapter tca = (TRTableConstraintAdapter) cv.elementAt(i);
			if (tca.getName().equals(constraintName))
			{
				cons = tca;
				break;
			}
		}
		if (cons != null)
		{
			Vector cols = cons.getConsColumnsVector();
			return getQuotedColList(cols);
		}
		return null;
	}

	//xpp.off REFERENCED
	  static String
	getQuotedColList(
		Vector colNames)
	{
		// Joins the names in vector order, each in double quotes, separated by ", ". For example
		// ["A","B"] gives "A", "B" with the quotes included, and an empty vector gives an empty
		// string.
		StringBuffer colList = new StringBuffer(500);
		boolean first = true;

		colList.append("");
		for (int i = 0; i < colNames.size(); i++)
		{
			if (!first)
				colList.append(", ");
			first = false;
			colList.append("\"");
			colList.append((String) colNames.elementAt(i));
			colList.append("\"");
		}
		return colList.toString();
	}
	//xpp.on REFERENCED

	  private String
	getAddConstraintSQL(
		TRTableConstraintAdapter tca)
	{
		// Builds ALTER TABLE ... ADD (CONSTRAINT "name" type body ). For example a foreign key FK1
		// on C1 referencing S.P(ID) with cascade gives ALTER TABLE <table> ADD (CONSTRAINT "FK1"
		// FOREIGN KEY ("C1") REFERENCES "S"."P" ("ID")  ON DELETE CASCADE ).
		StringBuffer cType = new StringBuffer(100);
		StringBuffer refs = new StringBuffer(100);

		cType.append(tca.getType());

		if (tca.getType().equals("FOREIGN"))
		{
			refs.append("REFERENCES \"");
			refs.append(tca.getParentTableSchema());
			refs.append("\".\"");
			refs.append(tca.getParentTableName());
			refs.append("\" (");
			refs.append(getQuotedColList(tca.getParentColumnsVector()));
			refs.append(") ");
		}
		// PRIMARY and FOREIGN become "PRIMARY KEY" and "FOREIGN KEY", while UNIQUE and CHECK keep
		// the bare type word.
		if (!tca.getType().equals("UNIQUE") && !tca.getType().equals("CHECK"))
			cType.append(" KEY");

		StringBuffer cBody = new StringBuffer(200);
		// Column constraints get the column list, any REFERENCES clause and the state options. A
		// CHECK constraint gets only its condition in parentheses, so its state options are not
		// added.
		if (!tca.getType().equals("CHECK"))
		{
			cBody.append(" (");
			cBody.append(getQuotedColList(tca.getConsColumnsVector()));
			cBody.append(") ");
			if (!isEmpty(refs.toString()))
				cBody.append(refs.toString());
			cBody.append(getOptionsString(tca));
		}
		else
		{
			cBody.append (" (");
			cBody.append (tca.getCheckCondition());
			cBody.append (")");
		}

		StringBuffer sql = new StringBuffer (500);

		sql.append ("ALTER TABLE ");
		sql.append (getQuotedObjName());
		sql.append (" ADD (CONSTRAINT \"");
		sql.append (tca.getName());
		sql.append ("\" ");

		if (!isEmpty(cType.toString()))
			sql.append(cType.toString());
		if (!isEmpty(cBody.toString()))
			sql.append(cBody.toString());

		sql.append (" )");

		return sql.toString();
	}

//xpp.off REFERENCED
	  private String
	getOptionsString(
		TRTableConstraintAdapter tca)
	{
		// Appends each state option that is set, in a fixed order, each with a leading space. For
		// example deferrable, initially deferred and disabled gives " DEFERRABLE INITIALLY
		// DEFERRED DISABLE".
		StringBuffer options = new StringBuffer(100);

		options.append("");

		if (tca.getCascadeOnDelete())
			options.append(" ON DELETE CASCADE");
		if (tca.getDeferrable())
			options.append(" DEFERRABLE");
		if (tca.getDeferred())
			options.append(" INITIALLY DEFERRED");
		if (tca.getDisable())
			options.append(" DISABLE");
		if (tca.getRely())
			options.append(" RELY");
		if (tca.getNovalidate())
			options.append(" NOVALIDATE");

		return options.toString();
	}
//xpp.on REFERENCED

	  private void
	markCorrespondingIndex(
					Vector columns)
					throws CMUtilAssertionException, TRDBObjectException, TRDBAccessException
	{
		// With no dependent indexes the method returns without the assertion, so a constraint
		// without a dependent index is tolerated only in that case.
		if (m_dependentIndexes == null)
			return;
		Enumeration indEnum = m_dependentIndexes.elements();
		boolean found = false;
		TREngIndexWorkItem iwi;
		while (indEnum.hasMoreElements())
		{
			iwi = (TREngIndexWorkItem) indEnum.nextElement();
			// Takes the first dependent index whose columns match the constraint. Later indexes
			// with the same columns are not examined.
			if (!iwi.matchesConstraintColumns(columns))
				continue;
			// With failure prediction on, the index's space is released from the tablespace of its
			// first dependency row, since dropping the constraint drops the index.
			if (getTurboReorg().getFailurePrediction())
			{
				CMUtilAssertionException.assertException(iwi.hasDependencies(),
					"table markCorrespondingIndex: no dependencies");
				Enumeration iwiDepEnum = iwi.getDependencyVector().elements();
				TREngDependRow dr = (TREngDependRow) iwiDepEnum.nextElement();
				m_fp.removeObjectFromTS(dr.getTablespace(), iwi.getSchema(), dr);
			}
			iwi.markConstraintWillDrop(true);
			found = true;
			break;
		}
		CMUtilAssertionException.assertException(found,
				"Unable to find index to match constraint columns " +
				getQuotedColList(columns) +
				" for table " +
				getUnquotedObjName());
	}

	  /**
	   * Builds DROP TABLE "schema"."name" plus the purge suffix. On 10.0 or later this gives, for
	   * example, DROP TABLE "S"."T" PURGE.
	   */
	  private String
	getDropText(
					String objName)
	{
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("DROP TABLE \"");
		buffer.append(getSchema());
		buffer.append("\".\"");
		buffer.append(objName);
		buffer.append("\"");
		buffer.append(getPurge());
		return buffer.toString();
	}

//xpp.off REFERENCED
	  private String
	getPurge()
	{
		// Computed on first use from the database version and cached for later drops.
		if (m_purge == null)
		{
			if (getTurboReorg().is100orLater())
				m_purge = " PURGE";
			else
				m_purge = "";
		}
		return m_purge;
	}
//xpp.on REFERENCED

	  private String
	getTruncateText(
					String objName)
	{
		// TRUNCATE TABLE "schema"."name" DROP STORAGE is the cleanup used before a long-column
		// copy into a non-clustered table.
		StringBuffer buffer = new StringBuffer( 100 );
		buffer.append( "TRUNCATE TABLE \"" );
		buffer.append( getSchema() );
		buffer.append( "\".\"" );
		buffer.append( objName );
		buffer.append( "\" DROP STORAGE" );
		return buffer.toString();
	}

	  private String
	getDeleteText(
					String objName)
	{
		// An unconditional DELETE of every row. It replaces the truncate as cleanup for clustered
		// tables.
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("DELETE FROM \"");
		buffer.append(getSchema());
		buffer.append("\".\"");
		buffer.append(objName);
		buffer.append("\"");
		return buffer.toString();
	}

	  private String
	getColumnsText(
					String delim)
					throws CMUtilAssertionException, TRDBObjectException
	{
		// Quotes every column name in getColumns order and separates them with delim. For example,
		// columns A and B with ", " give "A", "B" with quotes.
		StringBuffer sb = new StringBuffer();
		Vector colsVec = getColumns();

		for (int i = 0; i < colsVec.size(); i++)
		{
			if (i > 0)
				sb.append(delim);
			TRTableColumnAdapter tca = (TRTableColumnAdapter) colsVec.elementAt(i);
			sb.append("\"");
			sb.append(tca.getName());
			sb.append("\"");
		}
		return sb.toString();
	}

	  private String
	getLongInsertText(
					String fromTableName,
					String toTableName)
					throws TRDBAccessException, CMUtilAssertionException, TRDBObjectException
	{
		Vector colsVec = getColumns();
		// Builds the argument text of the long-column copy step: the space-separated column list,
		// the SELECT, the INSERT prefix, the column count and the commit interval. For example,
		// columns A and B from T to R with interval 1000 give ' "A" "B" ', ' SELECT "A", "B" FROM
		// "S"."T" ', ' INSERT INTO "S"."R" ( "A", "B" ) VALUES ', 2, 1000.
		String sourceColList = getColumnsText(" ");
		String columnsTextCD = getColumnsText(", ");
		String sourceSQL = "SELECT " + columnsTextCD + " FROM " +
			"\"" + getSchema() + "\".\"" + fromTableName + "\"";
		String destSQL = "INSERT INTO \"" + getSchema() + "\".\"" +
			toTableName + "\" ( " + columnsTextCD +" ) VALUES ";
		String colCount = Integer.toString(colsVec.size());
		String commitInterval = Integer.toString(
			getTurboReorg().getCommitInterval());
		StringBuffer buffer = new StringBuffer(1000);
		buffer.append( "' " );
		buffer.append( sourceColList );
		buffer.append( " ', ' " );
		buffer.append( sourceSQL );
		buffer.append( " ', ' " );
		buffer.append( destSQL );
		buffer.append( " ', " );
		buffer.append( colCount );
		buffer.append( ", " );
		buffer.append( commitInterval );
		return buffer.toString();
	}

	  private void
	createRecoveryTable(
			TRScript script,
			String scratchTS,
			boolean leftSide,
			TREngDependRow dr,
			TREngStorage so)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		/* Create either the recovery table (if leftSide is true) or copy */
		/* the data from the recovery table into the main table otherwise */
		int createTableStep = 0;
		// The left side copies this table into the recovery table and drops the table. The right
		// side recreates the table from the cached SQL, copies the data back and drops the
		// recovery table.
		boolean usingScratchTS = ((scratchTS != null) && !scratchTS.equals(""));
		String tbspOriginal = dr.getTablespace();
		TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
		String recoveryName = getInterimObjectName();

		Vector createTextVec = null;
		if (leftSide)
		{
			// The recovery SQL is taken before applyChangesToDBObject, so the recovery copy keeps
			// the current definition. The table's own create SQL is cached afterwards, so the
			// rebuilt table carries the requested changes.
			createTextVec = getCreateRecoverySQL(ta, recoveryName, scratchTS);
			applyChangesToDBObject();
			getCreateSQL(ta);
			// The clustered flag is refreshed from the adapter here, so later getClustered checks,
			// such as the cleanup choice below, follow the database definition.
			m_clustered = ta.getIsClustered();
		}
		else
		{
			// The right side can only rebuild the table if the left side of this method already
			// ran and cached the create SQL.
			CMUtilAssertionException.assertException(m_createSQL != null,
					"Table create SQL not found in cache " +
					"in createRecoveryTable() right-side code");
			createTextVec = m_createSQL;
		}

		String copyToName = (leftSide) ? recoveryName : getName();
		String copyFromName = (leftSide) ? getName() : recoveryName;
		// For failure prediction, the left side fits the recovery copy into the scratch
		// tablespace, or the original one if no scratch is given. The right side fits the rebuilt
		// non-clustered table into the original tablespace for a tablespace reorg, or into the
		// override target otherwise.
		if (m_doFailurePrediction)
			if (leftSide)
			{
				String recoveryTS = (usingScratchTS) ? scratchTS : tbspOriginal;
				m_fp.fitObjectInTS(recoveryTS, getSchema(), dr);
			}
			else
			{
				String tbspTarget = tbspOriginal;
				if (!getClustered())
				{
					if (isTablespaceReorg())
					{
						tbspTarget = tbspOriginal;
						m_fp.fitObjectInTS(tbspTarget, getSchema(), dr);
					}
					else
					{
						tbspTarget = so != null
							? (so.getTablespaceSet() ? so.getTablespace() : tbspOriginal)
							: tbspOriginal;
						m_fp.fitObjectInTS(tbspTarget, getSchema(), dr, so);
					}
				}
			}

		// The create statements are emitted as separate steps in vector order.
		createTableStep = script.putStep((String) createTextVec.elementAt(0));
		for (int i = 1; i < createTextVec.size(); i++)
		{
			createTableStep++;
			script.putStep((String) createTextVec.elementAt(i));
		}
		// Without long columns one INSERT ... SELECT copies the data. Otherwise a single step
		// combines a cleanup of the destination, then the chunked copy built by getLongInsertText.
		if (!m_hasLongCol)
		{
			script.putStep(getInsertText(copyFromName, copyToName));
		}
		else
		{
			script.startStep();
			// Restoring into a clustered table on the right side clears it with DELETE. All other
			// cases truncate the destination.
			if (getClustered() && !leftSide)
				script.stepBody(" SQL CLEANUP",
					getDeleteText(copyToName),
					2,
					null);
			else
				script.stepBody(" SQL CLEANUP",
					getTruncateText(copyToName),
					0,
					null);
			script.stepBody("COPY DATA",
				getLongInsertText(copyFromName, copyToName),
				0,
				null);
			script.finishStep();
		}
		// After the copy back, the recovery copy's space is released from the tablespace the left
		// side fitted it into.
		if (m_doFailurePrediction && !leftSide)
		{
			String recoveryTS = (usingScratchTS) ? scratchTS : tbspOriginal;
			m_fp.removeObjectFromTS(recoveryTS, getSchema(), dr);
		}
		// Drops the source of the copy: the original table on the left side and the recovery table
		// on the right side.
		script.putStep(getDropText(copyFromName));
	}

	  private Vector
	getCreateRecoverySQL(
					TRTableAdapter ta,
					String recoveryName,
					String inTS)
					throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// The first call fixes the cached result. It temporarily renames the adapter to the
		// recovery name and makes it non-partitioned and non-clustered, so the recovery copy is
		// one plain segment.
		if (m_createRecoverySQL == null)
		{
			ta.setObjectName(recoveryName);
			boolean isPartitioned = ta.getPartitioned();
			if (isPartitioned)
				ta.setPartitioned(false);
			ta.setIsClustered(false);
			// With a scratch tablespace, the table and every LOB column are placed there. Under
			// failure prediction each LOB segment is also fitted into the scratch tablespace.
			if ((inTS != null) && !inTS.equals(""))
			{
				ta.setTablespace(inTS);
				Vector cols = getColumns();
				for (int i = 0; i < cols.size(); i++)
				{
					TRTableColumnAdapter tca = (TRTableColumnAdapter) cols.elementAt(i);
					if (tca.isLOBType())
					{
						TRLOBColumnAdapter lca =
							ta.getLOBColumn(tca.getName());
						lca.setTablespace(inTS);
						if (m_doFailurePrediction)
						{
							TREngDependRow lobDr = new TREngDependRow(
								13,
								getSchema(),
								getName(),
								5,
								null,						// part name if this is one
								lca.getName(),				// the LOB column name
								lca.getTablespace(),
								isIOT() );
							m_fp.fitObjectInTS(inTS, getSchema(), lobDr);
						}
					}
				}
			}
			// revert undoes the adapter edits made above. The partitioned flag is then restored
			// explicitly after revert.
			m_createRecoverySQL = ta.getCreateSQLVector((short) 0);
			ta.revert();
			if (isPartitioned)
				ta.setPartitioned(true);
		}
		return m_createRecoverySQL;
	}

	  private Vector
	getCreateSQL(
					TRTableAdapter ta)
					throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// For IOTs, removeConstraints strips every constraint except the primary key, which gets
		// an interim name, before the SQL is generated with option 3. revert then puts the
		// constraints back on the adapter.
		if (m_createSQL == null)
			if (!isIOT())
				m_createSQL = ta.getCreateSQLVector((short) 0);
			else
			{
				removeConstraints(ta);
				m_createSQL = ta.getCreateSQLVector((short) 3);
				ta.revert();  // Put constraints back
			}
		return m_createSQL;
	}

	  private String
	getInsertText(
					String insertFrom,
					String insertTo)
					throws CMUtilAssertionException, TRDBObjectException
	{
		String colText = getColumnsText(", ");
		StringBuffer buffer = new StringBuffer(500);
		buffer.append("INSERT /*+ APPEND */ INTO \"");
		buffer.append(getSchema());
		buffer.append("\".\"");
		buffer.append(insertTo);
		buffer.append("\" ( ");
		buffer.append(colText);
		buffer.append(" ) SELECT ");
		buffer.append(colText);
		buffer.append(" FROM \"");
		buffer.append(getSchema());
		buffer.append("\".\"");
		buffer.append(insertFrom);
		buffer.append("\"");
		return buffer.toString();
	}

	  private void
	renameAndCopy(
			TRScript script,
			TREngDependRow dr,
			TREngStorage so)
			throws TRDBAccessException, CMUtilAssertionException, TRDBObjectException
	{
		int createTableStep = 0;
		String tbspOriginal = dr.getTablespace();
		// The target tablespace is the override's when it is set, else the original. Failure
		// prediction fits the new table there and later releases the old one from the original
		// tablespace.
		String tbspTarget = so != null
			? (so.getTablespaceSet() ? so.getTablespace() : tbspOriginal)
			: tbspOriginal;
		String recoveryName = getInterimObjectName();
		// Renames the table to its interim name first, so the new table can be created under the
		// original name from the changed definition.
		String forward = getRenameSQL(getName(), recoveryName);
		script.putStep(forward);

		TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
		applyChangesToDBObject();

		if (m_doFailurePrediction)
			m_fp.fitObjectInTS(tbspTarget, getSchema(), dr, so);

		Vector createTextVec = getCreateSQL(ta);
		String createName = getName();

		createTableStep = script.putStep((String) createTextVec.elementAt(0));
		for (int i = 1; i < createTextVec.size(); i++)
		{
			createTableStep++;
			script.putStep((String) createTextVec.elementAt(i));
		}
		if (m_hasLongCol)
		{
			script.startStep();
			// Same cleanup choice as createRecoveryTable: truncate for a normal table, DELETE for
			// a clustered one, before the long-column copy.
			if (!m_clustered)
				script.stepBody(" SQL CLEANUP",
					getTruncateText(createName),
					0,
					null);
			else
				script.stepBody(" SQL CLEANUP",
					getDeleteText(createName),
					2,
					null);
			script.stepBody("COPY DATA",
				getLongInsertText(recoveryName, createName),
				0,
				null);
			script.finishStep();
		}
		else
			script.putStep(getInsertText(recoveryName, createName));

		// Fills the recovery SQL cache for this table without relocating it to a scratch
		// tablespace.
		getCreateRecoverySQL(ta, recoveryName, null);

		if (m_doFailurePrediction)
		{
			m_fp.removeObjectFromTS( tbspOriginal, getSchema(), dr );
		}

		// Drops the renamed original once its data has been copied into the new table.
		script.putStep(getDropText(recoveryName));
	}

	  private void
	removeConstraints(
					TRTableAdapter ta)
					throws TRDBObjectException, CMUtilAssertionException
	{
		int i;
		String cType;
		Vector cv = getConstraints();

		/* Remove in reverse order so the remaining indexes stay valid */
		for (i = cv.size() - 1; i >= 0; i--)
		{
			TRTableConstraintAdapter tca = (TRTableConstraintAdapter) cv.elementAt(i);
			cType = tca.getType();

			/* If this is an IOT we need to leave the primary key			*/
			/* constraint in place, under an interim name, since it comes	*/
			/* along with the primary key index.							*/
			if (cType.equals("PRIMARY") && isIOT())
				tca.setName(getInterimConstraintName(tca.getName()));
			else
				ta.removeConstraint((short) i);
		}
	}

	    protected String
	getTypeName()
	{
		return "TABLE";
	}
	    protected String
	getRebuildVerb()
	{
		return "MOVE";
	}
	    protected String
	getGatherStatsRoutine()
	{
		return "BEGIN DBMS_STATS.GATHER_TABLE_STATS";
	}
	    protected boolean
	canAlterReorgParallel(
		TREngDependRow dr)
	{
		// A parallel degree of -2 refuses the parallel alter. For IOTs, setResetParallel is called
		// before approving it.
		if (getParallelDegree() == -2)
			return false;
		/* IOT always resets parallel after the move */
		if (isIOT())
			setResetParallel();
		return true;
	}

//xpp.off REFERENCED
	    protected String
	getOnline(
		TREngDependRow dr)
		throws CMUtilAssertionException
	{
		String online = "";

		// Returns " ONLINE" when online reorg is on and either: the online reorg type is 4 and the
		// table has no LOBs, no overflow reorg and no parallel execution (or the database is 9.0
		// or later); or the type is 5 on 9.0 or later. Otherwise it returns an empty string.
		if (getTurboReorg().getOnlineReorganization())
		{
			if ( ( ( getOnlineReorgType() == 4 ) &&
				( !m_hasLOBCols && !m_reorganizingOverflow &&
					!getTurboReorg().getParallelExecution() ||
					getTurboReorg().is90orLater() ) ) ||
				( getOnlineReorgType() == 5 ) &&
					getTurboReorg().is90orLater() )
			{
				online = " ONLINE";
			}
		}

		return online;
	}
//xpp.on REFERENCED

//xpp.off REFERENCED
	    protected String
	getUpdateGlobalIndexes(
		TREngDependRow dr)
	{
		String ugi = "";
		// Adds " UPDATE GLOBAL INDEXES" only for partition or subpartition storage rows, and only
		// when setUseUpdGlblIndexes enabled it, which it cannot for IOTs.
		if (m_useUpdGlblIndexes &&
				((dr.getStorageType() == TREngDependRow.PARTITION_STORAGE) ||
						(dr.getStorageType() == TREngDependRow.SUBPARTITION_STORAGE)))
			ugi = " UPDATE GLOBAL INDEXES";
		return ugi;
	}
//xpp.on REFERENCED

	    boolean
	canReorgOnline()
			throws TRDBAccessException, CMUtilAssertionException
	{
		TREngTurboReorg tr = getTurboReorg();
		int onlineReorgType = getOnlineReorgType();
		boolean onlineReorg = true;

		// The feature checks apply to online reorg type 4, or type 5 on an IOT. For other types
		// onlineReorg stays true until the later checks.
		if ( ( onlineReorgType == 4 ) ||
			 ( ( onlineReorgType == 5 ) &&
			   ( isIOT() ) ) )
		{
			// From 9.0 on, reorganizing the overflow segment does not
			// prevent an online reorg.
			if ( m_reorganizingOverflow )
			{
				m_reorganizingOverflow = !tr.is90orLater();
			}

			// When none of the blocking features is present and the type/version condition holds,
			// redefinition is not chosen. For example, a plain non-partitioned type-4 table
			// without LOBs or parallel execution returns false here.
			if ( !isPartitioned() && !m_hasLOBCols &&
				 !m_reorganizingOverflow && !m_hasMappingTable &&
				 !tr.getParallelExecution() &&
				 ( ( onlineReorgType != 5 ) || tr.is90orLater() ) )
			{
				onlineReorg = false;
			}

			// Before 9.0 redefinition is refused, and one impact entry is logged for each feature
			// that would have needed it.
			if (onlineReorg && !tr.is90orLater())
			{
				onlineReorg = false;
				if ( isPartitioned() )
				{
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("2001"),
							new CMUtilComment("2018"),
							13,
							getUnquotedObjName());
				}
				if ( m_hasLOBCols )
				{
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("2001"),
							new CMUtilComment("2016"),
							13,
							getUnquotedObjName());
				}
				if (m_reorganizingOverflow)
				{
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("2001"),
							new CMUtilComment("2019"),
							13,
							getUnquotedObjName());
				}
				if (tr.getParallelExecution())
				{
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("2001"),
							new CMUtilComment("2017"),
							13,
							getUnquotedObjName());
				}
				if (onlineReorgType == 5)
				{
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("2001"),
							new CMUtilComment("2015"),
							13,
							getUnquotedObjName());
				}
			}
		}

		// A table whose name starts with MLOG$ is excluded from online reorg on releases from 9.2
		// up to, but not including, 10.0.
		if ((tr.is92orLater()) && (!tr.is100orLater()) &&
			(getName().startsWith("MLOG$")))
		{
			tr.getImpactLog().logImpact(
					"0009",
					"0004",
					new CMUtilComment("2001"),
					new CMUtilComment("2008"),
					13, getUnquotedObjName());
			onlineReorg = false;
		}

		if ( onlineReorg )
		{
			// Maps the check result. The key method and the ROWID method keep the online reorg and
			// set m_onlineReorgRowid accordingly. A table that could use ROWID while the ROWID
			// option is off is logged and refused, and an unknown code raises an assertion.
			int redefHow = checkCanDoRedefForTable();
			switch (redefHow)
			{
				case ONLINE_REDEF_PRIMARY:
					m_onlineReorgRowid = false;
					break;
				case ONLINE_REDEF_ROWID:
					m_onlineReorgRowid = true;
					break;
				case ONLINE_REDEF_CAN_ROWID:
					tr.getImpactLog().logImpact(
							"0009",
							"0004",
							new CMUtilComment("3003"),
							new CMUtilComment("3001"),
							13, getUnquotedObjName() );
					onlineReorg = false;
					break;
				case ONLINE_REDEF_NOT_POSSIBLE:
					onlineReorg = false;
					break;
				default:
					throw new CMUtilAssertionException(
							"Unrecognized ONLINE_REDEF type: " + redefHow);
			}
		}

		return onlineReorg;
	}

	  private int
	checkCanDoRedefForTable()
	{
		// The result starts as ONLINE_REDEF_NOT_POSSIBLE, so any early return or failure that does
		// not set it reports that redefinition is impossible.
		int redefHow = ONLINE_REDEF_NOT_POSSIBLE;
		TREngTurboReorg tr = getTurboReorg();
		TRDBAccess sess = tr.getTargetDBAccess();
		String tableOwner = getSchema();
		String tableName = getName();
		int callerType = 13;
		String callerName = getUnquotedObjName();

		/* Online redefinition needs 9.0 or later */
		if (!tr.is90orLater())
		{
			tr.getImpactLog().logImpact(
					"0009",
					"0004",
					new CMUtilComment("2001"),
					new CMUtilComment("2014"),
					callerType,
					callerName);
			return redefHow;
		}

		/* Tables with long columns cannot be redefined */
		if (getHasLongColumn())
		{
			tr.getImpactLog().logImpact(
					"0009",
					"0004",
					new CMUtilComment("2001"),
					new CMUtilComment("2006"),
					callerType,
					callerName);
			return redefHow;
		}

		TRDBStatement stmt = null;
		try
		{
			try
			{
				/* First check whether the table can be redefined using	*/
				/* its primary key										*/
				stmt = sess.createStatement(TREngSQLList.m_canRedef);
				stmt.bindParameter(tableOwner);
				stmt.bindParameter(tableName);
				sess.executeDML(stmt);
				redefHow = ONLINE_REDEF_PRIMARY;
			}
			catch (TRDBAccessException se)
			{
				// Error 12089 on 9.2 or later, which the debug message reads as the table lacking
				// a primary key, triggers a second check for the ROWID method. Other database
				// errors are rethrown to the outer handler, which logs them by error code.
				if ((se.getExceptionType() == 1) &&
					(se.getOracleError() == 12089) && tr.is92orLater())
				{
					/* If the table does not have a primary key, then try */
					/* checking if it will redef using ROWID method		  */
					if (s_log.isEnabledFor(Priority.DEBUG))
						s_log.debug("Table " + tableOwner + "." + tableName +
							" does not have a primary key, " +
							"trying rowid method...");
					// Closes the first statement before the variable is reused, because the
					// finally block closes only the statement it holds at the end.
					stmt.close();
					stmt = sess.createStatement(TREngSQLList.m_canRedefRowid);
					stmt.clearParameters();
					stmt.bindParameter(tableOwner);
					stmt.bindParameter(tableName);
					sess.executeDML(stmt);
					// A successful ROWID check gives the ROWID method only when the ROWID option
					// is enabled. Otherwise canReorgOnline logs the possibility and refuses.
					if (getTurboReorg().getOnlineRowidMethod())
						redefHow = ONLINE_REDEF_ROWID;
					else
						redefHow = ONLINE_REDEF_CAN_ROWID;
				}
				else
					throw se;
			}
			catch (Exception e)
			{
				// Exceptions from the first check that are not database access errors end the
				// check here with the current result and without an impact entry.
				return redefHow;
			}
			finally
			{
				if (stmt != null)
				{
					stmt.close();
					stmt = null;
				}
			}
		}
		catch (TRDBAccessException dbe)
		{
			// Database errors, including a failed ROWID check, are logged with a reason chosen by
			// the error code; the result stays ONLINE_REDEF_NOT_POSSIBLE. Unknown codes and errors
			// of other exception types are logged with the error text.
			if (dbe.getExceptionType() == 1)
				switch (dbe.getOracleError())
				{
					case 12087:
						tr.getImpactLog().logImpact(
								"0009",
								"0004",
								new CMUtilComment("2001"),
								new CMUtilComment("2007",
									tableOwner),
								callerType,
								callerName);
						break;
					case 12088:
						tr.getImpactLog().logImpact(
								"0009",
								"0004",
								new CMUtilComment("2001"),
								new CMUtilComment("2006"),
								callerType,
								callerName);
						break;
					case 12089:
						tr.getImpactLog().logImpact(
								"0009",
								"0004",
								new CMUtilComment("2001"),
								new CMUtilComment("2005"),
								callerType,
								callerName);
						break;
					case 12091:
						tr.getImpactLog().logImpact(
								"0009",
								"0004",
								new CMUtilComment("2001"),
								new CMUtilComment("2008"),
								callerType,
								callerName);
						break;
					case 12092:
						tr.getImpactLog().logImpact(
								"0009",
								"0004",
								new CMUtilComment("2001"),
								new CMUtilComment("2009"),
								callerType,
								callerName);
						break;
					default:
						tr.getImpactLog().logImpact(
								"0008",
								"0002",
								new CMUtilComment("1006", dbe.getReason()),
								new CMUtilComment("1001"),
								callerType,
								callerName);
						break;
				}
			else
				tr.getImpactLog().logImpact(
						"0008",
						"0002",
						new CMUtilComment("1007", dbe.getReason()),
						new CMUtilComment("1001"),
						callerType,
						callerName);
		}
		catch (Exception e)
		{
			tr.getImpactLog().logImpact(
					"0008",
					"0002",
					new CMUtilComment("0007", e.toString()),
					new CMUtilComment("1001"), callerType,
					callerName);
		}

		return redefHow;
	}

	  private void
	doOnlineReorg(
			TRScript script,
			String scratchTS,
			boolean leftSide)
			throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		CMUtilAssertionException.assertException(hasDependencies(),
			"doOnlineReorg: no dependencies");
		Enumeration depEnum = getDependencyVector().elements();
		TREngDependRow dr = (TREngDependRow) depEnum.nextElement();
		// Like genRight, the target tablespace comes from the storage override for an object
		// reorg, else it is the original tablespace.
		TREngStorage so =
			(isObjectReorg())
			? getObjStorageFor(dr)
			: null;
		String tbspOriginal = dr.getTablespace();
		String tbspTarget = tbspOriginal;
		if (isObjectReorg() && so != null)
			tbspTarget = (so.getTablespaceSet())
				? so.getTablespace()
				: tbspOriginal;

		boolean usingScratchTS = ((scratchTS != null) && !scratchTS.equals(""));
		// The interim table uses the scratch tablespace only if the table stays in its tablespace
		// or the row is a partition. For example, scratch S, original A and target B give false
		// for a non-partitioned table and true for a partition.
		boolean usingScratchTSForTable =
			usingScratchTS &&
			(tbspOriginal.equals(tbspTarget) || dr.isPartition());
		if (leftSide)
		{
			/* At the left side, when the table itself does not use the	*/
			/* scratch TS, only its indexes are moved there.				*/
			if (!usingScratchTS)
				return;
			// When the table moves to a new tablespace, the left side moves only its indexes to
			// the scratch tablespace. The redefinition itself is then emitted once, on the right
			// side.
			if (!usingScratchTSForTable)
			{
				if (m_dependentIndexes != null)
				{
					Enumeration indexDepEnum = m_dependentIndexes.elements();
					while (indexDepEnum.hasMoreElements())
					{
						TREngIndexWorkItem iwi =
							(TREngIndexWorkItem) indexDepEnum.nextElement();
						iwi.moveToNewTablespace(script, scratchTS, leftSide);
					}
				}
				return;
			}
		}

		initObjects();
		boolean isRowidRedef = m_onlineReorgRowid;
		// A ROWID redefinition is reported in the impact log so that its use is recorded.
		if (isRowidRedef)
				getTurboReorg().getImpactLog().logImpact(
					"0009",
					"0004",
					new CMUtilComment("3004"),
					new CMUtilComment("3002"),
					getType(),
					getUnquotedObjName());

		TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
		String interimName = getInterimObjectName();
		String qualifiedInterimName = "\"" + getSchema() + "\".\"" +
			interimName + "\"";
		// The adapter carries the interim name while the interim table is generated.
		// generateCreateTableWithTempName reverts the adapter, so the name is set again right
		// after it.
		ta.setObjectName(interimName);

		Vector parallelResets = new Vector();
		// setParallelOption returns SQL that restores the table's parallel setting. It is
		// collected with the index resets and run inside the redefinition step before
		// FINISH_REDEF_TABLE.
		String resetTableParSQL = setParallelOption();
		if (resetTableParSQL.length() > 0)
			parallelResets.addElement(resetTableParSQL);

		int createTableStep =
			generateCreateTableWithTempName(script, ta, leftSide, scratchTS, dr, so);
		ta.setObjectName(interimName);

		String quotedSchemaName = "\"" + getSchema() + "\"";
		String quotedTableName = "\"" + getName() + "\"";
		String quotedInterimName = "\"" + interimName + "\"";

		StringBuffer beginRedef = new StringBuffer(500);
		beginRedef.append("BEGIN DBMS_REDEFINITION.START_REDEF_TABLE('");
		beginRedef.append(quotedSchemaName);
		beginRedef.append("', '");
		beginRedef.append(quotedTableName);
		beginRedef.append("', '");
		// Each name is wrapped in double quotes inside the single-quoted argument, for example
		// START_REDEF_TABLE('"S"', '"T"', '"T$INT"'). The ROWID method adds a NULL column mapping
		// and the CONS_USE_ROWID option.
		beginRedef.append(quotedInterimName); beginRedef.append("'");
		if (isRowidRedef)
			beginRedef.append(", NULL, DBMS_REDEFINITION.CONS_USE_ROWID");
		beginRedef.append("); END;");

		StringBuffer finishRedef = new StringBuffer(500);
		finishRedef.append("BEGIN DBMS_REDEFINITION.FINISH_REDEF_TABLE('");
		finishRedef.append(quotedSchemaName);
		finishRedef.append("', '");
		finishRedef.append(quotedTableName);
		finishRedef.append("', '");
		finishRedef.append(quotedInterimName);
		finishRedef.append("'); END;");

		/* Commit before starting the redefinition */
		script.putStep("COMMIT");

		/* The redefinition calls all go into one step, starting with	*/
		/* START_REDEF_TABLE											*/
		script.startStep();
		script.stepBody("SQL", beginRedef.toString(),
				0, null);

		/* We have to issue the following statements before issuing the */
		/* PK, auxiliary SQLs, or non PK constraints.					*/
		if (m_regIotPkSQLs != null)
		{
			script.stepBody("SQL", (String) m_regIotPkSQLs.elementAt(0),
					0,
					null);
			script.stepBody("SQL", (String) m_regIotPkSQLs.elementAt(1),
					0,
					null);
		}

		/* Constraints are renamed back at the end when the table does not	*/
		/* use the scratch TS and dependent objects cannot be registered.	*/
		Vector constraintRenames = null;
		// Rename triples are collected only when the table does not use the scratch tablespace,
		// constraint renames are allowed and registration is not. When this vector is null,
		// renames are recorded on the foreign-key objects instead.
		if (!usingScratchTSForTable &&
				getTurboReorg().getRenameConstraintsOK() &&
				!getTurboReorg().getRegisterDepObjectsOK())
			constraintRenames = new Vector();

		TREngIndexWorkItem iwi = null;

		// The key method needs the primary key on the interim table. generateCreatePKAndIndexStep
		// adds it with its index inside the current step, and a SYNC_INTERIM_TABLE follows when an
		// index was created.
		if (!isRowidRedef)
		{
			iwi = generateCreatePKAndIndexStep(script,
						false							/* don't do immediately */,
						interimName,
						ta,
						scratchTS,
						usingScratchTSForTable,
						constraintRenames,
						parallelResets,
						leftSide);

			if (iwi != null)
			{
				/* Synchronize the interim table after creating the PK	*/
				/* index.												*/
				String syncSQL = getSyncTableSQL(interimName);
				script.stepBody("SQL", syncSQL,
						0, null);
			}
		}

		int flags = 0;

		// The PK index created above is passed on so that createDependentObjects does not create
		// it a second time.
		String pkIndexSchema = (iwi == null ? null : iwi.getSchema());
		String pkIndexName = (iwi == null ? null : iwi.getName());

		doRedefBody(script,
					interimName,
					qualifiedInterimName,
					ta,
					scratchTS,
					usingScratchTSForTable,
					pkIndexSchema,
					pkIndexName,
					constraintRenames,
					parallelResets,
					leftSide);

		// Marks the table and every dependent index as covering all partitions before statistics
		// are gathered on the interim table.
		setAllPartitions(true);
		if (m_dependentIndexes != null)
		{
			Enumeration indEnum = m_dependentIndexes.elements();
			while (indEnum.hasMoreElements())
			{
				iwi = (TREngIndexWorkItem) indEnum.nextElement();
				iwi.setAllPartitions(true);
			}
		}

		regenerateStats(script, false, interimName);

		if (parallelResets.size() > 0)
			for (int i = 0; i < parallelResets.size(); i++)
				script.stepBody("SQL", (String) parallelResets.elementAt(i),
						0,
						null);

		script.stepBody("SQL", finishRedef.toString(), flags, null);
		script.finishStep();

		// The step number read right after the redefinition step is closed. The handler below
		// tests this number and the one before it.
		int redefStep = script.getStepNo();  // Save redef step for handler

		/* If we did a ROWID redef, we need to mark the column UNUSED */
		if (isRowidRedef)
		{
			// After a ROWID redefinition the hidden column M_ROW$$ is set unused under an
			// exclusive lock, in its own step.
			String lockTableSQL = getLockTableSQL(getQuotedObjName());
			StringBuffer unuseHiddenColSQL = new StringBuffer(100);
			unuseHiddenColSQL.append("ALTER TABLE ");
			unuseHiddenColSQL.append(getQuotedObjName());
			unuseHiddenColSQL.append(" SET UNUSED (\"M_ROW$$\")");
			script.startStep();
			script.stepBody("SQL", lockTableSQL,
					0, null);
			script.stepBody("SQL", unuseHiddenColSQL.toString(),
					0, null);
			script.finishStep();
		}

		// Switches the adapter back to the table's own name so that the failure prediction and
		// drops below refer to the real table.
		ta.setObjectName(getName());	// Drop using run name.

		if (m_BJIDrops != null)
		{
			for (int i = 0; i < m_BJIDrops.size(); i++)
				script.putStep( "DROP INDEX " + (String) m_BJIDrops.elementAt(i) );
			m_BJIDrops = null;
		}

		// Releases the failure-prediction space of the segments the redefinition replaced, using
		// the tablespaces recorded on the adapter.
		if (m_doFailurePrediction)
			doOnlineRedefRemoveFP(
				ta,
				leftSide,
				usingScratchTSForTable,
				tbspOriginal,
				scratchTS,
				dr);

		// The interim table is dropped with CASCADE CONSTRAINTS and the purge suffix. The same
		// text is reused as a handler step to clean up after a failed redefinition.
		StringBuffer dText = new StringBuffer( 100 );
		dText.append( "DROP TABLE " );
		dText.append( qualifiedInterimName );
		dText.append( " CASCADE CONSTRAINTS" );
		dText.append( getPurge() );
		script.putStep( dText.toString() );

		/* Without registration, dependent objects keep their interim	*/
		/* names and must be renamed										*/
		if (!getTurboReorg().getRegisterDepObjectsOK())
			renameDependentObjects(script);

		recompileDependentSOs(script);
		if (constraintRenames != null)
		{
			// Entries come in triples of owning table, interim name and original name. For
			// example, "S"."T", PK$REORG and PK give a lock on "S"."T" and then ALTER TABLE
			// "S"."T" RENAME CONSTRAINT "PK$REORG" TO "PK".
			Enumeration renameEnum = constraintRenames.elements();
			while (renameEnum.hasMoreElements())
			{
				String owningTable = (String) renameEnum.nextElement();
				String fromName = (String) renameEnum.nextElement();
				String toName = (String) renameEnum.nextElement();
				StringBuffer renameSQL = new StringBuffer(200);
				renameSQL.append("ALTER TABLE ");
				renameSQL.append(owningTable);
				renameSQL.append(" RENAME CONSTRAINT \"");
				renameSQL.append(fromName);
				renameSQL.append("\" TO \"");
				renameSQL.append(toName + "\"");
				script.putStep(getLockTableSQL(owningTable));
				script.putStep(renameSQL.toString());
			}
			// The IOT PK index is renamed back only together with the constraint renames, under a
			// lock on this table.
			if (m_origIotPKName != null)
			{
				StringBuffer renameIdxSQL = new StringBuffer(200);
				renameIdxSQL.append("ALTER INDEX \"");
				renameIdxSQL.append(getSchema());
				renameIdxSQL.append("\".\"");
				renameIdxSQL.append(m_interimIotPKName);
				renameIdxSQL.append("\" RENAME TO \"");
				renameIdxSQL.append(m_origIotPKName);
				renameIdxSQL.append("\"");
				script.putStep(getLockTableSQL(getQuotedObjName()));
				script.putStep(renameIdxSQL.toString());

				/* Set both to null so that we won't do it again at right side */
				m_origIotPKName = null;
				m_interimIotPKName = null;
			}
		}

		// The adapters created by initObjects stay live after the left side so that the right side
		// can reuse them. They are released after the right side.
		if (!leftSide)
			releaseObjects();

		/****** START ERROR-TOLERANCE STEP WITH NO DEPENDENCIES ******/

		/* If the redefinition step fails, the handler aborts the		*/
		/* redefinition and drops the interim table.					*/
		StringBuffer abortRedef = new StringBuffer(200);
		abortRedef.append("BEGIN DBMS_REDEFINITION.ABORT_REDEF_TABLE('");
		abortRedef.append(quotedSchemaName);
		abortRedef.append("', '");
		abortRedef.append(quotedTableName);
		abortRedef.append("', '");
		abortRedef.append(quotedInterimName);
		abortRedef.append("'); END;");

		// Both handler entries share one handler id and test the step before the redefinition step
		// and the redefinition step itself. For example, with redefStep 42 the handler acts only
		// for steps 41 and 42.
		StringBuffer handlerStep1 = new StringBuffer(200);
		handlerStep1.append("is_proceed_was_proceed(");
		handlerStep1.append(redefStep - 1);
		handlerStep1.append( ")");
		int handlerId = script.addHandlerEntry(handlerStep1.toString());
		StringBuffer handlerStep2 = new StringBuffer(200);
		handlerStep2.append("is_proceed_was_proceed(");
		handlerStep2.append(redefStep);
		handlerStep2.append( ")");
		script.addHandlerEntry(handlerStep2.toString(), handlerId);

		StringBuffer checkStep = new StringBuffer(200);
		checkStep.append( "    " );
		// Handler step 1 returns for every other failing step. Steps 3 and 4 abort the
		// redefinition and drop the interim table, and step 5 sets step_num to createTableStep.
		checkStep.append( "IF (step_num <> ");
		checkStep.append( redefStep - 1 );
		checkStep.append( ") AND (step_num <> " );
		checkStep.append( redefStep );
		checkStep.append( ") THEN\n    return;\n    END IF" );
		checkStep.append( ";" );
		script.putHandlerStep( handlerId, 1, "TCL",
			checkStep.toString(), 0, null );
		script.putHandlerStep(handlerId, 3, "SQL", abortRedef.toString(),
			0, null);
		script.putHandlerStep(handlerId, 4, "SQL", dText.toString(),
			0, null);

		/* Going to the createTableStep guarantees that all dependent indexes	*/
		/* and constraints get recreated										*/
		StringBuffer proceedStep = new StringBuffer(200);
		proceedStep.append( "    " );
		proceedStep.append( "step_num := " );
		proceedStep.append( createTableStep );
		proceedStep.append( ";" );
		script.putHandlerStep( handlerId, 5, "TCL",
			proceedStep.toString(), 0, null );
		/****** FINISH ERROR-TOLERANCE STEP WITH NO DEPENDENCIES ******/

		m_exists = true;
	}

	  private String
	getStoredGenConstName(
		String origName)
	{
		String genName = null;

		// Returns null when no name was generated for origName, or when the cache was never
		// created.
		if (m_interimConstNames != null)
			genName = (String) m_interimConstNames.get(origName);

		return genName;
	}

	  private void
	storeGenConstName(
		String origName,
		String genName)
	{
		// Caches the generated name for origName; a later store for the same origName replaces it.
		if (m_interimConstNames == null)
			m_interimConstNames = new Hashtable();

		m_interimConstNames.put(origName, genName);
	}

	  private String
	getStoredGenRefConstName(
		String origName)
	{
		String genName = null;

		// Lookup in the referencing-constraint name cache, kept apart from m_interimConstNames so
		// that a constraint can have names in both.
		if (m_interimRefConstNames != null)
			genName = (String) m_interimRefConstNames.get(origName);

		return genName;
	}

	  private void
	storeGenRefConstName(
		String origName,
		String genName)
	{
		// Caches a generated name from getReferencingInterimConstraintName; a later store for the
		// same original name replaces it.
		if (m_interimRefConstNames == null)
			m_interimRefConstNames = new Hashtable();

		m_interimRefConstNames.put(origName, genName);
	}

	  private String
	getInterimConstraintName(
		String baseName)
	{
		// Returns the cached name when there is one. Otherwise it strips any $RREORG part and
		// generates a "$REORG" name, regenerating from the last candidate while the reorg reports
		// the key "CONSTRAINT.<schema>.<name>" as taken. It then caches the result and registers
		// it with the reorg.
		String intName = getStoredGenConstName(baseName);
		if (intName == null)
		{
			/* Get rid of $RREORG to go to stripped input name */
			String strippedName =
				removeUnwantedSuffix(baseName, TR_REF_CONST_SUFFIX);
			intName = getGeneratedName(strippedName,
				"$REORG");
			while (getTurboReorg().genNameInUse(
				"CONSTRAINT." + getSchema() + "." + intName,
				getUnquotedObjName()))
					intName = getGeneratedName(intName,
						"$REORG");
			/* Remember the generated name and reserve it */
			storeGenConstName(baseName, intName);
			getTurboReorg().addGenName("CONSTRAINT." +
				getSchema() + "." + intName, getUnquotedObjName());
		}
		return intName;
	}

	  String
	getReferencingInterimConstraintName(
		String baseName)
	{
		// Same scheme as getInterimConstraintName, but with the $RREORG suffix and a separate
		// cache. The name is generated from baseName as given.
		String intName = getStoredGenRefConstName(baseName);
		if (intName == null)
		{
			/* Get rid of $REORG to go to stripped input name */
			String strippedName =
				removeUnwantedSuffix(baseName, "$REORG");
			intName = getGeneratedName(baseName, TR_REF_CONST_SUFFIX);
			while (getTurboReorg().genNameInUse(
				"CONSTRAINT." + getSchema() + "." + intName,
				getUnquotedObjName()))
					intName = getGeneratedName(intName,
						TR_REF_CONST_SUFFIX);
			/* Remember the generated name and reserve it */
			storeGenRefConstName(baseName, intName);
			getTurboReorg().addGenName("CONSTRAINT." +
				getSchema() + "." + intName, getUnquotedObjName());
		}
		return intName;
	}

	  static String
	removeUnwantedSuffix(
		String name,
		String suffix)
	{
		// Cuts the name at the last occurrence of the suffix, wherever it occurs, keeping what
		// comes before. For example, "FK1$RREORG" gives "FK1". An occurrence at position 0 is left
		// alone, so "$RREORG" itself is returned unchanged.
		int suffixIndex = name.lastIndexOf(suffix);
		if (suffixIndex > 0)
			name = name.substring(0, suffixIndex);
		return name;
	}

	  private int
	generateCreateTableWithTempName(
			TRScript script,
			TRTableAdapter ta,
			boolean leftSide,
			String scratchTS,
			TREngDependRow dr,
			TREngStorage so)
			throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
	{
		// useScratch equals leftSide, so the else-if branch below covers exactly the right side.
		boolean useScratch = leftSide;
		ta.getTablespace();
		boolean oldIsPartitioned =
			ta.getPartitioned();
		Vector cols = getColumns();
		// On the left side the interim table is built as one non-partitioned segment in the
		// scratch tablespace, with its LOB columns and overflow segment moved there too.
		if (useScratch)
		{
			if (m_doFailurePrediction)
				doOnlineRedefFitFP(leftSide, scratchTS, ta, dr, so);
			ta.setPartitioned(false);
			ta.setTablespace(scratchTS);
			for (int i = 0; i < cols.size(); i++)
			{
				TRTableColumnAdapter tca =
					(TRTableColumnAdapter) cols.elementAt(i);
				if (tca.isLOBType())
				{
					TRLOBColumnAdapter lca =
						ta.getLOBColumn(tca.getName());
					lca.setTablespace(scratchTS);
				}
			}
			if (ta.getHasOverflowSegment())
			{
				TRStorageAdapter osa = ta.getOverflowSegmentStorage();
				osa.setTablespace(scratchTS);
			}
		}
		else if (!leftSide)
		{
			// On the right side the interim table takes the requested changes, and failure
			// prediction fits each segment into its target tablespace.
			applyChangesToDBObject();
			if (m_doFailurePrediction)
				doOnlineRedefFitFP(leftSide, null, ta, dr, so);
		}

		Vector defVec = null;
		if (!isIOT())
			defVec =
				ta.getCreateSQLVector((short) 0);
		else
		{
			boolean regDepObjects = getTurboReorg().getRegisterDepObjectsOK();
			// The IOT primary key gets an interim name except on the right side when dependents
			// are not registered and a scratch tablespace is given. In that case the original
			// table's key was already renamed on the left side.
			boolean renamePK = (leftSide ||
				regDepObjects ||
				scratchTS == null ||
				scratchTS.equals( "" ));
			Vector cv = getConstraints();
			String oldPK = null;
			String newPK = null;
			// Walks backwards so that removeConstraint positions stay valid. Every non-PK
			// constraint is removed, because createNonPKConstraints adds them afterwards.
			for (int i = cv.size() - 1; i >= 0; i--)
			{
				TRTableConstraintAdapter tca =
					(TRTableConstraintAdapter) cv.elementAt(i);
				String cType = tca.getType();
				if (cType.equals("PRIMARY"))
				{
					if (renamePK)
					{
						oldPK = tca.getName();
						/* Give the IOT PK constraint an interim name */
						tca.setName(getInterimConstraintName(tca.getName()));
						tca.setGeneratedName(false);
						newPK = tca.getName();	// Already has $REORG suffix
					}
				}
				else
					ta.removeConstraint((short) i);
			}
			defVec =
				ta.getCreateSQLVector((short) 3);

			// With registration, the constraint and its index are both registered with the
			// original and interim PK names; getRegDepObjectSQL maps codes 21 and 4 to
			// CONS_CONSTRAINT and CONS_INDEX. Otherwise, if constraint renames are allowed, the
			// two names are kept for the rename-back at the end of doOnlineReorg.
			if (regDepObjects)
			{
				/* Queue REGISTER_DEPENDENT_OBJECT calls for the IOT PK		*/
				/* constraint and its index, issued after START_REDEF_TABLE	*/
				m_regIotPkSQLs = new Vector(2);
				m_regIotPkSQLs.addElement(
					getRegDepObjectSQL(ta.getObjectName(),
						21,
						getSchema(), oldPK, newPK));
				m_regIotPkSQLs.addElement(
					getRegDepObjectSQL(ta.getObjectName(),
						4,
						getSchema(), oldPK, newPK));
			}
			else
				if (getTurboReorg().getRenameConstraintsOK())
				{
					m_origIotPKName = oldPK;
					m_interimIotPKName = newPK;
				}
		}

		String createText = (String) defVec.elementAt(0);
		// revert restores the removed constraints and the PK name before the partitioned flag is
		// restored explicitly.
		ta.revert();
		/* Set the old values back to the table */
		ta.setPartitioned(oldIsPartitioned);
		// Returns the step number of the first create statement, which the redefinition error
		// handler jumps back to.
		int createTableStep = script.putStep(createText);
		for (int i = 1; i < defVec.size(); i++)
			script.putStep((String) defVec.elementAt(i));
		return createTableStep;
	}

	  private TREngIndexWorkItem
	generateCreatePKAndIndexStep(
			TRScript script,
			boolean putSteps,
			String tempTableName,
			TRTableAdapter ta,
			String scratchTS,
			boolean usingScratchTSForTable,
			Vector constraintRenames,
			Vector parallelResets,
			boolean leftSide)
			throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
	{
		// Returns null and emits nothing when the table has no primary key, which is accepted from
		// 10.0 on. It also returns null for an IOT, or when the table has no dependent indexes.
		TRTableConstraintAdapter PKtca = getPKConstraint();
		if (PKtca == null)
		{
			/* A table without PK constraint is only accepted from 10.0 on */
			CMUtilAssertionException.assertException(
					getTurboReorg().is100orLater(),
					"Trying to generate PK and index, but no PK found for " +
					"table: " + getQuotedObjName());
			return null;
		}

		String toName = PKtca.getName();
		String fromName = PKtca.getName();
		boolean sysGenName = PKtca.getIsGeneratedName();
		// The key gets an interim name unless this is the right side of a table that uses the
		// scratch tablespace and registration is off.
		if (leftSide || !usingScratchTSForTable
				/* When registering dependent objects we still need a temporary PK constraint name */
				|| getTurboReorg().getRegisterDepObjectsOK())
			toName = getInterimConstraintName(PKtca.getName());

		// System-generated names are not queued for renaming back, since no user-chosen name has
		// to be restored.
		if ((constraintRenames != null) && !sysGenName)
		{
			constraintRenames.addElement(getQuotedObjName());
			constraintRenames.addElement(toName);
			constraintRenames.addElement(fromName);  // restore original name
		}

		TREngIndexWorkItem iwi = null;
		if (!isIOT())
		{
			short oldOrdinal = PKtca.getOrdinal();
			boolean oldIsNew = PKtca.getIsNew();
			// Marking the key as new with ordinal -1 makes the alter SQL add it under its interim
			// name. Name, ordinal and isNew are restored right after the SQL is taken.
			PKtca.setOrdinal((short) -1);
			/* Mark the PK as new so the alter SQL adds it */
			PKtca.setIsNew(true);

			PKtca.setName(toName);
			ta.setGenConstraintStorage(false);
			Vector alterVec = ta.getAlterSQLVector((short) 4);
			String doText = (String) alterVec.elementAt(0);
			PKtca.setName(fromName);  // restore original name
			PKtca.setOrdinal(oldOrdinal);
			PKtca.setIsNew(oldIsNew);

			Vector pkCols = PKtca.getConsColumnsVector();
			if (m_dependentIndexes != null)
			{
				Enumeration indEnum = m_dependentIndexes.elements();
				TRIndexAdapter ia = null;
				while (indEnum.hasMoreElements())
				{
					iwi = (TREngIndexWorkItem) indEnum.nextElement();
					// The PK index is the first dependent index whose columns match the key; no
					// match fails the assertion.
					if (iwi.matchesConstraintColumns(pkCols))
					{
						ia = (TRIndexAdapter) iwi.getDBObjectAdapter();
						break;
					}
				}
				CMUtilAssertionException.assertException(ia != null,
					"Unable to find index to match PK constraint columns " +
					getQuotedColList(pkCols) +
					" for table " +
					getUnquotedObjName());
				String oldOnObjName = ia.getOnObject();
				// The index adapter is pointed at the interim table before its SQL is generated,
				// and back at the original table after revert.
				ia.setOnObject(tempTableName);

				String oldObjectName = ia.getObjectName();
				String interimIndexName = oldObjectName;
				boolean wasPartitioned = ia.getPartitioned();
				ia.getTablespace();
				CMUtilAssertionException.assertException(iwi.hasDependencies(),
					"table generateCreatePKAndIndexStep: no dependencies");
				// The right side applies the index's own changes. The left side builds it
				// unpartitioned in the scratch tablespace.
				if (!leftSide)
					iwi.applyChangesToDBObject();
				else
				{
					ia.setTablespace(scratchTS);
					ia.setPartitioned(false);
				}

				// Failure prediction fits the index as one segment, or one row per partition, or
				// per subpartition where a partition has them. Each row goes to the scratch
				// tablespace on the left side and to its own tablespace on the right side.
				if (m_doFailurePrediction)
				{
					if (!wasPartitioned)
					{
						TREngDependRow iDr = new TREngDependRow(
							4,
							iwi.getSchema(),
							iwi.getName(),
							1,
							null,				// no partition name
							null,				// no LOB column
							ia.getTablespace(),
							false);		// Not an IOT
						String fitTS = (leftSide) ? scratchTS : ia.getTablespace();
						m_fp.fitObjectInTS(fitTS, getSchema(), iDr);
					}
					else
						for ( int i = 0; i < ia.getNumberPartitions(); i++ )
						{
							TROnePartitionAdapter opa = ia.getPartitionAt( i );
							int numberSubpartitions =
								opa.getNumberSubpartitions();

							if (numberSubpartitions == 0)
							{
								TREngDependRow partDr = new TREngDependRow(
									4,
									iwi.getSchema(),
									iwi.getName(),
									2,
									opa.getPartitionName(),
									null,					// Not a LOB column
									opa.getTablespace(),
									false);		// Not an IOT
								String fitTS = (leftSide ? scratchTS : opa.getTablespace());
								m_fp.fitObjectInTS(fitTS, getSchema(), partDr);
							}
							else
								for (int j = 0;
										j < opa.getNumberSubpartitions();
										j++)
								{
									TROnePartitionAdapter spa =
										opa.getSubpartitionAt(j);
									TREngDependRow subPartDr = new TREngDependRow(
											4,
											iwi.getSchema(),
											iwi.getName(),
											6,
											spa.getPartitionName(),
											null,					// Not a LOB column
											spa.getTablespace(),
											false);		// Not an IOT
									String fitTS =
										(leftSide)
										? scratchTS
										: spa.getTablespace();
									m_fp.fitObjectInTS(fitTS, getSchema(), subPartDr);
								}
						}
				}

				interimIndexName = iwi.getInterimObjectName();
				ia.setObjectName(interimIndexName);
				String resetIndexParSQL = iwi.setParallelOption();
				if (!isEmpty(resetIndexParSQL))
					parallelResets.addElement(resetIndexParSQL);
				// The definition is taken while the adapter holds the interim name and scratch
				// settings. The partitioned flag is then restored before revert, and the target
				// object afterwards.
				String ftext = (ia.getDefinitionSQL());
				ia.setPartitioned(wasPartitioned);
				ia.revert();
				ia.setOnObject(oldOnObjName);

				/* When dependent objects are registered, register the PK	*/
				/* index and constraint under their interim names.			*/
				String regIndex = null;
				String regConstraint = null;
				// With registration, the index is registered under its interim name. The key
				// constraint is registered too unless its name is system-generated.
				if (getTurboReorg().getRegisterDepObjectsOK())
				{
					regIndex = getRegDepObjectSQL(tempTableName,
							4,
							ia.getObjectSchema(),
							ia.getObjectName(),
							interimIndexName);
					if (!sysGenName)
					{
						regConstraint =
							getRegDepObjectSQL(
									tempTableName,
									21,
									getSchema(),
									fromName,
									toName);
					}
				}
				// The order is index, index registration, add-key statement, constraint
				// registration, emitted either as separate steps or as bodies of the step already
				// open.
				if (putSteps)
				{
					script.putStep(ftext);
					if (regIndex != null)
						script.putStep(regIndex);
					script.putStep(doText);
					if (regConstraint != null)
						script.putStep(regConstraint);
				}
				else
				{
					script.stepBody("SQL", ftext,
						0, null);
					if (regIndex != null)
						script.stepBody("SQL", regIndex,
							0, null);
					script.stepBody("SQL", doText,
						0, null);
					if (regConstraint != null)
						script.stepBody("SQL", regConstraint,
							0, null);
				}
				ia.setObjectName(oldObjectName);
				return iwi;
			}
		}
		return iwi;
	}

	  private String
	getRegDepObjectSQL(
		String interimTableName,
		int depObjectType,
		String depObjectOwner,
		String depObjectOrigName,
		String depObjectInterimName)
		throws CMUtilAssertionException
	{
		StringBuffer regDepSQL = new StringBuffer(500);
		// Builds a REGISTER_DEPENDENT_OBJECT call with every name in double quotes. For example,
		// index IX with interim IX$R gives REGISTER_DEPENDENT_OBJECT('"S"', '"T"', '"T$I"',
		// DBMS_REDEFINITION.CONS_INDEX, '"S"', '"IX"', '"IX$R"').
		regDepSQL.append(
			"BEGIN DBMS_REDEFINITION.REGISTER_DEPENDENT_OBJECT('\"");
		regDepSQL.append(getSchema());
		regDepSQL.append("\"', '\"");
		regDepSQL.append(getName());
		regDepSQL.append("\"', '\"");
		regDepSQL.append(interimTableName);
		regDepSQL.append("\"', ");
		String objType = null;
		switch(depObjectType)
		{
			case 4:
				objType = "DBMS_REDEFINITION.CONS_INDEX";
				break;
			case 15:
				objType = "DBMS_REDEFINITION.CONS_TRIGGER";
				break;
			case 21:
				objType = "DBMS_REDEFINITION.CONS_CONSTRAINT";
				break;
			// Type codes other than 4, 15 and 21 raise an assertion instead of producing a call.
			default:
				throw new CMUtilAssertionException(
					"Unknown dep object type passed to " +
					"getRegDepObjectString: " + depObjectType);
		}
		regDepSQL.append(objType);
		regDepSQL.append(", '\"");
		regDepSQL.append(depObjectOwner);
		regDepSQL.append("\"', '\"");
		regDepSQL.append(depObjectOrigName);
		regDepSQL.append("\"', '\"");
		regDepSQL.append(depObjectInterimName);
		regDepSQL.append("\"'); END;");
		return regDepSQL.toString();
	}

	  private void
	doRedefBody(
					TRScript script,
					String tempTableName,
					String qualifiedTableName,
					TRTableAdapter ta,
					String scratchTS,
					boolean usingScratchTSForTable,
					String pkIndexSchema,
					String pkIndexName,
					Vector constraintRenames,
					Vector parallelResets,
					boolean leftSide)
					throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		// Collects the SQL for dependent indexes and triggers, non-PK constraints and referencing
		// foreign keys in that order. All of it is emitted as bodies of the open redefinition
		// step, followed by the grants.
		Vector proceed = new Vector();
		createDependentObjects(tempTableName,
					proceed,
					pkIndexSchema,
					pkIndexName,
					scratchTS,
					parallelResets,
					leftSide);

		createNonPKConstraints(tempTableName,
					ta,
					proceed,
					usingScratchTSForTable,
					constraintRenames,
					leftSide);
		createReferencingFKConstraints(tempTableName,
					proceed,
					constraintRenames,
					usingScratchTSForTable,
					leftSide);

		/* Grants come as pairs of grant SQL and grantor */
		Vector grantSQLVec = getOnlineGrants(qualifiedTableName);

		int i = 0, numSteps = proceed.size();
		while (i < numSteps)
		{
			script.stepBody("SQL", (String) proceed.elementAt(i++),
				0, null);
		}
		numSteps = grantSQLVec.size();
		// The grant vector holds pairs of grant SQL and grantor. For example, four elements give
		// two grant bodies, each run with flag 4 and its grantor.
		if (numSteps > 0)
		{
			i = 0;
			do
			{
				String grantSQL = (String) grantSQLVec.elementAt(i++);
				String grantor = (String) grantSQLVec.elementAt(i++);
				script.stepBody("SQL", grantSQL, 4, grantor);
			}
			while (i < numSteps);
		}
	}

	  private void
	createDependentObjects(
					String tempTableName,
					Vector proceed,
					String pkIndexSchema,
					String pkIndexName,
					String scratchTS,
					Vector parallelResets,
					boolean leftSide)
					throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
	{
		int i;
		// Creates each dependent index except the PK index on the interim table. Each index is
		// followed by its registration when enabled and by a SYNC_INTERIM_TABLE built once for all
		// of them.
		boolean regDepObjects = getTurboReorg().getRegisterDepObjectsOK();
		if (m_dependentIndexes != null)
		{
			String syncTableSQL = getSyncTableSQL(tempTableName);
			Enumeration iEnum = m_dependentIndexes.elements();
			while (iEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi = (TREngIndexWorkItem) iEnum.nextElement();

				if (iwi.getSchema().equals(pkIndexSchema) &&
					iwi.getName().equals(pkIndexName))
					continue; /* Already created */

				/* Skip indexes whose owners do not all exist */
				if (!iwi.allOwnersExist())
				{
					iwi.setExists(false);
					continue;
				}

				CMUtilAssertionException.assertException(iwi.hasDependencies(),
					"table createDependentObjects: no dependencies");
				TRIndexAdapter ia = (TRIndexAdapter) iwi.getDBObjectAdapter();
				boolean wasPartitioned = ia.getPartitioned();
				// The index goes to the scratch tablespace, unpartitioned, on the left side. It
				// does the same on the right side when it is partitioned, its parent table's
				// online right side is not done and a scratch tablespace is given. Otherwise it
				// takes its own changes.
				if (leftSide || (wasPartitioned &&
						!iwi.onlineParentTableRightDone() &&
						scratchTS != null))
				{
					ia.setTablespace(scratchTS);
					ia.setPartitioned(false);
				}
				else
					iwi.applyChangesToDBObject();

				// Failure prediction fits the index in the same way as in
				// generateCreatePKAndIndexStep: as one segment, or per partition or subpartition.
				if (m_doFailurePrediction)
				{
					if (!wasPartitioned)
					{
						TREngDependRow iDr = new TREngDependRow(
							4,
							iwi.getSchema(),
							iwi.getName(),
							1,
							null,				// not a partition
							null,				// not a LOB column
							ia.getTablespace(),
							false);		// Not an IOT
						String fitTS = (leftSide) ? scratchTS : ia.getTablespace();
						m_fp.fitObjectInTS(fitTS, getSchema(), iDr);
					}
					else
						for ( i = 0; i < ia.getNumberPartitions(); i++ )
						{
							TROnePartitionAdapter opa = ia.getPartitionAt( i );
							int numberSubpartitions =
								opa.getNumberSubpartitions();

							if (numberSubpartitions == 0)
							{
								TREngDependRow partDr = new TREngDependRow(
									4,
									iwi.getSchema(),
									iwi.getName(),
									2,
									opa.getPartitionName(),
									null,				// not a LOB column
									opa.getTablespace(),
									false);		// Not an IOT
								String fitTS = (leftSide) ? scratchTS : opa.getTablespace();
								m_fp.fitObjectInTS(fitTS, getSchema(), partDr);
							}
							else
								for (int j = 0;
										j < opa.getNumberSubpartitions();
										j++)
								{
									TROnePartitionAdapter spa =
										opa.getSubpartitionAt(j);
									TREngDependRow subPartDr = new TREngDependRow(
											4,
											iwi.getSchema(),
											iwi.getName(),
											6,
											spa.getPartitionName(),
											null,				// not a LOB column
											spa.getTablespace(),
											false);		// Not an IOT
									String fitTS = (leftSide) ? scratchTS : spa.getTablespace();
									m_fp.fitObjectInTS(fitTS, getSchema(), subPartDr);
								}
						}
				}

				/* Put the index on the interim table under its interim name */
				String oldOnObjName = ia.getOnObject();
				String oldObjectName = ia.getObjectName();
				/* A bitmap join index gets the interim table as outer	*/
				/* join table and is dropped after the redefinition.		*/
				if (m_isOuterJoinTable &&
						(iwi.getOnlineReorgType() == 6))
				{
					ia.setOuterJoinTableName(getSchema(), getName(), tempTableName);
					addBJIDrop(iwi.getQuotedObjName());
				}
				else
					ia.setOnObject(tempTableName);
				String interimObjectName = iwi.getInterimObjectName();
				ia.setObjectName(interimObjectName);
				/* Regardless of what the user wants to do later, for now create */
				/* the index not using the ONLINE option							*/
				ia.setOnlineEnabled(false);
				String resetParSQL = iwi.setParallelOption();
				if (!isEmpty(resetParSQL))
					parallelResets.addElement(resetParSQL);
				String ftext = ia.getDefinitionSQL();
				ia.setPartitioned(wasPartitioned);
				ia.revert();

				proceed.addElement(ftext);
				/* When dependent objects are registered, register the	*/
				/* index under its interim name.						*/
				if (regDepObjects)
				{
					String regIndexSQL =
						getRegDepObjectSQL(tempTableName,
								4,
								ia.getObjectSchema(),
								oldObjectName, interimObjectName);
					proceed.addElement(regIndexSQL);
				}
				proceed.addElement(syncTableSQL);

				/* Need to restore the old on object name in case the index */
				/* is used in another part of the script.					*/
				ia.setOnObject(oldOnObjName);
			}
		}

		if (m_dependentSourceObjects != null)
		{
			Enumeration soEnum = m_dependentSourceObjects.elements();
			while (soEnum.hasMoreElements())
			{
				TREngSourceObject so = (TREngSourceObject) soEnum.nextElement();
				// Only triggers on this table are recreated, on the interim table under their
				// interim names. A trigger that was disabled is disabled again, and it is flagged
				// as renamed so renameDependentObjects restores its name.
				if (so.getType() == 15)
				{
					so.createDBObjectAdapter();
					TRTriggerAdapter tra = (TRTriggerAdapter) so.getDBObjectAdapter();
					String oldOnObjName = tra.getOnTable();
					String oldOnSchema = tra.getOnSchema();
					if (!oldOnSchema.equals(getSchema()) || !oldOnObjName.equals(getName()))
						continue;

					String oldObjectName = tra.getObjectName();
					tra.setOnTable(tempTableName);
					String interimObjectName = so.getInterimObjectName();
					tra.setObjectName(interimObjectName);
					String ftext = so.getCreateSQL(DO_NOT_CREATE_OBJ);
					tra.setObjectName(oldObjectName);
					so.setRenamed(true);
					proceed.addElement(ftext);
					if (!tra.getEnabled())
					{
						StringBuffer disableSQL = new StringBuffer(100);
						disableSQL.append("ALTER TRIGGER \"");
						disableSQL.append(tra.getObjectSchema());
						disableSQL.append("\".\"");
						disableSQL.append(interimObjectName);
						disableSQL.append("\" DISABLE");
						proceed.addElement(disableSQL.toString());
					}
					if (regDepObjects)
					{
						String regTriggerSQL = getRegDepObjectSQL(tempTableName,
								15,
								tra.getObjectSchema(),
								oldObjectName, interimObjectName);
						proceed.addElement(regTriggerSQL);
					}
					so.releaseDBObjectAdapter();
				}
			}
		}
	}

	  private void
	addBJIDrop(
					String bji)
	{
		// Creates the vector on first use; doOnlineReorg drops the indexes and resets the vector
		// to null.
		if (m_BJIDrops == null)
			m_BJIDrops = new Vector();
		m_BJIDrops.addElement(bji);
	}

	  private void
	createReferencingFKConstraints(
			String tempTableName,
			Vector proceed,
			Vector constraintRenames,
			boolean usingScratchTSForTable,
			boolean leftSide)
			throws TRDBObjectException, CMUtilAssertionException
	{
		/* Add the foreign keys of other tables that reference this table	*/
		/* so that they reference the interim table.						*/
		boolean regDepObjects = getTurboReorg().getRegisterDepObjectsOK();
		if (m_childFgnConsNodes != null)
		{
			// Foreign keys of other tables that reference this table are recreated against the
			// interim table. They get interim names on the left side, when the table does not use
			// the scratch tablespace, or when registration is on.
			boolean useTempConsName =
				(leftSide || !usingScratchTSForTable || regDepObjects);
			Enumeration fcnEnum = m_childFgnConsNodes.elements();
			while (fcnEnum.hasMoreElements())
			{
				TREngFgnConsNode fcn = (TREngFgnConsNode) fcnEnum.nextElement();
				if (fcn.getConsOwnerSchema().equals(getSchema()) &&
					fcn.getConsOwnerName().equals(getName()))
					continue;  // Self references are handled with the table's own constraints
				Vector fcVec = fcn.getFgnConstraints();
				// True on the right side of a tablespace reorg without registration when the
				// owning table is still waiting for its own online redefinition.
				boolean consOwnerOnlineNotDone =
					((!leftSide) &&
					fcn.getConsOwnerWorkItem() != null &&
					fcn.getConsOwnerWorkItem().getDoOnlineReorg() &&
					!fcn.getConsOwnerWorkItem().genRightDone() &&
					isTablespaceReorg() &&
					!regDepObjects);
				if (fcVec != null)
				{
					Enumeration fcEnum = fcVec.elements();
					while (fcEnum.hasMoreElements())
					{
						TREngFgnConstraint fc = (TREngFgnConstraint) fcEnum.nextElement();
						if (fc.getParentWI() == this)
						{
							/* Create the constraint disabled */
							boolean oldDisable = fc.getDisable();
							// Disabling is set only while the ADD statement is generated, so the
							// statement adds the key disabled. The old flag is restored afterwards
							// in both branches.
							fc.setDisable(true);
							String addStmt = null;
							// Nothing is added when the owning table does not exist at this point.
							// If the owner's online reorg is still pending, the key is added under
							// a second, $RREORG-based interim name.
							if (((fcn.getConsOwnerWorkItem() != null) &&
									!fcn.getConsOwnerWorkItem().getExists()) ||
									consOwnerOnlineNotDone)
							{
								/* If the owning table does not exist, nothing	*/
								/* is added.									*/
								if (consOwnerOnlineNotDone)
								{
									/* The owning table's online reorg is still	*/
									/* pending, so a second interim name is used	*/
									String newIntName =
									    getReferencingInterimConstraintName(
									        fc.getInterimConstraintName());
									addStmt =
										fc.getAddConstraintStmt(tempTableName,
												newIntName);
								}
							}
							else
								addStmt =
									fc.getAddConstraintStmt(tempTableName,
										useTempConsName);
							// Each added key is preceded by an exclusive lock on its owning table.
							// It is followed by its registration, or by a rename triple when
							// renames are collected.
							if (addStmt != null)
							{
								/* Without renames at the end, remember whether	*/
								/* the constraint got a temporary name.			*/
								if (constraintRenames == null)
									fc.setWasRenamed(useTempConsName);
								/* Restore the previous disabled setting */
								fc.setDisable(oldDisable);
								/* Simply issue LOCK and ALTER statements */
								String qualifiedRTableName =
									fcn.getConsOwnerQuotedObjName();
								String lockTableSQL =
									getLockTableSQL(qualifiedRTableName);
								proceed.addElement(lockTableSQL);
								proceed.addElement(addStmt);
								/* If we are registering with REG_DEP_OBJ, we need to	*/
								/* register the constraint now.							*/
								if (regDepObjects)
								{
									String regConstraintSQL =
										getRegDepObjectSQL(tempTableName,
												21,
												fcn.getConsOwnerSchema(),
													fc.getConstraintName(),
													fc.getInterimConstraintName());
									proceed.addElement(regConstraintSQL);
								}
								if (constraintRenames != null)
								{
									/* Rename back from the interim name at the end */
									constraintRenames.addElement(
										fcn.getConsOwnerQuotedObjName());
									constraintRenames.addElement(
										fc.getInterimConstraintName());
									constraintRenames.addElement(
										fc.getConstraintName());
								}
							}
							else
							{
								// A key that was not added is marked as left-processed so that the
								// right side ignores it.
								fc.setLeftProcessed(); // So will get ignored at right
								fc.setDisable(oldDisable);
							}
						}
					}
				}
			}
		}
	}

	  private void
	renameDependentObjects(
				TRScript script)
				throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
	{
		/* Even though the table exists then either way, we must lock it	*/
		/* for the online redefinition rename to succeed.					*/
		String lockTableSQL = getLockTableSQL(getQuotedObjName());

		if (m_dependentIndexes != null)
		{
			Enumeration iEnum = m_dependentIndexes.elements();
			while (iEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi = (TREngIndexWorkItem) iEnum.nextElement();
				// Indexes marked as not existing were never created on the interim table and are
				// skipped. Triggers are renamed only if createDependentObjects flagged them, and
				// the flag is then cleared.
				if (!iwi.getExists())
					continue;
				String rText = iwi.getRenameSQL(iwi.getInterimObjectName(), iwi.getName());
				script.putStep(lockTableSQL);
				script.putStep(rText);
			}
		}

		if (m_dependentSourceObjects != null)
		{
			Enumeration soEnum = m_dependentSourceObjects.elements();
			while (soEnum.hasMoreElements())
			{
				TREngSourceObject so = (TREngSourceObject) soEnum.nextElement();
				if ((so.getType() == 15) && so.getRenamed())
				{
					String rText = so.getRenameSQL(so.getInterimObjectName(), so.getName());
					script.putStep(lockTableSQL);
					script.putStep(rText);
					so.setRenamed(false);
				}
			}
		}
	}

	  private void
	recompileDependentSOs(
				TRScript script)
				throws TRDBAccessException
	{
		// Emits the compile statement of every dependent source object, after the redefinition and
		// the renames.
		if (m_dependentSourceObjects != null)
		{
			Enumeration soEnum = m_dependentSourceObjects.elements();
			while (soEnum.hasMoreElements())
			{
				TREngSourceObject so = (TREngSourceObject) soEnum.nextElement();
				String cText = so.getCompileSQL();
				script.putStep(cText);
			}
		}
	}

	  private void
	createNonPKConstraints(
					String interimTableName,
					TRTableAdapter ta,
					Vector scriptVector,
					boolean usingScratchTSForTable,
					Vector constraintRenames,
					boolean leftSide)
					throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
	{
		// Every non-PK constraint is temporarily rewritten on the adapter, so that a single alter
		// statement adds them all to the interim table. The originals are restored at the end.
		Vector renamedConstraints = new Vector();
		Vector consVec = getConstraints();
		boolean atLeastOne = false;
		Vector regDepObjectsVec =
			(getTurboReorg().getRegisterDepObjectsOK()) ? new Vector() : null;

		for (int i = 0; i < consVec.size(); i++)
		{
			TRTableConstraintAdapter tca = (TRTableConstraintAdapter) consVec.elementAt(i);
			if (!tca.getType().equals("PRIMARY"))
			{
				atLeastOne = true;
				ConsNameOrdinalAndState consEntry = new ConsNameOrdinalAndState(tca);

				/* The constraint is added to the interim table, usually	*/
				/* under an interim name.									*/
				String toName = tca.getName();

				boolean setDisabled = tca.getDisable();
				boolean setNovalidate = tca.getNovalidate();
				boolean sysGenName = tca.getIsGeneratedName();

				TREngFgnConstraint fc = null;
				boolean useAnotherIntName = false;
				// Foreign keys are added disabled and not validated. A self-reference is pointed
				// at the interim table.
				if (tca.getType().equals("FOREIGN"))
				{
					/* Foreign keys are created disabled and not validated */
					setDisabled = true;
					setNovalidate = true;
					if (tca.getParentTableSchema().equals(getSchema()) &&
						tca.getParentTableName().equals(getName()))
						/* A self reference points at the interim table */
						tca.setParentTableName(interimTableName);
					else
					{
						fc = getFgnConstraint( tca.getName() );
						if (fc != null && fc.getParentWI() != null)
						{
							/* Skip the constraint if the parent table does	*/
							/* not exist; use another interim name if the	*/
							/* parent's online reorg is still pending at the	*/
							/* right side.									*/
							if (!fc.getParentWI().getExists())
							{
								tca.setIsNew( false );		// Disable the Add Constraint
								fc.setLeftProcessed(); // So will get ignored at right
								continue;
							}
							// On the right side of a tablespace reorg, a key whose parent's online
							// reorg is still pending needs another interim name, unless
							// registration is on.
							if (!leftSide &&
									fc.getParentWI().getDoOnlineReorg() &&
									!fc.getParentWI().genRightDone() &&
									isTablespaceReorg())
								if (regDepObjectsVec == null)
									useAnotherIntName = true;
						}
					}
				}
				// Interim names are used on the left side, when the table does not use the scratch
				// tablespace, or when registration is on. Without rename triples, the interim name
				// is recorded on the matching foreign-key object.
				if (leftSide ||
						!usingScratchTSForTable ||
						regDepObjectsVec != null)
				{
					toName = getInterimConstraintName(tca.getName());
					/* Without renames at the end, remember the interim name	*/
					/* on the foreign key constraint.							*/
					if (constraintRenames == null)
					{
						if (fc == null)
							fc = getFgnConstraint(tca.getName());
						if (fc != null)
						{
							fc.setWasRenamed(true);
							fc.setInterimConstraintName(toName);
						}
					}
				}
				else
					/* Otherwise the original name is kept, unless the		*/
					/* parent's online reorg is still pending.				*/
					if (useAnotherIntName)
						toName = getInterimConstraintName(fc.getInterimConstraintName());

				// Queues a rename triple of table, interim name and original name for each
				// constraint whose name is not system-generated.
				if ((constraintRenames != null) && !sysGenName)
				{
					constraintRenames.addElement(getQuotedObjName());
					constraintRenames.addElement(toName);
					constraintRenames.addElement(tca.getName());
				}

				// Registration SQL is kept apart and appended after the alter statement, once the
				// constraints exist on the interim table.
				if ((regDepObjectsVec != null) && !sysGenName)
				{
					/* Register the original name with the interim name */
					String regConstraintSQL =
						getRegDepObjectSQL(interimTableName,
								21,
								getSchema(),
								tca.getName(),
								toName);
					regDepObjectsVec.addElement(regConstraintSQL);
				}

				/* Temporarily substitute the interim name and state */
				consEntry.substValues(toName,
					(short) -1,
					setDisabled,
					setNovalidate);
				renamedConstraints.addElement(consEntry);
			}
		}

		// The alter statement is generated only when at least one non-PK constraint was found, so
		// a table with only a primary key adds nothing here.
		if (atLeastOne)
		{
			ta.setGenConstraintStorage(false);
			/* Get the alter SQL that adds all of the "new" constraints	*/
			/* with the interim names.									*/
			String addConsSQL = (String) ta.getAlterSQLVector((short) 4).elementAt(0);
			scriptVector.addElement(addConsSQL);
			if (regDepObjectsVec != null)
			{
				Enumeration doEnum = regDepObjectsVec.elements();
				while (doEnum.hasMoreElements())
				{
					String regConstraintSQL = (String) doEnum.nextElement();
					scriptVector.addElement(regConstraintSQL);
				}
			}
		}

		/* Restore the original constraint settings */
		for (int i = 0; i < renamedConstraints.size(); i++)
		{
			ConsNameOrdinalAndState constate =
				(ConsNameOrdinalAndState) renamedConstraints.elementAt(i);
			constate.restoreOriginalCons();
		}
	}

	  private TREngFgnConstraint
	getFgnConstraint(
		String fcName)
	{
		TREngFgnConstraint fc = null;
		// Searches this table's own foreign-key node by exact constraint name. It returns null
		// when the node is absent or has no such constraint.
		if (m_fgnConsNode != null)
		{
			Vector fcVec = m_fgnConsNode.getFgnConstraints();
			TREngFgnConstraint fcMaybe = null;
			Enumeration fcEnum = fcVec.elements();
			while (fcEnum.hasMoreElements())
			{
				fcMaybe = (TREngFgnConstraint) fcEnum.nextElement();
				if (fcMaybe.getConstraintName().equals(fcName))
				{
					fc = fcMaybe;
					break;
				}
			}
		}
		return fc;
	}

	  private Vector
	getOnlineGrants(
		String qualInterimTableName)
	{
		// Each direct grant appends its own SQL and grantor pairs against the interim table, which
		// is the layout doRedefBody reads.
		Vector gv = new Vector();
		if (m_grants != null)
		{
			Enumeration grantEnum = m_grants.elements();
			while (grantEnum.hasMoreElements())
			{
				TREngObjectGrant grant =
					(TREngObjectGrant) grantEnum.nextElement();
				grant.addOnlineGrantsToVector(gv, qualInterimTableName);
			}
		}
		return gv;
	}

	  private TRTableConstraintAdapter
	getPKConstraint()
		throws TRDBObjectException, CMUtilAssertionException
	{
		Vector tcas = getConstraints();
		TRTableConstraintAdapter PKtca = null;
		// Returns the first PRIMARY constraint in list order, or null when the table has none.
		for (int i = 0; i < tcas.size(); i++)
			if (((TRTableConstraintAdapter) tcas.elementAt(i)).getType().
				equals("PRIMARY"))
			{
				PKtca = (TRTableConstraintAdapter) tcas.elementAt(i);
				break;
			}
		return PKtca;
	}

	  private static String
	getLockTableSQL(
		String qualifiedTableName)
	{
		// For example, "S"."T" gives LOCK TABLE "S"."T" IN EXCLUSIVE MODE. The name must already
		// be quoted by the caller.
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("LOCK TABLE ");
		buffer.append(qualifiedTableName);
		buffer.append(" IN EXCLUSIVE MODE");
		return buffer.toString();
	}

	/** Return the SQL command to synchronize the interim table. */
	  private String
	getSyncTableSQL(
		String interimName)
	{
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("BEGIN DBMS_REDEFINITION.SYNC_INTERIM_TABLE('\"");
		buffer.append(getSchema());
		buffer.append("\"', '\"");
		buffer.append(getName());
		buffer.append("\"', '\"");
		buffer.append(interimName);
		buffer.append("\"'); END;");
		return buffer.toString();
	}

	private void
	doOnlineRedefFitFP(
		boolean leftSide,
		String scratchTS,
		TRTableAdapter ta,
		TREngDependRow dr,
		TREngStorage so)
		throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		TROnePartitionAdapter opa;

		// A non-partitioned table is fitted as its main segment, its overflow segment and each LOB
		// column. A partitioned one is fitted per partition with its overflow partition, or per
		// subpartition. The left side places every row in the scratch tablespace; the right side
		// uses each segment's own tablespace.
		boolean isPartitioned = ta.getPartitioned();
		if (!isPartitioned)
		{
			String fitTS = (leftSide) ? scratchTS : ta.getTablespace();
			m_fp.fitObjectInTS(fitTS, getSchema(), dr, so);
			if (ta.getHasOverflowSegment())
			{
				TRStorageAdapter osa = ta.getOverflowSegmentStorage();
				TREngDependRow overDr = new TREngDependRow(
					13,
					getSchema(),
					getName(),
					3,
					null,			// part name
					null,			// no LOB column
					osa.getTablespace(),
					isIOT() );
				fitTS = (leftSide) ? scratchTS : osa.getTablespace();
				m_fp.fitObjectInTS(fitTS, getSchema(), overDr);
			}
			Vector cols = getColumns();
			for (int i = 0; i < cols.size(); i++)
			{
				TRTableColumnAdapter tca =
					(TRTableColumnAdapter) cols.elementAt(i);
				if (tca.isLOBType())
				{
					TRLOBColumnAdapter lca =
						ta.getLOBColumn(tca.getName());
					TREngDependRow lobDr = new TREngDependRow(
						13,
						getSchema(),
						getName(),
						5,
						null,						// part name if this is one
						lca.getName(),				// the LOB column name
						lca.getTablespace(),
						isIOT() );
					fitTS = (leftSide) ? scratchTS : lca.getTablespace();
					m_fp.fitObjectInTS(fitTS, getSchema(), lobDr);
				}
			}
		}
		else
			for ( int i = 0; i < ta.getNumberPartitions(); i++ )
			{
				opa = ta.getPartitionAt( i );
				int numberSubpartitions =
					opa.getNumberSubpartitions();

				if (numberSubpartitions == 0)
				{
					TREngDependRow partDr = new TREngDependRow(
						13,
						getSchema(),
						getName(),
						2,
						opa.getPartitionName(),
						null,
						opa.getTablespace(),
						isIOT() );
					String fitTS = (leftSide) ? scratchTS : opa.getTablespace();
					m_fp.fitObjectInTS(fitTS, getSchema(), partDr);
					if (ta.getHasOverflowSegment())
					{
						TROnePartitionAdapter opoa =
							ta.getOverflowPartitionAt(i);

						TREngDependRow overDr = new TREngDependRow(
							13,
							getSchema(),
							getName(),
							3,
							opa.getPartitionName(),
							null,								// Not a LOB column
							opoa.getTablespace(),
							isIOT() );
						fitTS = (leftSide) ? scratchTS : opoa.getTablespace();
						m_fp.fitObjectInTS(fitTS, getSchema(), overDr);
					}
				}
				else
					for (int j = 0;
							j < opa.getNumberSubpartitions();
							j++)
					{
						TROnePartitionAdapter spa =
							opa.getSubpartitionAt(j);
						TREngDependRow subPartDr = new TREngDependRow(
								13,
								getSchema(),
								getName(),
								6,
								spa.getPartitionName(),
								null,					// Not a LOB column
								spa.getTablespace(),
								isIOT() );
						String fitTS =
							(leftSide) ? scratchTS : spa.getTablespace();
						m_fp.fitObjectInTS(fitTS, getSchema(), subPartDr);
					}
			}
	}

	private void
	doOnlineRedefRemoveFP(
		TRTableAdapter ta,
		boolean leftSide,
		boolean usingScratchTSForTable,
		String tbspOriginal,
		String scratchTS,
		TREngDependRow dr)
		throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
	{
		TROnePartitionAdapter opa;
		/* At the right side the old table was in the scratch TS if the	*/
		/* table used it.													*/
		boolean useScratchTS = !leftSide && usingScratchTSForTable;
		boolean isPartitioned = ta.getPartitioned();
		if (!isPartitioned)
		{
			String removeTS = (useScratchTS) ? scratchTS : tbspOriginal;
			m_fp.removeObjectFromTS(removeTS, getSchema(), dr);
			if (ta.getHasOverflowSegment())
			{
				TRStorageAdapter osa = ta.getOverflowSegmentStorage();
				TREngDependRow overDr = new TREngDependRow(
					13,
					getSchema(),
					getName(),
					3,
					null,			// part name
					null,			// no LOB column
					osa.getTablespace(),
					isIOT() );
				removeTS = (leftSide) ? scratchTS : osa.getTablespace();
				m_fp.removeObjectFromTS(removeTS, getSchema(), overDr);
			}
			Vector cols = getColumns();
			for (int i = 0; i < cols.size(); i++)
			{
				TRTableColumnAdapter tca =
					(TRTableColumnAdapter) cols.elementAt(i);
				if (tca.isLOBType())
				{
					TRLOBColumnAdapter lca =
						ta.getLOBColumn(tca.getName());
					TREngDependRow lobDr = new TREngDependRow(
						13,
						getSchema(),
						getName(),
						5,
						null,						// part name if this is one
						lca.getName(),				// the LOB column name
						lca.getTablespace(),
						isIOT() );
					removeTS = (leftSide) ? scratchTS : lca.getTablespace();
					m_fp.removeObjectFromTS(removeTS, getSchema(), lobDr);
				}
			}
		}
		else
		{
			for ( int i = 0; i < ta.getNumberPartitions(); i++ )
			{
				opa = ta.getPartitionAt( i );
				int numberSubpartitions =
					opa.getNumberSubpartitions();

				if (numberSubpartitions == 0)
				{
					TREngDependRow partDr = new TREngDependRow(
						13,
						getSchema(),
						getName(),
						2,
						opa.getPartitionName(),
						null,
						opa.getTablespace(),
						isIOT() );
					String removeTS = (leftSide) ? scratchTS : opa.getTablespace();
					m_fp.removeObjectFromTS(removeTS, getSchema(), partDr);
					if (ta.getHasOverflowSegment())
					{
						TROnePartitionAdapter opoa =
							ta.getOverflowPartitionAt(i);

						TREngDependRow overDr = new TREngDependRow(
							13,
							getSchema(),
							getName(),
							3,
							opa.getPartitionName(),
							null,								// Not a LOB column
							opoa.getTablespace(),
							isIOT() );
						removeTS = (leftSide) ? scratchTS : opoa.getTablespace();
						m_fp.removeObjectFromTS(removeTS, getSchema(), overDr);
					}
				}
				else
					for (int j = 0;
							j < opa.getNumberSubpartitions();
							j++)
					{
						TROnePartitionAdapter spa =
							opa.getSubpartitionAt(j);
						TREngDependRow subPartDr = new TREngDependRow(
								13,
								getSchema(),
								getName(),
								6,
								spa.getPartitionName(),
								null,					// Not a LOB column
								spa.getTablespace(),
								isIOT() );
						String removeTS =
							(leftSide) ? scratchTS : spa.getTablespace();
						m_fp.removeObjectFromTS(removeTS, getSchema(), subPartDr);
					}
			}
		}

		if (m_dependentIndexes != null)
		{
			TREngIndexWorkItem iwi = null;
			Enumeration indEnum = m_dependentIndexes.elements();
			while (indEnum.hasMoreElements())
			{
				iwi = (TREngIndexWorkItem) indEnum.nextElement();
				TRIndexAdapter ia = (TRIndexAdapter) iwi.getDBObjectAdapter();
				// Non-partitioned indexes follow the same scratch rule as the main table row.
				// Their partition and subpartition rows follow the side flag instead.
				if (!ia.getPartitioned())
				{
					TREngDependRow idr = new TREngDependRow(
						4,
						iwi.getSchema(),
						iwi.getName(),
						1,
						null,				// no partition name
						null,				// no LOB column
						ia.getTablespace(),
						false );		// Not an IOT
					String removeTS =
						(useScratchTS) ? scratchTS : ia.getTablespace();
					m_fp.removeObjectFromTS(removeTS, iwi.getSchema(), idr);
				}
				else
					for ( int i = 0;
							i < ia.getNumberPartitions();
							i++ )
					{
						opa = ia.getPartitionAt( i );
						int numberSubpartitions =
							opa.getNumberSubpartitions();

						if (numberSubpartitions == 0)
						{
							TREngDependRow partDr = new TREngDependRow(
								4,
								iwi.getSchema(),
								iwi.getName(),
								2,
								opa.getPartitionName(),
								null,
								opa.getTablespace(),
								false );		// Not an IOT
							String removeTS =
								(leftSide) ? scratchTS : opa.getTablespace();
							m_fp.removeObjectFromTS(removeTS, getSchema(), partDr);
						}
						else
							for (int j = 0;
									j < opa.getNumberSubpartitions();
									j++)
							{
								TROnePartitionAdapter spa =
									opa.getSubpartitionAt(j);
								TREngDependRow subPartDr = new TREngDependRow(
										4,
										iwi.getSchema(),
										iwi.getName(),
										6,
										spa.getPartitionName(),
										null,					// Not a LOB column
										spa.getTablespace(),
										false );		// Not an IOT
								String removeTS =
									(leftSide)
									? scratchTS
									: spa.getTablespace();
								m_fp.removeObjectFromTS(removeTS, getSchema(), subPartDr);
							}
					}
			}
		}
	}

	    protected void
	regenerateStats(
		TRScript script,
		boolean leftSide)
		throws CMUtilAssertionException, TRDBAccessException
	{
		// Passing no interim name gathers statistics on the real table and its indexes.
		regenerateStats(script, leftSide, null);
	}

	    protected void
	regenerateStats(
		TRScript script,
		boolean leftSide,
		String interimName)
		throws CMUtilAssertionException, TRDBAccessException
	{
		/* Only if statistics are to be regenerated */
		if (!getTurboReorg().getRegenerateCBOStats())
			return;

		/* Non-IOT tables get statistics at the right side only */
		if (!isIOT() && leftSide)
			return;

		/* IOTs get statistics at the left side only in an online reorg */
		if (isIOT() && leftSide && !m_doOnlineReorg)
			return;

		boolean regenStats = false;
		/* Non-partitioned tables gather index statistics by cascade */
		boolean useCascade = !isPartitioned();
		Enumeration depEnum = getDependencyVector().elements();

		/* Only regenerate stats if we were analyzing before */
		TREngDependRow dr;
		// Statistics are regenerated only if at least one dependency row was analyzed before the
		// reorg.
		while (depEnum.hasMoreElements())
		{
			dr = (TREngDependRow) depEnum.nextElement();
			if (dr.isAnalyzed())
			{
				regenStats = true;
				break;
			}
		}

		if (!regenStats)
			return;

		super.regenStats(script, useCascade, interimName);

		if (!useCascade && (m_dependentIndexes != null))
		{
			Enumeration indDepEnum = m_dependentIndexes.elements();
			while (indDepEnum.hasMoreElements())
			{
				TREngIndexWorkItem iwi =
					(TREngIndexWorkItem) indDepEnum.nextElement();
				// When the table statistics target the interim table, each index is gathered under
				// its own interim name as well.
				String interimIndexName = (interimName == null)
					? null
					: iwi.getInterimObjectName();
				iwi.regenStats(script, false, interimIndexName);
			}
		}
	}

	/** Little helper class to allow recreation of original constraint. */
	private class ConsNameOrdinalAndState
	{
		/**
		 * Saves a constraint adapter's name, ordinal, disable, isNew and novalidate state so that
		 * createNonPKConstraints can substitute interim values and put the originals back
		 * afterwards.
		 */
		TRTableConstraintAdapter m_tca = null;
		String m_name = null;
		short m_ordinal = (short) -1;
		boolean m_disabled = false;
		boolean m_isNew = false;
		boolean m_noValidate = false;

		ConsNameOrdinalAndState( TRTableConstraintAdapter tca )
		{
			m_tca = tca;
			m_name = tca.getName();
			m_ordinal = tca.getOrdinal();
			m_disabled = tca.getDisable();
			m_isNew = tca.getIsNew();
			m_noValidate = tca.getNovalidate();
		}

		void substValues( String name, short ordinal, boolean disabled, boolean noValidate )
		{
			// The current state is captured again before the new values are set, so
			// restoreOriginalCons returns to the state held just before this substitution. isNew
			// is set to true whatever is passed.
			m_name = m_tca.getName();
			m_ordinal = m_tca.getOrdinal();
			m_disabled = m_tca.getDisable();
			m_isNew = m_tca.getIsNew();
			m_noValidate = m_tca.getNovalidate();

			m_tca.setName( name );
			m_tca.setOrdinal( ordinal );
			m_tca.setDisable( disabled );
			m_tca.setIsNew( true );
			m_tca.setNovalidate( noValidate );
		}

		void restoreOriginalCons()
		{
			// Writes back the five saved values. Other changes, such as a retargeted parent table
			// name, are not part of the saved state.
			m_tca.setName( m_name );
			m_tca.setOrdinal( m_ordinal );
			m_tca.setDisable( m_disabled );
			m_tca.setIsNew( m_isNew );
			m_tca.setNovalidate( m_noValidate );
		}
	}
}
//xpp.on
