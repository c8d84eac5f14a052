package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTriggerAdapter;

/**
 * Construction fails for any type code outside the list below.
 */
public class TREngSourceObject
	extends TREngDBObject
{
	private int m_refCount = 0;
	// renamed is set for TABLE and TABLE PARTITION, both of
	// which must be renamed and replaced.
	// once replaced, renamed will not be true.
	private boolean m_renamed = false;

	// SQL used to create a trigger we need to temporarily disable.
	private String m_createTriggerSQL = null;


	public TREngSourceObject(TREngTurboReorg tr, int type, String schema,
		String name)
		throws CMUtilAssertionException
	{
		// superclass constructor
		super(tr, type, schema, name);

		// make sure valid type in there
		switch(type)
		{
		case 3:
		case 5:
		case 6:
		case 7:
		case 12:
		case 15:
		case 17:
		case 22:
		case 23:
		case 24:
			break;

		default:
			throw new CMUtilAssertionException("Tried to create a TREngSourceObject for unrecognized type: " + type);
		}
	}

	protected String getTypeName() {
		return TREngTurboReorg.typeIndextoName( getType() );
	}

	// renamed is set for TABLE and TABLE PARTITION, both of
	// which must be renamed and replaced.  O/w irrelevant.
	void setRenamed(boolean renamed)
	{
		m_renamed = renamed;
	}

	boolean getRenamed()
	{
		return m_renamed;
	}

	/**
	 * Left and right calls are paired by a reference count. Each left call acts before
	 * incrementing, and each right call decrements before acting. SQL is emitted only when the
	 * count is 0 at that point: on the first left call and on the last right call. For example,
	 * two left calls take the count 0→1→2, and only the second right call (1→0) emits SQL.
	 * Triggers are dropped on the left and re-created on the right. Other types are only compiled,
	 * on the right.
	 */
	void validate(TRScript script, boolean leftSide)
		throws TRDBAccessException, TRDBObjectException,
		CMUtilAssertionException
	{
		// if this is the right-hand side, the ref count must be >= 0.
		if (leftSide == false)
		{
			// decrement the ref count
			m_refCount--;

			CMUtilAssertionException.assertException(m_refCount >= 0,
				"Tried to validate SourceObject for " +
				getUnquotedObjName() + " more times than it was referenced");
		}

		// check ref count: if zero, we can recompile
		if (m_refCount == 0)
		{
			String sql = null;
			String disableSql = null;

			// triggers (type 15) have to do something different
			if (getType() != 15)
			{
				// if right side, validate the object; left, nothing
				if (leftSide == false)
				{
					sql = getCompileSQL();
				}
			}
			else
			{
				// on left side, we only drop the trigger
				if (leftSide)
				{
					// we're just dropping the trigger (never disabled)
					sql = getDropSQL();
				}
				else
				{
					// we're re-creating the trigger from the script
					// and re-disabling it if it was disabled previously
					// CREATE TRIGGER...
					sql = getCreateSQL(CREATE_AND_LEAVE_OBJ);

					// if trigger was disabled, need to disable again
					TRTriggerAdapter ta = (TRTriggerAdapter)getDBObjectAdapter();
					// The adapter is needed only to read the enabled state, and it is released
					// straight after the check.
					if (ta.getEnabled() == false)
					{
						disableSql =
							"ALTER TRIGGER " +
							getQuotedObjName() +
							" DISABLE";
					}
					releaseDBObjectAdapter();
				}
			}

			// if there is SQL to execute, add it to the script
			if ( sql != null)
			{
				script.putStep(sql);


				// check for a trigger needing disabling
				if (disableSql != null)
				{
					script.putStep(disableSql);
				}
			}
			// else nothing to do
		}

		// if on left side, bump up ref count
		if (leftSide)
		{
			m_refCount++;
		}
	}

	String getCompileSQL()
	{
		String objType = null;
		String pkgBodyOrSpec = null;

		switch(getType())
		{
		case 5:
			// set the compile type (spec)
			pkgBodyOrSpec = " SPECIFICATION";
			objType = TREngTurboReorg.typeIndextoName(getType());
			break;
		case 24:
			// set the pseudo-type
			pkgBodyOrSpec = " BODY";
			// Type 24 compiles as type 23's name with BODY, in the same way that type 6 compiles
			// as type 5's name.
			objType = TREngTurboReorg.typeIndextoName(23);
			break;

		case 6:
			// set the compile type (body)
			pkgBodyOrSpec = " BODY";
			objType = TREngTurboReorg.typeIndextoName(5);
			break;

		// Type 23 sets SPECIFICATION and then falls through to use its own type name.
		case 23:
			// set the compile type (spec)
			pkgBodyOrSpec = " SPECIFICATION";
			// fall through
		default:
			// most objects we just compile
			objType = TREngTurboReorg.typeIndextoName(getType());
			break;
		}

		// For example, type 6 gives "ALTER <type 5 name> <quoted name> COMPILE BODY".
		StringBuffer b = new StringBuffer(100);
		b.append("ALTER ");
		b.append(objType);
		b.append(" ");
		b.append(getQuotedObjName());
		b.append(" COMPILE");
		if (pkgBodyOrSpec != null)
			b.append(pkgBodyOrSpec);

		return new String(b);
	}
}
