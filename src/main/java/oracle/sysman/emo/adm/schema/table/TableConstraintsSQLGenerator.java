package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
*   TableConstraint SQL Generator.
*/

public class TableConstraintsSQLGenerator extends EMObjectSQLGenerator
{
    // get/setSQLFlag 
    //	Bit 1 (2): Do we create constraints? (ADD CONSTRAINT clause)
    //	Bit 2 (4): Do we drop constraints? (DROP CONSTRAINT clause)
    //	Bit 3 (8): Do we create definition of constraints within CREATE TABLE statement
    //	           and modify the state of existing constraints?


    private int m_sqlFlag = 14;

    /**
     * The default of 14 sets bits 2, 4 and 8, so ADD, DROP and in-table definition or state SQL
     * are all produced until setSQLFlag is called.
     */
    public int getConstSQLFlags()
    {
       return m_sqlFlag;
    }

    private void setConstSQLFlags(int flag)
    {
       m_sqlFlag = flag;
    }

    public void setSQLFlag(int flag)
    {
       // Only bits 2, 4 and 8 are kept, and bit 1 and anything above 8 are dropped. For example,
       // 15 becomes 14 and 3 becomes 2.
       setConstSQLFlags(flag & 0xe);
    }

    /**
     * Get the SQL to generate the defn of all the constraints.
     * This includes SQL for all states.
     */
    public String getCreateSQL(BaseAdminObject obj)
    {
        TableConstraints tableConstraints = (TableConstraints)obj;

        /*
         * All constraints are wrapped together into one create clause,
         * which follows the CREATE TABLE portion of the SQL.
         */
        String constSQL = "";
        TableConstraintsAttributes currAttrs =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
        Vector cons = currAttrs.m_constraintList;

        // With bit 8 clear, no inline definitions are produced. Otherwise every definition is
        // prefixed with ", " so the result can follow the column list directly. Two constraints
        // give ", <def1>, <def2>".
        if ((getConstSQLFlags() & 8) == 0) {
            return constSQL;
        }
        int num = cons.size();
        for (int i = 0; i < num; i++)
        {
           OneTableConstraintAttributes con = (OneTableConstraintAttributes) cons.elementAt(i);
           String def = getOneTableConstraintDefinitionSQL(tableConstraints, con);
          if(def.length() > 0)
            constSQL += ", " + def;
        }
        return constSQL;
    
    }

    /**
     * Collect the MODIFY CONSTRAINT clauses of all constraints whose state changed.
     * Only the MODIFY XXX SQL is returned.
     */
    public Vector getEditSQLs(BaseAdminObject obj)
    {
       TableConstraints tableConstraints = (TableConstraints)obj;

       Vector modClauses = new Vector();
       TableConstraintsAttributes currAttrs =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
       TableConstraintsAttributes origAttrs =
            (TableConstraintsAttributes) tableConstraints.getOriginalAttributes();

        if ((getConstSQLFlags() & 8) == 0) {
            return modClauses;
        }
        Vector currCons = currAttrs.m_constraintList;
        Vector origCons = origAttrs.m_constraintList;

        // The current and original lists may differ in order and length.

        int num = currCons.size();
        int origNum = origCons.size();
        // Pairs entries by ordinal. New constraints and those with no matching original are
        // skipped.
        for (int i = 0; i < num; i++)
        {
           OneTableConstraintAttributes currentAttr = (OneTableConstraintAttributes)currCons.elementAt(i);
           if (currentAttr.getNew())
              continue;
           for (int j = 0; j < origNum; j++) {
              OneTableConstraintAttributes originalAttr = (OneTableConstraintAttributes)origCons.elementAt(j);
              if (currentAttr.getConstraintOrdinal() == originalAttr.getConstraintOrdinal()) {
                 String modConstr = getModifyOneTableConstraintStateSQL(tableConstraints, currentAttr, originalAttr);
                 if (modConstr != null && modConstr.length() > 0)
                    modClauses.addElement(modConstr);
                 break;
              }
           }
        }
        return modClauses;
    }



    
    /**
     * We return a Vector of all the MODIFY CONSTRAINT clauses for existing
     * constraints, matched to their originals by ordinal.
     */

    public Vector getModifyConstraintSQL(BaseAdminObject obj)
    {
        TableConstraints tableConstraints = (TableConstraints)obj;
        Vector modClauses = new Vector();
        TableConstraintsAttributes currAttrs =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
        TableConstraintsAttributes origAttrs =
            (TableConstraintsAttributes) tableConstraints.getOriginalAttributes();

        if ((getConstSQLFlags() & 8) == 0) {
            return modClauses;
        }
        Vector currCons = currAttrs.m_constraintList;
        Vector origCons = origAttrs.m_constraintList;

        int currNum = currCons.size();
        int origNum = origCons.size();
        for (int i = 0; i < currNum; i++)
        {
           OneTableConstraintAttributes currentAttr = (OneTableConstraintAttributes) currCons.elementAt(i);
           // New constraints have no original to compare against, so no MODIFY clause can come
           // from them.
           if(currentAttr.getNew())
            continue;

           for (int j=0; j<origNum; j++) {
              OneTableConstraintAttributes originalAttr = (OneTableConstraintAttributes) origCons.elementAt(j);
              // Matches by ordinal, not position, and takes the first original with that ordinal.
              // An existing constraint with no matching original yields nothing.
              if (currentAttr.getConstraintOrdinal() == originalAttr.getConstraintOrdinal()) {
                 String modConstr = getModifyOneTableConstraintStateSQL(tableConstraints,currentAttr,originalAttr);
                 if(modConstr.length() > 0)
                    modClauses.addElement(modConstr);
                 break;
              } // if one is found
           } // loop through the original constraints to try to find the entry
        } // main loop through the current constraints
        return modClauses;
    }


    /**
     * Get the SQL definitions of all new table constraints,
     * separated by commas.
     */
    public String getAddConstraintSQL(BaseAdminObject obj)
    {
        TableConstraints tableConstraints = (TableConstraints)obj;

        String clause = "";
        TableConstraintsAttributes currAttrs =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
        Vector cons = currAttrs.m_constraintList;

        // Only bit 2 enables ADD output. Without it the result is always an empty string.
        if ((getConstSQLFlags() & 2) == 0)
            return clause;

        int conNum = cons.size();
        boolean firstEntry = true;
        for (int i = 0; i < conNum; i++)
        {
            OneTableConstraintAttributes con = (OneTableConstraintAttributes) cons.elementAt(i);

            // Constraints that already exist are skipped; only ones marked new are defined here.
            if(!con.getNew())
               continue;

            String def = getOneTableConstraintDefinitionSQL(tableConstraints, con);

            // Skip empty definitions
            if (def.length() > 0) {
                // The separator goes only between non-empty definitions, so definitions "A", ""
                // and "B" give "A, B" with no stray comma.
                if(firstEntry)
                    firstEntry = false;
                else
                    clause = clause + ", ";
                clause = clause + def;
            }
        } // End of the i loop walking through the list
        return clause;
    }



    /**
     * Get the SQL to drop all table constraints which do exist in the original
     * list but not in the current list (new constraints arent defined yet so those
     * cant be dropped).
     *
     * This is returned in its own DROP CONSTRAINT clause.
     *
     */
    public String getDropConstraintSQL(BaseAdminObject obj)
    {
        TableConstraints tableConstraints = (TableConstraints)obj;
        String clause = "";
        TableConstraintsAttributes currAttrs =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
        TableConstraintsAttributes origAttrs =
            (TableConstraintsAttributes) tableConstraints.getOriginalAttributes();

        if ((getConstSQLFlags() & 4) == 0) {
            return clause;
        }

        Vector currCons = currAttrs.m_constraintList;
        Vector origCons = origAttrs.m_constraintList;

        int currNum = currCons.size();
        int origNum = origCons.size();
        boolean firstEntry = true;
        for (int i = 0; i < origNum; i++)
        {
           OneTableConstraintAttributes originalAttr = (OneTableConstraintAttributes)origCons.elementAt(i);
           int j;
           for (j=0; j<currNum; j++) {
              OneTableConstraintAttributes currentAttr = (OneTableConstraintAttributes) currCons.elementAt(j);
              // New entries are ignored while matching, so a new constraint that reuses a dropped
              // one's ordinal cannot hide the drop.
              if(currentAttr.getNew())
                continue;

              if (originalAttr.getConstraintOrdinal() == currentAttr.getConstraintOrdinal())
                break;
           } // loop through the current constraints to try to find the entry
           // If we dropped out of the loop without a hit
           if (j == currNum) {
              String def = getDroppingForOneConstraint(originalAttr);
              if(def.length() > 0) {
                // Drop clauses are concatenated without a separator. Each one starts with " DROP
                // CONSTRAINT " and ends with a newline.
                clause = clause + def;
              } // if len > 0
           } // if we could not find the orig in the current list
        } // main loop through the original constraints
        return clause;
    }




    /**
      * Function to get the enable/disable SQL clause for all table constraints
      * whose enabled state has changed.
      *
      * New or dropped constraints are ignored; we only find combos of a current/original.
      */
    protected String getDisableEnableTableConstraintsSQL(TableConstraints tableConstraints)
    {

        String result = "";
        TableConstraintsAttributes currentAttributes =
            (TableConstraintsAttributes) tableConstraints.getCurrentAttributes();
        TableConstraintsAttributes originalAttributes =
            (TableConstraintsAttributes) tableConstraints.getOriginalAttributes();

        if ((getConstSQLFlags() & 8) == 0) {
            return result;
        }

        Vector currConstraints = currentAttributes.m_constraintList;
        Vector origConstraints = originalAttributes.m_constraintList;
        int currNum = currConstraints.size();
        int origNum = origConstraints.size();

        for (int i = 0; i < currNum; i++)
        {
           OneTableConstraintAttributes currentAttr = (OneTableConstraintAttributes) currConstraints.elementAt(i);
           if(currentAttr.getNew())
              continue;

           for (int j=0; j<origNum; j++) {
              OneTableConstraintAttributes originalAttr = (OneTableConstraintAttributes) origConstraints.elementAt(j);
              if (currentAttr.getConstraintOrdinal() == originalAttr.getConstraintOrdinal()) {
                 String enDisClause = getDisableEnableOneTableConstraintClause(tableConstraints,currentAttr, originalAttr);
                 // Clauses are appended with no separator. Each one starts with " ENABLE " or "
                 // DISABLE " and is empty when that state did not change.
                 result += enDisClause;
                 break;
              } // if we found the matching constraint
           } //  loop through orig values to try to find it
        } // loop through current ones
        return result;
    }



// Here are a couple of PRIVATE functions that do the work for SQL call

private String getOneTableConstraintDefinitionSQL(  TableConstraints tableConstraints,
                                                    OneTableConstraintAttributes con)
{
   StringBuffer sbDef = new StringBuffer("");
   String each ="";

   // Check to make sure that this constraint entry is valid before we deal with it
   if(!tableConstraints.isConstraintValid(con))
        return sbDef.toString();

   // A name is written only when the user supplied one. Names starting with "<System Assigned" and
   // generated names are left out so the database assigns the name.
   if(!(con.getConstraintName().startsWith("<System Assigned") || con.getGeneratedName()) )
   {
        sbDef  = sbDef.append(" CONSTRAINT ").append(BeanUtils.addQuotes(con.getConstraintName()));
   }
   // Any type other than CHECK, FOREIGN or UNIQUE is written as PRIMARY KEY.
   if (con.getConstraintType().equals("CHECK"))
   {
         each = con.getCheckCondition();
      sbDef  = sbDef.append(" CHECK ").append("(").append(each).append(")").append(" ");
   }
   else if (con.getConstraintType().equals("FOREIGN"))
      sbDef  = sbDef.append(getForeignKeyClause(tableConstraints, con));
   else if (con.getConstraintType().equals("UNIQUE"))
   {
      Vector colVector = con.getColumnNames();
      sbDef  = sbDef.append(" UNIQUE ").append("(").append(listElements(colVector)).append(")").append(" ");
   }
   else
   {
      Vector colVector = con.getColumnNames();
      sbDef  = sbDef.append(" PRIMARY KEY ").append("(").append(listElements(colVector)).append(")").append(" ");
   }
   sbDef  = sbDef.append(getConstraintStateClause(tableConstraints, con));
   return sbDef.toString();
}


private String getConstraintStateClause( TableConstraints tableConstraints,
        OneTableConstraintAttributes oneConstraint)
{
   // The state keywords are appended in this fixed order. In create mode, every part except the
   // VALIDATE part may be empty.
   return  getDeferrableSQL(oneConstraint, true) +
           getInitiallyDeferredSQL(oneConstraint, true) +
           getRelySQL(tableConstraints, oneConstraint, true) +
           getEnableDisableSQL(tableConstraints, oneConstraint, true) +
           getValidateSQL(tableConstraints, oneConstraint, true);
}

 private String getDeferrableSQL(   OneTableConstraintAttributes oneConstraint, 
                                    boolean isCreating)
 {
    String result = "";
    
    if (isCreating)
    {
        // Not deferrable is the default, so only DEFERRABLE is written
        if (oneConstraint.getDeferrable())
            result = " DEFERRABLE ";
    }
    else
    {
        if (oneConstraint.getDeferrable())
            result = " DEFERRABLE ";
        else
            result = " NOT DEFERRABLE ";
    }
    return result;
 }

 private String getInitiallyDeferredSQL(OneTableConstraintAttributes oneConstraint, 
                                        boolean isCreating)
 {
    String result = "";

    if (isCreating)
        {
            // Initially immediate is the default, so only INITIALLY DEFERRED is written
            if (oneConstraint.getDeferred())
         result = " INITIALLY DEFERRED ";
    }
        else
        {
            if (oneConstraint.getDeferred())
                result = " INITIALLY DEFERRED ";
        else
          result = " INITIALLY IMMEDIATE ";
    }
    return result;
 }


private String getRelySQL(     TableConstraints tableConstraints,
                            OneTableConstraintAttributes oneConstraint, 
                               boolean isCreating)
{
    String result = "";
    Table table = (Table) tableConstraints.getParentAdminObject();

    // RELY/NORELY was not introduced until 8.1
    if (!table.isVersionEqualOrHigher81())
        return "";

    if (isCreating)
    {
        // Not rely is the default, so only RELY is written
        if (oneConstraint.getEnforceConstraint())
        {
                result = " RELY ";
        }
        }
        else
        {
            if (oneConstraint.getEnforceConstraint())
                result = " RELY ";
            else
               result = " NORELY ";
        }    
    return result;
}

 /**
   * Return the "enable" or "disable" SQL for the constraint.
   * Present only if disabling the constraint (for creation) or
   * if modifying the current state of an already-created constraint.
   * We cannot assume "enable" as the default here since the default
   * state of a constraint differs by version, so we need to be
   * very explicit.
   */
 private String getEnableDisableSQL(TableConstraints tableConstraints,
                                 OneTableConstraintAttributes oneConstraint,
                                 boolean isCreating)
 {
    String result = "";
    Table table = (Table) tableConstraints.getParentAdminObject();

    if (isCreating)
    {
        // DISABLE always wins. An enabled constraint gets an explicit ENABLE only before 8.1 and
        // only when it validates; otherwise nothing is written.
        if (oneConstraint.getDisable())
            result =  " DISABLE " ;
        else if(!table.isVersionEqualOrHigher81() && oneConstraint.getValidate())
            result = " ENABLE ";
    }
        else
        {
            if (oneConstraint.getDisable())
                result =  " DISABLE " ;
        else
           result = " ENABLE ";
    }
    return result;
 }

  /**
   * Return the "validate" or "novalidate" SQL for the constraint.
   */
 private String getValidateSQL(   TableConstraints tableConstraints,
                               OneTableConstraintAttributes oneConstraint, 
                                  boolean isCreating)
 {
    String result = "";
    Table table = (Table) tableConstraints.getParentAdminObject();

    // Neither isCreating nor the version is checked here, so one of the two keywords is always
    // produced. Every create definition therefore carries VALIDATE or NOVALIDATE.
    if (oneConstraint.getValidate())
        result = " VALIDATE ";
    else
        result = " NOVALIDATE ";

    return result;
 }


private String getForeignKeyClause(    TableConstraints tableConstraints,
                                    OneTableConstraintAttributes oneConstraint)
{
    StringBuffer fkClause = new StringBuffer();
    Vector colVector = null;
    Vector refVector = null;
    
    colVector = oneConstraint.getColumnNames();
        refVector = oneConstraint.getRefTabColNames();

    // The referenced schema and table are quoted separately and joined with a dot. Both column
    // lists are quoted per element by listElements.
    fkClause  = fkClause.append(" FOREIGN KEY (").append(listElements(colVector)).append(") REFERENCES ").
                         append(BeanUtils.addQuotes(oneConstraint.getRefdSchema())).append(".").
                         append(BeanUtils.addQuotes(oneConstraint.getRefdTableName())).append(" (").append(listElements(refVector)).append(") ");
    if (oneConstraint.getCascadeOnDelete())
        fkClause  = fkClause.append(" ON DELETE CASCADE ");
    return fkClause.toString();
}

/**
  * Build the MODIFY CONSTRAINT clause for the state attributes that differ
  * between the current and original constraint; empty if none differ.
  */

private String getModifyOneTableConstraintStateSQL(  TableConstraints tableConstraints, 
                                                     OneTableConstraintAttributes cConstraint,
                                                     OneTableConstraintAttributes oConstraint)
{
	String result = "";
	// Enable or disable changes are not part of this clause;
	// getDisableEnableOneTableConstraintClause produces them separately. If only the deferred
	// state changed, the result is " MODIFY CONSTRAINT <name> INITIALLY DEFERRED ".
	if (cConstraint.getDeferrable() != oConstraint.getDeferrable())
		result += getDeferrableSQL(cConstraint, false);
	if (cConstraint.getDeferred() != oConstraint.getDeferred())
		result += getInitiallyDeferredSQL(cConstraint, false);
	if (cConstraint.getEnforceConstraint() != oConstraint.getEnforceConstraint()) 
		result += getRelySQL(tableConstraints, cConstraint, false);
	if (cConstraint.getValidate() != oConstraint.getValidate()) 
		result += getValidateSQL(tableConstraints, cConstraint, false);

	// The prefix is added only when at least one state differs, so an unchanged constraint returns
	// "" rather than null.
	if (result.length() > 0)
		result = " MODIFY CONSTRAINT " + BeanUtils.addQuotes(cConstraint.getConstraintName()) + result;
	return result;
}

private String getDisableEnableOneTableConstraintClause( TableConstraints tableConstraints, 
                                                         OneTableConstraintAttributes cConstraint,
                                                         OneTableConstraintAttributes oConstraint)
{
	String result = "";
	// The result has the form " ENABLE  CONSTRAINT <name>" or " DISABLE  CONSTRAINT <name>", and
	// is empty when the disabled state is unchanged.
	if (cConstraint.getDisable() != oConstraint.getDisable())
		result = getEnableDisableSQL(tableConstraints, cConstraint, false) + " CONSTRAINT " + 
				BeanUtils.addQuotes(cConstraint.getConstraintName());
	return result;
}

/**
 * Each element is passed through BeanUtils.addQuotes and the elements are joined with ", ". An
 * empty vector gives "".
 */
private String listElements(Vector lst)
{
   String str = "";
   String each = "";
   boolean firstTime = true;
   int num = lst.size();
   for (int i = 0; i < num; i++)
   {
    each = (String)lst.elementAt(i);
    each = BeanUtils.addQuotes(each);
    if(firstTime)
        firstTime = false;
    else
        str = str + ", ";
    str = str + each;
    }
    return str;
}

private String getDroppingForOneConstraint(OneTableConstraintAttributes ori)
{
	StringBuffer cnt = new StringBuffer("");
	cnt  = cnt.append(" DROP CONSTRAINT ").append(BeanUtils.addQuotes(ori.getConstraintName()));
	// CASCADE is appended to every drop, whatever the constraint type.
	cnt = cnt.append(" CASCADE\n");
	return cnt.toString();
}


}
