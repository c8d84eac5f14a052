/*
 * Builds the DDL text that creates, alters, renames, compiles and drops a database trigger from a
 * Trigger object's current and original attributes. Each public method takes a template from
 * TriggerSQLList (or an inline one), fills a String array whose entries match the template's %s
 * slots in order, and passes it to the inherited doSubs. getCreateSQL fills its eleven slots from
 * the private clause builders. Each builder returns an empty string when its clause does not
 * apply, so the template itself needs no conditions. getEditSQLs chains the create, enable and
 * rename statements in the order they have to run.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class TriggerSQLGenerator extends DBObjectSQLGenerator
{
	/**
	 * Shared instance, created lazily by getInstance on its first call and reused afterwards.
	 */
	static private TriggerSQLGenerator s_instance = null;

    static public TriggerSQLGenerator getInstance()
    {
		if (s_instance == null)
			s_instance = new TriggerSQLGenerator();
		return s_instance;
    }

	/**
	 * For a row-level table trigger the result reads CREATE OR REPLACE TRIGGER "HR"."T1" BEFORE, a
	 * newline, INSERT, a newline, OR UPDATE OF "SAL" ON "HR"."EMP" FOR EACH ROW, then a space and
	 * the trigger body.
	 */
	public String getCreateSQL(BaseAdminObject object) {
		String sql = TriggerSQLList.TriggerCreate;

		Trigger					trigger = (Trigger)object;
		TriggerAttributes 		tAttrs  = (TriggerAttributes)trigger.getCurrentAttributes();


		String [] bindings = new String[11];

		bindings[0] = this.replaceClause(trigger);
		bindings[1] = BeanUtils.addQuotes(tAttrs.getSchemaName());


		// A new trigger uses the edited name, while an existing one keeps its original name here,
		// because getEditSQLs issues the rename afterwards as a separate ALTER.
		if (trigger.isCreating())
		    bindings[2] = BeanUtils.addQuotes(tAttrs.name);
		else
			bindings[2] = BeanUtils.addQuotes(trigger.getOrigName());

		bindings[3] = this.beforeAfterInsteadofClause(trigger);
		bindings[4] = this.onEventClause(trigger);
		bindings[5] = this.onUpdateColumnsClause(trigger);

		// The object type picks the ON target for slot 6: schema.object for tables and views,
		// "schema".SCHEMA for schema triggers, and the bare DATABASE keyword for database
		// triggers.
		String objectType = trigger.getObjectType();
		if (objectType.equalsIgnoreCase(Trigger.TABLE) ||
			 objectType.equalsIgnoreCase(Trigger.VIEW))
		{
			bindings[6] = new StringBuffer().append(BeanUtils.addQuotes(tAttrs.getOnSchema())).
												append(".").
												append(BeanUtils.addQuotes(tAttrs.getOnObject())).toString();
		}

		if (objectType.equalsIgnoreCase(Trigger.SCHEMA))
		{
			bindings[6] = this.onSchemaClause(trigger);
		}

		if (objectType.equalsIgnoreCase(Trigger.DATABASE))
		{
			bindings[6] = this.onDatabaseClause();
		}

		bindings[7] = this.referencingClause(trigger);
		bindings[8] = this.forEachRowClause(trigger);
		bindings[9] = this.whenClause(trigger);
		bindings[10] = trigger.getTriggerBody();

		String tempsql = doSubs(sql, bindings);
		// Every carriage return, including the one in each CRLF pair, becomes a space, so the
		// statement keeps only newline line breaks.
		tempsql = tempsql.replace('\r',' ');
		return tempsql;
	}

    public Vector getEditSQLs (BaseAdminObject object)
    {
		Trigger trigger = (Trigger)object;


		// When diff reports a change between current and original attributes, the whole trigger is
		// rewritten through getCreateSQL; otherwise only ALTER statements are produced. If nothing
		// changed at all, v stays null and null is returned rather than an empty Vector.
		boolean	NeedRecreate =
			TriggerAttributes.diff(trigger.getCurrentAttributes(),
				trigger.getOriginalAttributes() );
		Vector v = null;
		if (NeedRecreate)
		{
            boolean enableChanged = trigger.isEnableModified();
			v = new Vector();
            // Order matters: the create and enable statements both name the trigger by its
            // original name, so the rename has to come last or they would point at a name that no
            // longer exists.
            v.addElement(this.getCreateSQL(object));
            if(enableChanged)
                v.addElement(this.getAlterEnableSQL (object));

			boolean nameChange = trigger.isNameChanged();
			if (nameChange){
				if(v == null) v = new Vector();
				v.addElement(this.getAlterRenameSQL (object));
			}
		}
		else
		{
			boolean nameChange   = trigger.isNameChanged();
			boolean enableChange = trigger.isEnableModified();

			// Enable goes before rename for the same reason: getAlterEnableSQL addresses the
			// trigger by getOrigName.
			if (enableChange){
				if(v == null) v = new Vector();
				v.addElement(this.getAlterEnableSQL (object));
			}
			if (nameChange){
				if(v == null) v = new Vector();
				v.addElement(this.getAlterRenameSQL (object));
			}
		}
		return v;
    }


    /**
     * Targets the trigger by the original attributes' object name and leaves slot 2 empty, so
     * renaming T1 to T2 gives ALTER TRIGGER "HR"."T1", two spaces, then RENAME TO "T2". When the
     * name is unchanged, slot 3 is empty too and the statement carries no action.
     */
    public String getAlterRenameSQL (BaseAdminObject object)
    {
    	String sql = TriggerSQLList.TriggerAlter;

		Trigger 			trigger		= (Trigger)object;
		TriggerAttributes 		tAttrs 		= (TriggerAttributes)trigger.getCurrentAttributes();
		TriggerAttributes		tAttrsOrig	= (TriggerAttributes) trigger.getOriginalAttributes();

		String[] bindings = new String[4];
		bindings[0] = BeanUtils.addQuotes(tAttrs.getSchemaName());
		bindings[1] = BeanUtils.addQuotes(tAttrsOrig.getObjectName());
		bindings[2] = "";
		if(trigger.isNameChanged())
			bindings[3] = new StringBuffer().append(" RENAME TO ").append(BeanUtils.addQuotes(tAttrs.getObjectName())).toString();
		else
			bindings[3] = "";

		return doSubs(sql, bindings);
    }

    /**
     * Fills the action slot with ENABLE or DISABLE from isEnable and leaves the trailing slot
     * empty.
     */
    public String getAlterEnableSQL (BaseAdminObject object)
    {
		String sql = TriggerSQLList.TriggerAlter;

		Trigger 			trigger = (Trigger)object;
		TriggerAttributes 		tAttrs = (TriggerAttributes)trigger.getCurrentAttributes();

		String[] bindings = new String[4];
		bindings[0] = BeanUtils.addQuotes(tAttrs.getSchemaName());
		// The original name is bound with added quotes, for example ALTER TRIGGER "HR"."T1"
		// DISABLE.
		bindings[1] = BeanUtils.addQuotes(trigger.getOrigName());
		bindings[2] = trigger.isEnable()?"ENABLE":"DISABLE";
		bindings[3] = "";
		return doSubs(sql, bindings);
    }


    /**
     * Always returns a one-element Vector holding the DROP statement.
     */
    public Vector getDropSQLs (DBObject object)
    {
		Vector v = new Vector(1);
		v.addElement(getDropSQL(object));
		return v;
    }

    /**
     * Names the trigger by the current attributes' schema and object name, giving DROP TRIGGER
     * "HR"."T1".
     */
    private String getDropSQL (BaseAdminObject object)
    {
		String sql = TriggerSQLList.TriggerDrop;
		Trigger 			trigger = (Trigger)object;
		TriggerAttributes 		tAttrs = (TriggerAttributes)trigger.getCurrentAttributes();

		String[] bindings = new String[2];
		bindings[0] = BeanUtils.addQuotes(tAttrs.getSchemaName());
		bindings[1] = BeanUtils.addQuotes(tAttrs.getObjectName());
		return doSubs(sql, bindings);
    }

	/**
	 * Get the SQL statements to compile the trigger.
	 * @return a Vector containing the compile statement.
	 */
    public Vector getCompileSQLs (BaseAdminObject object)
    {
		Vector v = new Vector(1);
		v.addElement(getCompileSQL(object));
		return v;
    }

	/**
	 * Get the code to compile the Trigger.
	 */
    private String getCompileSQL (BaseAdminObject object)
    {
		// With TRIGGER in the first slot and an empty trailing slot this yields ALTER TRIGGER
		// "HR"."T1" COMPILE.
		String sql = "ALTER %s %s.%s COMPILE%s";
		Trigger obj = (Trigger)object;
		TriggerAttributes tAttrs = (TriggerAttributes)obj.getCurrentAttributes();

		String[] bindings = new String[4];
		bindings[0] = "TRIGGER";
		bindings[1] = BeanUtils.addQuotes(tAttrs.getSchemaName());
		bindings[2] = BeanUtils.addQuotes(tAttrs.getObjectName());
		bindings[3] = "";
		return doSubs(sql, bindings);
    }

    private String onDatabaseClause()
    {
    	return "DATABASE";
    }

    private String onSchemaClause(Trigger trigger)
    {
		TriggerAttributes tAttrs = (TriggerAttributes)trigger.getCurrentAttributes();
    	// For schema HR this gives "HR".SCHEMA, with only the schema name quoted.
    	return new StringBuffer().append(BeanUtils.addQuotes(tAttrs.getOnSchema())).append(".SCHEMA").toString();
    }

    /**
     * Starts with a newline and puts each later event after a newline and OR, so events INSERT and
     * DELETE give a newline, INSERT, a newline, then OR DELETE. With no events the clause is just
     * a newline.
     */
    private String onEventClause(Trigger trigger)
    {
    	String eventClause = "\n";
    	for (int i = 0; i < trigger.getEvents().size(); i++)
    	{
    	    if (i != 0)
			{
				eventClause = new StringBuffer().append(eventClause).append("\nOR ").toString();
			}
			eventClause = new StringBuffer().append(eventClause).append((String)trigger.getEvents().elementAt(i)).toString();
		}
		return eventClause;
	}

    private String replaceClause(Trigger trigger)
	{
		if (trigger.isReplace())
			return "OR REPLACE ";
		else
			return "";
	}

    private String beforeAfterInsteadofClause(Trigger trigger)
	{
		String theSQL = "";
		// 0 maps to BEFORE, 1 to AFTER, and any other value falls through to INSTEAD OF.
		switch (trigger.getBeforeAfterInsteadof())
		{
		case 0: theSQL = "BEFORE"; break;
		case 1:  theSQL = "AFTER"; break;
		default:			 theSQL = "INSTEAD OF";
		}
		return theSQL;
	}

    private String onUpdateColumnsClause(Trigger trigger)
	{
		// Get trigger attributes
		TriggerAttributes tAttrs = (TriggerAttributes)trigger.getCurrentAttributes();

		// Get onupdate column list
		TriggerOnUpdColumnList OnUpdColumnList = tAttrs.getOnUpdColumnList();

		// Handle the case where showing columns on non-update trigger
	    // or when there are no on update columns for a trigger
		if ( (trigger.isUpdate())  &&  (OnUpdColumnList.size() != 0) )
		{
			// Only columns flagged fireTrigger are listed. The first gets the " OF " prefix and
			// each later one a comma, so A (flagged), B (not) and C (flagged) give OF "A", "C". If
			// no column is flagged, the clause stays empty, as if there were no list.
			String onUpdateColumnsClause = "";
			boolean firstColumn = true;
			for (short i=0; i < OnUpdColumnList.size(); i++)
			{
				TriggerOnUpdColumn onUpdateColumn = OnUpdColumnList.columnAt(i);
				if (onUpdateColumn.fireTrigger == true) {
					if (firstColumn) {
						onUpdateColumnsClause = new StringBuffer().append(" OF ")
																	.append(BeanUtils.addQuotes(onUpdateColumn.name)).toString();
						firstColumn = false;
					} else
						onUpdateColumnsClause = new StringBuffer().append(onUpdateColumnsClause).
																				append(", ").
																				append(BeanUtils.addQuotes(onUpdateColumn.name)).toString();
				}
			}
			return(onUpdateColumnsClause);
		}
		else
		{
			return("");
		}
	}

    private String referencingClause(Trigger trigger)
	{
		// Only create the referencing clause for table and view triggers
		if (!trigger.isTableOrViewObjType())
		{
			return "";
		}

		// Only create the referencing clause for "for each row" triggers
		if (!trigger.isForEachRow())
		{
		   	return "";
		}

		// If empty literals for both references, return "" to avoid
		// generating " REFERENCING OLD AS  NEW AS "
		if (trigger.getOldRef().equals("") && trigger.getNewRef().equals(""))
		{
			return "";
		}

		// A side left blank defaults to its own keyword, so oldRef "" and newRef "N" give "
		// REFERENCING OLD AS OLD NEW AS N". The names are appended without quotes.
		String referencingClause = " REFERENCING OLD AS ";
		if (trigger.getOldRef().equals(""))
		{
			referencingClause = new StringBuffer().append(referencingClause).append("OLD").toString();
		}
		else
		{
			referencingClause = new StringBuffer().append(referencingClause).append(trigger.getOldRef()).toString();
		}
		referencingClause = new StringBuffer().append(referencingClause).append(" NEW AS ").toString();
		if (trigger.getNewRef().equals(""))
		{
			referencingClause = new StringBuffer().append(referencingClause).append("NEW").toString();
		}
		else
		{
			referencingClause = new StringBuffer().append(referencingClause).append(trigger.getNewRef()).toString();
		}
		return referencingClause;
	}

    private String forEachRowClause(Trigger trigger)
	{
		// Only create the for each row clause for table and view triggers
		if (!trigger.isTableOrViewObjType())
		{
			return "";
		}

		// Statement-level table and view triggers get no FOR EACH ROW, and the same test also
		// suppresses REFERENCING and WHEN in getCreateSQL.
		if (!trigger.isForEachRow())
		{
		   	return "";
		}
		else
		{
		   	return " FOR EACH ROW";
		}
	}

    private String whenClause(Trigger trigger)
	{
		// Only create the when clause for table triggers
		if (!trigger.isTable())
		{
			return "";
		}

		if (!trigger.isForEachRow())
		{
			return "";
		}
		else
		{
			// View triggers never get a WHEN, even at row level. A non-empty condition is wrapped
			// in parentheses, so SAL > 0 gives WHEN (SAL > 0).
			if (trigger.getCondition().equals(""))
			{
				return "";
			}
			else
			{
		  		return new StringBuffer().append(" WHEN (").append(trigger.getCondition()).append(")").toString();
			}
		}
	}

    private String enableClause(Trigger trigger)
	{
		if (trigger.isEnable())
			return "ENABLE";
		else
			return "DISABLE";
	}


}
