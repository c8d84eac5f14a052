/*
 * Holds the editable settings of a database sequence for a create or edit page in two
 * SequenceAttributes sets: the setters change the current set, and the getOriginal getters read
 * the original set. SequenceSQLGenerator builds CREATE SQL from the current set alone and builds
 * ALTER SQL by comparing the two sets. getSQLText joins the create or the edit statements,
 * depending on isCreating. DBSequenceInitializer loads attributes from the database, and validate
 * checks the text the user entered. Min and max getters turn the localized UNLIMITED text into an
 * empty string before the values reach SQL or comparisons.
 */
package oracle.sysman.emo.adm.schema.sequence;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.SequenceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * Custom Data for Sequence
 *
 */
public class Sequence extends SchemaObject
{
	/**
	 * Stays null until getSQLGenerator first runs, then holds the shared generator instance.
	 */
	private SequenceSQLGenerator	m_SequenceSQLGenerator = null;
	private	String			header			= "default header";

	public Sequence()
	{
		// Both sets start as new SequenceAttributes, so every getter below can cast them to that
		// type.
		setCurrentAttributes(new SequenceAttributes());
		setOriginalAttributes(new SequenceAttributes());
	}

	public EMObjectSQLGenerator getSQLGenerator()
	{
		if (m_SequenceSQLGenerator == null)
			m_SequenceSQLGenerator = SequenceSQLGenerator.getInstance();

		return m_SequenceSQLGenerator;
	}

	public String getSQLText()
	{
		String sql = "";
		Vector SQLs;

		// isCreating selects the create or the edit list. Each statement is followed by a newline,
		// so statements A and B give "A\nB\n", and a null list gives an empty string.
		if (isCreating())
			SQLs = getCreateSQLs();
		else
			SQLs = getEditSQLs();

		if (SQLs != null)
			for (int i = 0; i < SQLs.size(); i++)
				sql = sql + (String) SQLs.elementAt(i) + "\n";

		return sql;
	}

	public EMObjectInitializer getInitializer()
	{
		int iniType = getInitializationType();

		// Only initialization type 0 has an initializer; any other type returns null, which
		// callers must handle.
		if (iniType == 0)
			return DBSequenceInitializer.getInstance();
		else
			return null;
	}

	public void initializeAll() throws AdminObjectException
	{
		// Full initialization here is the same as the inherited initialize call.
		initialize();
	}

	public void refreshStatus()
	{
		// Get the initializer
		try
		{
			// Reloads the current attributes from the database through the shared initializer. An
			// AdminObjectException is caught here and does not reach the caller.
			getEMConnection().getDBVersion();
			DBSequenceInitializer initializer = DBSequenceInitializer.getInstance();
			initializer.initialize(getCurrentAttributes(), getEMConnection());
		}
		catch (AdminObjectException e)
		{
		}
	}

	// ------------------ properties ---------------------
	
	public String getLast()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// Returns the stored text exactly as it is held.
		return current.m_last;
	}
	
	public void setLast(String last)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_last = last;
	}

	public void setUseUnlimitedMaxVal(boolean value)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
    
		current.m_useUnlimitedMaxVal = value;
	}

	public boolean getUseUnlimitedMaxVal()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
    
		return current.m_useUnlimitedMaxVal;
	}

	public String getMaxValText()
	{
		// Returns the raw stored text, including the localized UNLIMITED word, unlike getMaxVal.
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_maxval;
	}

	public String getMaxVal()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// When the stored text equals the UNLIMITED string for the page locale, this returns an
		// empty string so no number is used. m_maxval must not be null, or equals throws.
		if (current.m_maxval.equals(ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale()).getString("UNLIMITED")))
			return "";
		return current.m_maxval;
	}

	public boolean getOriginalUseUnlimitedMaxVal()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes ();
		return orig.m_useUnlimitedMaxVal;
	}

	public String getOriginalMaxVal()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		// Applies the same UNLIMITED-to-empty rule to the original value, so getEditSQL compares
		// like with like.
		if (orig.m_maxval.equals(ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale()).getString("UNLIMITED")))
			return "";
		return orig.m_maxval;
	}

	public void setMaxVal(String maxval)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_maxval = maxval;
	}

	public void setUseUnlimitedMinVal(boolean value)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
    
		current.m_useUnlimitedMinVal = value;
	}

	public boolean getUseUnlimitedMinVal()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
    
		return current.m_useUnlimitedMinVal;
	}

	public boolean getOriginalUseUnlimitedMinVal()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes ();
		return orig.m_useUnlimitedMinVal;
	}

	public String getMinValText()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_minval;
	}

	public String getMinVal()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// Applies the same UNLIMITED-to-empty rule to the current minimum; m_minval must not be
		// null.
		if (current.m_minval.equals(ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale()).getString("UNLIMITED")))
			return "";
		return current.m_minval;
	}

	public String getOriginalMinVal()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		// Applies the same rule to the original minimum.
		if (orig.m_minval.equals(ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale()).getString("UNLIMITED")))
			return "";
		return orig.m_minval;
	}

	public void setMinVal(String minval)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_minval = minval;
	}

	public String getInterval()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_interval;
	}
	public String getOriginalInterval()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		return orig.m_interval;
	}
	public void setInterval(String interval)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_interval = interval;
	}

	public boolean getCycle()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_cycle;
	}

	public boolean getOriginalCycle()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		return orig.m_cycle;
	}

	public void setCycle(boolean cycle)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_cycle = cycle;
	}
	
	public boolean getHasOptions()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// True when either ORDER or CYCLE is set.
		return (current.m_order || current.m_cycle);
	}

	public boolean getOrder()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_order;
	}

	public boolean getOriginalOrder()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		return orig.m_order;
	}

	public void setOrder(boolean order)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_order = order;
	}

	public int getCache()
	{
		// With caching off this reports 20 whatever m_cache holds. So in that case getEditSQL
		// compares the raw original size against 20.
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		
		// default value is 20
		if (current.m_useCache)
			return current.m_cache;
		else
			return 20;
	}

	public int getOriginalCache()
	{
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes();
		// Returns the raw stored size, without the fallback to 20 that getCache applies.
		return orig.m_cache;
	}

	public void setCache(int cache)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_cache = cache;
	}

	public String getInitial()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_initial;
	}

	public void setInitial(String initial)
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_initial = initial;
	}
	
	/**
	 * Set default property values for creation 
	 */
	public void initCreating()
	{
		// Sets defaults for a new ascending sequence: start and minimum 1, step 1, cache size 20,
		// no max text, no cycle or order. The unlimited and use-cache flags keep their values.
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		current.m_cache = 20;
		current.m_cycle = false;
		current.m_interval = "1";
		current.m_maxval = "";
		current.m_minval = "1";
		current.m_order = false;
		current.m_initial = "1";
	}

	public boolean getSeqType()
	{
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// True means ascending, when the step parses above zero: "5" gives true and "-1" gives
		// false. A non-numeric or empty step makes parseInt throw NumberFormatException.
		return Integer.parseInt(current.m_interval) > 0;
	}

	/**
	 * return type text: ascending or descending
	 * @return the localized ascending or descending text
	 */
	public String getTypeText()
	{
		ResourceBundle rb = ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale());
		
		if (getSeqType())
			return rb.getString("ASCENDING");
		else
			return rb.getString("DESCENDING");
	}

	public void setSeqType(boolean type)
	{
		// true asks for ascending and false for descending. The sign of the step text flips only
		// when it disagrees: false with "3" gives "-3", and false with "-3" stays "-3".
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		// switch sign
		if (!type)
		{
			if (isStringPositive(current.m_interval))
				current.m_interval = switchNegative(current.m_interval);
		}
		else
		{
			if (!isStringPositive(current.m_interval))
				current.m_interval = switchNegative(current.m_interval);
		}
	}


	// --------------- properties end --------------------

	public String getTitle()
	{
		return getHeader();
	}

	public String getHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale());
		// Create mode shows a fixed title; edit mode appends schema.name, for example "Edit:
		// HR.EMP_SEQ".
		if (isCreating())
			return rb.getString("CREATE_SEQUENCE");
		else
			return rb.getString("EDIT_SEQUENCE") + ": " +
				getSchemaName() + "." + getObjectName();
	}

	public String getViewHeader()
	{
		ResourceBundle rb = ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale());
		return rb.getString("VIEW_SEQUENCE") + ": " +
			getSchemaName() + "." + getObjectName();
	}

	public String getObjectName()
	{
		// The name is stored in the form BeanUtils.prepForSQL produces, and is read back through
		// prepForDisplay.
		return BeanUtils.prepForDisplay (getName());
	}

	public void setObjectName (String name)
	{
		setName (BeanUtils.prepForSQL (name));
	}

	public String resolveURLPrefix(String url)
	{
		// Puts the "/sequence" segment in front of the given path before the superclass resolves
		// it; getDestination passes an empty path.
		return super.resolveURLPrefix("/sequence" + url);
	}

	public String getDestination()
	{
		return resolveURLPrefix("");
	}

	public String getSelectSchemaDest()
	{
		// Builds a javascript: link that calls the page's launchLov with the destination plus
		// event=selectSchema and the numbers 700 and 500.
		return "javascript:launchLov('" + getDestination () + "?event=selectSchema',700,500)";
	}

	public void setUseCache(boolean value) {
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();	    
		current.m_useCache = value;
	}
	
	public boolean getOriginalUseCache() {
		SequenceAttributes orig = (SequenceAttributes)getOriginalAttributes ();
		return orig.m_useCache;
	}
	
	public boolean getUseCache() {
		SequenceAttributes current = (SequenceAttributes)getCurrentAttributes();
		return current.m_useCache;
	}

	/** Will validate all the user-entered values contained in this object
	* and put any fields with invalid values and their errors into the given hashtable.
	*
	* @param errors receives field names mapped to error messages
	*/
	public void validate (Hashtable errors)
	{
		// Each failing field adds one entry keyed by its field name, with a localized message.
		// Nothing is removed from the table here.
		ResourceBundle rb = ResourceBundle.getBundle(SequenceMsg.class.getName(),getLocale());
		if ((getObjectName () == null) ||
			getObjectName().equals (""))
		{
			errors.put ("objectName", rb.getString ("NO_NAME_ERROR"));
		}

		if ((getSchemaName () == null) ||
			getSchemaName().equals (""))
		{
			errors.put ("schemaName", rb.getString ("NO_SCHEMA_ERROR"));
		}

		// Min and max are checked only while their unlimited flag is off. An UNLIMITED text
		// reaches isBigInteger as an empty string and is rejected.
		if (!getUseUnlimitedMaxVal() && !isBigInteger(getMaxVal()))
			errors.put("maxVal", rb.getString("MAXVAL_NOT_INT_ERROR"));

		if (!getUseUnlimitedMinVal() && !isBigInteger(getMinVal()))
			errors.put("minVal", rb.getString("MINVAL_NOT_INT_ERROR"));
		
		if (!isBigInteger(getInitial()))
			errors.put("initial", rb.getString("INITIAL_NOT_INT_ERROR"));

		// The zero check runs only after the integer check passes, so the step gets at most one
		// message. "000" counts as zero, while "-0" does not.
		if (!isBigInteger(getInterval()))
			errors.put("interval", rb.getString("INTERVAL_NOT_INT_ERROR"));
		else if (isReallyZero(getInterval()))
		{
			errors.put("interval", rb.getString("INTERVAL_ZERO_ERROR"));
		}

		// getCache reports 20 while caching is off, so a negative size is reported only when
		// caching is on.
		if (getCache() < 0)
			errors.put("cache", rb.getString("CACHE_NEG_ERROR"));
		
		// no need to check numeric of "cache" since its type is "int" 

	} // validate

	/**
	 * Check the sign of a string representation of an "integer"
	 * @param s the integer text
	 * @return boolean true if s is positive
	 */
	public boolean isStringPositive(String s)
	{
		// True for any text not starting with "-", including "0" and an empty string; null throws.
		return (!s.startsWith("-"));
	}

	public String switchNegative(String s)
	{
		// Removes a leading minus or adds one: "-5" becomes "5", "5" becomes "-5", and "" becomes
		// "-".
		StringBuffer sb = new StringBuffer(s);
		if (s.startsWith("-"))
			sb.deleteCharAt(0);
		else
			sb.insert(0,'-');
		return sb.toString();
	}

	public boolean isBigInteger(String s)
	{
		// Accepts an optional leading minus followed by digits: "-12" and "7" pass, while "-",
		// "--1" and "1.5" fail. There is no length limit, and Character.isDigit also accepts
		// non-ASCII digits.
		if ((s == null) || (s.equals("")))
			return false;

		if (s.length() == 1)
			return Character.isDigit(s.charAt(0));

		if ((s.charAt(0) != '-') && (!Character.isDigit(s.charAt(0))))
			return false;

		for (int i=1; i<s.length(); i++)
			if (!Character.isDigit(s.charAt(i)))
				return false;
		
		return true;
	}

	public boolean isReallyZero(String s)
	{
		if ((s == null) || (s.equals("")))
			return false;

		// True only when every character is '0', so "0" and "00" give true; null or empty gives
		// false.
		for (int i=0; i<s.length(); i++)
			if (s.charAt(i) != '0')
				return false;
		return true;
	}


}
