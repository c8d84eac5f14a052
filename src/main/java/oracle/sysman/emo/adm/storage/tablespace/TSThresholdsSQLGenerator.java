/*
 * Builds a PL/SQL block that calls DBMS_SERVER_ALERT.SET_THRESHOLD for a tablespace's space
 * thresholds, based on the threshold option held by a TSThresholds object. getCreateSQL always
 * builds the block, while getEditSQL first asks changesMade whether the original and current
 * attributes differ and returns null when they do not. getThresholdsSQL fills a ParamList with
 * four values chosen by the option, then adds the quoted tablespace name. doShowSQLText splices
 * those five items into the %s placeholders in order. One shared instance is created lazily by
 * getInstance.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.text.NumberFormat;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.ParamList;

public class TSThresholdsSQLGenerator extends EMObjectSQLGenerator {

	/**
	 * Created on the first getInstance call and then reused by every later caller.
	 */
	private static TSThresholdsSQLGenerator s_instance = null;
	
	public static TSThresholdsSQLGenerator getInstance(){
		if(s_instance == null)
			s_instance = new TSThresholdsSQLGenerator();
		return s_instance;
	}

	public String getCreateSQL(BaseAdminObject object) {
		TSThresholds tsThresholds = (TSThresholds)object;
		// The result is null when the option is not one of the four recognised values.
		return getThresholdsSQL(tsThresholds);		
	}
	
	public String getEditSQL(BaseAdminObject object) {
		TSThresholds tsThresholds = (TSThresholds)object;
		// An unchanged object yields null, so no statement is produced for it.
		if (!changesMade(tsThresholds)){
			return null;
		}
		return getThresholdsSQL(tsThresholds);
	}

	private String getThresholdsSQL(TSThresholds tsThresholds){
		ParamList subs = new ParamList();
		
		String optCurr = tsThresholds.getSpaceThresholdsTbspcOption();
		// Options are matched exactly and case-sensitively; a null option throws
		// NullPointerException here.
		if(optCurr.equals("defaults"))
		{
			// Items go in the order warning operator, warning value, critical operator, critical
			// value, which fills the first four placeholders.
			subs.addItem("NULL");
			subs.addItem("NULL");
			subs.addItem("NULL");
			subs.addItem("NULL");			
		}
		else if(optCurr.equals("percent"))
		{
			subs.addItem("4");
			// Percent values are kept as text, with embedded quotes doubled, and wrapped in single
			// quotes to form string literals.
			subs.addItem("'"+quoteLiteral(tsThresholds.getSpaceThresholdPercWarning())+"'");
			subs.addItem("4");
			subs.addItem("'"+quoteLiteral(tsThresholds.getSpaceThresholdPercCritical())+"'");
		}
		else if(optCurr.equals("amount"))
		{	
			String sWarning = tsThresholds.getSpaceThresholdSizeWarning();
			String sCritical = tsThresholds.getSpaceThresholdSizeCritical();
			// A non-numeric size string throws NumberFormatException, and a null one throws
			// NullPointerException.
			double dWarning = Double.valueOf(sWarning).doubleValue();
			double dCritical = Double.valueOf(sCritical).doubleValue();
			// Convert the threshold "amount" values from MB to bytes
			dWarning = dWarning * 1024 * 1024;
			dCritical = dCritical * 1024 * 1024;
			
	        NumberFormat nf = NumberFormat.getInstance();
	        // Without this setting, 1572864 would be formatted as 1,572,864. The default locale
	        // still decides the decimal separator, and at most three fraction digits are kept.
	        nf.setGroupingUsed(false);  // Take out the grouping commas
			subs.addItem("4");
			subs.addItem("'"+nf.format(dWarning)+"'");
			subs.addItem("4");
			subs.addItem("'"+nf.format(dCritical)+"'");
		}
		else if(optCurr.equals("disable"))
		{
			// Disabling passes 0 as each operator and '0' as each value.
			subs.addItem("0");
			subs.addItem("'0'");
			subs.addItem("0");
			subs.addItem("'0'");
		}
		else
		{
			// For an unknown option, null is returned before the tablespace name is added.
			return null;		
		}
		
		// The tablespace name comes from the parent admin object, which must be a DBObject.
		String tablespaceName = ((DBObject)tsThresholds.getParentAdminObject()).getName();
		subs.addItem(quoteLiteral(tablespaceName));
		// The fifth placeholder is already inside quotes, so the quoted name becomes a SQL string
		// literal.
		String stmt = "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9000,%s,%s,%s,%s,1,1,NULL,5,'%s'); END;";		
		return doShowSQLText(stmt, subs);
	}  

	// Doubles single quotes so the value can be placed inside a SQL string literal
	private static String quoteLiteral(String value)
	{
		// Example: O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}
  	
    // Replaces each %s in the statement with the next item of the ParamList
	private String doShowSQLText(String stmt, ParamList subs)
	{
	     String sqlStatement = new String(stmt);

	    // A null or empty list returns the statement unchanged.
	    if((subs != null) && (subs.numParams() > 0) )
	    {
	      StringBuffer newStr = new StringBuffer();
	      String sub = new String("");

	      int startPos = 0;
	      // Text before each %s is copied, then the next item is appended. Placeholders beyond the
	      // item count are dropped, and extra items are ignored. Example: "a%sb%s" with the single
	      // item X gives "aXb".
	      int subPos = sqlStatement.indexOf("%s", startPos);
	      int whichSub = 0;

	     while (subPos != -1)
	      {  
	        newStr.append(sqlStatement.substring(startPos, subPos));
            if (whichSub < subs.numParams())
            {
                newStr.append(subs.getItem(whichSub));
            }
            // The value 2 is the length of "%s".
            startPos = subPos + 2; //move past the %s that was found  
            subPos = sqlStatement.indexOf("%s", startPos);

            whichSub += 1;
	      }
		  // Copies whatever follows the last placeholder.
		  newStr.append(sqlStatement.substring(startPos));
		  sqlStatement = newStr.toString();
	    } 
	    return sqlStatement;
	}

	// Compares the original and current threshold attributes to decide whether anything changed
	private boolean changesMade(TSThresholds obj){

		
		String optOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdsTbspcOption;
		String optCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdsTbspcOption;
		
		// A changed option alone counts as a change. A null current option throws
		// NullPointerException.
		if(!optCurr.equals(optOrig)){
			return true;
		}
		//percent
		if(optCurr.equals("percent")){
			String percWarningOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdPercWarning;
			String percWarningCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdPercWarning;
			String percCriticalOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdPercCritical;
			String percCriticalCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdPercCritical;
			// Values are compared as text, so "80" and "80.0" count as different.
			if(percWarningCurr.equals(percWarningOrig) && percCriticalCurr.equals(percCriticalOrig)){
				return false;
			}
			return true;
		}
		//amount
		if(optCurr.equals("amount")){
			String sizeWarningOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdSizeWarning;
			String sizeWarningCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdSizeWarning;
			String sizeCriticalOrig = ((TSThresholdsAttributes)obj.getOriginalAttributes()).m_spaceThresholdSizeCritical;
			String sizeCriticalCurr = ((TSThresholdsAttributes)obj.getCurrentAttributes()).m_spaceThresholdSizeCritical;
			if(sizeWarningCurr.equals(sizeWarningOrig) && sizeCriticalCurr.equals(sizeCriticalOrig)){
				return false;	
			}
			return true;
		}
		// The defaults and disable options carry no values, so an unchanged option with either of
		// them means nothing changed.
		return false;
	}
}
