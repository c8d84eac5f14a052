package oracle.sysman.emo.adm.instance.initparam;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Provides the SQL statement(s) required to change one or more initialization parameters of an Oracle database
 */
public class InitParametersSQLGenerator extends EMObjectSQLGenerator
{
  private static InitParametersSQLGenerator s_instance = null;
  public static final int PARAM_NOALTER        = 0;
  public static final int PARAM_SHUTDOWN       = 1;
  public static final int PARAM_IMM_ALTERED    = 2;
  public static final int PARAM_DEF_ALTERED    = 3;

  public static final String msg[] = {"PARAM_NOALTER","PARAM_SHUTDOWN","PARAM_IMM_ALTERED","PARAM_DEF_ALTERED"};
  public static InitParametersSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new InitParametersSQLGenerator();
    return s_instance;
  }

  /**
   * Constructor
   */
  private InitParametersSQLGenerator()
  {
  }


  public int getChanges(BaseAdminObject object, Vector sqls, Vector sqlParams, Vector nonDynParams)
  {
  int rst = getApplyDynamicParamsSqls(sqls, sqlParams, nonDynParams, object);
  int spRst = getApplySPParamsSqls(sqls, sqlParams, nonDynParams, object);
  if (rst == PARAM_SHUTDOWN || spRst == PARAM_SHUTDOWN)
    rst = PARAM_SHUTDOWN;
  else
    rst = Math.max(rst, spRst);
  return(rst);

  }

  public Vector getEditSQLs(BaseAdminObject object)
  {

    Vector sqls = new Vector();
    getChanges(object, sqls, null, null);
    return sqls;
  }

  public String processValue(OneInitParameterAttribute att) {

      String newValue = att.value.trim();
      boolean isStringType = (att.type.equalsIgnoreCase("String") || att.type.equalsIgnoreCase("Filename"));

  	if (isStringType && newValue.equals("")) {
            newValue = "''";
        }
        else if (isStringType && att.isMultiValue) {
       	     // the string type supports multi-values,
            //      the values are separated by ","
            if (newValue.indexOf("'") != -1 ||
                newValue.indexOf("\"") != -1) {
                // single quotes or multi-quotes enclose the string value
                // so no further process needed
            } else {
                StringTokenizer t = new StringTokenizer(newValue, ",");
                if (t.hasMoreTokens()) {
                    newValue = new StringBuffer().append("'").append(t.nextToken()).append("'").toString();
                }
                while (t.hasMoreTokens()) {
                    newValue = new StringBuffer(newValue).append(", '").append(t.nextToken()).append("'").toString();
                }
            }

  	} else if ((att.isQuoted || isStringType) &&
  	    (newValue.indexOf("'") == -1 && newValue.indexOf("\"") == -1))
         newValue = new StringBuffer().append("\"").append(att.value).append("\"").toString();

        return newValue;

  }


  public int getApplyDynamicParamsSqls(Vector sqls, Vector sqlParams, Vector changedNonDynParams, BaseAdminObject object) {

    String sql = null;
    boolean isRAC = isRACSupported ( ( (DBObject) object).getEMConnection());
    boolean alteredDeferredParam = false;

    InitParameters obj = (InitParameters) object;

    boolean useSPFile = ( (InitParametersAttributes) obj.getCurrentAttributes()).useSPFile;

    InitParametersAttributesList curAttsList = ( (InitParametersAttributes) obj.getCurrentAttributes()).allParameterList;
    InitParametersAttributesList orgAttsList = ( (InitParametersAttributes) obj.getOriginalAttributes()).allParameterList;

    // gather up only the ones that we should be changing or adding
    InitParametersAttributesList newValueElements = new InitParametersAttributesList();

    for (int i = 0; i < curAttsList.size(); i++) {
      OneInitParameterAttribute curA =
          (OneInitParameterAttribute)
          curAttsList.elementAt(i);
      OneInitParameterAttribute orgA =
          (OneInitParameterAttribute)
          orgAttsList.elementAt(i);
      if (curA.editStatus == 1) {
        // parameters flagged by their edit status are always included
        newValueElements.addElement(curA);          
      } else if (curA.type.equalsIgnoreCase("Boolean")) {
      	if (!curA.value.equalsIgnoreCase(orgA.value))
	      newValueElements.addElement(curA);
      } 
      else if (!curA.value.equals(orgA.value)) {
         newValueElements.addElement(curA);
      }
    }
    if (newValueElements.size() == 0)
      return (PARAM_NOALTER); // absolutely no change

    boolean alteredNonDynParam = false;
    OneInitParameterAttribute newItem;

    for (int index = 0; index < newValueElements.size(); index++) {

      newItem = (OneInitParameterAttribute) newValueElements.elementAt(index);

      if (newItem.isDynamic <= 0) {

        if (changedNonDynParams != null)
          changedNonDynParams.addElement(newItem);
        alteredNonDynParam = true;
      }

      if (!isRAC && useSPFile && newItem.isDynamic <= 0) {

        // control_files is never altered here
        String name = newItem.name;
        if (name.equalsIgnoreCase("control_files"))
          continue;
        sql = new StringBuffer().append("ALTER SYSTEM SET ").append(newItem.name).append(" = ").append(processValue(newItem)).append(" SCOPE=SPFILE").toString();
        if (sqls != null)
          sqls.addElement(sql);
        if (sqlParams != null)
          sqlParams.addElement(newItem);

      }

    }

    for (int index = 0; index < newValueElements.size(); index++) {

      newItem = (OneInitParameterAttribute) newValueElements.elementAt(index);

      if (newItem.isDynamic <= 0) {
        continue;
      }

      // alter the dynamic ones
      String name = newItem.name;
      if (name.equalsIgnoreCase("control_files")) {
        continue;
      }
      sql = new StringBuffer().append("ALTER SYSTEM SET ").append(newItem.name).append(" = ").append(processValue(newItem)).toString();

      // For deferred parameters,
      // add a DEFERRED clause.
      if (newItem.isDynamic == 2) {
        sql = new StringBuffer().append(sql).append(" DEFERRED").toString();
        alteredDeferredParam = true;
      }

      if (useSPFile)
        sql = new StringBuffer().append(sql).append(" SCOPE=MEMORY").toString();

     // SID clause for RAC
     if (isRAC) {
        sql = new StringBuffer().append(sql).append(" SID='").append(newItem.sid).append("'").toString();
     }

      if (sqls != null)
        sqls.addElement(sql);

      if (sqlParams != null)
        sqlParams.addElement(newItem);

    }

    if (alteredNonDynParam && !isRAC)
      return (PARAM_SHUTDOWN);
    else if (alteredDeferredParam)
      return (PARAM_DEF_ALTERED);
    else
      return (PARAM_IMM_ALTERED);
  }


/* Apply all changed spfile parameters to the spfile, and also to memory
 * when requested and the parameter is dynamic.
 */
public int getApplySPParamsSqls(Vector sqls, Vector sqlParams, Vector changedNonDynParams, BaseAdminObject object)
  {

    String sql = null;
    boolean isRAC = isRACSupported( ( (DBObject) object).getEMConnection());

    InitParameters obj = (InitParameters) object;

    //check that it uses spfile
    boolean useSPFile = ( (InitParametersAttributes) obj.getCurrentAttributes()).useSPFile;

    //get parameter list from spfile
    if (useSPFile)
      {
	boolean alteredDeferredParam = false;
	InitParametersAttributesList curAttsList = ( (InitParametersAttributes) obj.getCurrentAttributes()).allSPParameterList;
	InitParametersAttributesList orgAttsList = ( (InitParametersAttributes) obj.getOriginalAttributes()).allSPParameterList;

	// gather up only the ones that we should be changing or adding
	InitParametersAttributesList newValueElements = new InitParametersAttributesList();

	for (int i = 0; i < curAttsList.size(); i++) {
	  OneInitParameterAttribute curA =
	    (OneInitParameterAttribute)
	    curAttsList.elementAt(i);
	  OneInitParameterAttribute orgA =
	    (OneInitParameterAttribute)
	    orgAttsList.elementAt(i);
	  if (curA.editStatus == 1) {
	    // parameters flagged by their edit status are always included
	    newValueElements.addElement(curA);
	  } else if (curA.type.equalsIgnoreCase("Boolean")) {
	    if (!curA.value.equalsIgnoreCase(orgA.value))
	      newValueElements.addElement(curA);
	  }
	  else if (!curA.value.equals(orgA.value)) {
	    newValueElements.addElement(curA);
	  }
	}
	if (newValueElements.size() == 0)
	  return (PARAM_NOALTER); // absolutely no change

	boolean alteredNonDynParam = false;
	OneInitParameterAttribute newItem;

	for (int index = 0; index < newValueElements.size(); index++) {

	  newItem = (OneInitParameterAttribute) newValueElements.elementAt(index);

	  //Check if we need to apply it to memory too
	  boolean applyToMemory = obj.getApplyToBothModes();
	  
	  if (newItem.isDynamic <= 0)
	    {
	      if (changedNonDynParams != null)
		changedNonDynParams.addElement(newItem);
	      alteredNonDynParam = true;
	      applyToMemory = false;
	    }

	  String name = newItem.name;
	  if (name.equalsIgnoreCase("control_files"))
	    continue;

        String sid = null;
        if (isRAC){
            if ((newItem.sid != null) && (!newItem.sid.equals("")) && (!newItem.sid.equals("*")))
              sid = newItem.sid;
            else sid = "*";      //if sid is empty, change it to *
        }

	  //check for multi-value parameter in values, add quotes if needed
	  sql = new StringBuffer().append("ALTER SYSTEM SET ").append(name).append(" = ").append(processValue(newItem)).toString();


 	  // For deferred parameters,
        // add a DEFERRED clause.
        if (applyToMemory)
	{
		if (newItem.isDynamic == 2) {
	  			sql = new StringBuffer().append(sql).append(" DEFERRED SCOPE=BOTH").toString();
		}else{
	  			sql = new StringBuffer().append(sql).append(" SCOPE=BOTH").toString();
		}
	}
	else
	  	sql = new StringBuffer().append(sql).append(" SCOPE=SPFILE").toString();

        // SID clause for RAC
        if (isRAC && sid !=null) {
          sql = new StringBuffer().append(sql).append(" SID='").append(sid).append("'").toString();
        }

	  if (sqls != null)
	    sqls.addElement(sql);
	  if (sqlParams != null)
	    sqlParams.addElement(newItem);
	}

	// set up the return value
	for (int index = 0; index < newValueElements.size(); index++)
	{
		newItem = (OneInitParameterAttribute) newValueElements.elementAt(index);
		if (newItem.isDynamic == 2) {
			alteredDeferredParam = true;
		}
	}
	if (alteredNonDynParam)
	  return (PARAM_SHUTDOWN);
	else if (alteredDeferredParam)
	  return (PARAM_DEF_ALTERED);
	else
	  return (PARAM_IMM_ALTERED);

      }
    else
      return (PARAM_NOALTER);

  }


/* Apply all changed dynamic spfile parameters to memory only
 */
 public int getApplySPtoDynSqls(Vector sqls, Vector sqlParams, BaseAdminObject object)
  {

    String sql = null;
    boolean isRAC = isRACSupported( ( (DBObject) object).getEMConnection());

    InitParameters obj = (InitParameters) object;

    //spfile?
    boolean useSPFile = ( (InitParametersAttributes) obj.getCurrentAttributes()).useSPFile;

    //spfile parameter list
    if (useSPFile)
      {

	boolean alteredDeferredParam = false;

	InitParametersAttributesList curAttsList = ( (InitParametersAttributes) obj.getCurrentAttributes()).allSPParameterList;
	InitParametersAttributesList orgAttsList = ( (InitParametersAttributes) obj.getOriginalAttributes()).allSPParameterList;

	// gather up only the ones that we should be changing or adding
	InitParametersAttributesList newValueElements = new InitParametersAttributesList();
	//check if there is a change
	for (int i = 0; i < curAttsList.size(); i++) {
	  OneInitParameterAttribute curA =
	    (OneInitParameterAttribute)
	    curAttsList.elementAt(i);
	  OneInitParameterAttribute orgA =
	    (OneInitParameterAttribute)
	    orgAttsList.elementAt(i);
	  if (curA.type.equalsIgnoreCase("Boolean")) {
	    if (!curA.value.equalsIgnoreCase(orgA.value))
	      newValueElements.addElement(curA);
	  }
	  else if (!curA.value.equals(orgA.value)) {
	    newValueElements.addElement(curA);
	  }
	}
	if (newValueElements.size() == 0)
	  return (PARAM_NOALTER); // absolutely no change

	OneInitParameterAttribute newItem;

	//scan the changed parameter list
	for (int index = 0; index < newValueElements.size(); index++) {

	  newItem = (OneInitParameterAttribute) newValueElements.elementAt(index);

	  //skip static parameters
	  if (newItem.isDynamic <= 0)
	    continue;

	  String name = newItem.name;
	  if (name.equalsIgnoreCase("control_files"))
	    continue;

        // read data for sid
        String sid = null;
        if (isRAC){
            if ((newItem.sid != null) && (!newItem.sid.equals("")) && (!newItem.sid.equals("*")))
              sid = newItem.sid;
            else sid = "*";      //if sid is empty, change it to *
        }

	  //check for multi-value parameter in values, add quotes if needed
	  sql = new StringBuffer().append("ALTER SYSTEM SET ").append(name).append(" = ").append(processValue(newItem)).toString();

        //add deferred clause for deferred parameter
        if (newItem.isDynamic == 2) {
	  	sql = new StringBuffer().append(sql).append(" DEFERRED").toString();
          	alteredDeferredParam = true;
	  }

        //apply to memory only
        sql = new StringBuffer().append(sql).append(" SCOPE=MEMORY").toString();

        //add sid info
        if (isRAC && sid !=null) {
         sql = new StringBuffer().append(sql).append(" SID='").append(sid).append("'").toString();
        }

        if (sqls != null)
          sqls.addElement(sql);

          if (sqlParams != null)
 	 	 sqlParams.addElement(newItem);


	}

	if (alteredDeferredParam)
	  return (PARAM_DEF_ALTERED);
	else
	  return (PARAM_IMM_ALTERED);

      }
    else
      return (PARAM_NOALTER);

  }

 /**
   * Check to see if db instance is a RAC database
   */
  public boolean isRACSupported(EMConnection con) {
    return con != null && con.isOptionSupported((short) 2);
  }
}
