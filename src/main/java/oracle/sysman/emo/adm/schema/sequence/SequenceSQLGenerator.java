/*
 * Builds CREATE, ALTER and DROP SEQUENCE statements from a Sequence, quoting the schema and
 * sequence names with BeanUtils.addQuotes. CREATE emits every clause from the current values.
 * getEditSQL compares original with current values and emits only the clauses that changed. Each
 * clause helper ends its text with a space, so the pieces are simply concatenated.
 */
package oracle.sysman.emo.adm.schema.sequence;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * SQL Generator for Database Sequences
 *
 */

public class SequenceSQLGenerator extends DBObjectSQLGenerator
{
	private static SequenceSQLGenerator s_instance = null;

	public static SequenceSQLGenerator getInstance()
	{
		// Created on the first call and shared by every Sequence through getSQLGenerator.
		if (s_instance == null)
		{
			s_instance = new SequenceSQLGenerator();
		}

		return s_instance;
	}


	private String getDropSQL(BaseAdminObject object)
	{
		// the bound names are already quoted by addQuotes
		String sql = "DROP SEQUENCE %s.%s";
		// The bindings follow the order of the %s placeholders: schema first, then sequence name.
		String[] bindings = new String[2];

		Sequence obj = (Sequence) object;
		SequenceAttributes sAttrs = (SequenceAttributes)obj.getCurrentAttributes();

		bindings[0] = BeanUtils.addQuotes(sAttrs.getSchemaName());
		bindings[1] = BeanUtils.addQuotes(obj.getName());

		return doSubs(sql,bindings);
	}

	public Vector getDropSQLs(DBObject object)
	{
		// Holds exactly one statement.
		Vector v = new Vector(1);
		v.addElement(getDropSQL(object));
		return v;
	}

	public String getCreateSQL(BaseAdminObject object)
	{
		Sequence seq = (Sequence)object;
		SequenceAttributes sAttrs = (SequenceAttributes)seq.getCurrentAttributes();

		// "CREATE SEQUENCE "schema"."name" " 
		String header = "CREATE SEQUENCE " + BeanUtils.addQuotes(sAttrs.getSchemaName()) + "." +
			BeanUtils.addQuotes(seq.getName()) + " ";

		// "[NO]CYCLE "
		String cycleSQL = getCycleSQL(seq);

		// "[NO]ORDER "
		String orderSQL = getOrderSQL(seq);

		// "[NO]CACHE [integer] "
		String cacheSQL = getCacheSQL(seq);

		// "[NO]MAXVALUE [integer] "
		String maxvalSQL = getMaxValSQL (seq, true);

		// "[NO]MINVALUE [integer] "
		String minvalSQL = getMinValSQL (seq, true);

		// "INCREMENT BY [integer] "
		String intervalSQL = getIntervalSQL(seq);

		// "START WITH [integer] "
		String initialSQL = getInitialSQL(seq);

		// The clause order is cycle, order, cache, max, min, increment, start. For example, no
		// cycle, no order, cache on at 20, max 100, min 1, step 1 and start 1 give "CREATE
		// SEQUENCE <schema>.<name> NOCYCLE NOORDER CACHE 20 MAXVALUE 100 MINVALUE 1 INCREMENT BY 1
		// START WITH 1 ".
		return header + cycleSQL + orderSQL + cacheSQL + maxvalSQL + minvalSQL
			+ intervalSQL + initialSQL;
	}

	private String getInitialSQL(Sequence s)
	{
		String clause = "";
		// The START WITH clause is left out when the initial value is null or empty.
		if ((s.getInitial() != null) && (!s.getInitial().equals("")))
			clause = "START WITH " + s.getInitial() + " ";
		return clause;
	}

	private String getIntervalSQL(Sequence s)
	{
		String clause = "";
		// An empty or null step falls back to "INCREMENT BY 1".
		if ((s.getInterval() != null) && (!s.getInterval().equals("")))
			clause = "INCREMENT BY " + s.getInterval() + " ";
		else
			clause = "INCREMENT BY 1 ";
		return clause;
	}

	private String getMinValSQL(Sequence s, boolean isCreating)
	{
		String clause = "";
		// The unlimited flag gives NOMINVALUE during both creation and editing.
		if (s.getUseUnlimitedMinVal())
			clause = "NOMINVALUE ";
		else
			clause = "MINVALUE " + s.getMinVal() + " ";
		return clause;
	}

	private String getMaxValSQL(Sequence s, boolean isCreating)
	{
		String clause = "";
		if (s.getUseUnlimitedMaxVal())
			clause = "NOMAXVALUE ";
		else
			clause = "MAXVALUE " + s.getMaxVal() + " ";
		return clause;
	}

	private String getCacheSQL (Sequence s)
	{
		String clause = "";
		// With caching off this gives NOCACHE; otherwise the size comes from getCache.
		if (! s.getUseCache ())
		{
			clause = "NOCACHE ";
		}
		else
		{
			clause = "CACHE " + s.getCache () + " ";
		}
		return clause;
	}

	private String getOrderSQL(Sequence s)
	{
		String clause = "";
		if (s.getOrder())
			clause = "ORDER ";
		else
			clause = "NOORDER ";
		return clause;
	}

	private String getCycleSQL (Sequence s)
	{
		String clause = "";
		if (s.getCycle())
			clause = "CYCLE ";
		else
			clause = "NOCYCLE ";
		return clause;
	}
	public String getEditSQL (BaseAdminObject object)
	{
		Sequence seq = (Sequence)object;
		SequenceAttributes sAttrs = (SequenceAttributes)seq.getCurrentAttributes();

		String header = "";

		// "[NO]CYCLE "
		String cycleSQL = "";

		// "[NO]ORDER "
		String orderSQL = "";

		// "[NO]CACHE [integer] "
		String cacheSQL = "";

		// "[NO]MAXVALUE [integer] "
		String maxvalSQL = "";

		// "[NO]MINVALUE [integer] "
		String minvalSQL = "";

		// "INCREMENT BY [integer] "
		String intervalSQL = "";

		// Store options
		boolean bType = (! seq.getOriginalInterval().equals(seq.getInterval()));

		// bMax reduces to bMaxVal || bUseMax, so the max clause is emitted when either the value
		// text or the unlimited flag changed.
		boolean bMaxVal = (! seq.getOriginalMaxVal ().equals(seq.getMaxVal ()));
		boolean bUseMax = (seq.getOriginalUseUnlimitedMaxVal() != seq.getUseUnlimitedMaxVal());
		boolean bMax = (bMaxVal && (!bUseMax)) || bUseMax;

		boolean bMinVal = (! seq.getOriginalMinVal().equals(seq.getMinVal()));
		boolean bUseMin = (seq.getOriginalUseUnlimitedMinVal() != seq.getUseUnlimitedMinVal());
		// Reduces in the same way to bMinVal || bUseMin.
		boolean bMin = ((bMinVal && (!bUseMin)) || bUseMin);

		boolean bCycle = (seq.getCycle() != seq.getOriginalCycle());

		boolean bOrder = (seq.getOrder() != seq.getOriginalOrder());

		boolean bUseCache = (seq.getOriginalUseCache() != seq.getUseCache());
		boolean bCacheSize = (seq.getOriginalCache() != seq.getCache());
		// A change to the use-cache flag always emits the clause. With the flag unchanged, a size
		// change counts only when caching was originally on. Original on at 20 and current on at
		// 50 gives "CACHE 50"; off and off gives nothing.
		boolean bCache = (bUseCache || (!bUseCache && (seq.getOriginalUseCache() && bCacheSize)));

		// "ALTER SEQUENCE......"
		if (bType || bMaxVal || bUseMax || bMin || bMin || bCycle || bOrder || bCache)
			header = "ALTER SEQUENCE " + BeanUtils.addQuotes(sAttrs.getSchemaName()) + "." +
				BeanUtils.addQuotes(seq.getName()) + " ";
    
		if (bCycle)
			cycleSQL = getCycleSQL(seq);

		if (bOrder)
			orderSQL = getOrderSQL(seq);

		if (bCache)
			cacheSQL = getCacheSQL(seq);

		if (bMax)
			maxvalSQL = getMaxValSQL(seq, false);

		if (bMin)
			minvalSQL = getMinValSQL(seq, false);

		// Any change to the step text emits INCREMENT BY, including a sign flip made by
		// setSeqType.
		if (bType)
			intervalSQL = getIntervalSQL(seq);

		// When no setting changed, the header and every clause stay empty, so the result is an
		// empty string.
		return header + cycleSQL + orderSQL + cacheSQL + maxvalSQL + minvalSQL
			+ intervalSQL;
	}
}
